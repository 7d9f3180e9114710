/*
 * Maps the integer signboard message codes 1 to 8 to event kinds such as accident, traffic jam or
 * road works, with 666 as the unknown kind. The static helpers pick drawable and string resources
 * straight from a raw int code, so callers need not build the enum first. Codes without their own
 * mapping fall back to generic warning resources.
 */
package pl.lorletix.yanosik.mobi.android.common.services.highway.signboards;

import pl.lorletix.yanosik.mobi.android.resources.DrawableRes;
import pl.lorletix.yanosik.mobi.android.resources.StringRes;

public enum SignboardMessageType {
    /**
     * Wypadek
     */
    ACCIDENT(1),
    /**
     * Kolizja
     */
    COLLISION(2),
    /**
     * Korek
     */
    TRAFFIC_JAM(3),
    /**
     * Trwa akcja zimowa
     */
    WINTER_MAINTENANCE(4),
    /**
     * Przerwa kawowa
     */
    COFEE_BREAK(5),
    /**
     * Złe warunki
     */
    BAD_WEATHER_CONDITIONS(6),
    /**
     * Dzikie zwierzęta
     */
    WILD_ANIMAL(7),
    /**
     * Remont
     */
    ROAD_WORKS(8),
    /**
     * nieznany.
     */
    UNKNOWN(666),;

    /**
     * Unikatowa wartość nadana każdemu enum.
     */
    private final int value;

    /**
     * Prywatny konstruktor.
     *
     * @param val wartosc enum'a.
     */
    private SignboardMessageType(int val) {

        this.value = val;

    }

    /**
     * @return the values.
     */
    public int value() {

        // valueOf(value()) gives back the same constant for every constant, UNKNOWN included.
        return this.value;

    }

    /**
     * Overloads the built-in valueOf(String) with a lookup by code. Any code outside 1 to 8,
     * including 666, returns UNKNOWN through the default branch.
     */
    public static SignboardMessageType valueOf(final int val) {
        switch (val) {
            case 1:
                return SignboardMessageType.ACCIDENT;

            case 2:
                return SignboardMessageType.COLLISION;

            case 3:
                return SignboardMessageType.TRAFFIC_JAM;

            case 4:
                return SignboardMessageType.WINTER_MAINTENANCE;

            case 5:
                return COFEE_BREAK;
            case 6:
                return BAD_WEATHER_CONDITIONS;
            case 7:
                return WILD_ANIMAL;
            case 8:
                return ROAD_WORKS;
            default:
                return SignboardMessageType.UNKNOWN;

        }
    }


    /**
     * Accident, collision and any unmapped code share the generic warning drawable; codes 3 to 8
     * each have their own icon.
     */
    public static int getImage(int type) {
        switch (type) {
            case 1:
                return DrawableRes.signboard_warning;
            case 2:
                return DrawableRes.signboard_warning;
            case 3:
                return DrawableRes.signboard_traffic_jam;
            case 4:
                return DrawableRes.signboard_winter_maintenance;
            case 5:
                return DrawableRes.signboard_cofee;
            case 6:
                return DrawableRes.signboard_bad_weather_condition;
            case 7:
                return DrawableRes.signboard_wild_beast;
            case 8:
                return DrawableRes.signboard_road_works;
            default:
                return DrawableRes.signboard_warning;
        }
    }


    /**
     * Only codes 1 to 3 have specific titles; winter maintenance and all later codes use the
     * generic warning title.
     */
    public static int getImageTitle(int type) {
        switch (type) {
            case 1:
                return StringRes.signboard_warning_accident;
            case 2:
                return StringRes.signboard_warning_collision;
            case 3:
                return StringRes.signboard_warning_traffic_jam;
            default:
                return StringRes.signboard_warning;
        }
    }

    /**
     * Traffic jam is the only code with its own waiting-time text.
     */
    public static int getTimeTitle(int type) {
        switch (type) {
            case 3:
                return StringRes.signboard_waiting_time_traffic_jam;
            default:
                return StringRes.signboard_waiting_time;
        }

    }

}
