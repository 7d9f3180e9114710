/*
 * Shows the user's gamification state on a dashboard card. The card holds the nick, rating, a
 * distance achievement, points, profile completion, medals, a heart icon chosen from a percentage,
 * and a ticket section backed by an email dialog. The constructor inflates the content, caches its
 * views, wires click listeners, and configures the inherited action button, progress text and
 * dialog. createContent then calls refresh, which reads a GamificationWidgetModel from getInfo and
 * rewrites each section from it, consuming any gift response along the way. The dialog's
 * visibility is saved and restored through the instance state bundle, and onDestroy dismisses it.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.widgets;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import pl.lorletix.yanosik.mobi.android.common.Activation;
import pl.lorletix.yanosik.mobi.android.common.preferences.AppPreferences;
import pl.lorletix.yanosik.mobi.android.common.preferences.PreferenceKey;
import pl.lorletix.yanosik.mobi.android.common.services.dashboard.model.GamificationWidgetModel;
import pl.lorletix.yanosik.mobi.android.common.services.gamification.GamificationInitService;
import pl.lorletix.yanosik.mobi.android.common.services.network.enums.DashboardWidget2;
import pl.lorletix.yanosik.mobi.android.common.services.network.messages.ActionResultStatus;
import pl.lorletix.yanosik.mobi.android.common.services.network.messages.GamificationActionResponseMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.messages.GamificationOperationType;
import pl.lorletix.yanosik.mobi.android.common.services.network.messages.OneTimeActionGamificationTickets;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.GamificationMedal;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.GamificationUserProfile;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.gamification.Achievement;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.gamification.AchievementList;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.gamification.AchievementType;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.gamification.dialogs.EmailFormDialog;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.gamification.views.AchievementView;
import pl.lorletix.yanosik.mobi.android.common.ui.views.UserRatingView;
import pl.lorletix.yanosik.mobi.android.common.util.FormatUtils;
import pl.lorletix.yanosik.mobi.android.resources.DimenIds;
import pl.lorletix.yanosik.mobi.android.resources.DrawableRes;
import pl.lorletix.yanosik.mobi.android.resources.LayoutIds;
import pl.lorletix.yanosik.mobi.android.resources.ResourceIds;
import pl.lorletix.yanosik.mobi.android.resources.StringRes;

public class GamificationWidgetView extends CardWidgetView {
    private LayoutInflater inflater;

    /**
     * Content view for the card body; it is separate from the private frame field of the same name
     * in CardWidgetView.
     */
    private LinearLayout rootView;

    private ImageView heartIcon;
    private TextView userNick;
    private ViewGroup badgesContainer;
    private UserRatingView ratingView;
    private AchievementView achievementView;
    private TextView progressLabel;
    private HorizontalScrollView achievementsScroll;
    private LinearLayout achievementsContainer;
    private ProgressBar profileProgress;
    private TextView pointsText;

    private TextView poiExtraText;
    private LinearLayout poiButton;
    private TextView poiButtonText;
    private TextView poiTitle;
    private ProgressBar poiProgress;
    private ViewGroup poiContainer;
    /**
     * Created once in the constructor and reused; each refresh dismisses it and replaces its
     * cities, and saved state records whether it is showing.
     */
    EmailFormDialog sectionPoiDialog;

    @SuppressLint("NewApi")
    public GamificationWidgetView(Context context) {
        super(context);

        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Inflated with a null parent; the view is placed into the card's content slot later, by
        // createView.
        rootView = (LinearLayout) inflater.inflate(LayoutIds.view_widget_gamification, null);

        heartIcon = (ImageView) rootView.findViewById(ResourceIds.iv_orlen_heart);
        userNick = (TextView) rootView.findViewById(ResourceIds.tv_user_nick);
        badgesContainer = (ViewGroup) rootView.findViewById(ResourceIds.gamification_badges_container);

        ratingView = (UserRatingView) rootView.findViewById(ResourceIds.user_rating);
        // Gold full, half and empty star drawables, set once before any rating is applied in
        // refresh.
        ratingView.setStarDrawables(DrawableRes.ic_user_rating_gold_full,
                DrawableRes.ic_user_rating_gold_half,
                DrawableRes.ic_user_rating_gold_empty);

        achievementView = (AchievementView) rootView.findViewById(ResourceIds.tv_achievement);

        progressLabel = (TextView) rootView.findViewById(ResourceIds.gamification_progress_textview);
        achievementsScroll = (HorizontalScrollView) rootView.findViewById(ResourceIds.gamification_single_achievements_scrollview);
        achievementsContainer = (LinearLayout) rootView.findViewById(ResourceIds.gamification_single_achievements);
        profileProgress = (ProgressBar) rootView.findViewById(ResourceIds.gamification_progress);

        rootView.findViewById(ResourceIds.gamification_profile_container).setOnClickListener(new GamificationProfileClickListener(this));
        rootView.findViewById(ResourceIds.gamification_points_container).setOnClickListener(new GamificationMoreClickListener(this));
        userNick.setOnClickListener(new GamificationListMoreClickListener(this));
        heartIcon.setOnClickListener(new VitayInfoClickListener(this));

        setButtonContainerVisible(true);
        setButtonText(StringRes.gamification_title_your_profile);
        setButtonClickListener(new GamificationRankingMoreClickListener(this));

        pointsText = (TextView) rootView.findViewById(ResourceIds.tv_user_points);
        // ORs the underline flag into the existing paint flags, so flags already set by the layout
        // are kept.
        pointsText.setPaintFlags(pointsText.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

        setProgressText(StringRes.gamification_progress_text);

        poiExtraText = (TextView) rootView.findViewById(ResourceIds.gamification_section_poi_text_extra);
        poiButton = (LinearLayout) rootView.findViewById(ResourceIds.gamification_section_poi_button);
        poiButtonText = (TextView) rootView.findViewById(ResourceIds.gamification_section_poi_button_text);
        poiTitle = (TextView) rootView.findViewById(ResourceIds.gamification_section_poi_title);
        poiProgress = (ProgressBar) rootView.findViewById(ResourceIds.gamification_section_poi_progress);
        poiContainer = (ViewGroup) rootView.findViewById(ResourceIds.gamification_section_poi_container);

        sectionPoiDialog = new EmailFormDialog(getContext());
        // The cast means this view must be created with an Activity context; any other Context
        // throws ClassCastException here.
        sectionPoiDialog.setActivity((Activity) getContext());
        sectionPoiDialog.setContentView(LayoutIds.dialog_section_poi_email_dashboard);
    }

    @Override
    public void refresh() {
        // Only the gamification widget type is accepted, because the cast to
        // GamificationWidgetModel depends on it; any other type ends in IllegalArgumentException.
        if (getInfo().getWidgetType() == DashboardWidget2.GAMIFICATION_WIDGET) {
            GamificationWidgetModel model = (GamificationWidgetModel) getInfo();
            GamificationActionResponseMessage response = model.getResponse();

            // A gift response requests an update of the gamification widget and shows a toast for
            // OK or FAIL. It is then cleared from the model, so a later refresh does not handle it
            // again; other statuses show no toast but are still cleared.
            if (response != null && response.getOperationType() == GamificationOperationType.GIFT) {
                getCallbacks().updateWidgets(new DashboardWidget2[]{DashboardWidget2.GAMIFICATION_WIDGET});
                Toast toast = null;
                if (response.getStatusType() == ActionResultStatus.OK) {
                    toast = Toast.makeText(getContext(), StringRes.gamification_section_poi_ticket_won_info, Toast.LENGTH_LONG);
                }
                if (response.getStatusType() == ActionResultStatus.FAIL) {
                    toast = Toast.makeText(getContext(), response.getMessage(), Toast.LENGTH_LONG);
                }
                if (toast != null) {
                    // Toast.getView can return null for text toasts on newer Android versions, so
                    // the message is centred only when its view can be found.
                    TextView v = toast.getView() == null ? null : (TextView) toast.getView().findViewById(android.R.id.message);
                    if (v != null) v.setGravity(Gravity.CENTER);
                    toast.show();
                }
                model.setResponse(null);
            }

            userNick.setText(model.getNick());
            ratingView.setRating(model.getRating());

            GamificationUserProfile profile = model.getUserProfile();
            if (profile != null) {


                // The progress area shows while the user is logged in and the stored points are -1
                // or above the profile total. Example: stored 5000 with total 1200 shows it;
                // stored 800 with total 1200 hides it and, for a logged-in user, stores 5000.
                if (Activation.getInstance().isUserLoggedIn() && (AppPreferences.getInt(PreferenceKey.GAMIFICATION_PROFILE_POINTS) == -1 || AppPreferences.getInt(PreferenceKey.GAMIFICATION_PROFILE_POINTS) > profile.getTotalPoints())) {
                    setProgressContainerVisible(true);
                    // The init service starts only while the stored points are still -1 and the
                    // stored total distance is zero or more.
                    if (AppPreferences.getInt(PreferenceKey.GAMIFICATION_PROFILE_POINTS) == -1 && AppPreferences.getInt(PreferenceKey.TOTAL_DISTANCE) >= 0) {
                        GamificationInitService.start();
                    }
                } else {
                    setProgressContainerVisible(false);
                    if (Activation.getInstance().isUserLoggedIn()) {
                        AppPreferences.putInt(PreferenceKey.GAMIFICATION_PROFILE_POINTS, 5000);
                    }
                }
                // Only the distance achievement is added, and its first entry is bound; an empty
                // list from AchievementList would make get(0) throw.
                AchievementList achievementList = new AchievementList();
                achievementList.addAchievement(AchievementType.DISTANCE_ACHIEVEMENTS,
                                profile.getDistance());

                Achievement achievement = achievementList.getAchievements().get(0);
                achievementView.bind(achievement, true);
                achievementView.setOnClickListener(new GamificationBadgeClickListener(this, profile));

                // This plain number is overwritten a few lines below by the value formatted with
                // FormatUtils, which is what stays on screen.
                pointsText.setText(String.valueOf(profile.getTotalPoints()));

                profileProgress.setProgress(profile.getProfileCompleteLevel());
                pointsText.setText(FormatUtils.getNumberFormat().format(profile.getTotalPoints()));
                // The completion level is passed both to the progress bar and as the argument of
                // the percentage string.
                progressLabel.setText(getContext().getString(StringRes.gamification_progress_percentage, profile.getProfileCompleteLevel()));

                // Cleared before each rebuild so repeated refresh calls do not add duplicate
                // medals. Medal images go into the achievements container; the badges container
                // only has its visibility toggled.
                achievementsContainer.removeAllViews();

                if (profile.getMedals() != null && profile.getMedals().size() > 0) {
                    badgesContainer.setVisibility(View.VISIBLE);

                    for (GamificationMedal item : profile.getMedals()) {
                        ImageView container = new ImageView(getContext());
                        // Each medal gets a fixed width from the dimension resource and a
                        // wrap-content height; adjustViewBounds with FIT_START keeps the image's
                        // aspect ratio, aligned to the start.
                        achievementsContainer.addView(container, new LinearLayout.LayoutParams(getContext().getResources().getDimensionPixelSize(DimenIds.gamification_badge_width), LinearLayout.LayoutParams.WRAP_CONTENT));
                        container.setScaleType(ImageView.ScaleType.FIT_START);
                        container.setAdjustViewBounds(true);

                        // Picasso loads the medal picture asynchronously into the newly added
                        // view.
                        com.squareup.picasso.Picasso.with(getContext()).load(item.getMedalUrlPic()).into(container);

                        container.setOnClickListener(new GamificationMedalClickListener(this, item));

                        if (!item.isCompleted()) {
                            // dim medals that are not completed yet
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                                container.setAlpha(0.25f);
                            } else {
                                container.setAlpha(63);
                            }
                        }
                    }
                } else {
                    badgesContainer.setVisibility(View.GONE);
                }

            }

            // Exactly 100 picks the full heart, values above 50 and below 100 the half heart, and
            // anything else the plain heart. Example: 50 gives ic_heart, 51 gives ic_hearthalf.
            if (model.getVitayBeneficentPercent() == 100) {
                com.squareup.picasso.Picasso.with(getContext()).load(DrawableRes.ic_heartfull).fit().into(heartIcon);
            } else if (model.getVitayBeneficentPercent() > 50) {
                com.squareup.picasso.Picasso.with(getContext()).load(DrawableRes.ic_hearthalf).fit().into(heartIcon);
            } else {
                com.squareup.picasso.Picasso.with(getContext()).load(DrawableRes.ic_heart).fit().into(heartIcon);
            }

            //TIKET
            sectionPoiDialog.dismiss();

            // A null tickets object hides the whole section; otherwise the section shows and the
            // dialog receives the pools as its cities.
            final OneTimeActionGamificationTickets tickets = model.getTickets();
            if (tickets == null) {
                poiContainer.setVisibility(View.GONE);
            } else {
                poiContainer.setVisibility(View.VISIBLE);

                // The progress bar is set from the ticket limit, not from the current count.
                poiProgress.setProgress(tickets.getTicketLimit());
                sectionPoiDialog.setCities(tickets.getPools());

                // Claimed tickets show only the congratulation text; the title and button stay
                // hidden, and no click listener is attached on this path.
                if (tickets.isClaimed()) {
                    poiTitle.setVisibility(View.GONE);
                    poiExtraText.setText(Html.fromHtml(getContext().getResources().getString(StringRes.gamification_section_poi_congratulations_you_have_tickets)));
                    poiExtraText.setVisibility(View.VISIBLE);
                    poiButton.setVisibility(View.GONE);
                } else {
                    // With zero total tickets only the no-tickets text shows. Otherwise the button
                    // appears only when count equals limit, and else the tickets-left text shows
                    // the total. Example: limit 5 and count 5 shows the button; limit 5, count 3
                    // and total 2 shows the text with 2.
                    int totalTickets = tickets.getTotalTickets();
                    if (totalTickets != 0) {
                        poiTitle.setVisibility(View.VISIBLE);
                        if (tickets.getTicketLimit() == tickets.getTicketCount()) {
                            poiButton.setVisibility(View.VISIBLE);
                            poiExtraText.setVisibility(View.GONE);
                        } else {
                            poiExtraText.setText(Html.fromHtml(getContext().getResources().getString(StringRes.gamification_section_poi_ticket_left, totalTickets)));
                            poiExtraText.setVisibility(View.VISIBLE);
                            poiButton.setVisibility(View.GONE);
                        }
                    } else {
                        poiExtraText.setText(Html.fromHtml(getContext().getResources().getString(StringRes.gamification_section_poi_no_tickets)));
                        poiExtraText.setVisibility(View.VISIBLE);
                        poiButton.setVisibility(View.GONE);
                    }
                    // Attached even while the button is hidden; a new listener instance replaces
                    // the old one on each refresh.
                    poiButton.setOnClickListener(new GamificationPoiClickListener(GamificationWidgetView.this));
                }
            }
        } else {
            throw new IllegalArgumentException();
        }
    }

    @Override
    protected View createContent() {
        // The content is bound before it is returned, so createView inserts an already filled
        // view.
        refresh();
        return rootView;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRestoreInstanceState(Bundle bundle) {
        super.onRestoreInstanceState(bundle);
        // The key must match the one written in onSaveInstanceState; a null bundle leaves the
        // dialog hidden.
        if (bundle != null && bundle.getBoolean("pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.gamification.sectionpoi.DialogSectionPoiEmail.dialogSectionPoiEmailVisible")) {
            sectionPoiDialog.show();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        // The bundle itself must be non-null; the check only guards the dialog field, which the
        // constructor always sets.
        if (sectionPoiDialog != null) {
            bundle.putBoolean("pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.gamification.sectionpoi.DialogSectionPoiEmail.dialogSectionPoiEmailVisible", sectionPoiDialog.isShowing());
        }
    }

    @Override
    public void release() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismissing on destroy closes the dialog before its Activity goes away.
        if (sectionPoiDialog != null) {
            sectionPoiDialog.dismiss();
        }
    }
}
