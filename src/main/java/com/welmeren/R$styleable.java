/*
 * Builds a fixed table of 181 int arrays once, in the static initializer that runs when the class
 * is first initialized, and publishes each one through the public static final field attrIdsSet1
 * to attrIdsSet181 with the same number. There are no methods and no instance state: readers index
 * the arrays directly, and every reader shares the same array objects, because final fixes only
 * the reference, not the elements. Within every array the values ascend strictly, so no array
 * holds a value twice, while many values recur across arrays at different indexes. Four arrays are
 * empty, and several pairs hold equal contents but remain separate objects.
 */
package com.welmeren;

/**
 * Declared final, so it cannot be subclassed; it holds only static fields, so nothing here depends
 * on creating an instance.
 */
public final class R$styleable
{
    /**
     * Each attrIdsSetN field is public, static and final: the static block assigns it once and its
     * reference never changes after that, but final does not freeze the elements, so a write
     * through any field is seen by every other reader of that array.
     */
    public static final int[] attrIdsSet1;
    public static final int[] attrIdsSet2;
    public static final int[] attrIdsSet3;
    /**
     * Holds a zero-length array rather than null, so code can test length or loop over it without
     * a null check.
     */
    public static final int[] attrIdsSet4;
    public static final int[] attrIdsSet5;
    public static final int[] attrIdsSet6;
    public static final int[] attrIdsSet7;
    public static final int[] attrIdsSet8;
    public static final int[] attrIdsSet9;
    public static final int[] attrIdsSet10;
    public static final int[] attrIdsSet11;
    public static final int[] attrIdsSet12;
    public static final int[] attrIdsSet13;
    public static final int[] attrIdsSet14;
    public static final int[] attrIdsSet15;
    public static final int[] attrIdsSet16;
    public static final int[] attrIdsSet17;
    public static final int[] attrIdsSet18;
    public static final int[] attrIdsSet19;
    public static final int[] attrIdsSet20;
    public static final int[] attrIdsSet21;
    public static final int[] attrIdsSet22;
    public static final int[] attrIdsSet23;
    public static final int[] attrIdsSet24;
    public static final int[] attrIdsSet25;
    public static final int[] attrIdsSet26;
    public static final int[] attrIdsSet27;
    public static final int[] attrIdsSet28;
    public static final int[] attrIdsSet29;
    public static final int[] attrIdsSet30;
    public static final int[] attrIdsSet31;
    public static final int[] attrIdsSet32;
    public static final int[] attrIdsSet33;
    public static final int[] attrIdsSet34;
    public static final int[] attrIdsSet35;
    public static final int[] attrIdsSet36;
    public static final int[] attrIdsSet37;
    public static final int[] attrIdsSet38;
    public static final int[] attrIdsSet39;
    public static final int[] attrIdsSet40;
    public static final int[] attrIdsSet41;
    public static final int[] attrIdsSet42;
    public static final int[] attrIdsSet43;
    public static final int[] attrIdsSet44;
    public static final int[] attrIdsSet45;
    public static final int[] attrIdsSet46;
    public static final int[] attrIdsSet47;
    public static final int[] attrIdsSet48;
    public static final int[] attrIdsSet49;
    public static final int[] attrIdsSet50;
    public static final int[] attrIdsSet51;
    public static final int[] attrIdsSet52;
    public static final int[] attrIdsSet53;
    public static final int[] attrIdsSet54;
    public static final int[] attrIdsSet55;
    public static final int[] attrIdsSet56;
    public static final int[] attrIdsSet57;
    public static final int[] attrIdsSet58;
    public static final int[] attrIdsSet59;
    public static final int[] attrIdsSet60;
    public static final int[] attrIdsSet61;
    public static final int[] attrIdsSet62;
    public static final int[] attrIdsSet63;
    public static final int[] attrIdsSet64;
    public static final int[] attrIdsSet65;
    public static final int[] attrIdsSet66;
    public static final int[] attrIdsSet67;
    public static final int[] attrIdsSet68;
    public static final int[] attrIdsSet69;
    public static final int[] attrIdsSet70;
    public static final int[] attrIdsSet71;
    public static final int[] attrIdsSet72;
    public static final int[] attrIdsSet73;
    public static final int[] attrIdsSet74;
    public static final int[] attrIdsSet75;
    public static final int[] attrIdsSet76;
    public static final int[] attrIdsSet77;
    public static final int[] attrIdsSet78;
    public static final int[] attrIdsSet79;
    public static final int[] attrIdsSet80;
    /**
     * This field, attrIdsSet82 and attrIdsSet83 also receive zero-length arrays, not null.
     */
    public static final int[] attrIdsSet81;
    public static final int[] attrIdsSet82;
    public static final int[] attrIdsSet83;
    public static final int[] attrIdsSet84;
    public static final int[] attrIdsSet85;
    public static final int[] attrIdsSet86;
    public static final int[] attrIdsSet87;
    public static final int[] attrIdsSet88;
    public static final int[] attrIdsSet89;
    public static final int[] attrIdsSet90;
    public static final int[] attrIdsSet91;
    public static final int[] attrIdsSet92;
    public static final int[] attrIdsSet93;
    public static final int[] attrIdsSet94;
    public static final int[] attrIdsSet95;
    public static final int[] attrIdsSet96;
    public static final int[] attrIdsSet97;
    public static final int[] attrIdsSet98;
    public static final int[] attrIdsSet99;
    public static final int[] attrIdsSet100;
    public static final int[] attrIdsSet101;
    public static final int[] attrIdsSet102;
    public static final int[] attrIdsSet103;
    public static final int[] attrIdsSet104;
    public static final int[] attrIdsSet105;
    public static final int[] attrIdsSet106;
    public static final int[] attrIdsSet107;
    public static final int[] attrIdsSet108;
    public static final int[] attrIdsSet109;
    public static final int[] attrIdsSet110;
    public static final int[] attrIdsSet111;
    public static final int[] attrIdsSet112;
    public static final int[] attrIdsSet113;
    public static final int[] attrIdsSet114;
    public static final int[] attrIdsSet115;
    public static final int[] attrIdsSet116;
    public static final int[] attrIdsSet117;
    public static final int[] attrIdsSet118;
    public static final int[] attrIdsSet119;
    public static final int[] attrIdsSet120;
    public static final int[] attrIdsSet121;
    public static final int[] attrIdsSet122;
    public static final int[] attrIdsSet123;
    public static final int[] attrIdsSet124;
    public static final int[] attrIdsSet125;
    public static final int[] attrIdsSet126;
    public static final int[] attrIdsSet127;
    public static final int[] attrIdsSet128;
    public static final int[] attrIdsSet129;
    public static final int[] attrIdsSet130;
    public static final int[] attrIdsSet131;
    public static final int[] attrIdsSet132;
    public static final int[] attrIdsSet133;
    public static final int[] attrIdsSet134;
    public static final int[] attrIdsSet135;
    public static final int[] attrIdsSet136;
    public static final int[] attrIdsSet137;
    public static final int[] attrIdsSet138;
    public static final int[] attrIdsSet139;
    public static final int[] attrIdsSet140;
    public static final int[] attrIdsSet141;
    public static final int[] attrIdsSet142;
    public static final int[] attrIdsSet143;
    public static final int[] attrIdsSet144;
    public static final int[] attrIdsSet145;
    public static final int[] attrIdsSet146;
    public static final int[] attrIdsSet147;
    public static final int[] attrIdsSet148;
    public static final int[] attrIdsSet149;
    public static final int[] attrIdsSet150;
    public static final int[] attrIdsSet151;
    public static final int[] attrIdsSet152;
    public static final int[] attrIdsSet153;
    public static final int[] attrIdsSet154;
    public static final int[] attrIdsSet155;
    public static final int[] attrIdsSet156;
    public static final int[] attrIdsSet157;
    public static final int[] attrIdsSet158;
    public static final int[] attrIdsSet159;
    public static final int[] attrIdsSet160;
    public static final int[] attrIdsSet161;
    public static final int[] attrIdsSet162;
    public static final int[] attrIdsSet163;
    public static final int[] attrIdsSet164;
    public static final int[] attrIdsSet165;
    public static final int[] attrIdsSet166;
    public static final int[] attrIdsSet167;
    public static final int[] attrIdsSet168;
    public static final int[] attrIdsSet169;
    public static final int[] attrIdsSet170;
    public static final int[] attrIdsSet171;
    public static final int[] attrIdsSet172;
    public static final int[] attrIdsSet173;
    public static final int[] attrIdsSet174;
    public static final int[] attrIdsSet175;
    public static final int[] attrIdsSet176;
    public static final int[] attrIdsSet177;
    public static final int[] attrIdsSet178;
    public static final int[] attrIdsSet179;
    public static final int[] attrIdsSet180;
    /**
     * Last of the 181 fields; being static final, none of them can be assigned anywhere except the
     * static block below.
     */
    public static final int[] attrIdsSet181;

    static {
        // Each intLabelN local only carries its array into the field with the same number and goes
        // out of scope when the block ends. This one has 29 entries, so valid indexes run from 0
        // to 28, and 2130968973 sits at index 12.
        int[] intLabel = new int[]{
                2130968664,
                2130968671,
                2130968672,
                2130968877,
                2130968878,
                2130968879,
                2130968880,
                2130968881,
                2130968882,
                2130968921,
                2130968946,
                2130968947,
                2130968973,
                2130969094,
                2130969101,
                2130969109,
                2130969110,
                2130969113,
                2130969127,
                2130969147,
                2130969276,
                2130969359,
                2130969428,
                2130969447,
                2130969448,
                2130969560,
                2130969563,
                2130969665,
                2130969675
        };
        // The field takes the reference of the finished array, not a copy, so the local and
        // attrIdsSet1 name the same object; the same build-then-assign order repeats for all 181
        // fields.
        attrIdsSet1 = intLabel;
        // Single value 16842931 at index 0; attrIdsSet54 and attrIdsSet89 both start with the same
        // number, so index 0 reads the same in all three.
        int[] intLabel2 = new int[]{
                16842931
        };
        attrIdsSet2 = intLabel2;
        // Single value 16843071; attrIdsSet33 starts with it, and attrIdsSet49, attrIdsSet50 and
        // attrIdsSet52 hold it further in, for example at index 11 in attrIdsSet49.
        int[] intLabel3 = new int[]{
                16843071
        };
        attrIdsSet3 = intLabel3;
        // A zero-length array: length is 0, a loop over it runs no times, and any index read
        // throws ArrayIndexOutOfBoundsException; attrIdsSet81 to attrIdsSet83 are built the same
        // way.
        int[] intLabel4 = new int[0];
        attrIdsSet4 = intLabel4;
        // Six values; five of them, 2130968664, 2130968671, 2130969094, 2130969563 and 2130969675,
        // also appear in attrIdsSet1, while 2130968835 at index 2 does not.
        int[] intLabel5 = new int[]{
                2130968664,
                2130968671,
                2130968835,
                2130969094,
                2130969563,
                2130969675
        };
        attrIdsSet5 = intLabel5;
        // Two values, 2130969023 then 2130969133; because values ascend, index 1 holds the larger
        // one.
        int[] intLabel6 = new int[]{
                2130969023,
                2130969133
        };
        attrIdsSet6 = intLabel6;
        // Two values, 2130968615 and 2130968617; the value between them, 2130968616, is left out
        // here though attrIdsSet22 contains it.
        int[] intLabel7 = new int[]{
                2130968615,
                2130968617
        };
        attrIdsSet7 = intLabel7;
        // One value, 2130968645; java.util.Arrays.binarySearch on this array returns 0 for that
        // value, -1 for anything smaller (insertion point 0) and -2 for anything larger (insertion
        // point 1).
        int[] intLabel8 = new int[]{
                2130968645
        };
        attrIdsSet8 = intLabel8;
        // Three consecutive values, 2130968618 to 2130968620, so index i holds 2130968618 + i for
        // i from 0 to 2.
        int[] intLabel9 = new int[]{
                2130968618,
                2130968619,
                2130968620
        };
        attrIdsSet9 = intLabel9;
        // Eight values; 16842994 at index 0 is the only one under 17000000, and it also opens
        // attrIdsSet130, attrIdsSet131 and attrIdsSet143 and sits at index 3 in attrIdsSet129.
        int[] intLabel10 = new int[]{
                16842994,
                2130968721,
                2130968722,
                2130969265,
                2130969266,
                2130969355,
                2130969508,
                2130969520
        };
        attrIdsSet10 = intLabel10;
        // Three consecutive values, 2130968630 to 2130968632; attrIdsSet22 holds the next four,
        // 2130968633 to 2130968636, but none of these three.
        int[] intLabel11 = new int[]{
                2130968630,
                2130968631,
                2130968632
        };
        attrIdsSet11 = intLabel11;
        // Six values, equal element for element to attrIdsSet156; the two are still separate
        // arrays, so == between the fields is false while java.util.Arrays.equals returns true.
        int[] intLabel12 = new int[]{
                16843036,
                16843156,
                16843157,
                16843158,
                16843532,
                16843533
        };
        attrIdsSet12 = intLabel12;
        // Two values; the second, 16843161, is also the first value of attrIdsSet14 and the only
        // value of attrIdsSet157.
        int[] intLabel13 = new int[]{
                16842960,
                16843161
        };
        attrIdsSet13 = intLabel13;
        // Four values; after 16843161 the other three are consecutive, 16843849 to 16843851.
        int[] intLabel14 = new int[]{
                16843161,
                16843849,
                16843850,
                16843851
        };
        attrIdsSet14 = intLabel14;
        // Eight values; the three under 17000000 take indexes 0 to 2, so 2130968973 lands at index
        // 3 here, while in attrIdsSet1 it is at index 12.
        int[] intLabel15 = new int[]{
                16842964,
                16843919,
                16844096,
                2130968973,
                2130969024,
                2130969255,
                2130969256,
                2130969554
        };
        attrIdsSet15 = intLabel15;
        // Four values from 2130969548 to 2130969552 with 2130969550 left out; attrIdsSet101 holds
        // that value.
        int[] intLabel16 = new int[]{
                2130969548,
                2130969549,
                2130969551,
                2130969552
        };
        attrIdsSet16 = intLabel16;
        // Two consecutive values, 2130969252 and 2130969253; neither falls in the long run of
        // attrIdsSet49, which stops at 2130969236.
        int[] intLabel17 = new int[]{
                2130969252,
                2130969253
        };
        attrIdsSet17 = intLabel17;
        // Four values; one under 17000000 at index 0, then 2130969539 and the consecutive pair
        // 2130969663 and 2130969664.
        int[] intLabel18 = new int[]{
                16843033,
                2130969539,
                2130969663,
                2130969664
        };
        attrIdsSet18 = intLabel18;
        // Four values in the same shape as attrIdsSet18: one small value first, then 2130969658 to
        // 2130969660 in a row; 16843074 also appears at index 2 of attrIdsSet162.
        int[] intLabel19 = new int[]{
                16843074,
                2130969658,
                2130969659,
                2130969660
        };
        attrIdsSet19 = intLabel19;
        // Seven values, all under 17000000; 16842804 at index 0 also starts attrIdsSet21,
        // attrIdsSet38, attrIdsSet106, attrIdsSet171 and attrIdsSet173.
        int[] intLabel20 = new int[]{
                16842804,
                16843117,
                16843118,
                16843119,
                16843120,
                16843666,
                16843667
        };
        attrIdsSet20 = intLabel20;
        // 21 values; after 16842804 come 2130968657 to 2130968661 at indexes 1 to 5, then
        // 2130968955 to 2130968963 without 2130968959, which fills indexes 6 to 13.
        int[] intLabel21 = new int[]{
                16842804,
                2130968657,
                2130968658,
                2130968659,
                2130968660,
                2130968661,
                2130968955,
                2130968956,
                2130968957,
                2130968958,
                2130968960,
                2130968961,
                2130968962,
                2130968963,
                2130969051,
                2130969073,
                2130969082,
                2130969172,
                2130969258,
                2130969613,
                2130969642
        };
        attrIdsSet21 = intLabel21;
        // The largest array here, 127 values: two under 17000000, then a run from 2130968579 to
        // 2130968611 that skips only 2130968592 and fills indexes 2 to 33.
        int[] intLabel22 = new int[]{
                16842839,
                16842926,
                2130968579,
                2130968580,
                2130968581,
                2130968582,
                2130968583,
                2130968584,
                2130968585,
                2130968586,
                2130968587,
                2130968588,
                2130968589,
                2130968590,
                2130968591,
                2130968593,
                2130968594,
                2130968595,
                2130968596,
                2130968597,
                2130968598,
                2130968599,
                2130968600,
                2130968601,
                2130968602,
                2130968603,
                2130968604,
                2130968605,
                2130968606,
                2130968607,
                2130968608,
                2130968609,
                2130968610,
                2130968611,
                2130968616,
                2130968633,
                2130968634,
                2130968635,
                2130968636,
                2130968656,
                2130968696,
                2130968714,
                2130968715,
                2130968716,
                2130968717,
                2130968718,
                2130968724,
                2130968725,
                2130968784,
                2130968793,
                2130968845,
                2130968846,
                2130968847,
                2130968848,
                2130968849,
                2130968850,
                2130968851,
                2130968858,
                2130968859,
                2130968866,
                2130968892,
                2130968937,
                2130968942,
                2130968943,
                2130968948,
                2130968950,
                2130968965,
                2130968966,
                2130968969,
                2130968970,
                2130968972,
                2130969109,
                2130969125,
                2130969261,
                2130969262,
                2130969263,
                2130969264,
                2130969267,
                2130969268,
                2130969269,
                2130969270,
                2130969271,
                2130969272,
                2130969273,
                2130969274,
                2130969275,
                2130969385,
                2130969386,
                2130969387,
                2130969427,
                2130969429,
                2130969452,
                2130969454,
                2130969455,
                2130969456,
                2130969482,
                2130969487,
                2130969489,
                2130969490,
                2130969532,
                2130969533,
                2130969577,
                2130969624,
                2130969626,
                2130969627,
                2130969628,
                2130969630,
                2130969631,
                2130969632,
                2130969633,
                2130969637,
                2130969638,
                2130969677,
                2130969678,
                2130969679,
                2130969680,
                2130969715,
                2130969725,
                2130969726,
                2130969727,
                2130969728,
                2130969729,
                2130969730,
                2130969731,
                2130969732,
                2130969733,
                2130969734
        };
        // Its last ten values, 2130969725 to 2130969734, are consecutive and occupy indexes 117 to
        // 126, the last valid index of this array.
        attrIdsSet22 = intLabel22;
        // One value, 2130969463; attrIdsSet126 holds it at index 14 and attrIdsSet160 at index 16.
        int[] intLabel23 = new int[]{
                2130969463
        };
        attrIdsSet23 = intLabel23;
        // Three values, 2130969337, 2130969431 and 2130969525, none of them adjacent to another.
        int[] intLabel24 = new int[]{
                2130969337,
                2130969431,
                2130969525
        };
        attrIdsSet24 = intLabel24;
        // Two values; 2130969489 at index 1 also appears in attrIdsSet22.
        int[] intLabel25 = new int[]{
                16843534,
                2130969489
        };
        attrIdsSet25 = intLabel25;
        // Seven values, none under 17000000; index 3 holds 2130969111, between three values below
        // 2130968680 and three above 2130969300.
        int[] intLabel26 = new int[]{
                2130968665,
                2130968675,
                2130968677,
                2130969111,
                2130969309,
                2130969365,
                2130969714
        };
        attrIdsSet26 = intLabel26;
        // Nine values; 16843065 at index 0, then eight from 2130969099 up; only 2130969688 of its
        // top three also appears in attrIdsSet147.
        int[] intLabel27 = new int[]{
                16843065,
                2130969099,
                2130969128,
                2130969335,
                2130969500,
                2130969502,
                2130969688,
                2130969691,
                2130969693
        };
        attrIdsSet27 = intLabel27;
        // Eleven values; its last three, 2130969379, 2130969381 and 2130969382, are exactly
        // attrIdsSet78, at indexes 8 to 10 here and 0 to 2 there.
        int[] intLabel28 = new int[]{
                2130968673,
                2130968973,
                2130969037,
                2130969038,
                2130969039,
                2130969040,
                2130969041,
                2130969102,
                2130969379,
                2130969381,
                2130969382
        };
        attrIdsSet28 = intLabel28;
        // Twelve values; it opens like attrIdsSet28 with 2130968673 and 2130968973, then differs
        // from index 2 on.
        int[] intLabel29 = new int[]{
                2130968673,
                2130968973,
                2130969139,
                2130969142,
                2130969144,
                2130969145,
                2130969148,
                2130969160,
                2130969161,
                2130969162,
                2130969171,
                2130969332
        };
        attrIdsSet29 = intLabel29;
        // 13 values; 2130968686 to 2130968690 sit at indexes 2 to 6, 2130968691 is skipped, and
        // 2130968692 follows at index 7; the skipped value is the only entry of attrIdsSet141.
        int[] intLabel30 = new int[]{
                16843840,
                2130968673,
                2130968686,
                2130968687,
                2130968688,
                2130968689,
                2130968690,
                2130968692,
                2130968693,
                2130968694,
                2130969088,
                2130969493,
                2130969496
        };
        attrIdsSet30 = intLabel30;
        // One value, 2130968641, at index 0; reading index 1 here throws
        // ArrayIndexOutOfBoundsException.
        int[] intLabel31 = new int[]{
                2130968641
        };
        attrIdsSet31 = intLabel31;
        int[] intLabel32 = new int[]{
                2130969451,
                2130969498
        };
        attrIdsSet32 = intLabel32;
        // 13 values: 16843071 and 16843072 lead, then 2130968728 to 2130968734 without 2130968731,
        // then 2130968883 to 2130968889 without 2130968885 and 2130968888; attrIdsSet145 holds
        // that second run complete.
        int[] intLabel33 = new int[]{
                16843071,
                16843072,
                2130968728,
                2130968729,
                2130968730,
                2130968732,
                2130968733,
                2130968734,
                2130968883,
                2130968884,
                2130968886,
                2130968887,
                2130968889
        };
        attrIdsSet33 = intLabel33;
        // 27 values, all between 2130968736 and 2130968779; values this range leaves out, such as
        // 2130968743 and 2130968744, are the first values of attrIdsSet36 and attrIdsSet35.
        int[] intLabel34 = new int[]{
                2130968736,
                2130968737,
                2130968738,
                2130968739,
                2130968740,
                2130968741,
                2130968742,
                2130968746,
                2130968749,
                2130968751,
                2130968752,
                2130968753,
                2130968757,
                2130968762,
                2130968765,
                2130968766,
                2130968767,
                2130968769,
                2130968770,
                2130968771,
                2130968772,
                2130968773,
                2130968774,
                2130968775,
                2130968777,
                2130968778,
                2130968779
        };
        attrIdsSet34 = intLabel34;
        // Six values; its last, 2130968781, is also the last of attrIdsSet36, while 2130968756
        // appears in neither attrIdsSet34 nor attrIdsSet36.
        int[] intLabel35 = new int[]{
                2130968744,
                2130968745,
                2130968747,
                2130968748,
                2130968756,
                2130968781
        };
        attrIdsSet35 = intLabel35;
        // 20 values; it shares 2130968746, 2130968749, 2130968751 and 2130968757 with attrIdsSet34
        // but starts lower, at 2130968743.
        int[] intLabel36 = new int[]{
                2130968743,
                2130968746,
                2130968749,
                2130968751,
                2130968757,
                2130968759,
                2130968760,
                2130968761,
                2130968763,
                2130968765,
                2130968766,
                2130968767,
                2130968768,
                2130968769,
                2130968776,
                2130968777,
                2130968778,
                2130968779,
                2130968780,
                2130968781
        };
        attrIdsSet36 = intLabel36;
        // Six values, all of which recur in attrIdsSet164 and attrIdsSet165; those two insert
        // 16843627, 16843628, 2130969579 and 2130969580 around them, for ten values each.
        int[] intLabel37 = new int[]{
                16843247,
                16843248,
                16843249,
                2130968945,
                2130969569,
                2130969570
        };
        attrIdsSet37 = intLabel37;
        // 42 values: seven under 17000000, then a run from 2130968787 that leaves out 2130968789,
        // 2130968790, 2130968793 and 2130968797; attrIdsSet101 holds 2130968789 and 2130968790.
        int[] intLabel38 = new int[]{
                16842804,
                16842901,
                16842904,
                16842923,
                16843039,
                16843087,
                16843237,
                2130968787,
                2130968788,
                2130968791,
                2130968792,
                2130968794,
                2130968795,
                2130968796,
                2130968798,
                2130968799,
                2130968800,
                2130968801,
                2130968802,
                2130968803,
                2130968804,
                2130968809,
                2130968810,
                2130968811,
                2130968813,
                2130968828,
                2130968829,
                2130968830,
                2130968831,
                2130968832,
                2130968833,
                2130968834,
                2130968986,
                2130969100,
                2130969114,
                2130969119,
                2130969465,
                2130969493,
                2130969496,
                2130969504,
                2130969639,
                2130969643
        };
        // The last six values, 2130969465, 2130969493, 2130969496, 2130969504, 2130969639 and
        // 2130969643, sit at indexes 36 to 41.
        attrIdsSet38 = intLabel38;
        // Seven values; attrIdsSet98 shares 2130969491 and 2130969523 with it but has 2130968785
        // in place of the other five.
        int[] intLabel39 = new int[]{
                2130968786,
                2130968805,
                2130968806,
                2130968807,
                2130969491,
                2130969521,
                2130969523
        };
        attrIdsSet39 = intLabel39;
        // Five consecutive values, 2130968817 to 2130968821, so each value equals 2130968817 plus
        // its index.
        int[] intLabel40 = new int[]{
                2130968817,
                2130968818,
                2130968819,
                2130968820,
                2130968821
        };
        attrIdsSet40 = intLabel40;
        // Three values; 2130969130 is skipped between 2130969129 and 2130969131 and is held by
        // attrIdsSet90 instead.
        int[] intLabel41 = new int[]{
                2130969129,
                2130969131,
                2130969132
        };
        attrIdsSet41 = intLabel41;
        // Two values, 2130968824 and 2130968827; the values between them, 2130968825 and
        // 2130968826, open attrIdsSet43 and attrIdsSet107.
        int[] intLabel42 = new int[]{
                2130968824,
                2130968827
        };
        attrIdsSet42 = intLabel42;
        // Three values; 2130969301 at index 1 is also the only entry of attrIdsSet136.
        int[] intLabel43 = new int[]{
                2130968825,
                2130969301,
                2130969492
        };
        attrIdsSet43 = intLabel43;
        // Three values, with 2130968842 at index 0 and two values above 2130969600 after it.
        int[] intLabel44 = new int[]{
                2130968842,
                2130969612,
                2130969636
        };
        attrIdsSet44 = intLabel44;
        // 17 values; 2130969026 to 2130969032 are consecutive at indexes 3 to 9, and 2130969665
        // and 2130969666 form another adjacent pair.
        int[] intLabel45 = new int[]{
                2130968840,
                2130968841,
                2130968890,
                2130969026,
                2130969027,
                2130969028,
                2130969029,
                2130969030,
                2130969031,
                2130969032,
                2130969312,
                2130969472,
                2130969474,
                2130969555,
                2130969665,
                2130969666,
                2130969676
        };
        attrIdsSet45 = intLabel45;
        // Two consecutive values, 2130969181 and 2130969182.
        int[] intLabel46 = new int[]{
                2130969181,
                2130969182
        };
        attrIdsSet46 = intLabel46;
        // Five values; three under 17000000 come first, so 2130968642 is at index 3 and 2130969168
        // at index 4.
        int[] intLabel47 = new int[]{
                16843173,
                16843551,
                16844359,
                2130968642,
                2130969168
        };
        attrIdsSet47 = intLabel47;
        // Four values; 2130968726 at index 2 also starts attrIdsSet102 and attrIdsSet103.
        int[] intLabel48 = new int[]{
                16843015,
                2130968719,
                2130968726,
                2130968727
        };
        attrIdsSet48 = intLabel48;
        // 109 values; indexes 0 to 26 hold the 27 values under 17000000, 2130969053 to 2130969071
        // without 2130969066 fill indexes 34 to 51, and from index 52 a run from 2130969186 to
        // 2130969236 leaves out only 2130969228.
        int[] intLabel49 = new int[]{
                16842948,
                16842960,
                16842972,
                16842996,
                16842997,
                16842999,
                16843000,
                16843001,
                16843002,
                16843039,
                16843040,
                16843071,
                16843072,
                16843551,
                16843552,
                16843553,
                16843554,
                16843555,
                16843556,
                16843557,
                16843558,
                16843559,
                16843560,
                16843701,
                16843702,
                16843770,
                16843840,
                2130968646,
                2130968681,
                2130968682,
                2130968683,
                2130968782,
                2130968873,
                2130968954,
                2130969053,
                2130969054,
                2130969055,
                2130969056,
                2130969057,
                2130969058,
                2130969059,
                2130969060,
                2130969061,
                2130969062,
                2130969063,
                2130969064,
                2130969065,
                2130969067,
                2130969068,
                2130969069,
                2130969070,
                2130969071,
                2130969186,
                2130969187,
                2130969188,
                2130969189,
                2130969190,
                2130969191,
                2130969192,
                2130969193,
                2130969194,
                2130969195,
                2130969196,
                2130969197,
                2130969198,
                2130969199,
                2130969200,
                2130969201,
                2130969202,
                2130969203,
                2130969204,
                2130969205,
                2130969206,
                2130969207,
                2130969208,
                2130969209,
                2130969210,
                2130969211,
                2130969212,
                2130969213,
                2130969214,
                2130969215,
                2130969216,
                2130969217,
                2130969218,
                2130969219,
                2130969220,
                2130969221,
                2130969222,
                2130969223,
                2130969224,
                2130969225,
                2130969226,
                2130969227,
                2130969229,
                2130969230,
                2130969231,
                2130969232,
                2130969233,
                2130969234,
                2130969235,
                2130969236,
                2130969349,
                2130969350,
                2130969393,
                2130969417,
                2130969697,
                2130969699,
                2130969716
        };
        // attrIdsSet52 is this same list with 16843189, 16843190 and 2130968936 added and the
        // final 2130969716 dropped, which gives it 111 values and shifts its indexes against this
        // array.
        attrIdsSet49 = intLabel49;
        // 90 values; it shares the 2130969053 to 2130969071 block and the 2130969186 to 2130969236
        // run with attrIdsSet49, but its small values differ, including 16842965 to 16842969, and
        // it ends with 2130969248.
        int[] intLabel50 = new int[]{
                16842948,
                16842965,
                16842966,
                16842967,
                16842968,
                16842969,
                16842972,
                16843039,
                16843040,
                16843071,
                16843072,
                16843699,
                16843700,
                16843840,
                2130968681,
                2130968682,
                2130968683,
                2130968782,
                2130968870,
                2130968873,
                2130969053,
                2130969054,
                2130969055,
                2130969056,
                2130969057,
                2130969058,
                2130969059,
                2130969060,
                2130969061,
                2130969062,
                2130969063,
                2130969064,
                2130969065,
                2130969067,
                2130969068,
                2130969069,
                2130969070,
                2130969071,
                2130969174,
                2130969186,
                2130969187,
                2130969188,
                2130969189,
                2130969190,
                2130969191,
                2130969192,
                2130969193,
                2130969194,
                2130969195,
                2130969196,
                2130969197,
                2130969198,
                2130969199,
                2130969200,
                2130969201,
                2130969202,
                2130969203,
                2130969204,
                2130969205,
                2130969206,
                2130969207,
                2130969208,
                2130969209,
                2130969210,
                2130969211,
                2130969212,
                2130969213,
                2130969214,
                2130969215,
                2130969216,
                2130969217,
                2130969218,
                2130969219,
                2130969220,
                2130969221,
                2130969222,
                2130969223,
                2130969224,
                2130969225,
                2130969226,
                2130969227,
                2130969229,
                2130969230,
                2130969231,
                2130969232,
                2130969233,
                2130969234,
                2130969235,
                2130969236,
                2130969248
        };
        attrIdsSet50 = intLabel50;
        // Two values; 2130968875 also appears at index 2 of attrIdsSet62.
        int[] intLabel51 = new int[]{
                2130968875,
                2130969422
        };
        attrIdsSet51 = intLabel51;
        // 111 values; 2130968954 sits at index 36 here but at index 33 in attrIdsSet49, because
        // three extra values come before it.
        int[] intLabel52 = new int[]{
                16842948,
                16842960,
                16842972,
                16842996,
                16842997,
                16842999,
                16843000,
                16843001,
                16843002,
                16843039,
                16843040,
                16843071,
                16843072,
                16843189,
                16843190,
                16843551,
                16843552,
                16843553,
                16843554,
                16843555,
                16843556,
                16843557,
                16843558,
                16843559,
                16843560,
                16843701,
                16843702,
                16843770,
                16843840,
                2130968646,
                2130968681,
                2130968682,
                2130968683,
                2130968782,
                2130968873,
                2130968936,
                2130968954,
                2130969053,
                2130969054,
                2130969055,
                2130969056,
                2130969057,
                2130969058,
                2130969059,
                2130969060,
                2130969061,
                2130969062,
                2130969063,
                2130969064,
                2130969065,
                2130969067,
                2130969068,
                2130969069,
                2130969070,
                2130969071,
                2130969186,
                2130969187,
                2130969188,
                2130969189,
                2130969190,
                2130969191,
                2130969192,
                2130969193,
                2130969194,
                2130969195,
                2130969196,
                2130969197,
                2130969198,
                2130969199,
                2130969200,
                2130969201,
                2130969202,
                2130969203,
                2130969204,
                2130969205,
                2130969206,
                2130969207,
                2130969208,
                2130969209,
                2130969210,
                2130969211,
                2130969212,
                2130969213,
                2130969214,
                2130969215,
                2130969216,
                2130969217,
                2130969218,
                2130969219,
                2130969220,
                2130969221,
                2130969222,
                2130969223,
                2130969224,
                2130969225,
                2130969226,
                2130969227,
                2130969229,
                2130969230,
                2130969231,
                2130969232,
                2130969233,
                2130969234,
                2130969235,
                2130969236,
                2130969349,
                2130969350,
                2130969393,
                2130969417,
                2130969697,
                2130969699
        };
        attrIdsSet52 = intLabel52;
        // Two values, 2130969167 and 2130969553, at indexes 0 and 1.
        int[] intLabel53 = new int[]{
                2130969167,
                2130969553
        };
        attrIdsSet53 = intLabel53;
        // Seven values; 16842931 at index 0 is the only value of attrIdsSet2, and 2130969239 and
        // 2130969240 close the array as a consecutive pair.
        int[] intLabel54 = new int[]{
                16842931,
                2130969177,
                2130969178,
                2130969180,
                2130969228,
                2130969239,
                2130969240
        };
        attrIdsSet54 = intLabel54;
        // Nine values; 2130968915 to 2130968920 are consecutive at indexes 1 to 6, then 2130968921
        // is skipped, a value attrIdsSet1 holds.
        int[] intLabel55 = new int[]{
                2130968655,
                2130968915,
                2130968916,
                2130968917,
                2130968918,
                2130968919,
                2130968920,
                2130968922,
                2130968923
        };
        attrIdsSet55 = intLabel55;
        // Three values, 2130968754, 2130968758 and 2130968764, none of which attrIdsSet34 or
        // attrIdsSet36 contains.
        int[] intLabel56 = new int[]{
                2130968754,
                2130968758,
                2130968764
        };
        attrIdsSet56 = intLabel56;
        // 14 values, each also present in attrIdsSet125, attrIdsSet159 and attrIdsSet160;
        // attrIdsSet126 has all of them except 2130968679.
        int[] intLabel57 = new int[]{
                2130968621,
                2130968622,
                2130968679,
                2130968680,
                2130968713,
                2130969423,
                2130969424,
                2130969475,
                2130969476,
                2130969477,
                2130969478,
                2130969479,
                2130969686,
                2130969705
        };
        attrIdsSet57 = intLabel57;
        // Twelve values; indexes 0 to 5 hold 16843250 to 16843255 in a row, and 2130968938 to
        // 2130968940 follow at indexes 6 to 8.
        int[] intLabel58 = new int[]{
                16843250,
                16843251,
                16843252,
                16843253,
                16843254,
                16843255,
                2130968938,
                2130968939,
                2130968940,
                2130968944,
                2130969361,
                2130969430
        };
        attrIdsSet58 = intLabel58;
        // Eight values; 2130968959 at index 4 is the value that attrIdsSet21 skips in its
        // 2130968955 to 2130968963 run.
        int[] intLabel59 = new int[]{
                2130968653,
                2130968654,
                2130968678,
                2130968844,
                2130968959,
                2130969087,
                2130969531,
                2130969646
        };
        attrIdsSet59 = intLabel59;
        // 27 consecutive values, 2130968989 to 2130969015, so index i holds 2130968989 + i; index
        // 26 gives 2130969015.
        int[] intLabel60 = new int[]{
                2130968989,
                2130968990,
                2130968991,
                2130968992,
                2130968993,
                2130968994,
                2130968995,
                2130968996,
                2130968997,
                2130968998,
                2130968999,
                2130969000,
                2130969001,
                2130969002,
                2130969003,
                2130969004,
                2130969005,
                2130969006,
                2130969007,
                2130969008,
                2130969009,
                2130969010,
                2130969011,
                2130969012,
                2130969013,
                2130969014,
                2130969015
        };
        attrIdsSet60 = intLabel60;
        // One value, 2130969710, which is also the last entry of attrIdsSet92.
        int[] intLabel61 = new int[]{
                2130969710
        };
        attrIdsSet61 = intLabel61;
        // Five values; 2130969276 at index 4 also appears at index 20 of attrIdsSet1.
        int[] intLabel62 = new int[]{
                2130968647,
                2130968838,
                2130968875,
                2130969092,
                2130969276
        };
        attrIdsSet62 = intLabel62;
        // Six values; 2130968973 at index 1 is shared with many arrays here, among them
        // attrIdsSet1, attrIdsSet15 and attrIdsSet28, each at a different index.
        int[] intLabel63 = new int[]{
                2130968839,
                2130968973,
                2130969033,
                2130969100,
                2130969504,
                2130969518
        };
        attrIdsSet63 = intLabel63;
        // Two consecutive values; the first, 2130968684, is the only value of attrIdsSet66.
        int[] intLabel64 = new int[]{
                2130968684,
                2130968685
        };
        attrIdsSet64 = intLabel64;
        // 17 values; the pair 2130969493 and 2130969496 at indexes 13 and 14 is the whole of
        // attrIdsSet104.
        int[] intLabel65 = new int[]{
                16842766,
                2130968673,
                2130968674,
                2130968695,
                2130968973,
                2130968986,
                2130969042,
                2130969043,
                2130969100,
                2130969112,
                2130969311,
                2130969445,
                2130969465,
                2130969493,
                2130969496,
                2130969504,
                2130969707
        };
        attrIdsSet65 = intLabel65;
        // One value, equal to index 0 of attrIdsSet64 but held in its own array.
        int[] intLabel66 = new int[]{
                2130968684
        };
        attrIdsSet66 = intLabel66;
        // Two values, 2130969156 and 2130969259, at indexes 0 and 1.
        int[] intLabel67 = new int[]{
                2130969156,
                2130969259
        };
        attrIdsSet67 = intLabel67;
        // Seven consecutive values, 2130969074 to 2130969080, so index 6 holds 2130969080.
        int[] intLabel68 = new int[]{
                2130969074,
                2130969075,
                2130969076,
                2130969077,
                2130969078,
                2130969079,
                2130969080
        };
        attrIdsSet68 = intLabel68;
        // Ten values; five under 17000000 come first, then 2130969072 and the consecutive
        // 2130969081 to 2130969083; attrIdsSet21 also holds 2130969082.
        int[] intLabel69 = new int[]{
                16844082,
                16844083,
                16844095,
                16844143,
                16844144,
                2130969072,
                2130969081,
                2130969082,
                2130969083,
                2130969704
        };
        attrIdsSet69 = intLabel69;
        // Three values; 2130969084 at index 2 is one more than the last of attrIdsSet69's run but
        // is not in that array.
        int[] intLabel70 = new int[]{
                16843017,
                16843264,
                2130969084
        };
        attrIdsSet70 = intLabel70;
        // Three values, all under 17000000; attrIdsSet72 is the same list without the middle value
        // 16842960.
        int[] intLabel71 = new int[]{
                16842755,
                16842960,
                16842961
        };
        attrIdsSet71 = intLabel71;
        // Two values; 16842961 is at index 1 here but at index 2 in attrIdsSet71, so code cannot
        // reuse one array's index for the other.
        int[] intLabel72 = new int[]{
                16842755,
                16842961
        };
        attrIdsSet72 = intLabel72;
        // Twelve values, all under 17000000; the last four, 16844048 to 16844051, are consecutive.
        int[] intLabel73 = new int[]{
                16843165,
                16843166,
                16843169,
                16843170,
                16843171,
                16843172,
                16843265,
                16843275,
                16844048,
                16844049,
                16844050,
                16844051
        };
        attrIdsSet73 = intLabel73;
        // Two values; 16843173 also opens attrIdsSet47, and 16844052 is one more than the last
        // value of attrIdsSet73.
        int[] intLabel74 = new int[]{
                16843173,
                16844052
        };
        attrIdsSet74 = intLabel74;
        // Seven values; 2130968867 and 2130968868 form a pair at indexes 1 and 2, as do 2130969468
        // and 2130969469 at indexes 4 and 5.
        int[] intLabel75 = new int[]{
                2130968637,
                2130968867,
                2130968868,
                2130969375,
                2130969468,
                2130969469,
                2130969708
        };
        attrIdsSet75 = intLabel75;
        // 14 values; 16842996 to 16843002 in a row at indexes 0 to 6, then 2130969183 to
        // 2130969185 and 2130969249 to 2130969251 as two short runs.
        int[] intLabel76 = new int[]{
                16842996,
                16842997,
                16842998,
                16842999,
                16843000,
                16843001,
                16843002,
                2130969183,
                2130969184,
                2130969185,
                2130969237,
                2130969249,
                2130969250,
                2130969251
        };
        attrIdsSet76 = intLabel76;
        // Nine values; 2130969466 and 2130969467 sit together at indexes 5 and 6, and 2130969718
        // is last, at index 8.
        int[] intLabel77 = new int[]{
                2130968644,
                2130968712,
                2130968891,
                2130968912,
                2130969377,
                2130969466,
                2130969467,
                2130969470,
                2130969718
        };
        attrIdsSet77 = intLabel77;
        // Three values, the same as the last three of attrIdsSet28 but in a separate array.
        int[] intLabel78 = new int[]{
                2130969379,
                2130969381,
                2130969382
        };
        attrIdsSet78 = intLabel78;
        // 18 values; 16843551 to 16843560 fill indexes 0 to 9, followed by 16843770 and 16843840,
        // then six values from 2130968914 up.
        int[] intLabel79 = new int[]{
                16843551,
                16843552,
                16843553,
                16843554,
                16843555,
                16843556,
                16843557,
                16843558,
                16843559,
                16843560,
                16843770,
                16843840,
                2130968914,
                2130969086,
                2130969349,
                2130969351,
                2130969697,
                2130969699
        };
        attrIdsSet79 = intLabel79;
        // 20 values; it drops 16843552 and 16843553 from the start of attrIdsSet79, keeps the
        // other 16 in order, and appends 2130969720 to 2130969723.
        int[] intLabel80 = new int[]{
                16843551,
                16843554,
                16843555,
                16843556,
                16843557,
                16843558,
                16843559,
                16843560,
                16843770,
                16843840,
                2130968914,
                2130969086,
                2130969349,
                2130969351,
                2130969697,
                2130969699,
                2130969720,
                2130969721,
                2130969722,
                2130969723
        };
        attrIdsSet80 = intLabel80;
        // Zero-length, like attrIdsSet4; each new int[0] is a distinct object, so attrIdsSet81,
        // attrIdsSet82 and attrIdsSet83 are three different arrays.
        int[] intLabel81 = new int[0];
        attrIdsSet81 = intLabel81;
        // Also zero-length; reading index 0 throws ArrayIndexOutOfBoundsException.
        int[] intLabel82 = new int[0];
        attrIdsSet82 = intLabel82;
        // The third zero-length array in a row; a loop over it runs no times.
        int[] intLabel83 = new int[0];
        attrIdsSet83 = intLabel83;
        // Twelve values; 2130969395 to 2130969398 run together at indexes 6 to 9.
        int[] intLabel84 = new int[]{
                2130968914,
                2130968954,
                2130969086,
                2130969165,
                2130969351,
                2130969393,
                2130969395,
                2130969396,
                2130969397,
                2130969398,
                2130969524,
                2130969697
        };
        attrIdsSet84 = intLabel84;
        // 20 values; the first 16 equal those of attrIdsSet80, but it ends with 2130969719 to
        // 2130969722 where attrIdsSet80 ends with 2130969720 to 2130969723, so each of indexes 16
        // to 19 differs.
        int[] intLabel85 = new int[]{
                16843551,
                16843554,
                16843555,
                16843556,
                16843557,
                16843558,
                16843559,
                16843560,
                16843770,
                16843840,
                2130968914,
                2130969086,
                2130969349,
                2130969351,
                2130969697,
                2130969699,
                2130969719,
                2130969720,
                2130969721,
                2130969722
        };
        attrIdsSet85 = intLabel85;
        // Ten values; 2130969351 to 2130969353 run together at indexes 1 to 3, and 2130969701 to
        // 2130969703 close the array.
        int[] intLabel86 = new int[]{
                2130969086,
                2130969351,
                2130969352,
                2130969353,
                2130969367,
                2130969369,
                2130969370,
                2130969701,
                2130969702,
                2130969703
        };
        attrIdsSet86 = intLabel86;
        // 67 values; its run from 2130969186 to 2130969236 leaves out both 2130969217 and
        // 2130969228, unlike attrIdsSet49, which leaves out only 2130969228.
        int[] intLabel87 = new int[]{
                16842948,
                16842996,
                16842997,
                16842999,
                16843000,
                16843001,
                16843002,
                16843701,
                16843702,
                2130968681,
                2130968682,
                2130968683,
                2130968782,
                2130968873,
                2130969186,
                2130969187,
                2130969188,
                2130969189,
                2130969190,
                2130969191,
                2130969192,
                2130969193,
                2130969194,
                2130969195,
                2130969196,
                2130969197,
                2130969198,
                2130969199,
                2130969200,
                2130969201,
                2130969202,
                2130969203,
                2130969204,
                2130969205,
                2130969206,
                2130969207,
                2130969208,
                2130969209,
                2130969210,
                2130969211,
                2130969212,
                2130969213,
                2130969214,
                2130969215,
                2130969216,
                2130969218,
                2130969219,
                2130969220,
                2130969221,
                2130969222,
                2130969223,
                2130969224,
                2130969225,
                2130969226,
                2130969227,
                2130969229,
                2130969230,
                2130969231,
                2130969232,
                2130969233,
                2130969234,
                2130969235,
                2130969236,
                2130969310,
                2130969314,
                2130969334,
                2130969339
        };
        // The last four values, 2130969310, 2130969314, 2130969334 and 2130969339, sit at indexes
        // 63 to 66; the first two of them also close attrIdsSet133.
        attrIdsSet87 = intLabel87;
        // Nine values; 16843046 to 16843048 are consecutive at indexes 2 to 4, and 2130968947 at
        // index 5 also appears in attrIdsSet1.
        int[] intLabel88 = new int[]{
                16842927,
                16842948,
                16843046,
                16843047,
                16843048,
                2130968947,
                2130968949,
                2130969315,
                2130969503
        };
        attrIdsSet88 = intLabel88;
        // Four values, all under 17000000; 16842996 and 16842997 at indexes 1 and 2 recur in
        // attrIdsSet49, attrIdsSet52 and attrIdsSet87.
        int[] intLabel89 = new int[]{
                16842931,
                16842996,
                16842997,
                16843137
        };
        attrIdsSet89 = intLabel89;
        // Two values; 2130969130 is the value that attrIdsSet41 skips.
        int[] intLabel90 = new int[]{
                2130969126,
                2130969130
        };
        attrIdsSet90 = intLabel90;
        // Two consecutive values, 16843436 and 16843437.
        int[] intLabel91 = new int[]{
                16843436,
                16843437
        };
        attrIdsSet91 = intLabel91;
        // Five values; the first four are exactly the contents of attrIdsSet119, and the fifth,
        // 2130969710, is the only value of attrIdsSet61.
        int[] intLabel92 = new int[]{
                16842930,
                16843256,
                2130968987,
                2130968988,
                2130969710
        };
        attrIdsSet92 = intLabel92;
        // Three values; 2130969123 and 2130969124 form a pair after 2130968814.
        int[] intLabel93 = new int[]{
                2130968814,
                2130969123,
                2130969124
        };
        attrIdsSet93 = intLabel93;
        // Four consecutive values, 2130968666 to 2130968669, so index 3 holds 2130968669.
        int[] intLabel94 = new int[]{
                2130968666,
                2130968667,
                2130968668,
                2130968669
        };
        attrIdsSet94 = intLabel94;
        // Five consecutive values, 2130969278 to 2130969282, so the last index, 4, holds
        // 2130969282.
        int[] intLabel95 = new int[]{
                2130969278,
                2130969279,
                2130969280,
                2130969281,
                2130969282
        };
        attrIdsSet95 = intLabel95;
        // One value, 16843296; attrIdsSet142 also holds it, at index 2.
        int[] intLabel96 = new int[]{
                16843296
        };
        attrIdsSet96 = intLabel96;
        // 21 values; 2130968900 at index 8 is the value left out of the 2130968895 to 2130968905
        // range in attrIdsSet144.
        int[] intLabel97 = new int[]{
                16842964,
                16843191,
                16843192,
                16843193,
                16843194,
                16843237,
                2130968673,
                2130968674,
                2130968900,
                2130968973,
                2130969113,
                2130969115,
                2130969116,
                2130969117,
                2130969120,
                2130969121,
                2130969465,
                2130969493,
                2130969496,
                2130969556,
                2130969557
        };
        attrIdsSet97 = intLabel97;
        // Three values, sharing 2130969491 and 2130969523 with attrIdsSet39.
        int[] intLabel98 = new int[]{
                2130968785,
                2130969491,
                2130969523
        };
        attrIdsSet98 = intLabel98;
        // Ten values; its two runs are 2130968924 to 2130968927 at indexes 1 to 4 and 2130969735
        // to 2130969737 at indexes 7 to 9.
        int[] intLabel99 = new int[]{
                16843277,
                2130968924,
                2130968925,
                2130968926,
                2130968927,
                2130969364,
                2130969453,
                2130969735,
                2130969736,
                2130969737
        };
        attrIdsSet99 = intLabel99;
        // Ten values; it opens with 16843191 to 16843194 at indexes 0 to 3, the same four values
        // attrIdsSet97 holds at indexes 1 to 4.
        int[] intLabel100 = new int[]{
                16843191,
                16843192,
                16843193,
                16843194,
                2130969140,
                2130969149,
                2130969150,
                2130969157,
                2130969158,
                2130969162
        };
        attrIdsSet100 = intLabel100;
        // Twelve values; its four from 2130968787 to 2130968791, with 2130968788 left out, include
        // 2130968789 and 2130968790, which attrIdsSet38 lacks.
        int[] intLabel101 = new int[]{
                16843237,
                2130968731,
                2130968787,
                2130968789,
                2130968790,
                2130968791,
                2130969465,
                2130969493,
                2130969496,
                2130969550,
                2130969556,
                2130969557
        };
        attrIdsSet101 = intLabel101;
        // Two values, equal element for element to attrIdsSet103; 2130968726 also appears at index
        // 2 of attrIdsSet48.
        int[] intLabel102 = new int[]{
                2130968726,
                2130969709
        };
        attrIdsSet102 = intLabel102;
        // Same contents as attrIdsSet102 but a separate array, so a write through one field does
        // not change the other.
        int[] intLabel103 = new int[]{
                2130968726,
                2130969709
        };
        attrIdsSet103 = intLabel103;
        // The pair 2130969493 and 2130969496, which also appear as neighbouring entries in
        // attrIdsSet30, attrIdsSet38, attrIdsSet65 and attrIdsSet97, among others.
        int[] intLabel104 = new int[]{
                2130969493,
                2130969496
        };
        attrIdsSet104 = intLabel104;
        // Three values; the last two, 16844159 and 2130969258, are also the last two of
        // attrIdsSet106, so only index 0 differs between the two arrays.
        int[] intLabel105 = new int[]{
                16843958,
                16844159,
                2130969258
        };
        attrIdsSet105 = intLabel105;
        // Three values; 16842804 at index 0 takes the place of 16843958 in attrIdsSet105.
        int[] intLabel106 = new int[]{
                16842804,
                16844159,
                2130969258
        };
        attrIdsSet106 = intLabel106;
        // Two values, 2130968826 and 2130969166, at indexes 0 and 1.
        int[] intLabel107 = new int[]{
                2130968826,
                2130969166
        };
        attrIdsSet107 = intLabel107;
        // One value, 2130969358, at index 0.
        int[] intLabel108 = new int[]{
                2130969358
        };
        attrIdsSet108 = intLabel108;
        // Five values; it opens with 16843071 and 16843072, the same pair that opens attrIdsSet33.
        int[] intLabel109 = new int[]{
                16843071,
                16843072,
                2130969035,
                2130969036,
                2130969319
        };
        attrIdsSet109 = intLabel109;
        // Six values, all under 17000000; attrIdsSet111 holds the first five but not 16843232.
        int[] intLabel110 = new int[]{
                16842766,
                16842960,
                16843156,
                16843230,
                16843231,
                16843232
        };
        attrIdsSet110 = intLabel110;
        // 23 values; 13 under 17000000 fill indexes 0 to 12, and 2130968592 at index 13 is the one
        // value that attrIdsSet22 skips in its run from 2130968579.
        int[] intLabel111 = new int[]{
                16842754,
                16842766,
                16842960,
                16843014,
                16843156,
                16843230,
                16843231,
                16843233,
                16843234,
                16843235,
                16843236,
                16843237,
                16843375,
                2130968592,
                2130968612,
                2130968614,
                2130968643,
                2130968876,
                2130969120,
                2130969121,
                2130969366,
                2130969501,
                2130969682
        };
        attrIdsSet111 = intLabel111;
        // Nine values; 16843052 to 16843057 are consecutive at indexes 1 to 6.
        int[] intLabel112 = new int[]{
                16842926,
                16843052,
                16843053,
                16843054,
                16843055,
                16843056,
                16843057,
                2130969444,
                2130969558
        };
        attrIdsSet112 = intLabel112;
        // Six consecutive values, 2130969340 to 2130969345, so index i holds 2130969340 + i.
        int[] intLabel113 = new int[]{
                2130969340,
                2130969341,
                2130969342,
                2130969343,
                2130969344,
                2130969345
        };
        attrIdsSet113 = intLabel113;
        // Six values; 2130969348 and 2130969350 sit at indexes 2 and 3 with 2130969349 left out,
        // though attrIdsSet116 holds it.
        int[] intLabel114 = new int[]{
                2130968646,
                2130968954,
                2130969348,
                2130969350,
                2130969393,
                2130969697
        };
        attrIdsSet114 = intLabel114;
        // Two values, 2130969368 and 2130969371; attrIdsSet86 holds 2130969367, 2130969369 and
        // 2130969370 around and between them.
        int[] intLabel115 = new int[]{
                2130969368,
                2130969371
        };
        attrIdsSet115 = intLabel115;
        // Six values; 2130969174 at index 2 also appears in attrIdsSet50.
        int[] intLabel116 = new int[]{
                2130968651,
                2130968913,
                2130969174,
                2130969346,
                2130969349,
                2130969505
        };
        attrIdsSet116 = intLabel116;
        // Two values; 2130969175 at index 1 also appears in attrIdsSet175.
        int[] intLabel117 = new int[]{
                2130968928,
                2130969175
        };
        attrIdsSet117 = intLabel117;
        // Three consecutive values, 2130969609 to 2130969611.
        int[] intLabel118 = new int[]{
                2130969609,
                2130969610,
                2130969611
        };
        attrIdsSet118 = intLabel118;
        // Four values, equal to the first four of attrIdsSet92, which adds 2130969710 at index 4.
        int[] intLabel119 = new int[]{
                16842930,
                16843256,
                2130968987,
                2130968988
        };
        attrIdsSet119 = intLabel119;
        // 23 values; 2130969149 to 2130969155 fill indexes 11 to 17, and the pair 2130969493 and
        // 2130969496 closes the array at indexes 21 and 22.
        int[] intLabel120 = new int[]{
                16842964,
                16842973,
                16843039,
                2130968973,
                2130969093,
                2130969139,
                2130969141,
                2130969143,
                2130969144,
                2130969145,
                2130969146,
                2130969149,
                2130969150,
                2130969151,
                2130969152,
                2130969153,
                2130969154,
                2130969155,
                2130969159,
                2130969162,
                2130969332,
                2130969493,
                2130969496
        };
        attrIdsSet120 = intLabel120;
        // Two values, 2130968823 and 2130969608, at indexes 0 and 1.
        int[] intLabel121 = new int[]{
                2130968823,
                2130969608
        };
        attrIdsSet121 = intLabel121;
        // Twelve values; it starts with 2130968951 to 2130968953 and ends with 2130969683 to
        // 2130969685.
        int[] intLabel122 = new int[]{
                2130968951,
                2130968952,
                2130968953,
                2130969257,
                2130969306,
                2130969313,
                2130969354,
                2130969362,
                2130969372,
                2130969683,
                2130969684,
                2130969685
        };
        attrIdsSet122 = intLabel122;
        // 16 consecutive values, 2130969401 to 2130969416; index i holds 2130969401 + i, so index
        // 15 is 2130969416.
        int[] intLabel123 = new int[]{
                2130969401,
                2130969402,
                2130969403,
                2130969404,
                2130969405,
                2130969406,
                2130969407,
                2130969408,
                2130969409,
                2130969410,
                2130969411,
                2130969412,
                2130969413,
                2130969414,
                2130969415,
                2130969416
        };
        attrIdsSet123 = intLabel123;
        // Ten values; 2130969241 to 2130969247 are consecutive at indexes 2 to 8.
        int[] intLabel124 = new int[]{
                2130969179,
                2130969238,
                2130969241,
                2130969242,
                2130969243,
                2130969244,
                2130969245,
                2130969246,
                2130969247,
                2130969254
        };
        attrIdsSet124 = intLabel124;
        // 23 values: attrIdsSet57 with nine more inserted, for example 2130968893 at index 5 and
        // the run 2130969510 to 2130969514 at indexes 14 to 18.
        int[] intLabel125 = new int[]{
                2130968621,
                2130968622,
                2130968679,
                2130968680,
                2130968713,
                2130968893,
                2130969423,
                2130969424,
                2130969462,
                2130969475,
                2130969476,
                2130969477,
                2130969478,
                2130969479,
                2130969510,
                2130969511,
                2130969512,
                2130969513,
                2130969514,
                2130969516,
                2130969662,
                2130969686,
                2130969705
        };
        attrIdsSet125 = intLabel125;
        // 30 values; compared with attrIdsSet125 it lacks 2130968679 and 2130969510 to 2130969513
        // and adds others, so values the two share land at different indexes.
        int[] intLabel126 = new int[]{
                2130968621,
                2130968622,
                2130968663,
                2130968680,
                2130968713,
                2130968893,
                2130968932,
                2130969103,
                2130969104,
                2130969163,
                2130969423,
                2130969424,
                2130969425,
                2130969462,
                2130969463,
                2130969475,
                2130969476,
                2130969477,
                2130969478,
                2130969479,
                2130969509,
                2130969514,
                2130969516,
                2130969519,
                2130969571,
                2130969662,
                2130969686,
                2130969705,
                2130969711,
                2130969712
        };
        attrIdsSet126 = intLabel126;
        // Three values; 16843126 at index 0 is also at index 1 of attrIdsSet151.
        int[] intLabel127 = new int[]{
                16843126,
                16843465,
                2130969376
        };
        attrIdsSet127 = intLabel127;
        // One value, 2130969547, at index 0.
        int[] intLabel128 = new int[]{
                2130969547
        };
        attrIdsSet128 = intLabel128;
        // 36 values; 16 under 17000000 fill indexes 0 to 15, with 16843240 to 16843246 consecutive
        // at indexes 6 to 12, and 20 larger values follow.
        int[] intLabel129 = new int[]{
                16842754,
                16842765,
                16842766,
                16842994,
                16843233,
                16843238,
                16843240,
                16843241,
                16843242,
                16843243,
                16843244,
                16843245,
                16843246,
                16843491,
                16844124,
                16844129,
                2130968638,
                2130968640,
                2130968931,
                2130968935,
                2130968976,
                2130968977,
                2130969085,
                2130969113,
                2130969118,
                2130969138,
                2130969164,
                2130969173,
                2130969373,
                2130969400,
                2130969488,
                2130969499,
                2130969522,
                2130969568,
                2130969665,
                2130969724
        };
        attrIdsSet129 = intLabel129;
        // Four values, equal element for element to attrIdsSet131; the two remain separate arrays.
        int[] intLabel130 = new int[]{
                16842994,
                16843049,
                16843050,
                2130968639
        };
        attrIdsSet130 = intLabel130;
        // Same four values as attrIdsSet130; 16843049 and 16843050 at indexes 1 and 2 are
        // consecutive.
        int[] intLabel131 = new int[]{
                16842994,
                16843049,
                16843050,
                2130968639
        };
        attrIdsSet131 = intLabel131;
        // Three values; 16843239 at index 0 lies between the entries 16843238 and 16843240 of
        // attrIdsSet129 but is not in that array.
        int[] intLabel132 = new int[]{
                16843239,
                2130969134,
                2130969374
        };
        attrIdsSet132 = intLabel132;
        // Four values: 16843039, 16843040 and two values that also appear near the end of
        // attrIdsSet87.
        int[] intLabel133 = new int[]{
                16843039,
                16843040,
                2130969310,
                2130969314
        };
        attrIdsSet133 = intLabel133;
        // 16 values; 2130969432 to 2130969440 fill indexes 4 to 12.
        int[] intLabel134 = new int[]{
                2130968783,
                2130968941,
                2130968967,
                2130968971,
                2130969432,
                2130969433,
                2130969434,
                2130969435,
                2130969436,
                2130969437,
                2130969438,
                2130969439,
                2130969440,
                2130969486,
                2130969575,
                2130969576
        };
        attrIdsSet134 = intLabel134;
        // Five values; 2130969217 at index 2 is a value attrIdsSet87 leaves out of its long run,
        // and 2130969716 is the value attrIdsSet52 drops from the end of attrIdsSet49.
        int[] intLabel135 = new int[]{
                16842972,
                16843551,
                2130969217,
                2130969349,
                2130969716
        };
        attrIdsSet135 = intLabel135;
        // One value, 2130969301, also found at index 1 of attrIdsSet43.
        int[] intLabel136 = new int[]{
                2130969301
        };
        attrIdsSet136 = intLabel136;
        // Two values, 2130969336 and 2130969713, at indexes 0 and 1.
        int[] intLabel137 = new int[]{
                2130969336,
                2130969713
        };
        attrIdsSet137 = intLabel137;
        // Two values, 2130969378 and 2130969384; the values 2130969379, 2130969381 and 2130969382
        // between them make up attrIdsSet78.
        int[] intLabel138 = new int[]{
                2130969378,
                2130969384
        };
        attrIdsSet138 = intLabel138;
        // Twelve values; 2130969044 to 2130969048 are consecutive at indexes 3 to 7.
        int[] intLabel139 = new int[]{
                16842948,
                16842987,
                16842993,
                2130969044,
                2130969045,
                2130969046,
                2130969047,
                2130969048,
                2130969176,
                2130969464,
                2130969530,
                2130969540
        };
        attrIdsSet139 = intLabel139;
        // One value, 2130969135, at index 0.
        int[] intLabel140 = new int[]{
                2130969135
        };
        attrIdsSet140 = intLabel140;
        // One value, 2130968691, the value attrIdsSet30 skips.
        int[] intLabel141 = new int[]{
                2130968691
        };
        attrIdsSet141 = intLabel141;
        // 17 values; four under 17000000 come first, so 2130968828 is at index 4; attrIdsSet38
        // also holds 2130968828.
        int[] intLabel142 = new int[]{
                16842970,
                16843039,
                16843296,
                16843364,
                2130968828,
                2130968869,
                2130968929,
                2130969089,
                2130969122,
                2130969173,
                2130969449,
                2130969450,
                2130969480,
                2130969481,
                2130969559,
                2130969567,
                2130969717
        };
        attrIdsSet142 = intLabel142;
        // Seven values; 16842994 and 16843062 first, then 2130968623 and four values above
        // 2130969300.
        int[] intLabel143 = new int[]{
                16842994,
                16843062,
                2130968623,
                2130969333,
                2130969485,
                2130969506,
                2130969706
        };
        attrIdsSet143 = intLabel143;
        // Ten values from 2130968895 to 2130968905 with only 2130968900 left out, so indexes 0 to
        // 4 hold 2130968895 + i and indexes 5 to 9 hold 2130968896 + i.
        int[] intLabel144 = new int[]{
                2130968895,
                2130968896,
                2130968897,
                2130968898,
                2130968899,
                2130968901,
                2130968902,
                2130968903,
                2130968904,
                2130968905
        };
        attrIdsSet144 = intLabel144;
        // Eleven values; 2130968883 to 2130968889 complete at indexes 0 to 6, then the pair
        // 2130969493 and 2130969496 and the pair 2130969556 and 2130969557.
        int[] intLabel145 = new int[]{
                2130968883,
                2130968884,
                2130968885,
                2130968886,
                2130968887,
                2130968888,
                2130968889,
                2130969493,
                2130969496,
                2130969556,
                2130969557
        };
        attrIdsSet145 = intLabel145;
        // Three values, 2130968723, 2130968862 and 2130969471, at indexes 0 to 2.
        int[] intLabel146 = new int[]{
                2130968723,
                2130968862,
                2130969471
        };
        attrIdsSet146 = intLabel146;
        // 22 values; 2130969647 to 2130969651 sit at indexes 9 to 13 and 2130969655 to 2130969657
        // at indexes 14 to 16.
        int[] intLabel147 = new int[]{
                16842766,
                16842788,
                16843078,
                16843486,
                16843487,
                2130969090,
                2130969091,
                2130969169,
                2130969170,
                2130969647,
                2130969648,
                2130969649,
                2130969650,
                2130969651,
                2130969655,
                2130969656,
                2130969657,
                2130969661,
                2130969688,
                2130969689,
                2130969690,
                2130969692
        };
        attrIdsSet147 = intLabel147;
        // Three consecutive values, 2130969527 to 2130969529.
        int[] intLabel148 = new int[]{
                2130969527,
                2130969528,
                2130969529
        };
        attrIdsSet148 = intLabel148;
        // Eight values; 16843039 leads, and 2130968673 and 2130968674 sit at indexes 4 and 5.
        int[] intLabel149 = new int[]{
                16843039,
                2130968613,
                2130968648,
                2130968670,
                2130968673,
                2130968674,
                2130968973,
                2130969307
        };
        attrIdsSet149 = intLabel149;
        // Two consecutive values, 2130968577 and 2130968578.
        int[] intLabel150 = new int[]{
                2130968577,
                2130968578
        };
        attrIdsSet150 = intLabel150;
        // Five values; four under 17000000, then 2130969428, which attrIdsSet1 also holds at index
        // 22.
        int[] intLabel151 = new int[]{
                16842930,
                16843126,
                16843131,
                16843362,
                2130969428
        };
        attrIdsSet151 = intLabel151;
        // Three values; 2130969483 and 2130969484 form a pair after 2130969446.
        int[] intLabel152 = new int[]{
                2130969446,
                2130969483,
                2130969484
        };
        attrIdsSet152 = intLabel152;
        // Seven values; its last four, 2130969534 to 2130969537, are also the last four of
        // attrIdsSet154.
        int[] intLabel153 = new int[]{
                2130968822,
                2130969049,
                2130969050,
                2130969534,
                2130969535,
                2130969536,
                2130969537
        };
        attrIdsSet153 = intLabel153;
        // Five values: 2130969418, then the same four-value run that closes attrIdsSet153.
        int[] intLabel154 = new int[]{
                2130969418,
                2130969534,
                2130969535,
                2130969536,
                2130969537
        };
        attrIdsSet154 = intLabel154;
        // Two values; 2130968874 at index 1 also opens attrIdsSet176.
        int[] intLabel155 = new int[]{
                16842960,
                2130968874
        };
        attrIdsSet155 = intLabel155;
        // Equal element for element to attrIdsSet12, yet a separate array of six values.
        int[] intLabel156 = new int[]{
                16843036,
                16843156,
                16843157,
                16843158,
                16843532,
                16843533
        };
        attrIdsSet156 = intLabel156;
        // One value, 16843161, also found in attrIdsSet13 and attrIdsSet14.
        int[] intLabel157 = new int[]{
                16843161
        };
        attrIdsSet157 = intLabel157;
        // One value, 2130968930, at index 0.
        int[] intLabel158 = new int[]{
                2130968930
        };
        attrIdsSet158 = intLabel158;
        // 26 values: attrIdsSet125 plus 2130968649, 2130969515 and 2130969517, which pushes
        // 2130968679 from index 2 there to index 3 here.
        int[] intLabel159 = new int[]{
                2130968621,
                2130968622,
                2130968649,
                2130968679,
                2130968680,
                2130968713,
                2130968893,
                2130969423,
                2130969424,
                2130969462,
                2130969475,
                2130969476,
                2130969477,
                2130969478,
                2130969479,
                2130969510,
                2130969511,
                2130969512,
                2130969513,
                2130969514,
                2130969515,
                2130969516,
                2130969517,
                2130969662,
                2130969686,
                2130969705
        };
        attrIdsSet159 = intLabel159;
        // 34 values: attrIdsSet126 plus 2130968649, 2130968679, 2130969515 and 2130969517; for
        // instance 2130969463 moves from index 14 there to index 16 here.
        int[] intLabel160 = new int[]{
                2130968621,
                2130968622,
                2130968649,
                2130968663,
                2130968679,
                2130968680,
                2130968713,
                2130968893,
                2130968932,
                2130969103,
                2130969104,
                2130969163,
                2130969423,
                2130969424,
                2130969425,
                2130969462,
                2130969463,
                2130969475,
                2130969476,
                2130969477,
                2130969478,
                2130969479,
                2130969509,
                2130969514,
                2130969515,
                2130969516,
                2130969517,
                2130969519,
                2130969571,
                2130969662,
                2130969686,
                2130969705,
                2130969711,
                2130969712
        };
        attrIdsSet160 = intLabel160;
        // One value, 2130969572, at index 0.
        int[] intLabel161 = new int[]{
                2130969572
        };
        attrIdsSet161 = intLabel161;
        // 14 values; three under 17000000 come first, then eleven from 2130969507 up, with
        // 2130969652 to 2130969654 consecutive at indexes 8 to 10.
        int[] intLabel162 = new int[]{
                16843044,
                16843045,
                16843074,
                2130969507,
                2130969538,
                2130969573,
                2130969574,
                2130969578,
                2130969652,
                2130969653,
                2130969654,
                2130969687,
                2130969694,
                2130969695
        };
        attrIdsSet162 = intLabel162;
        // One value, 2130969709, which is also the second value of attrIdsSet102 and
        // attrIdsSet103.
        int[] intLabel163 = new int[]{
                2130969709
        };
        attrIdsSet163 = intLabel163;
        // Ten values, equal element for element to attrIdsSet165 and containing all six values of
        // attrIdsSet37.
        int[] intLabel164 = new int[]{
                16843247,
                16843248,
                16843249,
                16843627,
                16843628,
                2130968945,
                2130969569,
                2130969570,
                2130969579,
                2130969580
        };
        attrIdsSet164 = intLabel164;
        // Same contents as attrIdsSet164 in a separate array; 2130969579 and 2130969580 close
        // both.
        int[] intLabel165 = new int[]{
                16843247,
                16843248,
                16843249,
                16843627,
                16843628,
                2130968945,
                2130969569,
                2130969570,
                2130969579,
                2130969580
        };
        attrIdsSet165 = intLabel165;
        // Three values, all under 17000000; 16842994 sits at index 1 here, not at index 0 as in
        // attrIdsSet10.
        int[] intLabel166 = new int[]{
                16842754,
                16842994,
                16843087
        };
        attrIdsSet166 = intLabel166;
        // 26 values from 2130969581 to 2130969607 with only 2130969604 left out, so indexes 0 to
        // 22 hold 2130969581 + i and indexes 23 to 25 hold 2130969582 + i.
        int[] intLabel167 = new int[]{
                2130969581,
                2130969582,
                2130969583,
                2130969584,
                2130969585,
                2130969586,
                2130969587,
                2130969588,
                2130969589,
                2130969590,
                2130969591,
                2130969592,
                2130969593,
                2130969594,
                2130969595,
                2130969596,
                2130969597,
                2130969598,
                2130969599,
                2130969600,
                2130969601,
                2130969602,
                2130969603,
                2130969605,
                2130969606,
                2130969607
        };
        attrIdsSet167 = intLabel167;
        // 16 values; twelve under 17000000, then four that also appear in attrIdsSet21:
        // 2130969073, 2130969082, 2130969613 and 2130969642.
        int[] intLabel168 = new int[]{
                16842901,
                16842902,
                16842903,
                16842904,
                16842906,
                16842907,
                16843105,
                16843106,
                16843107,
                16843108,
                16843692,
                16844165,
                2130969073,
                2130969082,
                2130969613,
                2130969642
        };
        attrIdsSet168 = intLabel168;
        int[] intLabel169 = new int[]{
                2130969640
        };
        attrIdsSet169 = intLabel169;
        // 63 values, made mostly of short runs: 2130968701 to 2130968711 fill indexes 3 to 13, and
        // 2130968906 to 2130968911 follow at indexes 14 to 19.
        int[] intLabel170 = new int[]{
                16842766,
                16842906,
                16843088,
                2130968701,
                2130968702,
                2130968703,
                2130968704,
                2130968705,
                2130968706,
                2130968707,
                2130968708,
                2130968709,
                2130968710,
                2130968711,
                2130968906,
                2130968907,
                2130968908,
                2130968909,
                2130968910,
                2130968911,
                2130968978,
                2130968979,
                2130968980,
                2130968981,
                2130968982,
                2130968983,
                2130969016,
                2130969017,
                2130969018,
                2130969019,
                2130969020,
                2130969021,
                2130969022,
                2130969025,
                2130969095,
                2130969096,
                2130969097,
                2130969098,
                2130969105,
                2130969106,
                2130969107,
                2130969108,
                2130969388,
                2130969389,
                2130969390,
                2130969391,
                2130969392,
                2130969419,
                2130969420,
                2130969421,
                2130969441,
                2130969442,
                2130969443,
                2130969493,
                2130969496,
                2130969542,
                2130969543,
                2130969544,
                2130969545,
                2130969546,
                2130969564,
                2130969565,
                2130969566
        };
        // The final entries, 2130969564 to 2130969566, sit at indexes 60 to 62, and the pair
        // 2130969493 and 2130969496 appears here as well.
        attrIdsSet170 = intLabel170;
        // Three values; 16842804 first, then the consecutive pair 2130968984 and 2130968985.
        int[] intLabel171 = new int[]{
                16842804,
                2130968984,
                2130968985
        };
        attrIdsSet171 = intLabel171;
        // 30 values; 2130968877 to 2130968882 at indexes 5 to 10 also appear in attrIdsSet1, and
        // 2130969667 to 2130969674 close the array at indexes 22 to 29.
        int[] intLabel172 = new int[]{
                16842927,
                16843072,
                2130968720,
                2130968836,
                2130968837,
                2130968877,
                2130968878,
                2130968879,
                2130968880,
                2130968881,
                2130968882,
                2130969276,
                2130969277,
                2130969308,
                2130969332,
                2130969356,
                2130969357,
                2130969428,
                2130969560,
                2130969561,
                2130969562,
                2130969665,
                2130969667,
                2130969668,
                2130969669,
                2130969670,
                2130969671,
                2130969672,
                2130969673,
                2130969674
        };
        attrIdsSet172 = intLabel172;
        // Seven values; six under 17000000, then 2130968673 last, at index 6.
        int[] intLabel173 = new int[]{
                16842804,
                16842965,
                16842998,
                16843071,
                16843072,
                16843087,
                2130968673
        };
        attrIdsSet173 = intLabel173;
        // Eleven values, all under 17000000: 16843552 to 16843560 at indexes 0 to 8, then 16843770
        // and 16843840.
        int[] intLabel174 = new int[]{
                16843552,
                16843553,
                16843554,
                16843555,
                16843556,
                16843557,
                16843558,
                16843559,
                16843560,
                16843770,
                16843840
        };
        attrIdsSet174 = intLabel174;
        // Eleven values; 16842960 first, then ten values from 2130968662 up, including 2130969175,
        // which attrIdsSet117 also holds.
        int[] intLabel175 = new int[]{
                16842960,
                2130968662,
                2130968871,
                2130968872,
                2130968968,
                2130969175,
                2130969347,
                2130969393,
                2130969541,
                2130969696,
                2130969698
        };
        attrIdsSet175 = intLabel175;
        // Five values; 2130968874, then 2130969458 to 2130969461 consecutive at indexes 1 to 4.
        int[] intLabel176 = new int[]{
                2130968874,
                2130969458,
                2130969459,
                2130969460,
                2130969461
        };
        attrIdsSet176 = intLabel176;
        // Five values; 16842752 and 16842970 first, then 2130969380, 2130969383 and 2130969644,
        // the first two falling among attrIdsSet78's values without sharing any.
        int[] intLabel177 = new int[]{
                16842752,
                16842970,
                2130969380,
                2130969383,
                2130969644
        };
        attrIdsSet177 = intLabel177;
        // Three values; the pair 2130968673 and 2130968674 after 16842964 also appears in
        // attrIdsSet65, attrIdsSet97 and attrIdsSet149.
        int[] intLabel178 = new int[]{
                16842964,
                2130968673,
                2130968674
        };
        attrIdsSet178 = intLabel178;
        // One value, 16842948, which also opens attrIdsSet49, attrIdsSet50, attrIdsSet52 and
        // attrIdsSet87.
        int[] intLabel179 = new int[]{
                16842948
        };
        attrIdsSet179 = intLabel179;
        // Three values, all under 17000000; 16842994 and 16842995 at indexes 1 and 2 are
        // consecutive.
        int[] intLabel180 = new int[]{
                16842960,
                16842994,
                16842995
        };
        attrIdsSet180 = intLabel180;
        // Six consecutive values, 2130968624 to 2130968629; none of them appears in attrIdsSet22,
        // which jumps from 2130968616 to 2130968633.
        int[] intLabel181 = new int[]{
                2130968624,
                2130968625,
                2130968626,
                2130968627,
                2130968628,
                2130968629
        };
        // Last assignment of the block; once it runs, all 181 fields hold non-null arrays and
        // class initialization can complete.
        attrIdsSet181 = intLabel181;
    }
}
