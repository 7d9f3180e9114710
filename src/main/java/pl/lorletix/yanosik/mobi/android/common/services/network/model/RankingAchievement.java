/*
 * One row of a ranking table, exposed through RankingItem2. Rows built from a
 * RankingAchievementMessage are matched case-insensitively against Activation.currentNick, so the
 * current user's row is highlighted and shows that user's own casing. Captions come from localized
 * format strings, and the rank-3 row asks for a separator.
 */
package pl.lorletix.yanosik.mobi.android.common.services.network.model;

import pl.lorletix.proto.messages.RankingAchievementMessage;
import pl.lorletix.yanosik.mobi.android.resources.DrawableRes;
import pl.lorletix.yanosik.mobi.android.resources.StringRes;
import pl.lorletix.yanosik.mobi.android.common.MainApplication;
import pl.lorletix.yanosik.mobi.android.common.Activation;
import pl.lorletix.yanosik.mobi.android.common.util.FormatUtils;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.gamification.views.RankingItem2;

public class RankingAchievement implements RankingItem2 {

    private int ranking;
    private String nick;
    private int points;
    private boolean isMyNick;

    /**
     * Rows built here are never marked as the current user's.
     */
    public RankingAchievement(int ranking, String nick, int points) {
        super();
        this.ranking = ranking;
        this.nick = nick;
        this.points = points;
    }

    public RankingAchievement(RankingAchievementMessage rankingAchievement) {
        super();
        this.ranking = rankingAchievement.getRanking();
        this.nick = rankingAchievement.getNick();
        this.points = rankingAchievement.getPoints();


        // Activation.currentNick must be non-null here. For example, a server nick "ABC" with
        // current nick "Abc" is stored as "Abc" and sets isMyNick.
        if (Activation.currentNick.toLowerCase().equals(nick.toLowerCase())) {
            nick = Activation.currentNick;
            isMyNick = true;
        }
    }

    public int getRanking() {
        return ranking;
    }

    public String getNick() {
        return nick;
    }

    /**
     * Ranks 1 to 3 get a podium drawable; every other rank returns 0, meaning no image.
     */
    public int getImageRes() {
        switch (ranking) {
            case 1:
                return DrawableRes.ic_gamification_first_place;
            case 2:
                return DrawableRes.ic_gamification_second_place;
            case 3:
                return DrawableRes.ic_gamification_third_place;
            default:
                return 0;
        }
    }

    /**
     * Passes the rank, then the nick, as the format arguments of the localized string.
     */
    public String getTitleCaption() {
        return String.format(MainApplication.getContext().getString(StringRes.gamification_rank_rank_and_nick),
                ranking, nick);
    }

    /**
     * Points go through FormatUtils' number format before insertion, so digit grouping follows
     * that formatter.
     */
    public String getPointCaption() {
        return String.format(MainApplication.getContext().getString(StringRes.gamification_rank_points), FormatUtils.getNumberFormat().format(points));
    }

    public int getPoints() {
        return points;
    }

    public String toString() {
        return ("RankingAchievement{"
                + "ranking=" + ranking
                + ", nick='" + nick + '\''
                + ", points=" + points
                + '}');
    }

    @Override
    public int getRank() {
        return ranking;
    }

    @Override
    public boolean shouldHighlight() {
        return isMyNick;
    }

    @Override
    public boolean shouldSeparate() {
        return ranking == 3;
    }

    public boolean isMyNick() {
        return isMyNick;
    }
}
