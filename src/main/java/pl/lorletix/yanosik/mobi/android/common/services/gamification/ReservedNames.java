package pl.lorletix.yanosik.mobi.android.common.services.gamification;

import java.util.List;

// Nicks for which distance achievements are not sent.
public class ReservedNames {

    private static final List<String> RESERVED_NAMES = new ReservedNamesList();

    /**
     * Callers pass the nick lowercased, so entries must be lowercase.
     */
    public static boolean contains(String name) {
        return RESERVED_NAMES.contains(name);
    }

}
