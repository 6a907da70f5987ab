/*
 * Holds a fixed table of integer data and has no methods. It has many public int arrays, each
 * built once in the static block and each listing its values in strictly ascending order. It also
 * has many public int constants whose values run from 0 to 62. Nothing in this class ties a
 * constant to a particular array, so any pairing between them is kept only by the code that reads
 * both. The constants take their values at declaration, the arrays take theirs when the class is
 * first initialized, and after that nothing here writes to any field.
 */
package com.google.android.material;

/**
 * Marked final, so it cannot be extended. No constructor is written, so Java gives it an implicit
 * public no-argument one, and because every member is static an instance holds no data of its own.
 */
public final class R$styleable {
    /**
     * A blank final with no value here: Java requires it to be assigned exactly once, and the
     * static block does so, making it a 21-entry array that starts with 16842804.
     */
    public static final int[] A;
    /**
     * Constants ending in 0 climb by one per letter: y0 = 0, z0 = 1, A0 = 2 and on to Z0 = 27,
     * then a1 = 28 through j1 = 37. After that k1 jumps to 39, so the value 38 belongs to no name
     * in this run.
     */
    public static final int A0 = 2;
    /**
     * Many constants share the value 0, among them A1, D1, H1, B3 and F4, so equal values do not
     * make two constants interchangeable; each name stands for its own entry.
     */
    public static final int A1 = 0;
    public static final int A2 = 2;
    /**
     * From t5 = 0 through z5 = 6 and on through A5 = 7 to S5 = 25, the values rise by one per
     * letter with no gap, 26 names for the values 0 to 25; T5 is an array, and the run stops
     * there.
     */
    public static final int A5 = 7;
    /**
     * A6 = 16 continues the run that starts at k6 = 0 and passes z6 = 15. It rises by one per
     * letter to Z6 = 41, then a7 = 42 through k7 = 52, skips to l7 = 55 and ends at s7 = 62, the
     * largest value any constant here holds.
     */
    public static final int A6 = 16;
    public static final int[] B;
    public static final int B0 = 3;
    public static final int B1 = 1;
    /**
     * B3 = 0 opens a run of ten names, B3 through K3, valued 0 to 9; L3 is an array, and the next
     * name ending in 3, M3, restarts at 0.
     */
    public static final int B3 = 0;
    public static final int B5 = 8;
    public static final int B6 = 17;
    public static final int C0 = 4;
    public static final int C3 = 1;
    public static final int C5 = 9;
    public static final int C6 = 18;
    /**
     * D = 0 through J = 6 climb by one per letter. K is an array, and L = 1 then starts a separate
     * climb to S = 8, so the single-letter names do not form one continuous sequence.
     */
    public static final int D = 0;
    public static final int D0 = 5;
    public static final int D1 = 0;
    public static final int D3 = 2;
    public static final int D5 = 10;
    public static final int D6 = 19;
    public static final int E = 1;
    public static final int E0 = 6;
    public static final int E1 = 1;
    public static final int E3 = 3;
    public static final int E5 = 11;
    public static final int E6 = 20;
    public static final int F = 2;
    public static final int F0 = 7;
    public static final int F1 = 2;
    public static final int F3 = 4;
    /**
     * F4 = 0 has no neighbour ending in 4 that carries on its count: G4 through K4 are arrays, and
     * L4 is again 0.
     */
    public static final int F4 = 0;
    public static final int F5 = 12;
    public static final int F6 = 21;
    public static final int G = 3;
    public static final int G0 = 8;
    public static final int G3 = 5;
    public static final int G5 = 13;
    public static final int G6 = 22;
    public static final int H = 4;
    public static final int H0 = 9;
    /**
     * H1 = 0 to X1 = 16 rise by one per letter over seventeen names. Before it, A1 = 0 with B1 =
     * 1, and D1 = 0 through F1 = 2, form short runs that each restart at zero.
     */
    public static final int H1 = 0;
    public static final int H3 = 6;
    public static final int H5 = 14;
    public static final int H6 = 23;
    public static final int I = 5;
    public static final int I0 = 10;
    public static final int I1 = 1;
    public static final int I3 = 7;
    public static final int I5 = 15;
    public static final int I6 = 24;
    public static final int J = 6;
    public static final int J0 = 11;
    public static final int J1 = 2;
    public static final int J3 = 8;
    public static final int J5 = 16;
    public static final int J6 = 25;
    /**
     * Assigned in the static block as a nine-value array whose first entry, 16843065, is its only
     * value below 17 million.
     */
    public static final int[] K;
    public static final int K0 = 12;
    public static final int K1 = 3;
    public static final int K3 = 9;
    public static final int K5 = 17;
    public static final int K6 = 26;
    public static final int L = 1;
    public static final int L0 = 13;
    public static final int L1 = 4;
    public static final int L4 = 0;
    public static final int L5 = 18;
    public static final int L6 = 27;
    public static final int M = 2;
    public static final int M0 = 14;
    public static final int M1 = 5;
    /**
     * M3 = 0 through S3 = 6 climb by one, then T3 = 10 and U3 = 11 follow, so 7, 8 and 9 are not
     * used in this stretch of names.
     */
    public static final int M3 = 0;
    public static final int M5 = 19;
    public static final int M6 = 28;
    public static final int N = 3;
    public static final int N0 = 15;
    public static final int N1 = 6;
    public static final int N3 = 1;
    public static final int N5 = 20;
    public static final int N6 = 29;
    public static final int O = 4;
    public static final int O0 = 16;
    public static final int O1 = 7;
    public static final int O3 = 2;
    /**
     * O4 = 0 to X4 = 9 is a run of ten names ending in 4 with no gap; Y4 and Z4 are arrays, and a4
     * = 1 does not continue it.
     */
    public static final int O4 = 0;
    public static final int O5 = 21;
    public static final int O6 = 30;
    public static final int P = 5;
    public static final int P0 = 17;
    public static final int P1 = 8;
    public static final int P3 = 3;
    public static final int P4 = 1;
    public static final int P5 = 22;
    public static final int P6 = 31;
    public static final int Q = 6;
    public static final int Q0 = 18;
    public static final int Q1 = 9;
    public static final int Q3 = 4;
    public static final int Q4 = 2;
    public static final int Q5 = 23;
    public static final int Q6 = 32;
    public static final int R = 7;
    public static final int R0 = 19;
    public static final int R1 = 10;
    public static final int R3 = 5;
    public static final int R4 = 3;
    public static final int R5 = 24;
    public static final int R6 = 33;
    public static final int S = 8;
    public static final int S0 = 20;
    public static final int S1 = 11;
    /**
     * S2 = 0 stands alone: T2 is an array, and U2 = 0 then starts its own run up to Z2 = 5.
     */
    public static final int S2 = 0;
    public static final int S3 = 6;
    public static final int S4 = 4;
    public static final int S5 = 25;
    public static final int S6 = 34;
    /**
     * Assigned eleven values in the static block; its last three reappear, in the same order, as
     * the whole of E2.
     */
    public static final int[] T;
    public static final int T0 = 21;
    public static final int T1 = 12;
    public static final int T3 = 10;
    public static final int T4 = 5;
    public static final int T6 = 35;
    /**
     * Gets twelve values in the static block, beginning with 2130968673 and 2130968973, the same
     * two values that begin T.
     */
    public static final int[] U;
    public static final int U0 = 22;
    public static final int U1 = 13;
    public static final int U2 = 0;
    public static final int U3 = 11;
    public static final int U4 = 6;
    /**
     * U5 = 0 starts a run through Z5 = 5 and a6 = 6 to e6 = 10, then skips to f6 = 12 and g6 = 14,
     * so 11 and 13 have no name in it.
     */
    public static final int U5 = 0;
    public static final int U6 = 36;
    /**
     * V = 0 through Z = 4 run straight into a0 = 5 and up to g0 = 11, twelve names in one climb;
     * h0 is an array, and i0 then restarts at 0.
     */
    public static final int V = 0;
    public static final int V0 = 23;
    public static final int V1 = 14;
    public static final int V2 = 1;
    public static final int V4 = 7;
    public static final int V5 = 1;
    public static final int V6 = 37;
    public static final int W = 1;
    public static final int W0 = 24;
    public static final int W1 = 15;
    public static final int W2 = 2;
    /**
     * W3 = 0 and X3 = 1 form a pair; Z3 = 0 follows, and a3 jumps to 6 before climbing by one to
     * k3 = 16.
     */
    public static final int W3 = 0;
    public static final int W4 = 8;
    public static final int W5 = 2;
    public static final int W6 = 38;
    public static final int X = 2;
    public static final int X0 = 25;
    public static final int X1 = 16;
    public static final int X2 = 3;
    public static final int X3 = 1;
    public static final int X4 = 9;
    public static final int X5 = 3;
    public static final int X6 = 39;
    public static final int Y = 3;
    public static final int Y0 = 26;
    public static final int Y2 = 4;
    public static final int Y5 = 4;
    public static final int Y6 = 40;
    public static final int Z = 4;
    public static final int Z0 = 27;
    public static final int Z1 = 0;
    public static final int Z2 = 5;
    public static final int Z3 = 0;
    public static final int Z5 = 5;
    public static final int Z6 = 41;
    public static final int a0 = 5;
    public static final int a1 = 28;
    public static final int a2 = 1;
    public static final int a3 = 6;
    public static final int a4 = 1;
    public static final int a6 = 6;
    public static final int a7 = 42;
    public static final int b0 = 6;
    public static final int b1 = 29;
    public static final int b3 = 7;
    public static final int b6 = 7;
    public static final int b7 = 43;
    public static final int c0 = 7;
    public static final int c1 = 30;
    public static final int c3 = 8;
    public static final int c4 = 0;
    /**
     * c5 = 0 through j5 = 7 climb by one over eight names; k5 is an array and ends the run.
     */
    public static final int c5 = 0;
    public static final int c6 = 8;
    public static final int c7 = 44;
    public static final int d0 = 8;
    public static final int d1 = 31;
    public static final int d3 = 9;
    public static final int d4 = 1;
    public static final int d5 = 1;
    public static final int d6 = 9;
    public static final int d7 = 45;
    public static final int e0 = 9;
    public static final int e1 = 32;
    public static final int e3 = 10;
    public static final int e5 = 2;
    public static final int e6 = 10;
    public static final int e7 = 46;
    public static final int f0 = 10;
    public static final int f1 = 33;
    public static final int f3 = 11;
    public static final int f4 = 0;
    public static final int f5 = 3;
    public static final int f6 = 12;
    public static final int f7 = 47;
    public static final int g0 = 11;
    public static final int g1 = 34;
    public static final int g3 = 12;
    public static final int g4 = 1;
    public static final int g5 = 4;
    public static final int g6 = 14;
    public static final int g7 = 48;
    public static final int h1 = 35;
    public static final int h3 = 13;
    public static final int h4 = 2;
    public static final int h5 = 5;
    public static final int h7 = 49;
    public static final int[] i;
    /**
     * i0 = 0 through t0 = 11 is a twelve-name run, the same length as the V-to-g0 run, but the two
     * sets of names are separate constants that share only their values.
     */
    public static final int i0 = 0;
    public static final int i1 = 36;
    public static final int i3 = 14;
    public static final int i5 = 6;
    /**
     * i6 = 0 is separate from the run that starts at k6 = 0, since the array j6 sits between them
     * in name order.
     */
    public static final int i6 = 0;
    public static final int i7 = 50;
    public static final int j0 = 1;
    public static final int j1 = 37;
    public static final int j3 = 15;
    public static final int j4 = 0;
    public static final int j5 = 7;
    public static final int j7 = 51;
    public static final int[] k;
    public static final int k0 = 2;
    /**
     * Like each int constant here, this is a compile-time constant: Java copies the value 39 into
     * every class that reads k1 at the time that class is compiled, so changing it here has no
     * effect on such a class until it is rebuilt.
     */
    public static final int k1 = 39;
    public static final int k3 = 16;
    public static final int k4 = 1;
    public static final int k6 = 0;
    public static final int k7 = 52;
    /**
     * l = 0 through s = 7 climb by one; t and u are arrays, and v = 0 and w = 1 then form a
     * separate pair.
     */
    public static final int l = 0;
    public static final int l0 = 3;
    public static final int l1 = 40;
    /**
     * l3 = 19 follows k3 = 16, skipping 17 and 18, and m3 = 20 closes the run, so these values
     * cannot be rebuilt by counting letters alone.
     */
    public static final int l3 = 19;
    public static final int l4 = 2;
    public static final int l6 = 1;
    /**
     * The jump from k7 = 52 to l7 = 55 leaves 53 and 54 held by no constant in this class.
     */
    public static final int l7 = 55;
    public static final int m = 1;
    public static final int m0 = 4;
    public static final int m1 = 41;
    public static final int m3 = 20;
    public static final int m6 = 2;
    public static final int m7 = 56;
    public static final int n = 2;
    public static final int n0 = 5;
    /**
     * n2 = 0 and o2 = 1 form a short pair; p2 and q2 are arrays.
     */
    public static final int n2 = 0;
    public static final int n6 = 3;
    public static final int n7 = 57;
    public static final int o = 3;
    public static final int o0 = 6;
    /**
     * o1 = 0 through u1 = 6 rise by one; v1 is an array, and w1 = 0, x1 = 1 and y1 = 2 begin again
     * from zero.
     */
    public static final int o1 = 0;
    public static final int o2 = 1;
    public static final int o3 = 0;
    public static final int o4 = 0;
    public static final int o6 = 4;
    public static final int o7 = 58;
    public static final int p = 4;
    public static final int p0 = 7;
    public static final int p1 = 1;
    public static final int p3 = 1;
    public static final int p6 = 5;
    public static final int p7 = 59;
    public static final int q = 5;
    public static final int q0 = 8;
    public static final int q1 = 2;
    public static final int q3 = 2;
    public static final int q6 = 6;
    public static final int q7 = 60;
    public static final int r = 6;
    public static final int r0 = 9;
    public static final int r1 = 3;
    public static final int r2 = 0;
    public static final int r6 = 7;
    public static final int r7 = 61;
    public static final int s = 7;
    public static final int s0 = 10;
    public static final int s1 = 4;
    public static final int s3 = 1;
    public static final int s6 = 8;
    public static final int s7 = 62;
    public static final int[] t;
    public static final int t0 = 11;
    public static final int t1 = 5;
    public static final int t2 = 0;
    public static final int t3 = 2;
    public static final int t5 = 0;
    public static final int t6 = 9;
    /**
     * Declared among the constants but assigned only in the static block, where it becomes a
     * three-entry array starting with 16842804, the same first value as A, z, x0, i4 and y7.
     */
    public static final int[] t7;
    /**
     * Becomes the two consecutive values 2130969252 and 2130969253.
     */
    public static final int[] u;
    public static final int u1 = 6;
    public static final int u2 = 1;
    public static final int u3 = 3;
    public static final int u5 = 1;
    public static final int u6 = 10;
    /**
     * u7 = 0, v7 = 1 and w7 = 2 are a three-name run of their own, apart from a7 through s7, which
     * start at 42.
     */
    public static final int u7 = 0;
    public static final int v = 0;
    public static final int v3 = 4;
    public static final int v5 = 2;
    public static final int v6 = 11;
    public static final int v7 = 1;
    public static final int w = 1;
    public static final int w0 = 3;
    public static final int w1 = 0;
    /**
     * Gets ten values: five below 17 million, from 16844082 to 16844144, then five larger ones
     * ending at 2130969704.
     */
    public static final int[] w2;
    /**
     * w3 = 6 follows v3 = 4, so 5 is skipped in the run that began at s3 = 1; x3 = 7 through z3 =
     * 9 then resume the climb by one.
     */
    public static final int w3 = 6;
    public static final int w5 = 3;
    public static final int w6 = 12;
    public static final int w7 = 2;
    public static final int[] x;
    /**
     * Becomes a 42-entry array; its seven values below 17 million come first and all larger values
     * follow, as ascending order requires.
     */
    public static final int[] x0;
    public static final int x1 = 1;
    public static final int x3 = 7;
    public static final int x5 = 4;
    public static final int x6 = 13;
    /**
     * Becomes four values: 16843074 followed by the consecutive run 2130969658 to 2130969660.
     */
    public static final int[] y;
    public static final int y0 = 0;
    public static final int y1 = 2;
    public static final int y2 = 0;
    public static final int y3 = 8;
    public static final int y5 = 5;
    public static final int y6 = 14;
    public static final int[] z;
    public static final int z0 = 1;
    /**
     * Becomes the two-entry array holding 2130968824 and 2130968827. Here, as with every array
     * field, final fixes only the reference, so the elements stay writable, and a write would be
     * seen by every reader of the field.
     */
    public static final int[] z1;
    public static final int z2 = 1;
    public static final int z3 = 9;
    public static final int z5 = 6;
    public static final int z6 = 15;
    /**
     * The array fields from a through F7 are declared together without values; each is a static
     * blank final that the static block below must assign exactly once.
     */
    public static final int[] a;
    public static final int[] b;
    public static final int[] c;
    public static final int[] d;
    public static final int[] e;
    public static final int[] f;
    public static final int[] g;
    public static final int[] h;
    public static final int[] j;
    public static final int[] C;
    public static final int[] h0;
    public static final int[] u0;
    public static final int[] v0;
    public static final int[] n1;
    public static final int[] v1;
    public static final int[] C1;
    public static final int[] G1;
    public static final int[] Y1;
    public static final int[] b2;
    public static final int[] c2;
    public static final int[] d2;
    public static final int[] e2;
    public static final int[] f2;
    public static final int[] g2;
    public static final int[] h2;
    public static final int[] i2;
    public static final int[] j2;
    public static final int[] k2;
    public static final int[] l2;
    public static final int[] m2;
    public static final int[] p2;
    public static final int[] q2;
    public static final int[] s2;
    public static final int[] v2;
    public static final int[] x2;
    public static final int[] B2;
    public static final int[] C2;
    public static final int[] D2;
    public static final int[] E2;
    public static final int[] F2;
    public static final int[] G2;
    public static final int[] H2;
    public static final int[] I2;
    public static final int[] J2;
    public static final int[] K2;
    public static final int[] L2;
    public static final int[] M2;
    public static final int[] N2;
    public static final int[] O2;
    public static final int[] P2;
    public static final int[] Q2;
    public static final int[] R2;
    public static final int[] T2;
    public static final int[] n3;
    public static final int[] r3;
    public static final int[] A3;
    public static final int[] L3;
    public static final int[] V3;
    public static final int[] Y3;
    public static final int[] b4;
    public static final int[] e4;
    public static final int[] i4;
    public static final int[] m4;
    public static final int[] n4;
    public static final int[] p4;
    public static final int[] q4;
    public static final int[] r4;
    public static final int[] s4;
    public static final int[] t4;
    public static final int[] u4;
    public static final int[] v4;
    public static final int[] w4;
    public static final int[] x4;
    public static final int[] y4;
    public static final int[] z4;
    public static final int[] A4;
    public static final int[] B4;
    public static final int[] C4;
    public static final int[] D4;
    public static final int[] E4;
    public static final int[] G4;
    public static final int[] H4;
    public static final int[] I4;
    public static final int[] J4;
    public static final int[] K4;
    public static final int[] M4;
    public static final int[] N4;
    public static final int[] Y4;
    public static final int[] Z4;
    public static final int[] a5;
    public static final int[] b5;
    public static final int[] k5;
    public static final int[] l5;
    public static final int[] m5;
    public static final int[] n5;
    public static final int[] o5;
    public static final int[] p5;
    public static final int[] q5;
    public static final int[] r5;
    public static final int[] s5;
    public static final int[] T5;
    public static final int[] h6;
    public static final int[] j6;
    public static final int[] x7;
    public static final int[] y7;
    public static final int[] z7;
    public static final int[] A7;
    public static final int[] B7;
    public static final int[] C7;
    public static final int[] D7;
    public static final int[] E7;
    public static final int[] F7;

    static {
        // Runs once, when the class is initialized, and assigns every array field in turn. Each
        // new int[] builds a distinct object, so arrays with equal contents, such as h and m5, are
        // still different references and compare unequal with ==. Every value is positive, and the
        // largest, 2130969737 in r3, still fits below Integer.MAX_VALUE, 2147483647. Here a gets
        // 29 values.
        a = new int[]{2130968664, 2130968671, 2130968672, 2130968877, 2130968878, 2130968879, 2130968880, 2130968881,
                2130968882, 2130968921, 2130968946, 2130968947, 2130968973, 2130969094, 2130969101, 2130969109,
                2130969110, 2130969113, 2130969127, 2130969147, 2130969276, 2130969359, 2130969428, 2130969447,
                2130969448, 2130969560, 2130969563, 2130969665, 2130969675};
        // b and c hold one value each; the value in b, 16842931, is also the first entry of i2 and
        // of M2.
        b = new int[]{16842931};
        c = new int[]{16843071};
        // d is an empty array rather than null, so its length reads 0 and a loop over it runs no
        // times, but any indexed read throws ArrayIndexOutOfBoundsException.
        d = new int[0];
        // e shares its first two values, 2130968664 and 2130968671, with the first two of a, and
        // its last value, 2130969675, with the last of a.
        e = new int[]{2130968664, 2130968671, 2130968835, 2130969094, 2130969563, 2130969675};
        f = new int[]{2130969023, 2130969133};
        // g starts with one value below 17 million, 16842994, then seven larger ones; the same
        // 16842994 sits at position 1 in both r5 and F7.
        g = new int[]{16842994, 2130968721, 2130968722, 2130969265, 2130969266, 2130969355, 2130969508, 2130969520};
        h = new int[]{16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
        // One value can sit at different positions in different tables: 16843161 is at position 1
        // in i, at 0 in j and at 0 in n5, which holds nothing else.
        i = new int[]{16842960, 16843161};
        j = new int[]{16843161, 16843849, 16843850, 16843851};
        // k has eight entries: three below 17 million (16842964, 16843919, 16844096) and then five
        // larger ones, keeping the ascending order found in every array here.
        k = new int[]{16842964, 16843919, 16844096, 2130968973, 2130969024, 2130969255, 2130969256, 2130969554};
        // t's four values run from 2130969548 to 2130969552 but leave out 2130969550, which
        // appears in L3 instead.
        t = new int[]{2130969548, 2130969549, 2130969551, 2130969552};
        u = new int[]{2130969252, 2130969253};
        x = new int[]{16843033, 2130969539, 2130969663, 2130969664};
        y = new int[]{16843074, 2130969658, 2130969659, 2130969660};
        z = new int[]{16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
        A = new int[]{16842804, 2130968657, 2130968658, 2130968659, 2130968660, 2130968661, 2130968955, 2130968956,
                2130968957, 2130968958, 2130968960, 2130968961, 2130968962, 2130968963, 2130969051, 2130969073,
                2130969082, 2130969172, 2130969258, 2130969613, 2130969642};
        // B is the longest table in this class, with 127 values starting with 16842839 and
        // 16842926. Inserting a value into it moves every later value up one position, and
        // removing one moves them down.
        B = new int[]{16842839, 16842926, 2130968579, 2130968580, 2130968581, 2130968582, 2130968583, 2130968584,
                2130968585, 2130968586, 2130968587, 2130968588, 2130968589, 2130968590, 2130968591, 2130968593,
                2130968594, 2130968595, 2130968596, 2130968597, 2130968598, 2130968599, 2130968600, 2130968601,
                2130968602, 2130968603, 2130968604, 2130968605, 2130968606, 2130968607, 2130968608, 2130968609,
                2130968610, 2130968611, 2130968616, 2130968633, 2130968634, 2130968635, 2130968636, 2130968656,
                2130968696, 2130968714, 2130968715, 2130968716, 2130968717, 2130968718, 2130968724, 2130968725,
                2130968784, 2130968793, 2130968845, 2130968846, 2130968847, 2130968848, 2130968849, 2130968850,
                2130968851, 2130968858, 2130968859, 2130968866, 2130968892, 2130968937, 2130968942, 2130968943,
                2130968948, 2130968950, 2130968965, 2130968966, 2130968969, 2130968970, 2130968972, 2130969109,
                2130969125, 2130969261, 2130969262, 2130969263, 2130969264, 2130969267, 2130969268, 2130969269,
                2130969270, 2130969271, 2130969272, 2130969273, 2130969274, 2130969275, 2130969385, 2130969386,
                2130969387, 2130969427, 2130969429, 2130969452, 2130969454, 2130969455, 2130969456, 2130969482,
                2130969487, 2130969489, 2130969490, 2130969532, 2130969533, 2130969577, 2130969624, 2130969626,
                2130969627, 2130969628, 2130969630, 2130969631, 2130969632, 2130969633, 2130969637, 2130969638,
                2130969677, 2130969678, 2130969679, 2130969680, 2130969715, 2130969725, 2130969726, 2130969727,
                2130969728, 2130969729, 2130969730, 2130969731, 2130969732, 2130969733, 2130969734};
        C = new int[]{2130968665, 2130968675, 2130968677, 2130969111, 2130969309, 2130969365, 2130969714};
        K = new int[]{16843065, 2130969099, 2130969128, 2130969335, 2130969500, 2130969502, 2130969688, 2130969691,
                2130969693};
        T = new int[]{2130968673, 2130968973, 2130969037, 2130969038, 2130969039, 2130969040, 2130969041, 2130969102,
                2130969379, 2130969381, 2130969382};
        U = new int[]{2130968673, 2130968973, 2130969139, 2130969142, 2130969144, 2130969145, 2130969148, 2130969160,
                2130969161, 2130969162, 2130969171, 2130969332};
        h0 = new int[]{16843840, 2130968673, 2130968686, 2130968687, 2130968688, 2130968689, 2130968690, 2130968692,
                2130968693, 2130968694, 2130969088, 2130969493, 2130969496};
        u0 = new int[]{2130968641};
        v0 = new int[]{16843071, 16843072, 2130968728, 2130968729, 2130968730, 2130968732, 2130968733, 2130968734,
                2130968883, 2130968884, 2130968886, 2130968887, 2130968889};
        x0 = new int[]{16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130968787, 2130968788,
                2130968791, 2130968792, 2130968794, 2130968795, 2130968796, 2130968798, 2130968799, 2130968800,
                2130968801, 2130968802, 2130968803, 2130968804, 2130968809, 2130968810, 2130968811, 2130968813,
                2130968828, 2130968829, 2130968830, 2130968831, 2130968832, 2130968833, 2130968834, 2130968986,
                2130969100, 2130969114, 2130969119, 2130969465, 2130969493, 2130969496, 2130969504, 2130969639,
                2130969643};
        n1 = new int[]{2130968786, 2130968805, 2130968806, 2130968807, 2130969491, 2130969521, 2130969523};
        v1 = new int[]{2130969129, 2130969131, 2130969132};
        z1 = new int[]{2130968824, 2130968827};
        C1 = new int[]{2130968825, 2130969301, 2130969492};
        G1 = new int[]{2130968840, 2130968841, 2130968890, 2130969026, 2130969027, 2130969028, 2130969029, 2130969030,
                2130969031, 2130969032, 2130969312, 2130969472, 2130969474, 2130969555, 2130969665, 2130969666,
                2130969676};
        Y1 = new int[]{2130969181, 2130969182};
        b2 = new int[]{16843173, 16843551, 16844359, 2130968642, 2130969168};
        c2 = new int[]{16843015, 2130968719, 2130968726, 2130968727};
        d2 = new int[]{16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002,
                16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556,
                16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968646, 2130968681,
                2130968682, 2130968683, 2130968782, 2130968873, 2130968954, 2130969053, 2130969054, 2130969055,
                2130969056, 2130969057, 2130969058, 2130969059, 2130969060, 2130969061, 2130969062, 2130969063,
                2130969064, 2130969065, 2130969067, 2130969068, 2130969069, 2130969070, 2130969071, 2130969186,
                2130969187, 2130969188, 2130969189, 2130969190, 2130969191, 2130969192, 2130969193, 2130969194,
                2130969195, 2130969196, 2130969197, 2130969198, 2130969199, 2130969200, 2130969201, 2130969202,
                2130969203, 2130969204, 2130969205, 2130969206, 2130969207, 2130969208, 2130969209, 2130969210,
                2130969211, 2130969212, 2130969213, 2130969214, 2130969215, 2130969216, 2130969217, 2130969218,
                2130969219, 2130969220, 2130969221, 2130969222, 2130969223, 2130969224, 2130969225, 2130969226,
                2130969227, 2130969229, 2130969230, 2130969231, 2130969232, 2130969233, 2130969234, 2130969235,
                2130969236, 2130969349, 2130969350, 2130969393, 2130969417, 2130969697, 2130969699, 2130969716};
        // e2, d2 and g2 all hold the unbroken run 2130969186 through 2130969227, but each array
        // has its own positions, so the same value sits at a different index in each.
        e2 = new int[]{16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16842972, 16843039, 16843040,
                16843071, 16843072, 16843699, 16843700, 16843840, 2130968681, 2130968682, 2130968683, 2130968782,
                2130968870, 2130968873, 2130969053, 2130969054, 2130969055, 2130969056, 2130969057, 2130969058,
                2130969059, 2130969060, 2130969061, 2130969062, 2130969063, 2130969064, 2130969065, 2130969067,
                2130969068, 2130969069, 2130969070, 2130969071, 2130969174, 2130969186, 2130969187, 2130969188,
                2130969189, 2130969190, 2130969191, 2130969192, 2130969193, 2130969194, 2130969195, 2130969196,
                2130969197, 2130969198, 2130969199, 2130969200, 2130969201, 2130969202, 2130969203, 2130969204,
                2130969205, 2130969206, 2130969207, 2130969208, 2130969209, 2130969210, 2130969211, 2130969212,
                2130969213, 2130969214, 2130969215, 2130969216, 2130969217, 2130969218, 2130969219, 2130969220,
                2130969221, 2130969222, 2130969223, 2130969224, 2130969225, 2130969226, 2130969227, 2130969229,
                2130969230, 2130969231, 2130969232, 2130969233, 2130969234, 2130969235, 2130969236, 2130969248};
        f2 = new int[]{2130968875, 2130969422};
        // g2 holds every value of d2 except the final 2130969716, plus three more: 16843189,
        // 16843190 and 2130968936. Because these fall early in ascending order, most shared values
        // sit two or three places later in g2; for example, 16843551 is at position 13 in d2 and
        // 15 in g2.
        g2 = new int[]{16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002,
                16843039, 16843040, 16843071, 16843072, 16843189, 16843190, 16843551, 16843552, 16843553, 16843554,
                16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840,
                2130968646, 2130968681, 2130968682, 2130968683, 2130968782, 2130968873, 2130968936, 2130968954,
                2130969053, 2130969054, 2130969055, 2130969056, 2130969057, 2130969058, 2130969059, 2130969060,
                2130969061, 2130969062, 2130969063, 2130969064, 2130969065, 2130969067, 2130969068, 2130969069,
                2130969070, 2130969071, 2130969186, 2130969187, 2130969188, 2130969189, 2130969190, 2130969191,
                2130969192, 2130969193, 2130969194, 2130969195, 2130969196, 2130969197, 2130969198, 2130969199,
                2130969200, 2130969201, 2130969202, 2130969203, 2130969204, 2130969205, 2130969206, 2130969207,
                2130969208, 2130969209, 2130969210, 2130969211, 2130969212, 2130969213, 2130969214, 2130969215,
                2130969216, 2130969217, 2130969218, 2130969219, 2130969220, 2130969221, 2130969222, 2130969223,
                2130969224, 2130969225, 2130969226, 2130969227, 2130969229, 2130969230, 2130969231, 2130969232,
                2130969233, 2130969234, 2130969235, 2130969236, 2130969349, 2130969350, 2130969393, 2130969417,
                2130969697, 2130969699};
        h2 = new int[]{2130969167, 2130969553};
        i2 = new int[]{16842931, 2130969177, 2130969178, 2130969180, 2130969228, 2130969239, 2130969240};
        j2 = new int[]{2130968655, 2130968915, 2130968916, 2130968917, 2130968918, 2130968919, 2130968920, 2130968922,
                2130968923};
        k2 = new int[]{2130968653, 2130968654, 2130968678, 2130968844, 2130968959, 2130969087, 2130969531, 2130969646};
        l2 = new int[]{2130968839, 2130968973, 2130969033, 2130969100, 2130969504, 2130969518};
        m2 = new int[]{2130968684, 2130968685};
        p2 = new int[]{16842766, 2130968673, 2130968674, 2130968695, 2130968973, 2130968986, 2130969042, 2130969043,
                2130969100, 2130969112, 2130969311, 2130969445, 2130969465, 2130969493, 2130969496, 2130969504,
                2130969707};
        // q2 holds only 2130968684, which is the first of m2's two values.
        q2 = new int[]{2130968684};
        s2 = new int[]{2130969156, 2130969259};
        // v2 is seven consecutive values, 2130969074 through 2130969080.
        v2 = new int[]{2130969074, 2130969075, 2130969076, 2130969077, 2130969078, 2130969079, 2130969080};
        w2 = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130969072, 2130969081, 2130969082, 2130969083,
                2130969704};
        x2 = new int[]{16843017, 16843264, 2130969084};
        B2 = new int[]{16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048,
                16844049, 16844050, 16844051};
        C2 = new int[]{16843173, 16844052};
        D2 = new int[]{2130968644, 2130968712, 2130968891, 2130968912, 2130969377, 2130969466, 2130969467, 2130969470,
                2130969718};
        // E2 therefore has these values at positions 0 to 2, while T has them at positions 8 to
        // 10.
        E2 = new int[]{2130969379, 2130969381, 2130969382};
        // F2 holds 16843552 and 16843553, which G2 and I2 lack, so each value they share sits two
        // places later in F2: 16843554 is at position 3 in F2 but at position 1 in G2.
        F2 = new int[]{16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559,
                16843560, 16843770, 16843840, 2130968914, 2130969086, 2130969349, 2130969351, 2130969697, 2130969699};
        G2 = new int[]{16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770,
                16843840, 2130968914, 2130969086, 2130969349, 2130969351, 2130969697, 2130969699, 2130969720,
                2130969721, 2130969722, 2130969723};
        H2 = new int[]{2130968914, 2130968954, 2130969086, 2130969165, 2130969351, 2130969393, 2130969395, 2130969396,
                2130969397, 2130969398, 2130969524, 2130969697};
        // I2 and G2 both have 20 values and agree on the first 16. After that, I2 has 2130969719
        // through 2130969722 and G2 has 2130969720 through 2130969723, so each of 2130969720,
        // 2130969721 and 2130969722 sits one place later in I2 than in G2.
        I2 = new int[]{16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770,
                16843840, 2130968914, 2130969086, 2130969349, 2130969351, 2130969697, 2130969699, 2130969719,
                2130969720, 2130969721, 2130969722};
        J2 = new int[]{2130969086, 2130969351, 2130969352, 2130969353, 2130969367, 2130969369, 2130969370, 2130969701,
                2130969702, 2130969703};
        K2 = new int[]{16842948, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843701, 16843702,
                2130968681, 2130968682, 2130968683, 2130968782, 2130968873, 2130969186, 2130969187, 2130969188,
                2130969189, 2130969190, 2130969191, 2130969192, 2130969193, 2130969194, 2130969195, 2130969196,
                2130969197, 2130969198, 2130969199, 2130969200, 2130969201, 2130969202, 2130969203, 2130969204,
                2130969205, 2130969206, 2130969207, 2130969208, 2130969209, 2130969210, 2130969211, 2130969212,
                2130969213, 2130969214, 2130969215, 2130969216, 2130969218, 2130969219, 2130969220, 2130969221,
                2130969222, 2130969223, 2130969224, 2130969225, 2130969226, 2130969227, 2130969229, 2130969230,
                2130969231, 2130969232, 2130969233, 2130969234, 2130969235, 2130969236, 2130969310, 2130969314,
                2130969334, 2130969339};
        L2 = new int[]{16842927, 16842948, 16843046, 16843047, 16843048, 2130968947, 2130968949, 2130969315, 2130969503};
        M2 = new int[]{16842931, 16842996, 16842997, 16843137};
        N2 = new int[]{2130969126, 2130969130};
        O2 = new int[]{16843436, 16843437};
        P2 = new int[]{2130968666, 2130968667, 2130968668, 2130968669};
        Q2 = new int[]{2130969278, 2130969279, 2130969280, 2130969281, 2130969282};
        // R2 holds only 16843296, which also appears in M4 at position 2.
        R2 = new int[]{16843296};
        T2 = new int[]{16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130968673, 2130968674, 2130968900,
                2130968973, 2130969113, 2130969115, 2130969116, 2130969117, 2130969120, 2130969121, 2130969465,
                2130969493, 2130969496, 2130969556, 2130969557};
        n3 = new int[]{2130968785, 2130969491, 2130969523};
        r3 = new int[]{16843277, 2130968924, 2130968925, 2130968926, 2130968927, 2130969364, 2130969453, 2130969735,
                2130969736, 2130969737};
        A3 = new int[]{16843191, 16843192, 16843193, 16843194, 2130969140, 2130969149, 2130969150, 2130969157,
                2130969158, 2130969162};
        L3 = new int[]{16843237, 2130968731, 2130968787, 2130968789, 2130968790, 2130968791, 2130969465, 2130969493,
                2130969496, 2130969550, 2130969556, 2130969557};
        // V3 and Y3 hold the same two values, 2130968726 and 2130969709, yet are separate arrays,
        // so a write to an element of one leaves the other as it was.
        V3 = new int[]{2130968726, 2130969709};
        Y3 = new int[]{2130968726, 2130969709};
        // The pair in b4, 2130969493 then 2130969496, also appears in that order inside x0, h0,
        // p2, T2, L3, y4, Y4 and j6.
        b4 = new int[]{2130969493, 2130969496};
        // e4 and i4 differ only in their first value, 16843958 against 16842804; both end with
        // 16844159 and 2130969258.
        e4 = new int[]{16843958, 16844159, 2130969258};
        i4 = new int[]{16842804, 16844159, 2130969258};
        m4 = new int[]{2130968826, 2130969166};
        n4 = new int[]{2130969358};
        p4 = new int[]{16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
        q4 = new int[]{16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234,
                16843235, 16843236, 16843237, 16843375, 2130968592, 2130968612, 2130968614, 2130968643, 2130968876,
                2130969120, 2130969121, 2130969366, 2130969501, 2130969682};
        r4 = new int[]{16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969444, 2130969558};
        // s4 is six consecutive values, 2130969340 to 2130969345.
        s4 = new int[]{2130969340, 2130969341, 2130969342, 2130969343, 2130969344, 2130969345};
        t4 = new int[]{2130968646, 2130968954, 2130969348, 2130969350, 2130969393, 2130969697};
        u4 = new int[]{2130969368, 2130969371};
        v4 = new int[]{2130968651, 2130968913, 2130969174, 2130969346, 2130969349, 2130969505};
        w4 = new int[]{2130968928, 2130969175};
        x4 = new int[]{2130969609, 2130969610, 2130969611};
        y4 = new int[]{16842964, 16842973, 16843039, 2130968973, 2130969093, 2130969139, 2130969141, 2130969143,
                2130969144, 2130969145, 2130969146, 2130969149, 2130969150, 2130969151, 2130969152, 2130969153,
                2130969154, 2130969155, 2130969159, 2130969162, 2130969332, 2130969493, 2130969496};
        z4 = new int[]{2130968823, 2130969608};
        A4 = new int[]{2130968951, 2130968952, 2130968953, 2130969257, 2130969306, 2130969313, 2130969354, 2130969362,
                2130969372, 2130969683, 2130969684, 2130969685};
        B4 = new int[]{16843126, 16843465, 2130969376};
        C4 = new int[]{2130969547};
        D4 = new int[]{16842972, 16843551, 2130969217, 2130969349, 2130969716};
        E4 = new int[]{2130969301};
        G4 = new int[]{2130969336, 2130969713};
        H4 = new int[]{2130969378, 2130969384};
        I4 = new int[]{16842948, 16842987, 16842993, 2130969044, 2130969045, 2130969046, 2130969047, 2130969048,
                2130969176, 2130969464, 2130969530, 2130969540};
        J4 = new int[]{2130969135};
        K4 = new int[]{2130968691};
        M4 = new int[]{16842970, 16843039, 16843296, 16843364, 2130968828, 2130968869, 2130968929, 2130969089,
                2130969122, 2130969173, 2130969449, 2130969450, 2130969480, 2130969481, 2130969559, 2130969567,
                2130969717};
        // N4 runs 2130968895 to 2130968905 but skips 2130968900, which T2 holds instead.
        N4 = new int[]{2130968895, 2130968896, 2130968897, 2130968898, 2130968899, 2130968901, 2130968902, 2130968903,
                2130968904, 2130968905};
        // Y4 has all seven values from 2130968883 to 2130968889, including 2130968885 and
        // 2130968888, which v0 leaves out of the same span.
        Y4 = new int[]{2130968883, 2130968884, 2130968885, 2130968886, 2130968887, 2130968888, 2130968889, 2130969493,
                2130969496, 2130969556, 2130969557};
        Z4 = new int[]{16842766, 16842788, 16843078, 16843486, 16843487, 2130969090, 2130969091, 2130969169, 2130969170,
                2130969647, 2130969648, 2130969649, 2130969650, 2130969651, 2130969655, 2130969656, 2130969657,
                2130969661, 2130969688, 2130969689, 2130969690, 2130969692};
        a5 = new int[]{2130969527, 2130969528, 2130969529};
        b5 = new int[]{16843039, 2130968613, 2130968648, 2130968670, 2130968673, 2130968674, 2130968973, 2130969307};
        k5 = new int[]{16842930, 16843126, 16843131, 16843362, 2130969428};
        l5 = new int[]{16842960, 2130968874};
        // m5 has exactly the same six values as h, in the same order, but is built as its own
        // array.
        m5 = new int[]{16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
        n5 = new int[]{16843161};
        o5 = new int[]{2130968930};
        p5 = new int[]{16843044, 16843045, 16843074, 2130969507, 2130969538, 2130969573, 2130969574, 2130969578,
                2130969652, 2130969653, 2130969654, 2130969687, 2130969694, 2130969695};
        // q5 holds only 2130969709, the second value of both V3 and Y3.
        q5 = new int[]{2130969709};
        r5 = new int[]{16842754, 16842994, 16843087};
        // s5 holds 26 values that climb by one from 2130969581 to 2130969603 and then from
        // 2130969605 to 2130969607, so 2130969604 is the only value in that span left out.
        s5 = new int[]{2130969581, 2130969582, 2130969583, 2130969584, 2130969585, 2130969586, 2130969587, 2130969588,
                2130969589, 2130969590, 2130969591, 2130969592, 2130969593, 2130969594, 2130969595, 2130969596,
                2130969597, 2130969598, 2130969599, 2130969600, 2130969601, 2130969602, 2130969603, 2130969605,
                2130969606, 2130969607};
        T5 = new int[]{16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107,
                16843108, 16843692, 16844165, 2130969073, 2130969082, 2130969613, 2130969642};
        h6 = new int[]{2130969640};
        // j6 holds 63 values, from 16842766 to 2130969566. In each table here a value's position
        // equals the number of smaller values in the same array, so adding one anywhere renumbers
        // all that follow.
        j6 = new int[]{16842766, 16842906, 16843088, 2130968701, 2130968702, 2130968703, 2130968704, 2130968705,
                2130968706, 2130968707, 2130968708, 2130968709, 2130968710, 2130968711, 2130968906, 2130968907,
                2130968908, 2130968909, 2130968910, 2130968911, 2130968978, 2130968979, 2130968980, 2130968981,
                2130968982, 2130968983, 2130969016, 2130969017, 2130969018, 2130969019, 2130969020, 2130969021,
                2130969022, 2130969025, 2130969095, 2130969096, 2130969097, 2130969098, 2130969105, 2130969106,
                2130969107, 2130969108, 2130969388, 2130969389, 2130969390, 2130969391, 2130969392, 2130969419,
                2130969420, 2130969421, 2130969441, 2130969442, 2130969443, 2130969493, 2130969496, 2130969542,
                2130969543, 2130969544, 2130969545, 2130969546, 2130969564, 2130969565, 2130969566};
        t7 = new int[]{16842804, 2130968984, 2130968985};
        x7 = new int[]{16842927, 16843072, 2130968720, 2130968836, 2130968837, 2130968877, 2130968878, 2130968879,
                2130968880, 2130968881, 2130968882, 2130969276, 2130969277, 2130969308, 2130969332, 2130969356,
                2130969357, 2130969428, 2130969560, 2130969561, 2130969562, 2130969665, 2130969667, 2130969668,
                2130969669, 2130969670, 2130969671, 2130969672, 2130969673, 2130969674};
        y7 = new int[]{16842804, 16842965, 16842998, 16843071, 16843072, 16843087, 2130968673};
        // z7 has eleven values, all also present in F2: F2's run from 16843552 to 16843560, plus
        // 16843770 and 16843840, without F2's first value 16843551 or any of its larger values.
        z7 = new int[]{16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560,
                16843770, 16843840};
        A7 = new int[]{16842960, 2130968662, 2130968871, 2130968872, 2130968968, 2130969175, 2130969347, 2130969393,
                2130969541, 2130969696, 2130969698};
        B7 = new int[]{2130968874, 2130969458, 2130969459, 2130969460, 2130969461};
        C7 = new int[]{16842752, 16842970, 2130969380, 2130969383, 2130969644};
        D7 = new int[]{16842964, 2130968673, 2130968674};
        E7 = new int[]{16842948};
        // F7, three values starting with 16842960, is the last assignment; once it runs, every
        // array field declared above has been set exactly once.
        F7 = new int[]{16842960, 16842994, 16842995};
    }
}
