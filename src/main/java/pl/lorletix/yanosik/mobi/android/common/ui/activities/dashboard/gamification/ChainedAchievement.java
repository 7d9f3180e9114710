/*
 * Keeps its own copies of target and bonus alongside what it passes to super, plus a start value
 * and a current value. setTarget and setBonus update only the fields of this class. Linking a
 * previous achievement resets the current value to that one's start value.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.gamification;

/**
 * Achievement that can be chained to an earlier one through previous.
 */
public class ChainedAchievement extends Achievement {

    /**
     * startValue never changes after construction; currentValue changes through setPrevious and
     * setCurrentValue.
     */
    private int startValue, target, currentValue, bonus;
    private ChainedAchievement previous = null;

    public ChainedAchievement(int target, int startValue, int bonus, int description) {
        super(target, bonus, description);
        this.target = target;
        this.bonus = bonus;
        // The current value starts equal to the start value.
        this.startValue = currentValue = startValue;
    }

    public int getStartValue() {
        return startValue;
    }

    public boolean hasPrevious() {
        return previous != null;
    }

    /**
     * Overwrites currentValue with the previous achievement's start value. previous must not be
     * null, since it is dereferenced.
     */
    public void setPrevious(ChainedAchievement previous) {
        this.previous = previous;
        // For example, with a start of 50 and a previous achievement whose start is 20,
        // currentValue becomes 20 while startValue stays 50.
        currentValue = previous.startValue;
    }

    public ChainedAchievement getPrevious() {
        return previous;
    }

    public int getTarget() {
        return target;
    }

    public int getCurrentValue() {
        return currentValue;
    }

    public void setTarget(int target) {
        this.target = target;
    }

    public void setBonus(int bonus) {
        this.bonus = bonus;
    }

    public int getBonus() {
        return bonus;
    }

    public void setCurrentValue(int currentValue) {
        this.currentValue = currentValue;
    }
}
