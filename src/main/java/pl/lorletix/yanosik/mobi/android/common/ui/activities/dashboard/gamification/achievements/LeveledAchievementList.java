/*
 * Builds an ordered chain of ChainedAchievement levels: subclasses call addLevel from
 * initAchievements, the constructor then links neighbours, and markReached and findCurrentLevel
 * flag levels up to a distance and compute progress. Every entry is cast to ChainedAchievement, so
 * adding any other Achievement type makes those casts throw.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.gamification.achievements;

import java.util.ArrayList;
import java.util.List;

import pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.gamification.Achievement;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.gamification.ChainedAchievement;

public abstract class LeveledAchievementList extends AchievementList {
    public abstract int getNextLabel();

    protected void addLevel(final int id, final int km, final int icon, final int label){
        achievements.add(new ChainedAchievement(id, km, icon, label));
    }
    /**
     * Gives each entry a previous link to the entry after it; the last entry gets none. The list
     * is already filled because super() ran initAchievements first.
     */
    protected void linkLevels() {
        for(int i = 0; i < getAchievements().size(); i++){
            ChainedAchievement level = ((ChainedAchievement) getAchievements().get(i));
            if(i + 1 < getAchievements().size()){
                level.setPrevious(((ChainedAchievement) getAchievements().get(i + 1)));
            }
        }
    }

    public LeveledAchievementList(){
        super();
        linkLevels();
    }

    /**
     * Sets obtained on levels whose start value is at most km and never clears it; the returned
     * new list holds every level in order, reached or not.
     */
    public List<Achievement> markReached(int km) {
        List<Achievement> marks = new ArrayList<>();
        for(Achievement achievement : achievements){
            ChainedAchievement level = (ChainedAchievement) achievement;
            if(level.getStartValue() <= km){
                level.setObtained(true);
            }
            marks.add(level);
        }
        return marks;
    }

    /**
     * Each level with start value at most km gets bonus, obtained and target updated, and the last
     * match in list order is returned. Target is a whole percentage: start 100, current value 400
     * and km 250 give (150/300)*100 = 50.
     */
    public ChainedAchievement findCurrentLevel(int km) {
        ChainedAchievement current = null;
        for(Achievement achievement : achievements){
            ChainedAchievement level = (ChainedAchievement) achievement;
            if(level.getStartValue() <= km){
                level.setBonus(level.getCurrentValue() - km);
                level.setObtained(true);
                level.setTarget((int) (((float) (km - level.getStartValue()))/(level.getCurrentValue()-level.getStartValue()) * 100F) );
                current = level;
            }
        }
        // Below every level: returns a new ChainedAchievement based on the first entry, e.g. first
        // start value 20 and km 5 give target 25 and bonus 15. An empty list makes get(0) throw.
        if(current == null){
            ChainedAchievement ach = ((ChainedAchievement) achievements.get(0));
            current = new ChainedAchievement(ach.getDistance(), 0, ach.getProgress(), ach.getTitleResId());
            current.setObtained(false);
            current.setCurrentValue(ach.getStartValue());
            current.setPrevious(ach);
            current.setBonus(ach.getStartValue() - km);
            current.setTarget((int) ((float)km/ach.getStartValue() * 100F));
        }
        return current;
    }
}
