/*
 * Holds fixed int data and nothing else: int constants whose values all lie between 0 and 108,
 * followed by int arrays whose elements fall into two numeric bands, one from 16842752 to 16844359
 * and one from 2130968579 to 2130969734. The class declares no methods, so nothing here reads the
 * data, keeps state or needs calls in any order. Each array is written in strictly ascending
 * order, which puts any lower-band values ahead of all upper-band ones. Several constants share a
 * value, and several arrays share elements or whole contents, yet no field refers to another.
 */
package androidx.constraintlayout.widget;

/**
 * The class is final with no declared constructor, so Java supplies a public no-argument one. An
 * instance would carry nothing, since every field is static, so readers name fields through the
 * class, as in R$styleable.A.
 */
public final class R$styleable {
    /**
     * Each int field here has a constant initializer, which makes it a compile-time constant.
     * javac copies the value, 8 for A, into every class that reads A, so a new value here reaches
     * those classes only once they are recompiled.
     */
    public static final int A = 8;
    /**
     * A value may belong to more than one name: A0 and E2 are both 82, B0 and F2 are both 83, and
     * the pairing goes on through D0 and H2 at 85. Comparing values therefore cannot tell such
     * fields apart.
     */
    public static final int A0 = 82;
    public static final int A1 = 26;
    /**
     * A2 at 78 continues the lowercase ...2 run, which ends with z2 at 77; B2 through L2 then
     * climb by one each to 89.
     */
    public static final int A2 = 78;
    public static final int A3 = 2;
    public static final int A4 = 62;
    /**
     * The single-letter run is not contiguous: A is 8, B jumps to 13, and C through V then step by
     * one up to 33.
     */
    public static final int B = 13;
    public static final int B0 = 83;
    public static final int B1 = 27;
    public static final int B2 = 79;
    public static final int B3 = 3;
    public static final int C = 14;
    public static final int C0 = 84;
    public static final int C1 = 28;
    public static final int C2 = 80;
    public static final int C3 = 4;
    /**
     * C5 through G5 count 0 to 4, the same values that J4 through N4 use before O4 reaches 5, so
     * low numbers recur across many separate runs.
     */
    public static final int C5 = 0;
    public static final int D = 15;
    public static final int D0 = 85;
    public static final int D1 = 29;
    public static final int D2 = 81;
    public static final int D3 = 5;
    public static final int D5 = 1;
    public static final int E = 16;
    public static final int E0 = 86;
    public static final int E1 = 30;
    public static final int E2 = 82;
    public static final int E3 = 6;
    public static final int E5 = 2;
    public static final int F = 17;
    public static final int F0 = 87;
    public static final int F1 = 31;
    public static final int F2 = 83;
    public static final int F3 = 7;
    public static final int F5 = 3;
    public static final int G = 18;
    public static final int G0 = 88;
    public static final int G1 = 32;
    public static final int G2 = 84;
    public static final int G3 = 8;
    public static final int G5 = 4;
    public static final int H = 19;
    public static final int H0 = 89;
    public static final int H1 = 33;
    public static final int H2 = 85;
    public static final int H3 = 9;
    public static final int I = 20;
    public static final int I0 = 90;
    public static final int I1 = 34;
    public static final int I2 = 86;
    public static final int I3 = 10;
    public static final int J = 21;
    public static final int J0 = 91;
    public static final int J1 = 35;
    public static final int J2 = 87;
    public static final int J3 = 11;
    public static final int J4 = 0;
    public static final int K = 22;
    public static final int K0 = 92;
    public static final int K1 = 36;
    public static final int K2 = 88;
    public static final int K3 = 12;
    public static final int K4 = 1;
    public static final int L = 23;
    public static final int L0 = 93;
    public static final int L1 = 37;
    public static final int L2 = 89;
    public static final int L3 = 13;
    public static final int L4 = 2;
    public static final int M = 24;
    public static final int M0 = 94;
    public static final int M1 = 38;
    /**
     * The ...3 run skips 14 and 15: L3 is 13 but M3 is 16, after which N3 through Z3 rise by one
     * to 29. No value can be worked out from the letter alone.
     */
    public static final int M3 = 16;
    public static final int M4 = 3;
    public static final int N = 25;
    public static final int N0 = 95;
    public static final int N1 = 39;
    /**
     * N2 and O2 are 0 and 1, then the run resumes at Q2 with 15; M2 and P2 are int arrays declared
     * further down, not constants of this run.
     */
    public static final int N2 = 0;
    public static final int N3 = 17;
    public static final int N4 = 4;
    public static final int O = 26;
    public static final int O0 = 96;
    public static final int O1 = 40;
    public static final int O2 = 1;
    public static final int O3 = 18;
    public static final int O4 = 5;
    public static final int P = 27;
    public static final int P0 = 97;
    public static final int P1 = 41;
    public static final int P3 = 19;
    public static final int Q = 28;
    public static final int Q0 = 98;
    public static final int Q1 = 42;
    public static final int Q2 = 15;
    public static final int Q3 = 20;
    public static final int R = 29;
    public static final int R0 = 99;
    public static final int R1 = 43;
    public static final int R2 = 16;
    public static final int R3 = 21;
    public static final int S = 30;
    public static final int S0 = 100;
    public static final int S1 = 44;
    public static final int S2 = 17;
    public static final int S3 = 22;
    public static final int T = 31;
    public static final int T0 = 101;
    public static final int T1 = 45;
    public static final int T2 = 18;
    public static final int T3 = 23;
    public static final int U = 32;
    public static final int U0 = 102;
    public static final int U1 = 46;
    public static final int U2 = 19;
    public static final int U3 = 24;
    public static final int V = 33;
    public static final int V0 = 103;
    public static final int V1 = 47;
    public static final int V2 = 20;
    public static final int V3 = 25;
    /**
     * W jumps from V's 33 to 52; W through Z reach 55, and the lowercase ...0 run picks up at a0
     * with 56.
     */
    public static final int W = 52;
    public static final int W0 = 104;
    public static final int W1 = 48;
    public static final int W2 = 21;
    public static final int W3 = 26;
    public static final int X = 53;
    /**
     * X0 is 106, not 105: the run that rises by one from a0 at 56 to W0 at 104 skips one value
     * here, then ends with Z0 at 108, the largest constant in the class.
     */
    public static final int X0 = 106;
    public static final int X1 = 49;
    public static final int X2 = 22;
    public static final int X3 = 27;
    public static final int Y = 54;
    public static final int Y0 = 107;
    public static final int Y1 = 50;
    public static final int Y2 = 23;
    public static final int Y3 = 28;
    public static final int Y4 = 0;
    public static final int Z = 55;
    public static final int Z0 = 108;
    public static final int Z1 = 51;
    public static final int Z2 = 24;
    public static final int Z3 = 29;
    public static final int Z4 = 1;
    public static final int a0 = 56;
    public static final int a2 = 52;
    public static final int a3 = 27;
    public static final int a4 = 33;
    public static final int a5 = 3;
    public static final int b0 = 57;
    public static final int b1 = 0;
    public static final int b2 = 53;
    public static final int b3 = 28;
    public static final int b4 = 34;
    public static final int b5 = 4;
    public static final int c0 = 58;
    public static final int c1 = 1;
    public static final int c2 = 54;
    public static final int c4 = 35;
    public static final int d0 = 59;
    public static final int d1 = 2;
    public static final int d2 = 55;
    /**
     * d3 through l3 count 0 to 8, while a3 and b3 sit at 27 and 28 and y3 and z3 at 0 and 1, so
     * the lowercase ...3 names do not form one sequence.
     */
    public static final int d3 = 0;
    public static final int d4 = 36;
    public static final int e0 = 60;
    public static final int e1 = 3;
    public static final int e2 = 56;
    public static final int e3 = 1;
    public static final int e4 = 37;
    public static final int f0 = 61;
    public static final int f1 = 4;
    public static final int f2 = 57;
    public static final int f3 = 2;
    public static final int f4 = 38;
    public static final int g0 = 62;
    public static final int g1 = 5;
    public static final int g2 = 58;
    public static final int g3 = 3;
    public static final int g4 = 39;
    public static final int g5 = 0;
    public static final int h0 = 63;
    public static final int h1 = 6;
    public static final int h2 = 59;
    public static final int h3 = 4;
    public static final int h4 = 40;
    public static final int h5 = 1;
    public static final int i0 = 64;
    public static final int i1 = 7;
    public static final int i2 = 60;
    public static final int i3 = 5;
    public static final int i4 = 41;
    public static final int j0 = 65;
    public static final int j1 = 8;
    public static final int j2 = 61;
    public static final int j3 = 6;
    public static final int j4 = 42;
    public static final int k0 = 66;
    public static final int k1 = 9;
    public static final int k2 = 62;
    public static final int k3 = 7;
    public static final int k4 = 43;
    public static final int l0 = 67;
    public static final int l1 = 10;
    public static final int l2 = 63;
    public static final int l3 = 8;
    public static final int l4 = 44;
    public static final int m0 = 68;
    public static final int m1 = 11;
    public static final int m2 = 64;
    public static final int m4 = 45;
    public static final int n0 = 69;
    public static final int n1 = 12;
    public static final int n2 = 65;
    public static final int n4 = 46;
    public static final int o0 = 70;
    public static final int o1 = 13;
    public static final int o2 = 66;
    public static final int o4 = 47;
    public static final int p0 = 71;
    public static final int p1 = 14;
    public static final int p2 = 67;
    public static final int p4 = 48;
    /**
     * p5 through z5 count 0 to 10; a5 and b5 at 3 and 4, and g5 and h5 at 0 and 1, reuse values
     * from that range.
     */
    public static final int p5 = 0;
    public static final int q0 = 72;
    public static final int q1 = 15;
    public static final int q2 = 68;
    public static final int q4 = 49;
    public static final int q5 = 1;
    public static final int r0 = 73;
    public static final int r1 = 16;
    public static final int r2 = 69;
    public static final int r4 = 50;
    public static final int r5 = 2;
    /**
     * s through z count 0 to 7, and the uppercase A carries that count on at 8.
     */
    public static final int s = 0;
    public static final int s0 = 74;
    /**
     * The ...1 run skips 17: r1 is 16 and s1 is 18. Counting from b1 at 0, it goes on through z1
     * at 25 and A1 at 26 up to Z1 at 51.
     */
    public static final int s1 = 18;
    public static final int s2 = 70;
    /**
     * The ...4 run skips 51 to 53: r4 is 50 and s4 is 54. It then rises by one through z4 at 61 to
     * A4 at 62.
     */
    public static final int s4 = 54;
    public static final int s5 = 3;
    public static final int t = 1;
    public static final int t0 = 75;
    public static final int t1 = 19;
    public static final int t2 = 71;
    public static final int t4 = 55;
    public static final int t5 = 4;
    public static final int u = 2;
    public static final int u0 = 76;
    public static final int u1 = 20;
    public static final int u2 = 72;
    public static final int u4 = 56;
    public static final int u5 = 5;
    public static final int v = 3;
    public static final int v0 = 77;
    public static final int v1 = 21;
    public static final int v2 = 73;
    public static final int v4 = 57;
    public static final int v5 = 6;
    public static final int w = 4;
    public static final int w0 = 78;
    public static final int w1 = 22;
    public static final int w2 = 74;
    public static final int w4 = 58;
    public static final int w5 = 7;
    public static final int x = 5;
    public static final int x0 = 79;
    public static final int x1 = 23;
    public static final int x2 = 75;
    public static final int x4 = 59;
    public static final int x5 = 8;
    public static final int y = 6;
    public static final int y0 = 80;
    public static final int y1 = 24;
    public static final int y2 = 76;
    public static final int y3 = 0;
    public static final int y4 = 60;
    public static final int y5 = 9;
    public static final int z = 7;
    public static final int z0 = 81;
    public static final int z1 = 25;
    public static final int z2 = 77;
    public static final int z3 = 1;
    public static final int z4 = 61;
    public static final int z5 = 10;
    /**
     * final fixes only each array reference; the elements remain writable, so a store into, say,
     * a[0] is seen by every reader of the field. Here a holds upper-band values only, from
     * 2130968664 at index 0 up to 2130969675 as its last element.
     */
    public static final int[] a = {2130968664, 2130968671, 2130968672, 2130968877, 2130968878, 2130968879, 2130968880, 2130968881, 2130968882, 2130968921, 2130968946, 2130968947, 2130968973, 2130969094, 2130969101, 2130969109, 2130969110, 2130969113, 2130969127, 2130969147, 2130969276, 2130969359, 2130969428, 2130969447, 2130969448, 2130969560, 2130969563, 2130969665, 2130969675};
    /**
     * b is a one-element array. Its single value 16842931 is also the first element of C4, though
     * the two arrays are separate objects.
     */
    public static final int[] b = {16842931};
    /**
     * k shows the mixed layout: one lower-band value first, then three consecutive upper-band
     * values from 2130969658 to 2130969660. Since both bands are positive, ascending order always
     * places the lower band first.
     */
    public static final int[] k = {16843074, 2130969658, 2130969659, 2130969660};
    /**
     * l contains lower-band values only, from 16842804 to 16843667. Its first value also opens m,
     * so one value can appear in several arrays.
     */
    public static final int[] l = {16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
    public static final int[] m = {16842804, 2130968657, 2130968658, 2130968659, 2130968660, 2130968661, 2130968955, 2130968956, 2130968957, 2130968958, 2130968960, 2130968961, 2130968962, 2130968963, 2130969051, 2130969073, 2130969082, 2130969172, 2130969258, 2130969613, 2130969642};
    /**
     * n reaches both ends of the upper band, 2130968579 and 2130969734, after two lower-band
     * values. Every element stays below Integer.MAX_VALUE, 2147483647, so signed int comparison
     * orders them exactly as their magnitudes, and a binary search over this sorted array works as
     * written.
     */
    public static final int[] n = {16842839, 16842926, 2130968579, 2130968580, 2130968581, 2130968582, 2130968583, 2130968584, 2130968585, 2130968586, 2130968587, 2130968588, 2130968589, 2130968590, 2130968591, 2130968593, 2130968594, 2130968595, 2130968596, 2130968597, 2130968598, 2130968599, 2130968600, 2130968601, 2130968602, 2130968603, 2130968604, 2130968605, 2130968606, 2130968607, 2130968608, 2130968609, 2130968610, 2130968611, 2130968616, 2130968633, 2130968634, 2130968635, 2130968636, 2130968656, 2130968696, 2130968714, 2130968715, 2130968716, 2130968717, 2130968718, 2130968724, 2130968725, 2130968784, 2130968793, 2130968845, 2130968846, 2130968847, 2130968848, 2130968849, 2130968850, 2130968851, 2130968858, 2130968859, 2130968866, 2130968892, 2130968937, 2130968942, 2130968943, 2130968948, 2130968950, 2130968965, 2130968966, 2130968969, 2130968970, 2130968972, 2130969109, 2130969125, 2130969261, 2130969262, 2130969263, 2130969264, 2130969267, 2130969268, 2130969269, 2130969270, 2130969271, 2130969272, 2130969273, 2130969274, 2130969275, 2130969385, 2130969386, 2130969387, 2130969427, 2130969429, 2130969452, 2130969454, 2130969455, 2130969456, 2130969482, 2130969487, 2130969489, 2130969490, 2130969532, 2130969533, 2130969577, 2130969624, 2130969626, 2130969627, 2130969628, 2130969630, 2130969631, 2130969632, 2130969633, 2130969637, 2130969638, 2130969677, 2130969678, 2130969679, 2130969680, 2130969715, 2130969725, 2130969726, 2130969727, 2130969728, 2130969729, 2130969730, 2130969731, 2130969732, 2130969733, 2130969734};
    public static final int[] o = {2130968641};
    public static final int[] p = {16843173, 16843551, 16844359, 2130968642, 2130969168};
    public static final int[] q = {16843015, 2130968719, 2130968726, 2130968727};
    /**
     * P2 holds every value of r except 2130969716, plus 16843189, 16843190 and 2130968936. Nothing
     * ties the two arrays, so an edit to one leaves the other as it is.
     */
    public static final int[] r = {16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968646, 2130968681, 2130968682, 2130968683, 2130968782, 2130968873, 2130968954, 2130969053, 2130969054, 2130969055, 2130969056, 2130969057, 2130969058, 2130969059, 2130969060, 2130969061, 2130969062, 2130969063, 2130969064, 2130969065, 2130969067, 2130969068, 2130969069, 2130969070, 2130969071, 2130969186, 2130969187, 2130969188, 2130969189, 2130969190, 2130969191, 2130969192, 2130969193, 2130969194, 2130969195, 2130969196, 2130969197, 2130969198, 2130969199, 2130969200, 2130969201, 2130969202, 2130969203, 2130969204, 2130969205, 2130969206, 2130969207, 2130969208, 2130969209, 2130969210, 2130969211, 2130969212, 2130969213, 2130969214, 2130969215, 2130969216, 2130969217, 2130969218, 2130969219, 2130969220, 2130969221, 2130969222, 2130969223, 2130969224, 2130969225, 2130969226, 2130969227, 2130969229, 2130969230, 2130969231, 2130969232, 2130969233, 2130969234, 2130969235, 2130969236, 2130969349, 2130969350, 2130969393, 2130969417, 2130969697, 2130969699, 2130969716};
    /**
     * a1 also overlaps r but is not a subset of it. It adds values such as 16842965 to 16842969,
     * 2130968870, 2130969174 and 2130969248, and it lacks r's block from 16843551 to 16843560.
     */
    public static final int[] a1 = {16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16842972, 16843039, 16843040, 16843071, 16843072, 16843699, 16843700, 16843840, 2130968681, 2130968682, 2130968683, 2130968782, 2130968870, 2130968873, 2130969053, 2130969054, 2130969055, 2130969056, 2130969057, 2130969058, 2130969059, 2130969060, 2130969061, 2130969062, 2130969063, 2130969064, 2130969065, 2130969067, 2130969068, 2130969069, 2130969070, 2130969071, 2130969174, 2130969186, 2130969187, 2130969188, 2130969189, 2130969190, 2130969191, 2130969192, 2130969193, 2130969194, 2130969195, 2130969196, 2130969197, 2130969198, 2130969199, 2130969200, 2130969201, 2130969202, 2130969203, 2130969204, 2130969205, 2130969206, 2130969207, 2130969208, 2130969209, 2130969210, 2130969211, 2130969212, 2130969213, 2130969214, 2130969215, 2130969216, 2130969217, 2130969218, 2130969219, 2130969220, 2130969221, 2130969222, 2130969223, 2130969224, 2130969225, 2130969226, 2130969227, 2130969229, 2130969230, 2130969231, 2130969232, 2130969233, 2130969234, 2130969235, 2130969236, 2130969248};
    public static final int[] M2 = {2130968875, 2130969422};
    public static final int[] c = {16843071};
    public static final int[] P2 = {16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843189, 16843190, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968646, 2130968681, 2130968682, 2130968683, 2130968782, 2130968873, 2130968936, 2130968954, 2130969053, 2130969054, 2130969055, 2130969056, 2130969057, 2130969058, 2130969059, 2130969060, 2130969061, 2130969062, 2130969063, 2130969064, 2130969065, 2130969067, 2130969068, 2130969069, 2130969070, 2130969071, 2130969186, 2130969187, 2130969188, 2130969189, 2130969190, 2130969191, 2130969192, 2130969193, 2130969194, 2130969195, 2130969196, 2130969197, 2130969198, 2130969199, 2130969200, 2130969201, 2130969202, 2130969203, 2130969204, 2130969205, 2130969206, 2130969207, 2130969208, 2130969209, 2130969210, 2130969211, 2130969212, 2130969213, 2130969214, 2130969215, 2130969216, 2130969217, 2130969218, 2130969219, 2130969220, 2130969221, 2130969222, 2130969223, 2130969224, 2130969225, 2130969226, 2130969227, 2130969229, 2130969230, 2130969231, 2130969232, 2130969233, 2130969234, 2130969235, 2130969236, 2130969349, 2130969350, 2130969393, 2130969417, 2130969697, 2130969699};
    /**
     * c3 is upper-band only, with 2130968655 first and a break between 2130968920 and 2130968922
     * where 2130968921 is left out.
     */
    public static final int[] c3 = {2130968655, 2130968915, 2130968916, 2130968917, 2130968918, 2130968919, 2130968920, 2130968922, 2130968923};
    public static final int[] m3 = {2130968653, 2130968654, 2130968678, 2130968844, 2130968959, 2130969087, 2130969531, 2130969646};
    public static final int[] n3 = {2130969074, 2130969075, 2130969076, 2130969077, 2130969078, 2130969079, 2130969080};
    public static final int[] o3 = {16844082, 16844083, 16844095, 16844143, 16844144, 2130969072, 2130969081, 2130969082, 2130969083, 2130969704};
    public static final int[] p3 = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
    public static final int[] q3 = {16843173, 16844052};
    public static final int[] r3 = {2130968644, 2130968712, 2130968891, 2130968912, 2130969377, 2130969466, 2130969467, 2130969470, 2130969718};
    /**
     * s3 keeps both 16843552 and 16843553, which t3 and v3 drop. It ends at 2130969699 instead of
     * adding their four trailing values above 2130969718.
     */
    public static final int[] s3 = {16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130968914, 2130969086, 2130969349, 2130969351, 2130969697, 2130969699};
    public static final int[] t3 = {16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130968914, 2130969086, 2130969349, 2130969351, 2130969697, 2130969699, 2130969720, 2130969721, 2130969722, 2130969723};
    /**
     * d repeats five of a's values, 2130968664, 2130968671, 2130969094, 2130969563 and 2130969675,
     * and adds 2130968835, which a lacks.
     */
    public static final int[] d = {2130968664, 2130968671, 2130968835, 2130969094, 2130969563, 2130969675};
    public static final int[] u3 = {2130968914, 2130968954, 2130969086, 2130969165, 2130969351, 2130969393, 2130969395, 2130969396, 2130969397, 2130969398, 2130969524, 2130969697};
    /**
     * v3 matches t3 in every position up to its last four. There v3 has 2130969719 to 2130969722
     * where t3 has 2130969720 to 2130969723, so an index into one of those slots yields a value
     * one lower in v3.
     */
    public static final int[] v3 = {16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130968914, 2130969086, 2130969349, 2130969351, 2130969697, 2130969699, 2130969719, 2130969720, 2130969721, 2130969722};
    public static final int[] w3 = {2130969086, 2130969351, 2130969352, 2130969353, 2130969367, 2130969369, 2130969370, 2130969701, 2130969702, 2130969703};
    /**
     * x3 runs through the block from 2130969186 as r does but skips 2130969217, so the two differ
     * even where the range looks continuous.
     */
    public static final int[] x3 = {16842948, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843701, 16843702, 2130968681, 2130968682, 2130968683, 2130968782, 2130968873, 2130969186, 2130969187, 2130969188, 2130969189, 2130969190, 2130969191, 2130969192, 2130969193, 2130969194, 2130969195, 2130969196, 2130969197, 2130969198, 2130969199, 2130969200, 2130969201, 2130969202, 2130969203, 2130969204, 2130969205, 2130969206, 2130969207, 2130969208, 2130969209, 2130969210, 2130969211, 2130969212, 2130969213, 2130969214, 2130969215, 2130969216, 2130969218, 2130969219, 2130969220, 2130969221, 2130969222, 2130969223, 2130969224, 2130969225, 2130969226, 2130969227, 2130969229, 2130969230, 2130969231, 2130969232, 2130969233, 2130969234, 2130969235, 2130969236, 2130969310, 2130969314, 2130969334, 2130969339};
    public static final int[] B4 = {16842927, 16842948, 16843046, 16843047, 16843048, 2130968947, 2130968949, 2130969315, 2130969503};
    public static final int[] C4 = {16842931, 16842996, 16842997, 16843137};
    public static final int[] D4 = {16843436, 16843437};
    public static final int[] E4 = {16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
    /**
     * F4 starts with 16842754, the second-smallest lower-band value in the class, and has thirteen
     * lower-band elements before its upper-band ones.
     */
    public static final int[] F4 = {16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234, 16843235, 16843236, 16843237, 16843375, 2130968592, 2130968612, 2130968614, 2130968643, 2130968876, 2130969120, 2130969121, 2130969366, 2130969501, 2130969682};
    public static final int[] G4 = {16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969444, 2130969558};
    public static final int[] e = {2130969023, 2130969133};
    public static final int[] H4 = {2130969340, 2130969341, 2130969342, 2130969343, 2130969344, 2130969345};
    public static final int[] I4 = {2130968646, 2130968954, 2130969348, 2130969350, 2130969393, 2130969697};
    public static final int[] P4 = {2130969368, 2130969371};
    public static final int[] Q4 = {2130968651, 2130968913, 2130969174, 2130969346, 2130969349, 2130969505};
    public static final int[] R4 = {2130968928, 2130969175};
    public static final int[] S4 = {2130969609, 2130969610, 2130969611};
    public static final int[] T4 = {2130968823, 2130969608};
    public static final int[] U4 = {2130968951, 2130968952, 2130968953, 2130969257, 2130969306, 2130969313, 2130969354, 2130969362, 2130969372, 2130969683, 2130969684, 2130969685};
    public static final int[] V4 = {16843126, 16843465, 2130969376};
    public static final int[] W4 = {2130969547};
    /**
     * f puts 16842994, which J5 also holds at index 1, ahead of seven upper-band values.
     */
    public static final int[] f = {16842994, 2130968721, 2130968722, 2130969265, 2130969266, 2130969355, 2130969508, 2130969520};
    public static final int[] X4 = {16842972, 16843551, 2130969217, 2130969349, 2130969716};
    public static final int[] c5 = {2130969378, 2130969384};
    public static final int[] d5 = {16842970, 16843039, 16843296, 16843364, 2130968828, 2130968869, 2130968929, 2130969089, 2130969122, 2130969173, 2130969449, 2130969450, 2130969480, 2130969481, 2130969559, 2130969567, 2130969717};
    public static final int[] e5 = {16842930, 16843126, 16843131, 16843362, 2130969428};
    public static final int[] f5 = {16842960, 2130968874};
    public static final int[] i5 = {16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
    public static final int[] j5 = {16843161};
    public static final int[] k5 = {2130968930};
    public static final int[] l5 = {16843044, 16843045, 16843074, 2130969507, 2130969538, 2130969573, 2130969574, 2130969578, 2130969652, 2130969653, 2130969654, 2130969687, 2130969694, 2130969695};
    /**
     * m5 ends with 2130969073, 2130969082, 2130969613 and 2130969642, all four of which also
     * appear in m.
     */
    public static final int[] m5 = {16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107, 16843108, 16843692, 16844165, 2130969073, 2130969082, 2130969613, 2130969642};
    /**
     * g holds exactly the six values of i5 in the same order, yet each initializer creates its own
     * array. As a result g == i5 is false, and a store into one does not show in the other.
     */
    public static final int[] g = {16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
    public static final int[] n5 = {16842927, 16843072, 2130968720, 2130968836, 2130968837, 2130968877, 2130968878, 2130968879, 2130968880, 2130968881, 2130968882, 2130969276, 2130969277, 2130969308, 2130969332, 2130969356, 2130969357, 2130969428, 2130969560, 2130969561, 2130969562, 2130969665, 2130969667, 2130969668, 2130969669, 2130969670, 2130969671, 2130969672, 2130969673, 2130969674};
    /**
     * o5 is lower-band only: 16843552 to 16843560 in a row, then 16843770 and 16843840, which are
     * also the last two lower-band values of r and P2.
     */
    public static final int[] o5 = {16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840};
    public static final int[] A5 = {16842960, 2130968662, 2130968871, 2130968872, 2130968968, 2130969175, 2130969347, 2130969393, 2130969541, 2130969696, 2130969698};
    /**
     * B5 opens with 2130968874, the same value f5 stores at index 1, then four consecutive values
     * from 2130969458 to 2130969461.
     */
    public static final int[] B5 = {2130968874, 2130969458, 2130969459, 2130969460, 2130969461};
    /**
     * H5 begins with 16842752, the smallest lower-band value in any array here.
     */
    public static final int[] H5 = {16842752, 16842970, 2130969380, 2130969383, 2130969644};
    public static final int[] I5 = {16842964, 2130968673, 2130968674};
    public static final int[] J5 = {16842960, 16842994, 16842995};
    /**
     * 16843161 appears in j5, h and i. In j5 and i it sits at index 0; in h it sits at index 1,
     * behind 16842960.
     */
    public static final int[] h = {16842960, 16843161};
    public static final int[] i = {16843161, 16843849, 16843850, 16843851};
    /**
     * j ends the class with one lower-band value and three upper-band ones, so its valid indexes
     * are 0 to 3. Any other index throws ArrayIndexOutOfBoundsException.
     */
    public static final int[] j = {16843033, 2130969539, 2130969663, 2130969664};
}
