/*
 * Chooses guidance actions by running through rules in insertion order and firing only the first
 * matching one per call. It remembers fired once-only rules and blocked actions until reset, which
 * GuideService calls whenever the current checkpoint changes.
 */
package pl.lorletix.yanosik.mobi.android.common.services.navigation.guidance2;

import java.util.ArrayList;
import java.util.List;

public class RuleEngine {
    private List<Rule> rules = new ArrayList<>();
    /**
     * wystrzelone reguły
     */
    private List<Rule> firedRules = new ArrayList<>();
    /**
     * wystrzelone akcje
     */
    private List<NaviInfoType> firedActions = new ArrayList<>();

    public void addRule(Rule r) {
        rules.add(r);
    }

    /**
     * Earlier rules take priority, and a matching rule that is not once-only fires on every call,
     * hiding all rules after it. Returns null when no rule is eligible and may return an empty
     * list when all its actions are blocked.
     */
    public List<NaviInfoType> select(CheckpointDistances cd) {
        for (Rule r : rules) {
            boolean matches = r.matches(cd);
            if (matches && !firedRules.contains(r)) {
                if (r.firingMode == RepeatPolicy.ONCE) {
                    firedRules.add(r);
                }
                List<NaviInfoType> allowedActions = new ArrayList<>();
                for (NaviInfoType a : r.actionsFirst) {
                    if (!firedActions.contains(a)) {
                        allowedActions.add(a);
                    }
                }
                // Returned actions are not recorded themselves; only actionsSecond are blocked,
                // and the block applies from the next call.
                firedActions.addAll(r.actionsSecond);
                return allowedActions;
            }
        }
        return null;
    }

    public void reset() {
        firedRules.clear();
        firedActions.clear();
    }
}
