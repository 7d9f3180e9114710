/*
 * Shows the ticket state of a section campaign from an OneTimeActionGamificationTickets object.
 * The constructor inflates the layout and wires the buttons. Callers must call setActivity and
 * setTickets before show, since show calls updateViews, which reads the tickets and loads strings
 * through the activity. updateViews picks one of three states, won, no tickets left, or still
 * counting, from the ticket count, limit and total, and sets texts, visibility and click listeners
 * to match. The ticket button goes to TicketButtonClickListener, which needs setLevel, and the
 * share button goes to PoiSectionShareClickListener.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.gamification.dialogs;

import android.app.Activity;
import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import pl.lorletix.yanosik.mobi.android.common.Activation;
import pl.lorletix.yanosik.mobi.android.common.services.network.messages.OneTimeActionGamificationTickets;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.gamification.ShareDialogController;
import pl.lorletix.yanosik.mobi.android.common.ui.dialog.AutoCloseDialog;
import pl.lorletix.yanosik.mobi.android.resources.ColorIds;
import pl.lorletix.yanosik.mobi.android.resources.LayoutIds;
import pl.lorletix.yanosik.mobi.android.resources.ResourceIds;
import pl.lorletix.yanosik.mobi.android.resources.StringRes;
import pl.lorletix.yanosik.mobi.android.resources.StyleResources;

public class PoiSectionDialog extends AutoCloseDialog {
    /**
     * Read on every updateViews call; it must be set before show or the first ticket getter throws
     * a NullPointerException.
     */
    private OneTimeActionGamificationTickets tickets;
    Activity activity;
    ShareDialogController listener;
    /**
     * Read by TicketButtonClickListener, which calls its showPoiDialog when the user is logged in.
     */
    SectionPoiController level;
    private Button ticketButton;
    private Button shareButton;
    private ProgressBar progressBar;



    public void setLevel(SectionPoiController level) {
        this.level = level;
    }

    public OneTimeActionGamificationTickets getTickets() {
        return tickets;
    }

    private TextView titleView;
    private TextView description1View;
    private TextView description2View;
    private TextView description3View;
    private TextView description4View;
    /**
     * Although named for sharing, it opens the film info page; it is attached to description2View
     * in the won and counting states.
     */
    private View.OnClickListener shareClickListener = new FilmInfoClickListener(this);

    public void setActivity(final Activity activity) {
        this.activity = activity;
    }

    public void setTickets(final OneTimeActionGamificationTickets tickets) {
        this.tickets = tickets;
    }

    /**
     * The layout is set and views are looked up here, once, so the dialog's views exist before any
     * setter or show is called.
     */
    public PoiSectionDialog(final Context context) {
        super(context, StyleResources.DialogDVR);
        initViews();
    }

    private void initViews() {
        setContentView(LayoutIds.dialog_section_poi);
        setRootBackgroundResource(ColorIds.dialog_background_gray);
        titleView = (TextView) findViewById(ResourceIds.section_poi_title);
        description1View = (TextView) findViewById(ResourceIds.section_text_description_extra_1);
        description2View = (TextView) findViewById(ResourceIds.section_text_description_extra_2);
        description3View = (TextView) findViewById(ResourceIds.section_text_description_extra_3);
        description4View = (TextView) findViewById(ResourceIds.section_text_description_extra_4);

        progressBar = (ProgressBar) findViewById(ResourceIds.dialog_section_poi_progress);
        ticketButton = (Button) findViewById(ResourceIds.section_button_get_ticket);
        shareButton = (Button) findViewById(ResourceIds.section_share_button);

        ticketButton.setOnClickListener(new TicketButtonClickListener(this));
        shareButton.setOnClickListener(new PoiSectionShareClickListener(this));
    }
    /**
     * shareButton and titleView are made visible first, because the no-tickets branch hides
     * shareButton and a later call must undo that. The progress bar receives the ticket limit, not
     * the count.
     */
    public void updateViews() {
        titleView.setVisibility(View.VISIBLE);

        shareButton.setVisibility(View.VISIBLE);
        progressBar.setProgress(tickets.getTicketLimit());
        // A count equal to the limit marks the end of counting; the total then tells a win apart
        // from an exhausted pool.
        if(tickets.getTicketCount() - tickets.getTicketLimit() == 0){
            if(tickets.getTotalTickets() > 0){
                // won a ticket
                setHtmlText(titleView, StringRes.gamification_section_title_won);
                setHtmlText(description1View, StringRes.gamification_section_description_1_won);
                setHtmlText(description2View, StringRes.gamification_section_description_2_won);
                description3View.setVisibility(View.GONE);
                description4View.setVisibility(View.GONE);
                ticketButton.setVisibility(View.VISIBLE);
                // The label depends on login state at display time; TicketButtonClickListener
                // checks login again when clicked.
                if(Activation.getInstance().isUserLoggedIn()){
                    ticketButton.setText(StringRes.gamification_section_get_ticket);
                }else{
                    ticketButton.setText(StringRes.gamification_section_signup_and_get_ticket);
                }
                description2View.setOnClickListener(shareClickListener);
            }else{
                setHtmlText(titleView, StringRes.gamification_section_title_no_tickets);
                setHtmlText(description1View, StringRes.gamification_section_description_1_no_tickets);
                setHtmlText(description2View, StringRes.gamification_section_description_2_no_tickets);
                setHtmlText(description3View, StringRes.gamification_section_description_3_no_tickets);
                description3View.setVisibility(View.VISIBLE);
                description4View.setVisibility(View.GONE);
                ticketButton.setVisibility(View.GONE);
                shareButton.setVisibility(View.GONE);
            }
        }else{
            setHtmlText(titleView, StringRes.gamification_section_title_ok);
            setHtmlText(description1View, StringRes.gamification_section_description_1_ok);
            setHtmlText(description2View, StringRes.gamification_section_description_2_ok, 1, tickets.getTicketCount() - tickets.getTicketLimit());
            setHtmlText(description3View, StringRes.gamification_section_description_3_ok);
            setHtmlText(description4View, StringRes.gamification_section_description_4_ok);
            description3View.setVisibility(View.VISIBLE);
            description4View.setVisibility(View.VISIBLE);
            ticketButton.setVisibility(View.GONE);
            description2View.setOnClickListener(shareClickListener);
        }
    }

    /**
     * Formats the string with the given arguments through the activity's resources, then renders
     * it as HTML; with no arguments the string is formatted with an empty array.
     */
    private void setHtmlText(TextView view, int strId, Object... args) {
        view.setText(Html.fromHtml(activity.getResources().getString(strId, args)));
    }
    public void setListener(ShareDialogController listener) {
        this.listener = listener;
    }

    /**
     * super.show runs first and updateViews second, so the texts always reflect the current
     * tickets each time the dialog opens.
     */
    @Override
    public void show() {
        super.show();
        updateViews();
    }
}
