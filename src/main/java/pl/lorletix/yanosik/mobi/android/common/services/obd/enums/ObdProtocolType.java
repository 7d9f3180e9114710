package pl.lorletix.yanosik.mobi.android.common.services.obd.enums;

import com.github.pires.obd.enums.ObdProtocols;

import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;

/**
 * Identyfikatory protokołów.
 *
 */
public enum ObdProtocolType {
    /**
     * Codes run 1 to 11 in declaration order. getProtocolAt and fromCode repeat this mapping by
     * hand, so a new or renumbered constant must be added to both switches too.
     */
    AUTO(1, ObdProtocols.AUTO, "AUTO"),
    SAE_J1850_PWM(2, ObdProtocols.SAE_J1850_PWM, "SAE_J1850_PWM"),
    SAE_J1850_VPW(3, ObdProtocols.SAE_J1850_VPW, "SAE_J1850_VPW"),
    SAE_J1939_CAN(4, ObdProtocols.SAE_J1939_CAN, "SAE_J1939_CAN"),
    ISO_9141_2(5, ObdProtocols.ISO_9141_2, "ISO_9141_2"),
    ISO_14230_4_KWP(6, ObdProtocols.ISO_14230_4_KWP, "ISO_14230_4_KWP"),
    ISO_14230_4_KWP_FAST(7, ObdProtocols.ISO_14230_4_KWP_FAST, "ISO_14230_4_KWP_FAST"),
    ISO_15765_4_CAN(8, ObdProtocols.ISO_15765_4_CAN, "ISO_15765_4_CAN"),
    ISO_15765_4_CAN_B(9, ObdProtocols.ISO_15765_4_CAN_B, "ISO_15765_4_CAN_B"),
    ISO_15765_4_CAN_C(10, ObdProtocols.ISO_15765_4_CAN_C, "ISO_15765_4_CAN_C"),
    ISO_15765_4_CAN_D(11, ObdProtocols.ISO_15765_4_CAN_D, "ISO_15765_4_CAN_D");

    /**
     * Kod po którym identyfikowany jest dany protokół OBD w {@link ObdProtocolType}.
     */
    private final int code;

    /**
     * Protokół OBD wykorzystywany w kolejnych komendach.
     */
    private final ObdProtocols protocol;

    /**
     * Nazwa protokołu
     */
    private final String label;

    /**
     * Konstruktor inicjalizujący typ połączenia
     *
     * @param code     Identyfikator protokołu OBD.
     * @param protocol Protokołu OBD wykorzystywany w kolejnych komendach.
     * @param label    Nazwa protokołu
     */
    private ObdProtocolType(int code, ObdProtocols protocol, String label) {
        this.code = code;
        this.protocol = protocol;
        this.label = label;
    }

    /**
     * Funkcja zwracająca obiekt protokołu {@link #protocol}.
     *
     * @return Obiekt protokołu {@link #protocol}.
     */
    private ObdProtocols getProtocol() {
        // Private, so callers reach the library protocol only through getProtocolAt(int).
        return this.protocol;
    }

    /**
     * Funkcja zwracająca obiekt protokołu OBD z biblioteki do nawiązywania połączenia.
     * Jako parametr przekazuje się kod spod {@code case} w funkcji <code>switch</code>.
     *
     * @param code Kod identyfikujący protokoły z biblioteki OBD.
     * @return Obiekt protokołu z biblioteki OBD.
     */
    public static ObdProtocols getProtocolAt(int code) {
        // Maps a stored numeric code to the matching library protocol object.
        DebugLog.debug("ObdConnectionProtocol - getProtocolObjectAtIndex(" + code + ")");

        ObdProtocols protocol;

        switch (code) {
            case 1:
                protocol = ObdProtocolType.AUTO.getProtocol();
                break;
            case 2:
                protocol = ObdProtocolType.SAE_J1850_PWM.getProtocol();
                break;
            case 3:
                protocol = ObdProtocolType.SAE_J1850_VPW.getProtocol();
                break;
            case 4:
                protocol = ObdProtocolType.SAE_J1939_CAN.getProtocol();
                break;
            case 5:
                protocol = ObdProtocolType.ISO_9141_2.getProtocol();
                break;
            case 6:
                protocol = ObdProtocolType.ISO_14230_4_KWP.getProtocol();
                break;
            case 7:
                protocol = ObdProtocolType.ISO_14230_4_KWP_FAST.getProtocol();
                break;
            case 8:
                protocol = ObdProtocolType.ISO_15765_4_CAN.getProtocol();
                break;
            case 9:
                protocol = ObdProtocolType.ISO_15765_4_CAN_B.getProtocol();
                break;
            case 10:
                protocol = ObdProtocolType.ISO_15765_4_CAN_C.getProtocol();
                break;
            case 11:
                protocol = ObdProtocolType.ISO_15765_4_CAN_D.getProtocol();
                break;

            /** Domyślnie zwraca AutoDetekcję */
            default:
                // Any code outside 1 to 11, including 0 and negatives, falls back to automatic
                // detection instead of failing.
                protocol = ObdProtocolType.AUTO.getProtocol();
                break;
        }

        return protocol;
    }

    /**
     * Same mapping as getProtocolAt, but returns the enum constant. Unknown codes give AUTO, so
     * fromCode(x.getCode()) returns x for every constant.
     */
    public static ObdProtocolType fromCode(int code) {
        switch (code) {
            case 1: return AUTO;
            case 2: return SAE_J1850_PWM;
            case 3: return SAE_J1850_VPW;
            case 4: return SAE_J1939_CAN;
            case 5: return ISO_9141_2;
            case 6: return ISO_14230_4_KWP;
            case 7: return ISO_14230_4_KWP_FAST;
            case 8: return ISO_15765_4_CAN;
            case 9: return ISO_15765_4_CAN_B;
            case 10: return ISO_15765_4_CAN_C;
            case 11: return ISO_15765_4_CAN_D;
            default: return AUTO;
        }
    }

    /**
     * The numeric code, as accepted back by fromCode and getProtocolAt.
     */
    public int getCode() {
        return code;
    }

}
