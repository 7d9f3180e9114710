/*
 * Turns POI events into audio by choosing SoundIds resources and passing each one to
 * SoundPlayer.play through playSoundResource. Each clip goes out as its own call, so a multi-part
 * announcement is the order of those calls. playPoiBeep and playDoubleBeep play only when their
 * boolean preference is set. announcePoi picks one clip from the POI type and, for some types,
 * from whether the POI is confirmed. announceSpeedLimit looks up the number's clip in
 * speedLimitResource and speaks a three-part phrase only when that lookup finds one.
 */
package pl.lorletix.yanosik.mobi.android.common.services.poi;

import pl.lorletix.yanosik.mobi.android.common.preferences.AppPreferences;
import pl.lorletix.yanosik.mobi.android.common.preferences.PreferenceKey;
import pl.lorletix.yanosik.mobi.android.common.services.network.enums.PoiType;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.Poi;
import pl.lorletix.yanosik.mobi.android.common.services.sound.SoundPlayer;
import pl.lorletix.yanosik.mobi.android.resources.SoundIds;

public class PoiSoundNotifier {

    /**
     * SoundPlayer.play takes an array of ids, so a single id is wrapped in a one-element array.
     */
    public static void playSoundResource(int resourceId) {
        int[] tab = new int[1];
        tab[0] = resourceId;

        SoundPlayer.play(tab);
    }

    public static void playPoiBeep() {
        // The preference is read on every call, so toggling it takes effect at the next beep.
        if (AppPreferences.getBoolean(PreferenceKey.SOUND_POI_BEEP)) {
            playSoundResource(SoundIds.beep_start_inform);
        }
    }

    public static void playDoubleBeep() {
        if (AppPreferences.getBoolean(PreferenceKey.SOUND_POI_DOUBLE_BEEP)) {
            playSoundResource(SoundIds.double_beep);
        }
    }

    /**
     * A speed limit of 50 maps to SoundIds.fifty, which plays three separate clips: the limit
     * intro, then "fifty", then the km/h clip. A limit of 55, 120 or 0 maps to 0 and plays
     * nothing.
     */
    public static void announceSpeedLimit(int speedLimit) {
        int currSpeedLimit = speedLimitResource(speedLimit);

        if (speedLimit > 0 && currSpeedLimit > 0) {
            playSoundResource(SoundIds.speed_camera_speed_limit);
            playSoundResource(currSpeedLimit);
            playSoundResource(SoundIds.killometers_per_hour);
        }
    }

    public static void announcePoi(Poi poi) {
        PoiType type = poi.getPoiType();
        boolean confirmed = poi.isConfirmed();

        // Confirmation changes the clip only for SPEED_CAMERA, SPEED_CONTROL and INSPECTION. Types
        // not listed in this chain, such as UNKNOWN, play nothing.
        if (type == PoiType.SPEED_CAMERA) {
            playSoundResource(confirmed ? SoundIds.speed_camera : SoundIds.speed_camera_unconfirmed);
        } else if (type == PoiType.SPEED_CONTROL) {
            playSoundResource(confirmed ? SoundIds.speed_control : SoundIds.speed_control_unconfirmed);
        } else if (type == PoiType.UNDERCOVER) {
            playSoundResource(SoundIds.undercover);
        } else if (type == PoiType.DANGER) {
            playSoundResource(SoundIds.danger);
        } else if (type == PoiType.INSPECTION) {
            playSoundResource(confirmed ? SoundIds.inspection : SoundIds.inspection_unconfirmed);
        } else if (type == PoiType.BLACK_SPOT) {
            // BLACK_SPOT plays the same clip as playPoiBeep, but it does not check the
            // SOUND_POI_BEEP preference.
            playSoundResource(SoundIds.beep_start_inform);
        } else if (type == PoiType.TRAFFIC_LIGHT_SPEED_CAMERA) {
            playSoundResource(SoundIds.traffic_light_speed_camera);
        } else if (type == PoiType.AUTOSTOPPOI) {
            // For AUTOSTOPPOI, getAutoStopUser() must return an object here. isSex() true selects
            // autostopowicz and false selects autostopowiczka.
            playSoundResource(poi.getAutoStopUser().isSex() ? SoundIds.autostopowicz : SoundIds.autostopowiczka);
        } else if (type == PoiType.ACCIDENT) {
            playSoundResource(SoundIds.accident);
        } else if (type == PoiType.STOPPED_VEHICLE) {
            playSoundResource(SoundIds.stopped_vehicle);
        } else if (type == PoiType.ROADWORKS) {
            playSoundResource(SoundIds.road_works);
        } else if (type == PoiType.SECTION_POI_START) {
            playSoundResource(SoundIds.section_speed_camera);
        } else if (type == PoiType.SECTION_POI_END) {
            playSoundResource(SoundIds.section_speed_camera_finish);
        } else if (type == PoiType.GAMING_SECTION_POI_START) {
            playSoundResource(SoundIds.gaming_section_speed_camera);
        } else if (type == PoiType.GAMING_SECTION_POI_END) {
            playSoundResource(SoundIds.gaming_section_speed_camera_finish);
        }
    }

    // Maps a speed limit in km/h to its spoken sound resource, 0 if there is none.
    private static int speedLimitResource(int speedLimit) {
        int currSpeedLimit = 0;
        // Only exact multiples of ten from 10 to 100 have a clip. Any other value, including
        // negatives, leaves the result at 0, which announceSpeedLimit treats as "no clip".
        switch (speedLimit) {
            case 10:
                currSpeedLimit = SoundIds.ten;
                break;
            case 20:
                currSpeedLimit = SoundIds.twenty;
                break;
            case 30:
                currSpeedLimit = SoundIds.thirty;
                break;
            case 40:
                currSpeedLimit = SoundIds.fourty;
                break;
            case 50:
                currSpeedLimit = SoundIds.fifty;
                break;
            case 60:
                currSpeedLimit = SoundIds.sixty;
                break;
            case 70:
                currSpeedLimit = SoundIds.seventy;
                break;
            case 80:
                currSpeedLimit = SoundIds.eighty;
                break;
            case 90:
                currSpeedLimit = SoundIds.ninty;
                break;
            case 100:
                currSpeedLimit = SoundIds.one_hundred;
                break;
        }
        return currSpeedLimit;
    }
}
