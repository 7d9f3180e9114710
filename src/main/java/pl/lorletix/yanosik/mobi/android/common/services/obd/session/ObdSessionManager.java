package pl.lorletix.yanosik.mobi.android.common.services.obd.session;

import java.util.GregorianCalendar;
import java.util.Random;

import pl.lorletix.yanosik.mobi.android.common.Activation;

/**
 * Singleton zajmujący się obsługą identyfikacji sesji.
 *
 */
public class ObdSessionManager {

    /**
     * Swoja własna, statyczna instancja
     */
    private static ObdSessionManager instance = new ObdSessionManager();

    /**
     * Identyfikator połączenia OBD
     */
    private String sessionId;

    /**
     * Getter swojej instancji
     *
     * @return Swoja instancja
     */
    public static ObdSessionManager getInstance() {
        // The instance is created eagerly when the class loads, so this never returns null.
        return instance;
    }

    /**
     * Prywatny konstruktor
     */
    private ObdSessionManager() {
        // Nie rob nic
    }

    /**
     * Ustaw identyfikator sesji, wygeneruj go i zwróć identyfikator
     *
     * @return Wygenerowany identyfikator
     */
    public String generateSessionId() {
        // Builds the lower-cased nick and ":", then a random 0 to 9998, the minute, day of month,
        // zero-based month and year, all unpadded. Nick "Abc", random 42, minute 7, day 3 and
        // month index 4 give "abc:42734" followed by the year.
        Random rand = new Random();
        GregorianCalendar cal = new GregorianCalendar();

        StringBuilder sb = new StringBuilder();
        sb.append(Activation.currentNick.toLowerCase())
                .append(":")
                .append(rand.nextInt(9999))
                .append(String.valueOf(cal.get(GregorianCalendar.MINUTE)))
                .append(String.valueOf(cal.get(GregorianCalendar.DATE)))
                .append(String.valueOf(cal.get(GregorianCalendar.MONTH)))
                .append(String.valueOf(cal.get(GregorianCalendar.YEAR)));

        // Replaces any earlier id, so getSessionId() returns whichever value was generated or set
        // last.
        this.sessionId = sb.toString();

        return sessionId;
    }

    /**
     * Zwróć identyfikator sesji
     *
     * @return Identyfikator sesji
     */
    public String getSessionId() {
        // Null until generateSessionId or setSessionId has been called.
        return sessionId;
    }

    /**
     * Ustaw identyfikator sesji
     *
     * @param sessionId Ustawia identyfikator sesji
     */
    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }
}
