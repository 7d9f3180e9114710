/*
 * Device state events whose int codes equal their declaration positions, from HEADSET_ON at 0 to
 * UNKNOWN at 6; getCode and fromCode convert between an event and its number.
 */
package pl.lorletix.yanosik.mobi.android.common.services.state;

public enum DeviceEvent {
    HEADSET_ON(0), HEADSET_OFF(1), ACTIVITY_RECOGNITION_ON(2), ACTIVITY_RECOGNITION_OFF(3), BT_ON(4), BT_OFF(5), UNKNOWN(6);
    private int code;
    private DeviceEvent(int code){this.code=code;}

    /**
     * Zwraca kod zdarzenia.
     *
     * @return kod zdarzenia
     */
    public int getCode() {
        return code;
    }
    /**
     * Codes 0 to 5 map back to their events. Any other value gives UNKNOWN.
     */
    public static DeviceEvent fromCode(int code) {
        DeviceEvent event;
        // UNKNOWN's own code 6 lands in default and still maps back to UNKNOWN; codes such as -1
        // or 7 give UNKNOWN too.
        switch (code) {
            case 0 : event =  HEADSET_ON; break;
            case 1 :  event =  HEADSET_OFF; break;
            case 2 :  event =  ACTIVITY_RECOGNITION_ON; break;
            case 3 :  event =  ACTIVITY_RECOGNITION_OFF; break;
            case 4 :  event =  BT_ON; break;
            case 5 :  event =  BT_OFF; break;
            default: event =  UNKNOWN; break;
        }
        return event;
    }

}
