/*
 * A record of one achievement: a distance threshold, a progress value, a title string resource id
 * and an obtained flag. The obtained flag is the only field that can change after construction,
 * and equals and hashCode both include it.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.gamification;

public class Achievement {

    private int distance;
    private int progress;
    private int titleResId;
    private boolean obtained;

    public Achievement(int distance, int progress, int titleResId) {
        this.distance = distance;
        this.progress = progress;
        this.titleResId = titleResId;
        // Every new achievement starts as not obtained, and only setObtained changes that.
        this.obtained = false;
    }

    public int getDistance() {
        return distance;
    }

    public int getProgress() {
        return progress;
    }

    public int getTitleResId() {
        return titleResId;
    }

    /**
     * Two achievements are equal only when all four fields match, including obtained.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Achievement that = (Achievement) o;

        if (distance != that.distance) return false;
        if (progress != that.progress) return false;
        if (titleResId != that.titleResId) return false;
        return obtained == that.obtained;

    }

    /**
     * Combines the four fields with the usual multiply-by-31 scheme; e.g. distance 1, progress 2,
     * title 3, obtained true gives ((1*31+2)*31+3)*31+1 = 31807. Because obtained is part of the
     * hash, calling setObtained on an element already in a hash set or map makes it unfindable.
     */
    @Override
    public int hashCode() {
        int result = distance;
        result = 31 * result + progress;
        result = 31 * result + titleResId;
        result = 31 * result + (obtained ? 1 : 0);
        return result;
    }

    public boolean isObtained() {
        return obtained;
    }

    public void setObtained(boolean obtained) {
        this.obtained = obtained;
    }
}
