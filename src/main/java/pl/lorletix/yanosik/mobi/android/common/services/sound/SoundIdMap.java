/*
 * Builds a lookup table from sound ids to the values used to play them, filled entirely by the
 * constructor and read afterwards through the ordinary Map methods. Because the table is a
 * LinkedHashMap, iterating it yields entries in the order the constructor adds them. Most ids are
 * paired with a StringRes mp3 constant, and a few store the sound id itself as the value. The
 * TtsManager handed to the constructor is only stored in a field; no entry depends on it.
 */
package pl.lorletix.yanosik.mobi.android.common.services.sound;

import java.util.LinkedHashMap;
import pl.lorletix.yanosik.mobi.android.resources.SoundIds;
import pl.lorletix.yanosik.mobi.android.resources.StringRes;

// Maps each sound id to its resource; some ids map to themselves.
class SoundIdMap extends LinkedHashMap<Integer, Integer> {
    /**
     * TtsManager given at construction; it is kept as is and the constructor does nothing else
     * with it.
     */
    final TtsManager owner;

    /**
     * Every entry is added here, so a new instance is complete as soon as it is built. Keys and
     * values are boxed into Integer by each put. A lookup for an id that was never added returns
     * null, so a caller that unboxes the result straight into an int would get a
     * NullPointerException.
     */
    SoundIdMap(TtsManager owner) {
        this.owner = owner;

        // Entries run roughly alphabetically by constant name but not strictly: the distance
        // group, no_gps, the gaming_ entries and notify sit out of that order. Iteration follows
        // these puts exactly, so moving a line changes the iteration order. If two SoundIds
        // constants ever held the same number, the later put would replace the earlier value and
        // keep the earlier position.
        put(SoundIds.accident, StringRes.mp3_accident);
        put(SoundIds.accident_notify, StringRes.mp3_accident_notify);
        put(SoundIds.autostopowicz, StringRes.mp3_autostopowicz);
        put(SoundIds.autostopowiczka, StringRes.mp3_autostopowiczka);
        // Self-mapped entry: get(SoundIds.beep_start_inform) returns SoundIds.beep_start_inform
        // rather than a StringRes value. Seven ids are stored this way in the shown puts,
        // including this one and the next line.
        put(SoundIds.beep_start_inform, SoundIds.beep_start_inform);
        put(SoundIds.speed_limit_exceed, SoundIds.speed_limit_exceed);
        put(SoundIds.connection_error, StringRes.mp3_connection_error);
        // Distance announcements are separate clips for fixed values from 50 up to 2000. A
        // distance between those steps has no entry of its own, so get returns null for any id not
        // listed here.
        put(SoundIds.d50, StringRes.mp3_d50);
        put(SoundIds.d100, StringRes.mp3_d100);
        put(SoundIds.d200, StringRes.mp3_d200);
        put(SoundIds.d300, StringRes.mp3_d300);
        put(SoundIds.d400, StringRes.mp3_d400);
        put(SoundIds.d500, StringRes.mp3_d500);
        put(SoundIds.d600, StringRes.mp3_d600);
        put(SoundIds.d700, StringRes.mp3_d700);
        put(SoundIds.d800, StringRes.mp3_d800);
        put(SoundIds.d900, StringRes.mp3_d900);
        put(SoundIds.d1000, StringRes.mp3_d1000);
        put(SoundIds.d1500, StringRes.mp3_d1500);
        put(SoundIds.d2000, StringRes.mp3_d2000);
        put(SoundIds.danger, StringRes.mp3_danger);
        put(SoundIds.danger_notify, StringRes.mp3_danger_notify);
        put(SoundIds.danger_unconfirmed, StringRes.mp3_danger_unconfirmed);
        // Self-mapped like beep_start_inform, so the value read back equals the key.
        put(SoundIds.double_beep, SoundIds.double_beep);
        put(SoundIds.eight, StringRes.mp3_eight);
        put(SoundIds.eight_exit, StringRes.mp3_eight_exit);
        put(SoundIds.eight_hundred, StringRes.mp3_eight_hundred);
        put(SoundIds.eighty, StringRes.mp3_eighty);
        // The key and value names keep the spelling of the SoundIds and StringRes constants they
        // refer to; renaming one side means renaming the matching constant too.
        put(SoundIds.eigthteen, StringRes.mp3_eigthteen);
        put(SoundIds.eleven, StringRes.mp3_eleven);
        put(SoundIds.exit_way, StringRes.mp3_exit_way);
        put(SoundIds.fifteen, StringRes.mp3_fifteen);
        put(SoundIds.fifth_exit, StringRes.mp3_fifth_exit);
        put(SoundIds.fifty, StringRes.mp3_fifty);
        put(SoundIds.first_exit, StringRes.mp3_first_exit);
        put(SoundIds.five, StringRes.mp3_five);
        put(SoundIds.five_hundred, StringRes.mp3_five_hundred);
        put(SoundIds.four, StringRes.mp3_four);
        put(SoundIds.four_hundred, StringRes.mp3_four_hundred);
        put(SoundIds.fourteen, StringRes.mp3_fourteen);
        put(SoundIds.fourth_exit, StringRes.mp3_fourth_exit);
        put(SoundIds.fourty, StringRes.mp3_fourty);
        // Another self-mapped id; its value is SoundIds.gunshot, not an mp3 resource.
        put(SoundIds.gunshot, SoundIds.gunshot);
        put(SoundIds.in, StringRes.mp3_in);
        put(SoundIds.inspection, StringRes.mp3_inspection);
        put(SoundIds.inspection_notify, StringRes.mp3_inspection_notify);
        put(SoundIds.inspection_unconfirmed, StringRes.mp3_inspection_unconfirmed);
        // This and the next three lines are four separate keys, each with its own clip.
        put(SoundIds.killometers_per_hour, StringRes.mp3_killometers_per_hour);
        put(SoundIds.kilometer, StringRes.mp3_kilometer);
        put(SoundIds.kilometers, StringRes.mp3_kilometers);
        put(SoundIds.kilometers1, StringRes.mp3_kilometers1);
        put(SoundIds.left, StringRes.mp3_left);
        put(SoundIds.near_destination, StringRes.mp3_near_destination);
        put(SoundIds.next, StringRes.mp3_next);
        put(SoundIds.nine, StringRes.mp3_nine);
        put(SoundIds.nine_hundred, StringRes.mp3_nine_hundred);
        put(SoundIds.ninty, StringRes.mp3_ninty);
        put(SoundIds.no_gps, StringRes.mp3_no_gps);
        put(SoundIds.nineteen, StringRes.mp3_nineteen);
        put(SoundIds.on_roundabout, StringRes.mp3_on_roundabout);
        put(SoundIds.on_traffic_light, StringRes.mp3_on_traffic_light);
        put(SoundIds.one, StringRes.mp3_one);
        put(SoundIds.one_hundred, StringRes.mp3_one_hundred);
        put(SoundIds.poi_canceled, StringRes.mp3_poi_canceled);
        put(SoundIds.pull_left, StringRes.mp3_pull_left);
        put(SoundIds.pull_right, StringRes.mp3_pull_right);
        // Self-mapped: railway_crossing_bell is stored as its own value.
        put(SoundIds.railway_crossing_bell, SoundIds.railway_crossing_bell);
        put(SoundIds.right, StringRes.mp3_right);
        put(SoundIds.road_works, StringRes.mp3_road_works);
        put(SoundIds.road_works_notify, StringRes.mp3_road_works_notify);
        put(SoundIds.route_updated, StringRes.mp3_route_updated);
        put(SoundIds.second_exit, StringRes.mp3_second_exit);
        // Gaming and regular section speed camera entries each come in three forms: the plain one
        // plus start and finish.
        put(SoundIds.gaming_section_speed_camera, StringRes.mp3_gaming_section_speed_camera);
        put(SoundIds.gaming_section_speed_camera_finish, StringRes.mp3_gaming_section_speed_camera_finish);
        put(SoundIds.gaming_section_speed_camera_start, StringRes.mp3_gaming_section_speed_camera_start);
        put(SoundIds.section_speed_camera, StringRes.mp3_section_speed_camera);
        put(SoundIds.section_speed_camera_finish, StringRes.mp3_section_speed_camera_finish);
        put(SoundIds.section_speed_camera_start, StringRes.mp3_section_speed_camera_start);
        // The za variant of the section camera is the only one of that group stored as its own
        // value, while its siblings map to StringRes clips.
        put(SoundIds.section_speed_camera_za, SoundIds.section_speed_camera_za);
        put(SoundIds.seven, StringRes.mp3_seven);
        put(SoundIds.seven_hundred, StringRes.mp3_seven_hundred);
        put(SoundIds.seventeen, StringRes.mp3_seventeen);
        put(SoundIds.seventh_exit, StringRes.mp3_seventh_exit);
        put(SoundIds.seventy, StringRes.mp3_seventy);
        put(SoundIds.sharply_left, StringRes.mp3_sharply_left);
        put(SoundIds.sharply_right, StringRes.mp3_sharply_right);
        // silent is self-mapped, so a lookup for it yields SoundIds.silent, the last of the seven
        // such ids in put order.
        put(SoundIds.silent, SoundIds.silent);
        put(SoundIds.six, StringRes.mp3_six);
        put(SoundIds.six_hundred, StringRes.mp3_six_hundred);
        put(SoundIds.sixteen, StringRes.mp3_sixteen);
        put(SoundIds.sixth_exit, StringRes.mp3_sixth_exit);
        put(SoundIds.sixty, StringRes.mp3_sixty);
        put(SoundIds.slightly_left, StringRes.mp3_slightly_left);
        put(SoundIds.slightly_right, StringRes.mp3_slightly_right);
        put(SoundIds.speed_camera, StringRes.mp3_speed_camera);
        put(SoundIds.speed_camera_notify, StringRes.mp3_speed_camera_notify);
        // Worked example: get(SoundIds.speed_camera_speed_limit) returns
        // StringRes.mp3_speed_camera_speed_limit.
        put(SoundIds.speed_camera_speed_limit, StringRes.mp3_speed_camera_speed_limit);
        put(SoundIds.speed_camera_unconfirmed, StringRes.mp3_speed_camera_unconfirmed);
        put(SoundIds.speed_control, StringRes.mp3_speed_control);
        put(SoundIds.speed_control_notify, StringRes.mp3_speed_control_notify);
        put(SoundIds.speed_control_unconfirmed, StringRes.mp3_speed_control_unconfirmed);
        put(SoundIds.stopped_vehicle, StringRes.mp3_stopped_vehicle);
        put(SoundIds.stopped_vehicle_notify, StringRes.mp3_stopped_vehicle_notify);
        put(SoundIds.straight, StringRes.mp3_straight);
        put(SoundIds.ten, StringRes.mp3_ten);
        put(SoundIds.third_exit, StringRes.mp3_third_exit);
        put(SoundIds.thirteen, StringRes.mp3_thirteen);
        put(SoundIds.thirty, StringRes.mp3_thirty);
        put(SoundIds.three, StringRes.mp3_three);
        put(SoundIds.three_hundred, StringRes.mp3_three_hundred);
        put(SoundIds.traffic_light_speed_camera, StringRes.mp3_traffic_light_speed_camera);
        put(SoundIds.turn, StringRes.mp3_turn);
        put(SoundIds.turn_back, StringRes.mp3_turn_back);
        put(SoundIds.turn_emergency_lights_on, StringRes.mp3_turn_emergency_lights_on);
        put(SoundIds.turn_wheels_right, StringRes.mp3_turn_wheels_right);
        put(SoundIds.twelve, StringRes.mp3_twelve);
        put(SoundIds.twenty, StringRes.mp3_twenty);
        put(SoundIds.two, StringRes.mp3_two);
        put(SoundIds.two_hundred, StringRes.mp3_two_hundred);
        // The undercover group starts with a general clip, followed by one entry for each named
        // variant.
        put(SoundIds.undercover, StringRes.mp3_undercover);
        put(SoundIds.undercover_alfa, StringRes.mp3_undercover_alfa);
        put(SoundIds.undercover_audi, StringRes.mp3_undercover_audi);
        put(SoundIds.undercover_bmw, StringRes.mp3_undercover_bmw);
        put(SoundIds.undercover_bravo, StringRes.mp3_undercover_bravo);
        put(SoundIds.undercover_fiat, StringRes.mp3_undercover_fiat);
        put(SoundIds.undercover_ford, StringRes.mp3_undercover_ford);
        put(SoundIds.undercover_kia, StringRes.mp3_undercover_kia);
        put(SoundIds.undercover_kita, StringRes.mp3_undercover_kita);
        put(SoundIds.undercover_mondeo, StringRes.mp3_undercover_mondeo);
        put(SoundIds.undercover_motocykl, StringRes.mp3_undercover_motocykl);
        put(SoundIds.undercover_opel, StringRes.mp3_undercover_opel);
        put(SoundIds.undercover_passat, StringRes.mp3_undercover_passat);
        put(SoundIds.undercover_peugeot, StringRes.mp3_undercover_peugeot);
        put(SoundIds.undercover_renault, StringRes.mp3_undercover_renault);
        put(SoundIds.undercover_skoda, StringRes.mp3_undercover_skoda);
        put(SoundIds.undercover_vectra, StringRes.mp3_undercover_vectra);
        put(SoundIds.undercover_volkswagen, StringRes.mp3_undercover_volkswagen);
        // Placed after volkswagen instead of in alphabetical order, so iteration reaches mercedes
        // and hyundai last among the undercover entries.
        put(SoundIds.undercover_mercedes, StringRes.mp3_undercover_mercedes);
        put(SoundIds.undercover_hyundai, StringRes.mp3_undercover_hyundai);
        // notify is the final put, so it is the last entry seen when iterating the map.
        put(SoundIds.notify, StringRes.mp3_notify);
    }
}
