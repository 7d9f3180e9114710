/*
 * Holds one public static final int per sound name, all in one contiguous range. Taken in
 * declaration order, each value is one more than the one before, from 2131099648 for accident to
 * 2131099794 for undercover_volkswagen, with no gaps or repeats. Most fields are blank finals
 * filled in by the static initializer; the four changelog fields, eighteen and licence get their
 * values inline instead. The two styles behave differently for callers: inline values are
 * compile-time constants, while the others are read from this class at run time.
 */
package pl.lorletix.yanosik.mobi.android.resources;

/**
 * Only static members are declared. The class is initialized, and its static block run, the first
 * time code reads one of the blank-final fields; reading an inline constant does not trigger that.
 */
public final class SoundIds {
    /**
     * Blank final: it has no value until the static block assigns 2131099648, the lowest in the
     * range. The compiler rejects the class if the block skips or repeats an assignment to any
     * blank final here.
     */
    public static final int accident;
    public static final int accident_notify;
    public static final int autostopowicz;
    public static final int autostopowiczka;
    public static final int beep_start_inform;
    /**
     * Given inline, so it is a constant variable: javac copies 2131099653 into every class that
     * reads it, it can serve as a switch case label, and a change here only reaches callers once
     * they are recompiled. The four changelog fields take 2131099653 to 2131099656, the gap
     * between beep_start_inform (2131099652) and connection_error (2131099657).
     */
    public static final int changelog_android = 2131099653;
    public static final int changelog_android_last = 2131099654;
    public static final int changelog_blackberry = 2131099655;
    public static final int changelog_blackberry_last = 2131099656;
    public static final int connection_error;
    /**
     * The d fields follow the order of their names as text, not the numbers in them. d100 gets
     * 2131099658, d1000 gets 2131099659 and d1500 gets 2131099660 before d200 gets 2131099661, and
     * d50 (2131099665) comes after d400 (2131099664).
     */
    public static final int d100;
    public static final int d1000;
    public static final int d1500;
    public static final int d200;
    public static final int d2000;
    public static final int d300;
    public static final int d400;
    public static final int d50;
    public static final int d500;
    public static final int d600;
    public static final int d700;
    public static final int d800;
    public static final int d900;
    public static final int danger;
    public static final int danger_notify;
    public static final int danger_unconfirmed;
    public static final int double_beep;
    public static final int eight;
    public static final int eight_exit;
    public static final int eight_hundred;
    /**
     * The inline value 2131099678 fills the single slot between eight_hundred (2131099677) and
     * eighty (2131099679), keeping the run unbroken.
     */
    public static final int eighteen = 2131099678;
    public static final int eighty;
    /**
     * A field separate from eighteen, with its own value 2131099680; reading one never yields the
     * other's number.
     */
    public static final int eigthteen;
    public static final int eleven;
    public static final int exit_way;
    public static final int fifteen;
    public static final int fifth_exit;
    public static final int fifty;
    public static final int first_exit;
    public static final int five;
    public static final int five_hundred;
    public static final int four;
    public static final int four_hundred;
    public static final int fourteen;
    public static final int fourth_exit;
    public static final int fourty;
    public static final int gaming_section_speed_camera;
    public static final int gaming_section_speed_camera_finish;
    public static final int gaming_section_speed_camera_start;
    public static final int gunshot;
    public static final int in;
    public static final int inspection;
    public static final int inspection_notify;
    public static final int inspection_unconfirmed;
    public static final int killometers_per_hour;
    public static final int kilometer;
    public static final int kilometers;
    /**
     * A separate entry from kilometers: kilometers is 2131099704 and kilometers1 is 2131099705.
     */
    public static final int kilometers1;
    public static final int left;
    /**
     * Inline at 2131099707, between left (2131099706) and near_destination (2131099708). Unlike
     * the blank finals, it can be used as a case label.
     */
    public static final int licence = 2131099707;
    public static final int near_destination;
    public static final int next;
    public static final int nine;
    public static final int nine_hundred;
    public static final int nineteen;
    public static final int ninty;
    public static final int no_gps;
    public static final int notify;
    public static final int on_roundabout;
    public static final int on_traffic_light;
    public static final int one;
    public static final int one_hundred;
    public static final int poi_canceled;
    public static final int pull_left;
    public static final int pull_right;
    public static final int railway_crossing_bell;
    public static final int right;
    public static final int road_works;
    public static final int road_works_notify;
    public static final int route_updated;
    public static final int second_exit;
    public static final int section_speed_camera;
    public static final int section_speed_camera_finish;
    public static final int section_speed_camera_start;
    public static final int section_speed_camera_za;
    public static final int seven;
    public static final int seven_hundred;
    public static final int seventeen;
    public static final int seventh_exit;
    public static final int seventy;
    public static final int sharply_left;
    public static final int sharply_right;
    public static final int silent;
    public static final int six;
    public static final int six_hundred;
    public static final int sixteen;
    public static final int sixth_exit;
    public static final int sixty;
    public static final int slightly_left;
    public static final int slightly_right;
    public static final int speed_camera;
    public static final int speed_camera_notify;
    public static final int speed_camera_speed_limit;
    public static final int speed_camera_unconfirmed;
    public static final int speed_control;
    public static final int speed_control_notify;
    public static final int speed_control_unconfirmed;
    public static final int speed_limit_exceed;
    public static final int stopped_vehicle;
    public static final int stopped_vehicle_notify;
    public static final int straight;
    public static final int ten;
    public static final int text_message;
    public static final int third_exit;
    public static final int thirteen;
    public static final int thirty;
    public static final int three;
    public static final int three_hundred;
    public static final int traffic_light_speed_camera;
    public static final int turn;
    public static final int turn_back;
    public static final int turn_emergency_lights_on;
    public static final int turn_wheels_right;
    public static final int twelve;
    public static final int twenty;
    public static final int two;
    public static final int two_hundred;
    public static final int undercover;
    public static final int undercover_alfa;
    public static final int undercover_audi;
    public static final int undercover_bmw;
    public static final int undercover_bravo;
    public static final int undercover_fiat;
    public static final int undercover_ford;
    public static final int undercover_hyundai;
    public static final int undercover_kia;
    public static final int undercover_kita;
    public static final int undercover_mercedes;
    public static final int undercover_mondeo;
    public static final int undercover_motocykl;
    public static final int undercover_opel;
    public static final int undercover_passat;
    public static final int undercover_peugeot;
    public static final int undercover_renault;
    public static final int undercover_skoda;
    public static final int undercover_vectra;
    public static final int undercover_volkswagen;

    static {
       // Runs once, when the class is initialized. Each assignment sets a blank final declared
       // above, in the same order as the declarations, and skips the six values given inline.
       accident = 2131099648;
       accident_notify = 2131099649;
       autostopowicz = 2131099650;
       autostopowiczka = 2131099651;
       beep_start_inform = 2131099652;
       // The jump from 2131099652 at beep_start_inform to 2131099657 here leaves the four inline
       // changelog values in between.
       connection_error = 2131099657;
       d100 = 2131099658;
       d1000 = 2131099659;
       d1500 = 2131099660;
       d200 = 2131099661;
       d2000 = 2131099662;
       d300 = 2131099663;
       d400 = 2131099664;
       d50 = 2131099665;
       d500 = 2131099666;
       d600 = 2131099667;
       d700 = 2131099668;
       d800 = 2131099669;
       d900 = 2131099670;
       danger = 2131099671;
       danger_notify = 2131099672;
       danger_unconfirmed = 2131099673;
       double_beep = 2131099674;
       eight = 2131099675;
       eight_exit = 2131099676;
       eight_hundred = 2131099677;
       // Skips 2131099678, which eighteen holds inline.
       eighty = 2131099679;
       eigthteen = 2131099680;
       eleven = 2131099681;
       exit_way = 2131099682;
       fifteen = 2131099683;
       fifth_exit = 2131099684;
       fifty = 2131099685;
       first_exit = 2131099686;
       five = 2131099687;
       five_hundred = 2131099688;
       four = 2131099689;
       four_hundred = 2131099690;
       fourteen = 2131099691;
       fourth_exit = 2131099692;
       fourty = 2131099693;
       gaming_section_speed_camera = 2131099694;
       gaming_section_speed_camera_finish = 2131099695;
       gaming_section_speed_camera_start = 2131099696;
       gunshot = 2131099697;
       in = 2131099698;
       inspection = 2131099699;
       inspection_notify = 2131099700;
       inspection_unconfirmed = 2131099701;
       killometers_per_hour = 2131099702;
       kilometer = 2131099703;
       kilometers = 2131099704;
       kilometers1 = 2131099705;
       left = 2131099706;
       // Skips 2131099707, which licence holds inline.
       near_destination = 2131099708;
       next = 2131099709;
       nine = 2131099710;
       nine_hundred = 2131099711;
       nineteen = 2131099712;
       ninty = 2131099713;
       no_gps = 2131099714;
       notify = 2131099715;
       on_roundabout = 2131099716;
       on_traffic_light = 2131099717;
       one = 2131099718;
       one_hundred = 2131099719;
       poi_canceled = 2131099720;
       pull_left = 2131099721;
       pull_right = 2131099722;
       railway_crossing_bell = 2131099723;
       right = 2131099724;
       road_works = 2131099725;
       road_works_notify = 2131099726;
       route_updated = 2131099727;
       second_exit = 2131099728;
       section_speed_camera = 2131099729;
       section_speed_camera_finish = 2131099730;
       section_speed_camera_start = 2131099731;
       section_speed_camera_za = 2131099732;
       seven = 2131099733;
       seven_hundred = 2131099734;
       seventeen = 2131099735;
       seventh_exit = 2131099736;
       seventy = 2131099737;
       sharply_left = 2131099738;
       sharply_right = 2131099739;
       silent = 2131099740;
       six = 2131099741;
       six_hundred = 2131099742;
       sixteen = 2131099743;
       sixth_exit = 2131099744;
       sixty = 2131099745;
       slightly_left = 2131099746;
       slightly_right = 2131099747;
       speed_camera = 2131099748;
       speed_camera_notify = 2131099749;
       speed_camera_speed_limit = 2131099750;
       speed_camera_unconfirmed = 2131099751;
       speed_control = 2131099752;
       speed_control_notify = 2131099753;
       speed_control_unconfirmed = 2131099754;
       speed_limit_exceed = 2131099755;
       stopped_vehicle = 2131099756;
       stopped_vehicle_notify = 2131099757;
       straight = 2131099758;
       ten = 2131099759;
       text_message = 2131099760;
       third_exit = 2131099761;
       thirteen = 2131099762;
       thirty = 2131099763;
       three = 2131099764;
       three_hundred = 2131099765;
       traffic_light_speed_camera = 2131099766;
       turn = 2131099767;
       turn_back = 2131099768;
       turn_emergency_lights_on = 2131099769;
       turn_wheels_right = 2131099770;
       twelve = 2131099771;
       twenty = 2131099772;
       two = 2131099773;
       two_hundred = 2131099774;
       undercover = 2131099775;
       undercover_alfa = 2131099776;
       undercover_audi = 2131099777;
       undercover_bmw = 2131099778;
       undercover_bravo = 2131099779;
       undercover_fiat = 2131099780;
       undercover_ford = 2131099781;
       undercover_hyundai = 2131099782;
       undercover_kia = 2131099783;
       undercover_kita = 2131099784;
       undercover_mercedes = 2131099785;
       undercover_mondeo = 2131099786;
       undercover_motocykl = 2131099787;
       undercover_opel = 2131099788;
       undercover_passat = 2131099789;
       undercover_peugeot = 2131099790;
       undercover_renault = 2131099791;
       undercover_skoda = 2131099792;
       undercover_vectra = 2131099793;
       // The top of the range: 2131099794 minus 2131099648, plus one, gives 147 values, one for
       // each field.
       undercover_volkswagen = 2131099794;
    }
}
