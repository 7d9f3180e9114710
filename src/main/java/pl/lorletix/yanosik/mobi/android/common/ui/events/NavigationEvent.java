/*
 * Holds one NavigationAction set at construction and returned by getAction; it has no setter.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.events;

public class NavigationEvent {

    private NavigationAction action;

    public NavigationEvent(NavigationAction action) {
        this.action = action;
    }

    public NavigationAction getAction() {
        return action;
    }
}
