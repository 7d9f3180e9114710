/*
 * Checks DistanceAchievementList.findCurrentLevel for a distance that reaches a level and for one
 * below the first level.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.gamification.achievements;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.gamification.ChainedAchievement;

public class DistanceAchievementListTest {

    /** The distance badge shows the level reached, how far through it and the km left to the next. */
    @Test
    public void currentLevelCarriesProgressAndKilometresToTheNext() {
        // 250 lands on the level with id 2002, which counts as obtained.
        ChainedAchievement level = new DistanceAchievementList().findCurrentLevel(250);
        assertEquals(2002, level.getDistance());
        assertTrue(level.isObtained());
        assertEquals(50, level.getTarget());
        assertEquals(150, level.getBonus());

        // A distance of 5 reaches no level, yet the lookup returns the first level, 2001, marked
        // not obtained, instead of null.
        ChainedAchievement none = new DistanceAchievementList().findCurrentLevel(5);
        assertEquals(2001, none.getDistance());
        assertFalse(none.isObtained());
        assertEquals(25, none.getTarget());
        assertEquals(15, none.getBonus());
    }
}
