/*
 * Keeps a mutable list of achievements that each subclass fills in initAchievements, which the
 * constructor calls, and offers lookup over it. Subclass field initializers have not run yet when
 * initAchievements executes.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.gamification.achievements;

import java.util.LinkedList;
import java.util.List;

import pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.gamification.Achievement;

public abstract class AchievementList {
    protected List<Achievement> achievements = new LinkedList<Achievement>();;

    public AchievementList() {
        initAchievements();
    }
    public List<Achievement> getAchievements(){
        return achievements;
    }
    /**
     * Linear scan that returns the first entry whose getDistance() equals the argument, or null
     * when none matches or the list is empty.
     */
    public Achievement findById(final int id){
        for(Achievement achievement : achievements){
            if(achievement.getDistance() == id){
                return achievement;
            }
        }
        return null;
    }
    protected abstract void initAchievements();
}
