/*
 * Holds the Code 128 symbol table as enum constants and offers two linear lookups, one by symbol
 * value and one by printable character, each falling back to UNKNOWN when nothing matches. Each
 * constant keeps its value, the character it encodes, the value as text and a string of bar and
 * space widths. Callers turn a character or value into a constant and read getPattern to get the
 * widths to draw.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.views;

/**
 * Code 128 symbols: value, character, value text and bar/space width pattern.
 */
enum CharPatternTable {

    /**
     * Each pattern lists module widths alternating bar, space, bar and so on, starting with a bar;
     * the six digits of a normal symbol add up to 11, e.g. "212222" is 2+1+2+2+2+2 = 11.
     */
    CHAR_0(0, ' ', "00", "212222"),
    CHAR_1(1, '!', "01", "222122"),
    CHAR_2(2, '"', "02", "222221"),
    CHAR_3(3, '#', "03", "121223"),
    CHAR_4(4, '$', "04", "121322"),
    CHAR_5(5, '%', "05", "131222"),
    CHAR_6(6, '&', "06", "122213"),
    CHAR_7(7, '\'', "07", "122312"),
    CHAR_8(8, '(', "08", "132212"),
    CHAR_9(9, ')', "09", "221213"),
    CHAR_10(10, '*', "10", "221312"),
    CHAR_11(11, '+', "11", "231212"),
    CHAR_12(12, ',', "12", "112232"),
    CHAR_13(13, '-', "13", "122132"),
    CHAR_14(14, '.', "14", "122231"),
    CHAR_15(15, '/', "15", "113222"),
    CHAR_16(16, '0', "16", "123122"),
    CHAR_17(17, '1', "17", "123221"),
    CHAR_18(18, '2', "18", "223211"),
    CHAR_19(19, '3', "19", "221132"),
    CHAR_20(20, '4', "20", "221231"),
    CHAR_21(21, '5', "21", "213212"),
    CHAR_22(22, '6', "22", "223112"),
    CHAR_23(23, '7', "23", "312131"),
    CHAR_24(24, '8', "24", "311222"),
    CHAR_25(25, '9', "25", "321122"),
    CHAR_26(26, ':', "26", "321221"),
    CHAR_27(27, ';', "27", "312212"),
    CHAR_28(28, '<', "28", "322112"),
    CHAR_29(29, '=', "29", "322211"),
    CHAR_30(30, '>', "30", "212123"),
    CHAR_31(31, '?', "31", "212321"),
    CHAR_32(32, '@', "32", "232121"),
    CHAR_33(33, 'A', "33", "111323"),
    CHAR_34(34, 'B', "34", "131123"),
    CHAR_35(35, 'C', "35", "131321"),
    CHAR_36(36, 'D', "36", "112313"),
    CHAR_37(37, 'E', "37", "132113"),
    CHAR_38(38, 'F', "38", "132311"),
    CHAR_39(39, 'G', "39", "211313"),
    CHAR_40(40, 'H', "40", "231113"),
    CHAR_41(41, 'I', "41", "231311"),
    CHAR_42(42, 'J', "42", "112133"),
    CHAR_43(43, 'K', "43", "112331"),
    CHAR_44(44, 'L', "44", "132131"),
    CHAR_45(45, 'M', "45", "113123"),
    CHAR_46(46, 'N', "46", "113321"),
    CHAR_47(47, 'O', "47", "133121"),
    CHAR_48(48, 'P', "48", "313121"),
    CHAR_49(49, 'Q', "49", "211331"),
    CHAR_50(50, 'R', "50", "231131"),
    CHAR_51(51, 'S', "51", "213113"),
    CHAR_52(52, 'T', "52", "213311"),
    CHAR_53(53, 'U', "53", "213131"),
    CHAR_54(54, 'V', "54", "311123"),
    CHAR_55(55, 'W', "55", "311321"),
    CHAR_56(56, 'X', "56", "331121"),
    CHAR_57(57, 'Y', "57", "312113"),
    CHAR_58(58, 'Z', "58", "312311"),
    CHAR_59(59, '[', "59", "332111"),
    CHAR_60(60, '\\', "60", "314111"),
    CHAR_61(61, ']', "61", "221411"),
    CHAR_62(62, '^', "62", "431111"),
    CHAR_63(63, '_', "63", "111224"),
    CHAR_64(64, '`', "64", "111422"),
    CHAR_65(65, 'a', "65", "121124"),
    CHAR_66(66, 'b', "66", "121421"),
    CHAR_67(67, 'c', "67", "141122"),
    CHAR_68(68, 'd', "68", "141221"),
    CHAR_69(69, 'e', "69", "112214"),
    CHAR_70(70, 'f', "70", "112412"),
    CHAR_71(71, 'g', "71", "122114"),
    CHAR_72(72, 'h', "72", "122411"),
    CHAR_73(73, 'i', "73", "142112"),
    CHAR_74(74, 'j', "74", "142211"),
    CHAR_75(75, 'k', "75", "241211"),
    CHAR_76(76, 'l', "76", "221114"),
    CHAR_77(77, 'm', "77", "413111"),
    CHAR_78(78, 'n', "78", "241112"),
    CHAR_79(79, 'o', "79", "134111"),
    CHAR_80(80, 'p', "80", "111242"),
    CHAR_81(81, 'q', "81", "121142"),
    CHAR_82(82, 'r', "82", "121241"),
    CHAR_83(83, 's', "83", "114212"),
    CHAR_84(84, 't', "84", "124112"),
    CHAR_85(85, 'u', "85", "124211"),
    CHAR_86(86, 'v', "86", "411212"),
    CHAR_87(87, 'w', "87", "421112"),
    CHAR_88(88, 'x', "88", "421211"),
    CHAR_89(89, 'y', "89", "212141"),
    CHAR_90(90, 'z', "90", "214121"),
    CHAR_91(91, '{', "91", "412121"),
    CHAR_92(92, '|', "92", "111143"),
    CHAR_93(93, '}', "93", "111341"),
    CHAR_94(94, '~', "94", "131141"),
    /**
     * Values 95 to 106 carry a space as their character, the same as CHAR_0, so they can only be
     * reached through fromCode.
     */
    CHAR_95(95, ' ', "95", "114113"),
    CHAR_96(96, ' ', "96", "114311"),
    CHAR_97(97, ' ', "97", "411113"),
    CHAR_98(98, ' ', "98", "411311"),
    CHAR_99(99, ' ', "99", "113141"),
    CHAR_100(100, ' ', "100", "114131"),
    CHAR_101(101, ' ', "101", "311141"),
    CHAR_102(102, ' ', "102", "411131"),
    CHAR_103(103, ' ', "103", "211412"),
    CHAR_104(104, ' ', "104", "211214"),
    CHAR_105(105, ' ', "105", "211232"),
    /**
     * Unlike the six-digit patterns above, this one has seven widths, 2+3+3+1+1+1+2 = 13, matching
     * the Code 128 stop symbol.
     */
    CHAR_106(106, ' ', "106", "2331112"),
    /**
     * Fallback returned by both lookups; its pattern is empty, and its code of -1 lies outside the
     * 0 to 106 range of the real symbols.
     */
    UNKNOWN(-1, ' ', " ", "");

    int code;
    char character;
    String codeText;
    String pattern;

    private CharPatternTable(int code, char character, String codeText, String pattern) {
        this.code = code;
        this.character = character;
        this.codeText = codeText;
        this.pattern = pattern;
    }

    public int getCode() {
        return code;
    }

    public String getPattern() {
        return pattern;
    }

    /**
     * Scans values() in declaration order, so a lookup makes at most 108 comparisons; e.g.
     * fromCode(33) returns CHAR_33 and fromCode(200) returns UNKNOWN.
     */
    public static CharPatternTable fromCode(int code) {
        for (CharPatternTable optionType : values()) {
            if (optionType.code == code)
                return optionType;
        }
        return UNKNOWN;
    }

    /**
     * Returns the first constant in declaration order with that character, so fromChar(' ') gives
     * CHAR_0 rather than any of CHAR_95 to CHAR_106 or UNKNOWN; fromChar('A') gives CHAR_33, and a
     * character with no entry, such as a tab, gives UNKNOWN.
     */
    public static CharPatternTable fromChar(char character) {
        for (CharPatternTable optionType : values()) {
            if (optionType.character == character)
                return optionType;
        }
        return UNKNOWN;
    }
}
