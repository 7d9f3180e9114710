/*
 * Supplies a ranking entry's point caption, title caption and image resource id.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.gamification.views;

public interface BaseRankingItem {

    String getPointCaption();
    String getTitleCaption();
    int getImageRes();
}
