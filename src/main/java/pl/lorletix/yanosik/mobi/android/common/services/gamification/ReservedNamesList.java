/*
 * A fixed list of lowercase nicks, filled in the constructor, that ReservedNames checks.
 */
package pl.lorletix.yanosik.mobi.android.common.services.gamification;

import java.util.ArrayList;

final class ReservedNamesList extends ArrayList<String> {
    ReservedNamesList() {
        add("devel");
        add("qa_driver");
    }
}
