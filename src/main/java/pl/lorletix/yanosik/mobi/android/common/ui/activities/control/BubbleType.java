/*
 * Bubble kinds with fixed priorities; when several are active, the lower value is shown first.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.control;

public enum BubbleType {
    HIGHWAY(1),
    AUTOSTOP(2),
    ROUTE_POI(3);
    
    private int priority;
    
    private BubbleType(int priority) {
        this.priority = priority;
    }
    
    public int getPriority() {
        return this.priority;
    }
}
