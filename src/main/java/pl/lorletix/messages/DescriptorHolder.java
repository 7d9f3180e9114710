/*
 * Builds and keeps the protobuf-java runtime metadata for one schema file: a FileDescriptor, plus
 * Descriptor and GeneratedMessage.FieldAccessorTable objects held in package-private static
 * fields. The static initializer passes serialized descriptor parts to
 * FileDescriptor.internalBuildGeneratedFileFrom together with a DescriptorAssigner. The library
 * parses the parts into a FileDescriptor and hands it to that assigner's assignDescriptors
 * callback, and nothing else in this class writes the fields. So whatever values the assigner
 * stores are in place once class initialization finishes, which is before getDescriptor returns.
 * Code that reads these fields directly depends on that initialization; reading a non-constant
 * static field or calling a static method of the class starts it.
 */
package pl.lorletix.messages;

/**
 * All members are static, and the class is final with no declared constructor, so Java supplies a
 * public no-argument constructor and an instance carries no state of its own. The fields have
 * package access and are not final, so any class in pl.lorletix.messages can read them, and a
 * write from any of them replaces the value that every other reader sees. The JVM runs the static
 * block once per class loader under its initialization lock. Threads racing to first use wait
 * until it completes and then see its writes without further synchronization.
 */
public final class DescriptorHolder {
    /**
     * Calling this static method starts class initialization if it has not yet happened, so the
     * static block below runs first and the return reads whatever the assigner stored in
     * descriptorFile. A call made from inside that initialization on the same thread is the
     * exception, for example from the assigner's callback before it stores the file. The JVM lets
     * such a recursive call proceed, and it returns the field's current value, which is null if
     * not yet set. If initialization failed earlier, the call throws NoClassDefFoundError instead
     * of returning.
     */
    public static com.google.protobuf.Descriptors.FileDescriptor getDescriptor() {
        return descriptorFile;
    }
    /**
     * descriptor2 and accessorCtor3 begin a list of Descriptor and FieldAccessorTable fields whose
     * numeric suffixes share one running sequence. As a result, a table usually sits directly
     * after a Descriptor whose suffix is one lower, as with descriptor10 and accessorCtor11. The
     * code ties them together only by position: no field refers to another, and which Descriptor
     * goes with which table is settled wherever the values are assigned. Each of these fields is
     * null until it is assigned.
     */
    static com.google.protobuf.Descriptors.Descriptor descriptor2;
    /**
     * In protobuf-java, a FieldAccessorTable maps the fields of one message Descriptor to
     * reflective getters and setters on a generated message class and its Builder. It can serve
     * reflection calls only after ensureFieldAccessorsInitialized has bound those two classes.
     * Holding the table in a static field lets that binding be done once and shared across message
     * instances.
     */
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable accessorCtor3;
    static com.google.protobuf.Descriptors.Descriptor descriptor4;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable accessorCtor5;
    static com.google.protobuf.Descriptors.Descriptor descriptor6;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable accessorCtor7;
    static com.google.protobuf.Descriptors.Descriptor descriptor8;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable accessorCtor9;
    static com.google.protobuf.Descriptors.Descriptor descriptor10;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable accessorCtor11;
    static com.google.protobuf.Descriptors.Descriptor descriptor12;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable accessorCtor13;
    static com.google.protobuf.Descriptors.Descriptor descriptor14;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable accessorCtor15;
    static com.google.protobuf.Descriptors.Descriptor descriptor16;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable accessorCtor17;
    static com.google.protobuf.Descriptors.Descriptor descriptor18;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable accessorCtor19;
    static com.google.protobuf.Descriptors.Descriptor descriptor20;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable accessorCtor21;
    static com.google.protobuf.Descriptors.Descriptor descriptor22;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable accessorCtor23;
    static com.google.protobuf.Descriptors.Descriptor descriptor24;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable accessorCtor25;
    static com.google.protobuf.Descriptors.Descriptor descriptor26;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable accessorCtor27;
    /**
     * descriptor28 is followed directly by descriptor29 with no FieldAccessorTable between them,
     * so the neighbour pattern shifts here. From descriptor29 on, each table again follows a
     * Descriptor one lower in suffix: descriptor29 then accessorCtor30. The same run of two
     * Descriptors in a row appears again at descriptor134/135, descriptor240/241 and
     * descriptor346/347.
     */
    static com.google.protobuf.Descriptors.Descriptor descriptor28;
    static com.google.protobuf.Descriptors.Descriptor descriptor29;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable accessorCtor30;
    static com.google.protobuf.Descriptors.Descriptor descriptor31;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable accessorCtor32;
    static com.google.protobuf.Descriptors.Descriptor descriptor33;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable accessorCtor34;
    static com.google.protobuf.Descriptors.Descriptor descriptor35;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable accessorCtor36;
    static com.google.protobuf.Descriptors.Descriptor descriptor37;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable accessorCtor38;
    static com.google.protobuf.Descriptors.Descriptor descriptor39;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable accessorCtor40;
    static com.google.protobuf.Descriptors.Descriptor descriptor41;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable accessorCtor42;
    static com.google.protobuf.Descriptors.Descriptor descriptor43;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable accessorCtor44;
    static com.google.protobuf.Descriptors.Descriptor descriptor45;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable accessorCtor46;
    static com.google.protobuf.Descriptors.Descriptor descriptor47;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable accessorCtor48;
    static com.google.protobuf.Descriptors.Descriptor descriptor49;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable accessorCtor50;
    static com.google.protobuf.Descriptors.Descriptor descriptor51;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable accessorCtor52;
    static com.google.protobuf.Descriptors.Descriptor descriptor53;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable accessorCtor54;
    static com.google.protobuf.Descriptors.Descriptor descriptor55;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable accessorCtor56;
    static com.google.protobuf.Descriptors.Descriptor descriptor57;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable accessorCtor58;
    static com.google.protobuf.Descriptors.Descriptor descriptor59;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable accessorCtor60;
    static com.google.protobuf.Descriptors.Descriptor descriptor61;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable accessorCtor62;
    static com.google.protobuf.Descriptors.Descriptor descriptor63;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable accessorCtor64;
    static com.google.protobuf.Descriptors.Descriptor descriptor65;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable accessorCtor66;
    static com.google.protobuf.Descriptors.Descriptor descriptor67;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable accessorCtor68;
    static com.google.protobuf.Descriptors.Descriptor descriptor69;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable accessorCtor70;
    static com.google.protobuf.Descriptors.Descriptor descriptor71;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable accessorCtor72;
    static com.google.protobuf.Descriptors.Descriptor descriptor73;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable accessorCtor74;
    static com.google.protobuf.Descriptors.Descriptor descriptor75;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable accessorCtor76;
    static com.google.protobuf.Descriptors.Descriptor descriptor77;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable accessorCtor78;
    static com.google.protobuf.Descriptors.Descriptor descriptor79;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable accessorCtor80;
    /**
     * accessorCtor81 follows accessorCtor80 with no Descriptor between them, which breaks the
     * alternation the other way, with two tables side by side. descriptor82 then resumes the
     * Descriptor-then-table order. Runs of two tables recur at accessorCtor186/187,
     * accessorCtor292/293 and accessorCtor384/385. When matching a table to a Descriptor by
     * position, check these spots instead of assuming that accessorCtor with suffix N+1 always
     * sits after descriptorN.
     */
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable accessorCtor81;
    static com.google.protobuf.Descriptors.Descriptor descriptor82;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable accessorCtor83;
    static com.google.protobuf.Descriptors.Descriptor descriptor84;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable accessorCtor85;
    static com.google.protobuf.Descriptors.Descriptor descriptor86;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable accessorCtor87;
    static com.google.protobuf.Descriptors.Descriptor descriptor88;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable accessorCtor89;
    static com.google.protobuf.Descriptors.Descriptor descriptor90;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable accessorCtor91;
    static com.google.protobuf.Descriptors.Descriptor descriptor92;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable accessorCtor93;
    static com.google.protobuf.Descriptors.Descriptor descriptor94;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable accessorCtor95;
    static com.google.protobuf.Descriptors.Descriptor descriptor96;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable accessorCtor97;
    static com.google.protobuf.Descriptors.Descriptor descriptor98;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable accessorCtor99;
    static com.google.protobuf.Descriptors.Descriptor descriptor100;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable accessorCtor101;
    static com.google.protobuf.Descriptors.Descriptor descriptor102;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable accessorCtor103;
    static com.google.protobuf.Descriptors.Descriptor descriptor104;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable accessorCtor105;
    static com.google.protobuf.Descriptors.Descriptor descriptor106;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable accessorCtor107;
    static com.google.protobuf.Descriptors.Descriptor descriptor108;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable accessorCtor109;
    static com.google.protobuf.Descriptors.Descriptor descriptor110;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable accessorCtor111;
    static com.google.protobuf.Descriptors.Descriptor descriptor112;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable accessorCtor113;
    static com.google.protobuf.Descriptors.Descriptor descriptor114;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable accessorCtor115;
    static com.google.protobuf.Descriptors.Descriptor descriptor116;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable accessorCtor117;
    static com.google.protobuf.Descriptors.Descriptor descriptor118;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable accessorCtor119;
    static com.google.protobuf.Descriptors.Descriptor descriptor120;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable accessorCtor121;
    static com.google.protobuf.Descriptors.Descriptor descriptor122;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable accessorCtor123;
    static com.google.protobuf.Descriptors.Descriptor descriptor124;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable accessorCtor125;
    static com.google.protobuf.Descriptors.Descriptor descriptor126;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable accessorCtor127;
    static com.google.protobuf.Descriptors.Descriptor descriptor128;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable accessorCtor129;
    static com.google.protobuf.Descriptors.Descriptor descriptor130;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable accessorCtor131;
    static com.google.protobuf.Descriptors.Descriptor descriptor132;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable accessorCtor133;
    static com.google.protobuf.Descriptors.Descriptor descriptor134;
    /**
     * descriptor135 follows descriptor134 directly; this is the second Descriptor-only spot, and
     * descriptor135 then sits before accessorCtor136.
     */
    static com.google.protobuf.Descriptors.Descriptor descriptor135;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable accessorCtor136;
    static com.google.protobuf.Descriptors.Descriptor descriptor137;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable accessorCtor138;
    static com.google.protobuf.Descriptors.Descriptor descriptor139;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable accessorCtor140;
    static com.google.protobuf.Descriptors.Descriptor descriptor141;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable accessorCtor142;
    static com.google.protobuf.Descriptors.Descriptor descriptor143;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable accessorCtor144;
    static com.google.protobuf.Descriptors.Descriptor descriptor145;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable accessorCtor146;
    static com.google.protobuf.Descriptors.Descriptor descriptor147;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable accessorCtor148;
    static com.google.protobuf.Descriptors.Descriptor descriptor149;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable accessorCtor150;
    static com.google.protobuf.Descriptors.Descriptor descriptor151;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable accessorCtor152;
    static com.google.protobuf.Descriptors.Descriptor descriptor153;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable accessorCtor154;
    static com.google.protobuf.Descriptors.Descriptor descriptor155;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable accessorCtor156;
    static com.google.protobuf.Descriptors.Descriptor descriptor157;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable accessorCtor158;
    static com.google.protobuf.Descriptors.Descriptor descriptor159;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable accessorCtor160;
    static com.google.protobuf.Descriptors.Descriptor descriptor161;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable accessorCtor162;
    static com.google.protobuf.Descriptors.Descriptor descriptor163;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable accessorCtor164;
    static com.google.protobuf.Descriptors.Descriptor descriptor165;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable accessorCtor166;
    static com.google.protobuf.Descriptors.Descriptor descriptor167;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable accessorCtor168;
    static com.google.protobuf.Descriptors.Descriptor descriptor169;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable accessorCtor170;
    static com.google.protobuf.Descriptors.Descriptor descriptor171;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable accessorCtor172;
    static com.google.protobuf.Descriptors.Descriptor descriptor173;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable accessorCtor174;
    static com.google.protobuf.Descriptors.Descriptor descriptor175;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable accessorCtor176;
    static com.google.protobuf.Descriptors.Descriptor descriptor177;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable accessorCtor178;
    static com.google.protobuf.Descriptors.Descriptor descriptor179;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable accessorCtor180;
    static com.google.protobuf.Descriptors.Descriptor descriptor181;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable accessorCtor182;
    static com.google.protobuf.Descriptors.Descriptor descriptor183;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable accessorCtor184;
    static com.google.protobuf.Descriptors.Descriptor descriptor185;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable accessorCtor186;
    /**
     * accessorCtor187 directly follows accessorCtor186, the second place where two tables are
     * adjacent; descriptor188 restarts the Descriptor-then-table order.
     */
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable accessorCtor187;
    static com.google.protobuf.Descriptors.Descriptor descriptor188;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable accessorCtor189;
    static com.google.protobuf.Descriptors.Descriptor descriptor190;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable accessorCtor191;
    static com.google.protobuf.Descriptors.Descriptor descriptor192;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable accessorCtor193;
    static com.google.protobuf.Descriptors.Descriptor descriptor194;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable accessorCtor195;
    static com.google.protobuf.Descriptors.Descriptor descriptor196;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable accessorCtor197;
    static com.google.protobuf.Descriptors.Descriptor descriptor198;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable accessorCtor199;
    static com.google.protobuf.Descriptors.Descriptor descriptor200;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable accessorCtor201;
    static com.google.protobuf.Descriptors.Descriptor descriptor202;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable accessorCtor203;
    static com.google.protobuf.Descriptors.Descriptor descriptor204;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable accessorCtor205;
    static com.google.protobuf.Descriptors.Descriptor descriptor206;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable accessorCtor207;
    static com.google.protobuf.Descriptors.Descriptor descriptor208;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable accessorCtor209;
    static com.google.protobuf.Descriptors.Descriptor descriptor210;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable accessorCtor211;
    static com.google.protobuf.Descriptors.Descriptor descriptor212;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable accessorCtor213;
    static com.google.protobuf.Descriptors.Descriptor descriptor214;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable accessorCtor215;
    static com.google.protobuf.Descriptors.Descriptor descriptor216;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable accessorCtor217;
    static com.google.protobuf.Descriptors.Descriptor descriptor218;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable accessorCtor219;
    static com.google.protobuf.Descriptors.Descriptor descriptor220;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable accessorCtor221;
    static com.google.protobuf.Descriptors.Descriptor descriptor222;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable accessorCtor223;
    static com.google.protobuf.Descriptors.Descriptor descriptor224;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable accessorCtor225;
    static com.google.protobuf.Descriptors.Descriptor descriptor226;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable accessorCtor227;
    static com.google.protobuf.Descriptors.Descriptor descriptor228;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable accessorCtor229;
    static com.google.protobuf.Descriptors.Descriptor descriptor230;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable accessorCtor231;
    static com.google.protobuf.Descriptors.Descriptor descriptor232;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable accessorCtor233;
    static com.google.protobuf.Descriptors.Descriptor descriptor234;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable accessorCtor235;
    static com.google.protobuf.Descriptors.Descriptor descriptor236;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable accessorCtor237;
    static com.google.protobuf.Descriptors.Descriptor descriptor238;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable accessorCtor239;
    static com.google.protobuf.Descriptors.Descriptor descriptor240;
    /**
     * descriptor241 follows descriptor240 with no table between them, the third such spot;
     * accessorCtor242 comes next.
     */
    static com.google.protobuf.Descriptors.Descriptor descriptor241;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable accessorCtor242;
    static com.google.protobuf.Descriptors.Descriptor descriptor243;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable accessorCtor244;
    static com.google.protobuf.Descriptors.Descriptor descriptor245;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable accessorCtor246;
    static com.google.protobuf.Descriptors.Descriptor descriptor247;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable accessorCtor248;
    static com.google.protobuf.Descriptors.Descriptor descriptor249;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable accessorCtor250;
    static com.google.protobuf.Descriptors.Descriptor descriptor251;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable accessorCtor252;
    static com.google.protobuf.Descriptors.Descriptor descriptor253;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable accessorCtor254;
    static com.google.protobuf.Descriptors.Descriptor descriptor255;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable accessorCtor256;
    static com.google.protobuf.Descriptors.Descriptor descriptor257;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable accessorCtor258;
    static com.google.protobuf.Descriptors.Descriptor descriptor259;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable accessorCtor260;
    static com.google.protobuf.Descriptors.Descriptor descriptor261;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable accessorCtor262;
    static com.google.protobuf.Descriptors.Descriptor descriptor263;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable accessorCtor264;
    static com.google.protobuf.Descriptors.Descriptor descriptor265;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable accessorCtor266;
    static com.google.protobuf.Descriptors.Descriptor descriptor267;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable accessorCtor268;
    static com.google.protobuf.Descriptors.Descriptor descriptor269;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable accessorCtor270;
    static com.google.protobuf.Descriptors.Descriptor descriptor271;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable accessorCtor272;
    static com.google.protobuf.Descriptors.Descriptor descriptor273;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable accessorCtor274;
    static com.google.protobuf.Descriptors.Descriptor descriptor275;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable accessorCtor276;
    static com.google.protobuf.Descriptors.Descriptor descriptor277;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable accessorCtor278;
    static com.google.protobuf.Descriptors.Descriptor descriptor279;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable accessorCtor280;
    static com.google.protobuf.Descriptors.Descriptor descriptor281;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable accessorCtor282;
    static com.google.protobuf.Descriptors.Descriptor descriptor283;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable accessorCtor284;
    static com.google.protobuf.Descriptors.Descriptor descriptor285;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable accessorCtor286;
    static com.google.protobuf.Descriptors.Descriptor descriptor287;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable accessorCtor288;
    static com.google.protobuf.Descriptors.Descriptor descriptor289;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable accessorCtor290;
    static com.google.protobuf.Descriptors.Descriptor descriptor291;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable accessorCtor292;
    /**
     * accessorCtor293 directly follows accessorCtor292, the third pair of adjacent tables;
     * descriptor294 then resumes the usual order.
     */
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable accessorCtor293;
    static com.google.protobuf.Descriptors.Descriptor descriptor294;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable accessorCtor295;
    static com.google.protobuf.Descriptors.Descriptor descriptor296;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable accessorCtor297;
    static com.google.protobuf.Descriptors.Descriptor descriptor298;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable accessorCtor299;
    static com.google.protobuf.Descriptors.Descriptor descriptor300;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable accessorCtor301;
    static com.google.protobuf.Descriptors.Descriptor descriptor302;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable accessorCtor303;
    static com.google.protobuf.Descriptors.Descriptor descriptor304;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable accessorCtor305;
    static com.google.protobuf.Descriptors.Descriptor descriptor306;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable accessorCtor307;
    static com.google.protobuf.Descriptors.Descriptor descriptor308;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable accessorCtor309;
    static com.google.protobuf.Descriptors.Descriptor descriptor310;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable accessorCtor311;
    static com.google.protobuf.Descriptors.Descriptor descriptor312;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable accessorCtor313;
    static com.google.protobuf.Descriptors.Descriptor descriptor314;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable accessorCtor315;
    static com.google.protobuf.Descriptors.Descriptor descriptor316;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable accessorCtor317;
    static com.google.protobuf.Descriptors.Descriptor descriptor318;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable accessorCtor319;
    static com.google.protobuf.Descriptors.Descriptor descriptor320;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable accessorCtor321;
    static com.google.protobuf.Descriptors.Descriptor descriptor322;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable accessorCtor323;
    static com.google.protobuf.Descriptors.Descriptor descriptor324;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable accessorCtor325;
    static com.google.protobuf.Descriptors.Descriptor descriptor326;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable accessorCtor327;
    static com.google.protobuf.Descriptors.Descriptor descriptor328;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable accessorCtor329;
    static com.google.protobuf.Descriptors.Descriptor descriptor330;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable accessorCtor331;
    static com.google.protobuf.Descriptors.Descriptor descriptor332;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable accessorCtor333;
    static com.google.protobuf.Descriptors.Descriptor descriptor334;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable accessorCtor335;
    static com.google.protobuf.Descriptors.Descriptor descriptor336;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable accessorCtor337;
    static com.google.protobuf.Descriptors.Descriptor descriptor338;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable accessorCtor339;
    static com.google.protobuf.Descriptors.Descriptor descriptor340;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable accessorCtor341;
    static com.google.protobuf.Descriptors.Descriptor descriptor342;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable accessorCtor343;
    static com.google.protobuf.Descriptors.Descriptor descriptor344;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable accessorCtor345;
    static com.google.protobuf.Descriptors.Descriptor descriptor346;
    /**
     * descriptor347 follows descriptor346 directly, the fourth Descriptor-only spot;
     * accessorCtor348 sits after it.
     */
    static com.google.protobuf.Descriptors.Descriptor descriptor347;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable accessorCtor348;
    static com.google.protobuf.Descriptors.Descriptor descriptor349;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable accessorCtor350;
    static com.google.protobuf.Descriptors.Descriptor descriptor351;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable accessorCtor352;
    static com.google.protobuf.Descriptors.Descriptor descriptor353;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable accessorCtor354;
    static com.google.protobuf.Descriptors.Descriptor descriptor355;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable accessorCtor356;
    static com.google.protobuf.Descriptors.Descriptor descriptor357;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable accessorCtor358;
    static com.google.protobuf.Descriptors.Descriptor descriptor359;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable accessorCtor360;
    static com.google.protobuf.Descriptors.Descriptor descriptor361;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable accessorCtor362;
    static com.google.protobuf.Descriptors.Descriptor descriptor363;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable accessorCtor364;
    static com.google.protobuf.Descriptors.Descriptor descriptor365;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable accessorCtor366;
    static com.google.protobuf.Descriptors.Descriptor descriptor367;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable accessorCtor368;
    static com.google.protobuf.Descriptors.Descriptor descriptor369;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable accessorCtor370;
    static com.google.protobuf.Descriptors.Descriptor descriptor371;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable accessorCtor372;
    static com.google.protobuf.Descriptors.Descriptor descriptor373;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable accessorCtor374;
    static com.google.protobuf.Descriptors.Descriptor descriptor375;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable accessorCtor376;
    static com.google.protobuf.Descriptors.Descriptor descriptor377;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable accessorCtor378;
    static com.google.protobuf.Descriptors.Descriptor descriptor379;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable accessorCtor380;
    static com.google.protobuf.Descriptors.Descriptor descriptor381;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable accessorCtor382;
    static com.google.protobuf.Descriptors.Descriptor descriptor383;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable accessorCtor384;
    /**
     * accessorCtor385 follows accessorCtor384 with no Descriptor between them, the fourth and last
     * pair of adjacent tables; descriptor386 resumes alternation.
     */
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable accessorCtor385;
    static com.google.protobuf.Descriptors.Descriptor descriptor386;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable accessorCtor387;
    static com.google.protobuf.Descriptors.Descriptor descriptor388;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable accessorCtor389;
    static com.google.protobuf.Descriptors.Descriptor descriptor390;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable accessorCtor391;
    static com.google.protobuf.Descriptors.Descriptor descriptor392;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable accessorCtor393;
    static com.google.protobuf.Descriptors.Descriptor descriptor394;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable accessorCtor395;
    static com.google.protobuf.Descriptors.Descriptor descriptor396;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable accessorCtor397;
    static com.google.protobuf.Descriptors.Descriptor descriptor398;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable accessorCtor399;
    static com.google.protobuf.Descriptors.Descriptor descriptor400;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable accessorCtor401;
    /**
     * descriptor402 and accessorCtor403 end the numbered sequence. descriptorFile below carries no
     * number and is the only value exposed outside the package, through the public getDescriptor.
     */
    static com.google.protobuf.Descriptors.Descriptor descriptor402;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable accessorCtor403;
    /**
     * The FileDescriptor for the whole schema file, returned by getDescriptor. protobuf-java gives
     * top-level message Descriptors from it through getMessageTypes() in declaration order, and
     * nested ones through each Descriptor's getNestedTypes(). From this one object, Descriptors
     * like the fields above can therefore be reached by index.
     */
    static com.google.protobuf.Descriptors.FileDescriptor descriptorFile;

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
        // A new DescriptorAssigner is created for this single build. It is the callback target of
        // internalBuildGeneratedFileFrom, so its type has to fit the library's
        // FileDescriptor.InternalDescriptorAssigner interface for the next call to compile. The
        // library calls its assignDescriptors method after the file has been parsed and built,
        // passing the finished FileDescriptor; that callback is the only route by which values
        // reach the fields of this class.
        DescriptorAssigner assigner = new DescriptorAssigner();
        // protobuf-java joins the parts of descriptorData in order and turns the result into
        // bytes, one char per byte (ISO-8859-1). It parses those bytes as a FileDescriptorProto
        // and builds a FileDescriptor from it. Splitting the data over several literals does not
        // change the result, since the parts are joined before parsing; Java caps each string
        // constant at 65535 bytes of modified UTF-8. The empty array means no other file's
        // descriptor is offered for resolving imports. If parsing or building fails, the unchecked
        // exception leaves this static block as ExceptionInInitializerError, and later uses of the
        // class throw NoClassDefFoundError.
        com.google.protobuf.Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
          new com.google.protobuf.Descriptors.FileDescriptor[] {
          }, assigner);
    }
}
