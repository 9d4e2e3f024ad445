package app.core;

/**
 * Application constants. The string values are decoded through
 * {@link StringDecoder} when the class is loaded.
 */
public class AppConstants5 {

    // ==================== Numeric Constants ====================
    public static final int INT_01 = 1;
    public static final int INT_02 = 1;
    public static final int INT_03 = 2;
    public static final int INT_04 = 2;
    public static final int INT_05 = 3;
    public static final int INT_06 = 4;
    public static final int INT_07 = 1;
    public static final int INT_08 = 5;
    public static final int INT_09 = 2;
    public static final int INT_10 = 6;
    public static final int INT_11 = 0;
    public static final int INT_12 = 1;

    public static final boolean FLAG_01 = true;

    // ==================== String Constants ====================
    public static final String STRING_01 = StringDecoder.a("");
    public static final String STRING_02 = StringDecoder.a("");
    public static final String STRING_03 = StringDecoder.a("");
    public static final String STRING_04 = StringDecoder.a("");
    public static final String STRING_05 = StringDecoder.a("");
    public static final String STRING_06 = StringDecoder.a("");

    public static final String STRING_07 = StringDecoder.a("");
    public static final String STRING_08 = StringDecoder.a("");

    public static final String STRING_09 = StringDecoder.a("");
    public static final String STRING_10 = StringDecoder.a("");
    public static final String STRING_11 = StringDecoder.a("");

    public static final String STRING_12 = StringDecoder.a("");
    public static final String STRING_13 = StringDecoder.a("");
    public static final String STRING_14 = StringDecoder.a("");
    public static final String STRING_15 = StringDecoder.a("");
    public static final String STRING_16 = StringDecoder.a("");
    public static final String STRING_17 = StringDecoder.a("");
    public static final String STRING_18 = StringDecoder.a("");

    public static final String STRING_19 = StringDecoder.a("");
    public static final String STRING_20 = StringDecoder.a("");
    public static final String STRING_21 = StringDecoder.a("");
    public static final String STRING_22 = StringDecoder.a("");
    public static final String STRING_23 = StringDecoder.a("");
    public static final String STRING_24 = StringDecoder.a("");

    public static final String STRING_25 = StringDecoder.a("");
    public static final String STRING_26 = StringDecoder.a("");
    public static final String STRING_27 = StringDecoder.a("");
    public static final String STRING_28 = StringDecoder.a("");
    public static final String STRING_29 = StringDecoder.a("");
    public static final String STRING_30 = StringDecoder.a("");
    public static final String STRING_31 = StringDecoder.a("");

    public static final String STRING_32 = StringDecoder.a("");
    public static final String STRING_33 = StringDecoder.a("");
    public static final String STRING_34 = StringDecoder.a("");
    public static final String STRING_35 = StringDecoder.a("");

    public static final String STRING_36 = StringDecoder.a("");
    public static final String STRING_37 = StringDecoder.a("");
    public static final String STRING_38 = StringDecoder.a("");

    public static final String STRING_39 = StringDecoder.a("");
    public static final String STRING_40 = StringDecoder.a("");
    public static final String STRING_41 = StringDecoder.a("");
    public static final String STRING_42 = StringDecoder.a("");

    public static final String STRING_43 = StringDecoder.a("");
    public static final String STRING_44 = StringDecoder.a("");
    public static final String STRING_45 = StringDecoder.a("");
    public static final String STRING_46 = StringDecoder.a("");
    public static final String STRING_47 = StringDecoder.a("");
    public static final String STRING_48 = StringDecoder.a("");
    public static final String STRING_49 = StringDecoder.a("");
    public static final String STRING_50 = StringDecoder.a("");
    public static final String STRING_51 = StringDecoder.a("");
    public static final String STRING_52 = StringDecoder.a("");
    public static final String STRING_53 = StringDecoder.a("");
    public static final String STRING_54 = StringDecoder.a("");
    public static final String STRING_55 = StringDecoder.a("");
    public static final String STRING_56 = StringDecoder.a("");
    public static final String STRING_57 = StringDecoder.a("");
    public static final String STRING_58 = StringDecoder.a("");

    public static final String STRING_59 = StringDecoder.a("");
    public static final String STRING_60 = StringDecoder.a("");
    public static final String STRING_61 = StringDecoder.a("");
    public static final String STRING_62 = StringDecoder.a("");
    public static final String STRING_63 = StringDecoder.a("");
    public static final String STRING_64 = StringDecoder.a("");
    public static final String STRING_65 = StringDecoder.a("");

    public static final String STRING_66 = StringDecoder.a("");
    public static final String STRING_67 = StringDecoder.a("");
    public static final String STRING_68 = StringDecoder.a("");
    public static final String STRING_69 = StringDecoder.a("");
    public static final String STRING_70 = StringDecoder.a("");
    public static final String STRING_71 = StringDecoder.a("");
    public static final String STRING_72 = StringDecoder.a("");
    public static final String STRING_73 = StringDecoder.a("");
    public static final String STRING_74 = StringDecoder.a("");
    public static final String STRING_75 = StringDecoder.a("");
    public static final String STRING_76 = StringDecoder.a("");
    public static final String STRING_77 = StringDecoder.a("");
    public static final String STRING_78 = StringDecoder.a("");
    public static final String STRING_79 = StringDecoder.a("");
    public static final String STRING_80 = StringDecoder.a("");
    public static final String STRING_81 = StringDecoder.a("");
    public static final String STRING_82 = StringDecoder.a("");
    public static final String STRING_83 = StringDecoder.a("");
    public static final String STRING_84 = StringDecoder.a("");
    public static final String STRING_85 = StringDecoder.a("");
    public static final String STRING_86 = StringDecoder.a("");
    public static final String STRING_87 = StringDecoder.a("");
    public static final String STRING_88 = StringDecoder.a("");
    public static final String STRING_89 = StringDecoder.a("");
    public static final String STRING_90 = StringDecoder.a("");
    public static final String STRING_91 = StringDecoder.a("");
    public static final String STRING_92 = StringDecoder.a("");
    public static final String STRING_93 = StringDecoder.a("");
    public static final String STRING_94 = StringDecoder.a("");
    public static final String STRING_95 = StringDecoder.a("");

    public static final String STRING_96 = StringDecoder.a("");
    public static final String STRING_97 = StringDecoder.a("");
    public static final String STRING_98 = StringDecoder.a("");
    public static final String STRING_99 = StringDecoder.a("");
    public static final String STRING_100 = StringDecoder.a("");
    public static final String STRING_101 = StringDecoder.a("");

    public static final String STRING_102 = StringDecoder.a("");
    public static final String STRING_103 = StringDecoder.a("");
    public static final String STRING_104 = StringDecoder.a("");
    public static final String STRING_105 = StringDecoder.a("");
    public static final String STRING_106 = StringDecoder.a("");
    public static final String STRING_107 = StringDecoder.a("");

    public static final String STRING_108 = StringDecoder.a("");
    public static final String STRING_109 = StringDecoder.a("");
    public static final String STRING_110 = StringDecoder.a("");
    public static final String STRING_111 = StringDecoder.a("");
    public static final String STRING_112 = StringDecoder.a("");
    public static final String STRING_113 = StringDecoder.a("");
    public static final String STRING_114 = StringDecoder.a("");
    public static final String STRING_115 = StringDecoder.a("");
    public static final String STRING_116 = StringDecoder.a("");
    public static final String STRING_117 = StringDecoder.a("");
    public static final String STRING_118 = StringDecoder.a("");
    public static final String STRING_119 = StringDecoder.a("");
    public static final String STRING_120 = StringDecoder.a("");
    public static final String STRING_121 = StringDecoder.a("");
    public static final String STRING_122 = StringDecoder.a("");
    public static final String STRING_123 = StringDecoder.a("");
    public static final String STRING_124 = StringDecoder.a("");
    public static final String STRING_125 = StringDecoder.a("");

}
