package pl.lorletix.messages;

public final class DescriptorHolder {
    public static com.google.b.cp getDescriptor() {
        return descriptorFile;
    }
    static com.google.b.cf descriptor2;
    static com.google.b.dn accessorCtor3;
    static com.google.b.cf descriptor4;
    static com.google.b.dn accessorCtor5;
    static com.google.b.cf descriptor6;
    static com.google.b.dn accessorCtor7;
    static com.google.b.cf descriptor8;
    static com.google.b.dn accessorCtor9;
    static com.google.b.cf descriptor10;
    static com.google.b.dn accessorCtor11;
    static com.google.b.cf descriptor12;
    static com.google.b.dn accessorCtor13;
    static com.google.b.cf descriptor14;
    static com.google.b.dn accessorCtor15;
    static com.google.b.cf descriptor16;
    static com.google.b.dn accessorCtor17;
    static com.google.b.cf descriptor18;
    static com.google.b.dn accessorCtor19;
    static com.google.b.cf descriptor20;
    static com.google.b.dn accessorCtor21;
    static com.google.b.cf descriptor22;
    static com.google.b.dn accessorCtor23;
    static com.google.b.cf descriptor24;
    static com.google.b.dn accessorCtor25;
    static com.google.b.cf descriptor26;
    static com.google.b.dn accessorCtor27;
    static com.google.b.cf descriptor28;
    static com.google.b.cf descriptor29;
    static com.google.b.dn accessorCtor30;
    static com.google.b.cf descriptor31;
    static com.google.b.dn accessorCtor32;
    static com.google.b.cf descriptor33;
    static com.google.b.dn accessorCtor34;
    static com.google.b.cf descriptor35;
    static com.google.b.dn accessorCtor36;
    static com.google.b.cf descriptor37;
    static com.google.b.dn accessorCtor38;
    static com.google.b.cf descriptor39;
    static com.google.b.dn accessorCtor40;
    static com.google.b.cf descriptor41;
    static com.google.b.dn accessorCtor42;
    static com.google.b.cf descriptor43;
    static com.google.b.dn accessorCtor44;
    static com.google.b.cf descriptor45;
    static com.google.b.dn accessorCtor46;
    static com.google.b.cf descriptor47;
    static com.google.b.dn accessorCtor48;
    static com.google.b.cf descriptor49;
    static com.google.b.dn accessorCtor50;
    static com.google.b.cf descriptor51;
    static com.google.b.dn accessorCtor52;
    static com.google.b.cf descriptor53;
    static com.google.b.dn accessorCtor54;
    static com.google.b.cf descriptor55;
    static com.google.b.dn accessorCtor56;
    static com.google.b.cf descriptor57;
    static com.google.b.dn accessorCtor58;
    static com.google.b.cf descriptor59;
    static com.google.b.dn accessorCtor60;
    static com.google.b.cf descriptor61;
    static com.google.b.dn accessorCtor62;
    static com.google.b.cf descriptor63;
    static com.google.b.dn accessorCtor64;
    static com.google.b.cf descriptor65;
    static com.google.b.dn accessorCtor66;
    static com.google.b.cf descriptor67;
    static com.google.b.dn accessorCtor68;
    static com.google.b.cf descriptor69;
    static com.google.b.dn accessorCtor70;
    static com.google.b.cf descriptor71;
    static com.google.b.dn accessorCtor72;
    static com.google.b.cf descriptor73;
    static com.google.b.dn accessorCtor74;
    static com.google.b.cf descriptor75;
    static com.google.b.dn accessorCtor76;
    static com.google.b.cf descriptor77;
    static com.google.b.dn accessorCtor78;
    static com.google.b.cf descriptor79;
    static com.google.b.dn accessorCtor80;
    static com.google.b.dn accessorCtor81;
    static com.google.b.cf descriptor82;
    static com.google.b.dn accessorCtor83;
    static com.google.b.cf descriptor84;
    static com.google.b.dn accessorCtor85;
    static com.google.b.cf descriptor86;
    static com.google.b.dn accessorCtor87;
    static com.google.b.cf descriptor88;
    static com.google.b.dn accessorCtor89;
    static com.google.b.cf descriptor90;
    static com.google.b.dn accessorCtor91;
    static com.google.b.cf descriptor92;
    static com.google.b.dn accessorCtor93;
    static com.google.b.cf descriptor94;
    static com.google.b.dn accessorCtor95;
    static com.google.b.cf descriptor96;
    static com.google.b.dn accessorCtor97;
    static com.google.b.cf descriptor98;
    static com.google.b.dn accessorCtor99;
    static com.google.b.cf descriptor100;
    static com.google.b.dn accessorCtor101;
    static com.google.b.cf descriptor102;
    static com.google.b.dn accessorCtor103;
    static com.google.b.cf descriptor104;
    static com.google.b.dn accessorCtor105;
    static com.google.b.cf descriptor106;
    static com.google.b.dn accessorCtor107;
    static com.google.b.cf descriptor108;
    static com.google.b.dn accessorCtor109;
    static com.google.b.cf descriptor110;
    static com.google.b.dn accessorCtor111;
    static com.google.b.cf descriptor112;
    static com.google.b.dn accessorCtor113;
    static com.google.b.cf descriptor114;
    static com.google.b.dn accessorCtor115;
    static com.google.b.cf descriptor116;
    static com.google.b.dn accessorCtor117;
    static com.google.b.cf descriptor118;
    static com.google.b.dn accessorCtor119;
    static com.google.b.cf descriptor120;
    static com.google.b.dn accessorCtor121;
    static com.google.b.cf descriptor122;
    static com.google.b.dn accessorCtor123;
    static com.google.b.cf descriptor124;
    static com.google.b.dn accessorCtor125;
    static com.google.b.cf descriptor126;
    static com.google.b.dn accessorCtor127;
    static com.google.b.cf descriptor128;
    static com.google.b.dn accessorCtor129;
    static com.google.b.cf descriptor130;
    static com.google.b.dn accessorCtor131;
    static com.google.b.cf descriptor132;
    static com.google.b.dn accessorCtor133;
    static com.google.b.cf descriptor134;
    static com.google.b.cf descriptor135;
    static com.google.b.dn accessorCtor136;
    static com.google.b.cf descriptor137;
    static com.google.b.dn accessorCtor138;
    static com.google.b.cf descriptor139;
    static com.google.b.dn accessorCtor140;
    static com.google.b.cf descriptor141;
    static com.google.b.dn accessorCtor142;
    static com.google.b.cf descriptor143;
    static com.google.b.dn accessorCtor144;
    static com.google.b.cf descriptor145;
    static com.google.b.dn accessorCtor146;
    static com.google.b.cf descriptor147;
    static com.google.b.dn accessorCtor148;
    static com.google.b.cf descriptor149;
    static com.google.b.dn accessorCtor150;
    static com.google.b.cf descriptor151;
    static com.google.b.dn accessorCtor152;
    static com.google.b.cf descriptor153;
    static com.google.b.dn accessorCtor154;
    static com.google.b.cf descriptor155;
    static com.google.b.dn accessorCtor156;
    static com.google.b.cf descriptor157;
    static com.google.b.dn accessorCtor158;
    static com.google.b.cf descriptor159;
    static com.google.b.dn accessorCtor160;
    static com.google.b.cf descriptor161;
    static com.google.b.dn accessorCtor162;
    static com.google.b.cf descriptor163;
    static com.google.b.dn accessorCtor164;
    static com.google.b.cf descriptor165;
    static com.google.b.dn accessorCtor166;
    static com.google.b.cf descriptor167;
    static com.google.b.dn accessorCtor168;
    static com.google.b.cf descriptor169;
    static com.google.b.dn accessorCtor170;
    static com.google.b.cf descriptor171;
    static com.google.b.dn accessorCtor172;
    static com.google.b.cf descriptor173;
    static com.google.b.dn accessorCtor174;
    static com.google.b.cf descriptor175;
    static com.google.b.dn accessorCtor176;
    static com.google.b.cf descriptor177;
    static com.google.b.dn accessorCtor178;
    static com.google.b.cf descriptor179;
    static com.google.b.dn accessorCtor180;
    static com.google.b.cf descriptor181;
    static com.google.b.dn accessorCtor182;
    static com.google.b.cf descriptor183;
    static com.google.b.dn accessorCtor184;
    static com.google.b.cf descriptor185;
    static com.google.b.dn accessorCtor186;
    static com.google.b.dn accessorCtor187;
    static com.google.b.cf descriptor188;
    static com.google.b.dn accessorCtor189;
    static com.google.b.cf descriptor190;
    static com.google.b.dn accessorCtor191;
    static com.google.b.cf descriptor192;
    static com.google.b.dn accessorCtor193;
    static com.google.b.cf descriptor194;
    static com.google.b.dn accessorCtor195;
    static com.google.b.cf descriptor196;
    static com.google.b.dn accessorCtor197;
    static com.google.b.cf descriptor198;
    static com.google.b.dn accessorCtor199;
    static com.google.b.cf descriptor200;
    static com.google.b.dn accessorCtor201;
    static com.google.b.cf descriptor202;
    static com.google.b.dn accessorCtor203;
    static com.google.b.cf descriptor204;
    static com.google.b.dn accessorCtor205;
    static com.google.b.cf descriptor206;
    static com.google.b.dn accessorCtor207;
    static com.google.b.cf descriptor208;
    static com.google.b.dn accessorCtor209;
    static com.google.b.cf descriptor210;
    static com.google.b.dn accessorCtor211;
    static com.google.b.cf descriptor212;
    static com.google.b.dn accessorCtor213;
    static com.google.b.cf descriptor214;
    static com.google.b.dn accessorCtor215;
    static com.google.b.cf descriptor216;
    static com.google.b.dn accessorCtor217;
    static com.google.b.cf descriptor218;
    static com.google.b.dn accessorCtor219;
    static com.google.b.cf descriptor220;
    static com.google.b.dn accessorCtor221;
    static com.google.b.cf descriptor222;
    static com.google.b.dn accessorCtor223;
    static com.google.b.cf descriptor224;
    static com.google.b.dn accessorCtor225;
    static com.google.b.cf descriptor226;
    static com.google.b.dn accessorCtor227;
    static com.google.b.cf descriptor228;
    static com.google.b.dn accessorCtor229;
    static com.google.b.cf descriptor230;
    static com.google.b.dn accessorCtor231;
    static com.google.b.cf descriptor232;
    static com.google.b.dn accessorCtor233;
    static com.google.b.cf descriptor234;
    static com.google.b.dn accessorCtor235;
    static com.google.b.cf descriptor236;
    static com.google.b.dn accessorCtor237;
    static com.google.b.cf descriptor238;
    static com.google.b.dn accessorCtor239;
    static com.google.b.cf descriptor240;
    static com.google.b.cf descriptor241;
    static com.google.b.dn accessorCtor242;
    static com.google.b.cf descriptor243;
    static com.google.b.dn accessorCtor244;
    static com.google.b.cf descriptor245;
    static com.google.b.dn accessorCtor246;
    static com.google.b.cf descriptor247;
    static com.google.b.dn accessorCtor248;
    static com.google.b.cf descriptor249;
    static com.google.b.dn accessorCtor250;
    static com.google.b.cf descriptor251;
    static com.google.b.dn accessorCtor252;
    static com.google.b.cf descriptor253;
    static com.google.b.dn accessorCtor254;
    static com.google.b.cf descriptor255;
    static com.google.b.dn accessorCtor256;
    static com.google.b.cf descriptor257;
    static com.google.b.dn accessorCtor258;
    static com.google.b.cf descriptor259;
    static com.google.b.dn accessorCtor260;
    static com.google.b.cf descriptor261;
    static com.google.b.dn accessorCtor262;
    static com.google.b.cf descriptor263;
    static com.google.b.dn accessorCtor264;
    static com.google.b.cf descriptor265;
    static com.google.b.dn accessorCtor266;
    static com.google.b.cf descriptor267;
    static com.google.b.dn accessorCtor268;
    static com.google.b.cf descriptor269;
    static com.google.b.dn accessorCtor270;
    static com.google.b.cf descriptor271;
    static com.google.b.dn accessorCtor272;
    static com.google.b.cf descriptor273;
    static com.google.b.dn accessorCtor274;
    static com.google.b.cf descriptor275;
    static com.google.b.dn accessorCtor276;
    static com.google.b.cf descriptor277;
    static com.google.b.dn accessorCtor278;
    static com.google.b.cf descriptor279;
    static com.google.b.dn accessorCtor280;
    static com.google.b.cf descriptor281;
    static com.google.b.dn accessorCtor282;
    static com.google.b.cf descriptor283;
    static com.google.b.dn accessorCtor284;
    static com.google.b.cf descriptor285;
    static com.google.b.dn accessorCtor286;
    static com.google.b.cf descriptor287;
    static com.google.b.dn accessorCtor288;
    static com.google.b.cf descriptor289;
    static com.google.b.dn accessorCtor290;
    static com.google.b.cf descriptor291;
    static com.google.b.dn accessorCtor292;
    static com.google.b.dn accessorCtor293;
    static com.google.b.cf descriptor294;
    static com.google.b.dn accessorCtor295;
    static com.google.b.cf descriptor296;
    static com.google.b.dn accessorCtor297;
    static com.google.b.cf descriptor298;
    static com.google.b.dn accessorCtor299;
    static com.google.b.cf descriptor300;
    static com.google.b.dn accessorCtor301;
    static com.google.b.cf descriptor302;
    static com.google.b.dn accessorCtor303;
    static com.google.b.cf descriptor304;
    static com.google.b.dn accessorCtor305;
    static com.google.b.cf descriptor306;
    static com.google.b.dn accessorCtor307;
    static com.google.b.cf descriptor308;
    static com.google.b.dn accessorCtor309;
    static com.google.b.cf descriptor310;
    static com.google.b.dn accessorCtor311;
    static com.google.b.cf descriptor312;
    static com.google.b.dn accessorCtor313;
    static com.google.b.cf descriptor314;
    static com.google.b.dn accessorCtor315;
    static com.google.b.cf descriptor316;
    static com.google.b.dn accessorCtor317;
    static com.google.b.cf descriptor318;
    static com.google.b.dn accessorCtor319;
    static com.google.b.cf descriptor320;
    static com.google.b.dn accessorCtor321;
    static com.google.b.cf descriptor322;
    static com.google.b.dn accessorCtor323;
    static com.google.b.cf descriptor324;
    static com.google.b.dn accessorCtor325;
    static com.google.b.cf descriptor326;
    static com.google.b.dn accessorCtor327;
    static com.google.b.cf descriptor328;
    static com.google.b.dn accessorCtor329;
    static com.google.b.cf descriptor330;
    static com.google.b.dn accessorCtor331;
    static com.google.b.cf descriptor332;
    static com.google.b.dn accessorCtor333;
    static com.google.b.cf descriptor334;
    static com.google.b.dn accessorCtor335;
    static com.google.b.cf descriptor336;
    static com.google.b.dn accessorCtor337;
    static com.google.b.cf descriptor338;
    static com.google.b.dn accessorCtor339;
    static com.google.b.cf descriptor340;
    static com.google.b.dn accessorCtor341;
    static com.google.b.cf descriptor342;
    static com.google.b.dn accessorCtor343;
    static com.google.b.cf descriptor344;
    static com.google.b.dn accessorCtor345;
    static com.google.b.cf descriptor346;
    static com.google.b.cf descriptor347;
    static com.google.b.dn accessorCtor348;
    static com.google.b.cf descriptor349;
    static com.google.b.dn accessorCtor350;
    static com.google.b.cf descriptor351;
    static com.google.b.dn accessorCtor352;
    static com.google.b.cf descriptor353;
    static com.google.b.dn accessorCtor354;
    static com.google.b.cf descriptor355;
    static com.google.b.dn accessorCtor356;
    static com.google.b.cf descriptor357;
    static com.google.b.dn accessorCtor358;
    static com.google.b.cf descriptor359;
    static com.google.b.dn accessorCtor360;
    static com.google.b.cf descriptor361;
    static com.google.b.dn accessorCtor362;
    static com.google.b.cf descriptor363;
    static com.google.b.dn accessorCtor364;
    static com.google.b.cf descriptor365;
    static com.google.b.dn accessorCtor366;
    static com.google.b.cf descriptor367;
    static com.google.b.dn accessorCtor368;
    static com.google.b.cf descriptor369;
    static com.google.b.dn accessorCtor370;
    static com.google.b.cf descriptor371;
    static com.google.b.dn accessorCtor372;
    static com.google.b.cf descriptor373;
    static com.google.b.dn accessorCtor374;
    static com.google.b.cf descriptor375;
    static com.google.b.dn accessorCtor376;
    static com.google.b.cf descriptor377;
    static com.google.b.dn accessorCtor378;
    static com.google.b.cf descriptor379;
    static com.google.b.dn accessorCtor380;
    static com.google.b.cf descriptor381;
    static com.google.b.dn accessorCtor382;
    static com.google.b.cf descriptor383;
    static com.google.b.dn accessorCtor384;
    static com.google.b.dn accessorCtor385;
    static com.google.b.cf descriptor386;
    static com.google.b.dn accessorCtor387;
    static com.google.b.cf descriptor388;
    static com.google.b.dn accessorCtor389;
    static com.google.b.cf descriptor390;
    static com.google.b.dn accessorCtor391;
    static com.google.b.cf descriptor392;
    static com.google.b.dn accessorCtor393;
    static com.google.b.cf descriptor394;
    static com.google.b.dn accessorCtor395;
    static com.google.b.cf descriptor396;
    static com.google.b.dn accessorCtor397;
    static com.google.b.cf descriptor398;
    static com.google.b.dn accessorCtor399;
    static com.google.b.cf descriptor400;
    static com.google.b.dn accessorCtor401;
    static com.google.b.cf descriptor402;
    static com.google.b.dn accessorCtor403;
    static com.google.b.cp descriptorFile;

    static {
        // Serialized file descriptor data, assigned to the fields above by the assigner
        String[] descriptorData = {
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            ""};
        DescriptorAssigner assigner = new DescriptorAssigner();
        com.google.b.cp.a(descriptorData,
          new com.google.b.cp[] {
          }, assigner);
    }
}
