/*
 * Reuses the POI alert layout to show a text message alert built from an InformStatus. initContent
 * hides the direction and distance widgets, sets a fixed icon, and adds a message view to topBar,
 * an extra header view to the centre layout and a button panel with a close button. bindInform
 * parses the message text with a regular expression and fills the message, the right icon and,
 * when a boolean preference is on, a header image loaded with Picasso. expand starts a ten-second
 * countdown once, and both the end of the countdown and the close button lead to
 * stateListener.onClose. Updates, confirmation and dismissal do nothing here.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.views.alerts;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import pl.lorletix.yanosik.mobi.android.R;
import pl.lorletix.yanosik.mobi.android.resources.DimenIds;
import pl.lorletix.yanosik.mobi.android.resources.DrawableRes;
import pl.lorletix.yanosik.mobi.android.resources.LayoutIds;
import pl.lorletix.yanosik.mobi.android.resources.ResourceIds;
import pl.lorletix.yanosik.mobi.android.resources.StringRes;
import pl.lorletix.yanosik.mobi.android.common.services.network.enums.PoiType;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.TextMessage;
import pl.lorletix.yanosik.mobi.android.common.services.poi.InformStatus;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.StartScreenType;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.ThanksTextActivity;
import pl.lorletix.yanosik.mobi.android.common.preferences.AppPreferences;
import pl.lorletix.yanosik.mobi.android.common.preferences.PreferenceKey;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;
import pl.lorletix.yanosik.mobi.android.common.util.TimedRepeater;

public class TextMessageAlertView extends AbstractAlertView {

    protected TextView messageText;
    protected View messageView;
    /**
     * Shown only while the boolean preference read in initContent is set.
     */
    protected View extraView;
    protected ImageView headerImage;
    protected View undercoverButtons;
    /**
     * Lives inside topRightButton and shows the icon of the POI type coded in the message.
     */
    protected ImageView rightImage;
    /**
     * Null until the first expand; once it is non-null, a second countdown is not started.
     */
    protected TimedRepeater countdownTimer;

    public TextMessageAlertView(Context context, StartScreenType parentType) {
        super(context, parentType);
    }

    @Override
    protected void initContent(LayoutInflater inflater, ViewGroup root) {

        ImageView poiImage = (ImageView) root.findViewById(ResourceIds.poiAlert_image);
        ImageView nextImage = (ImageView) root.findViewById(ResourceIds.poiAlert_nextImage);

        poiImage.setImageResource(R.drawable.ic_menu_thanks);
        nextImage.setImageResource(R.drawable.ic_menu_thanks);

        // These widgets are hidden, and nothing in this class updates them.
        root.findViewById(ResourceIds.poiAlert_arrow).setVisibility(View.GONE);

        root.findViewById(ResourceIds.poiAlert_distance).setVisibility(View.GONE);
        root.findViewById(ResourceIds.poiAlert_nextDistance).setVisibility(View.GONE);
        root.findViewById(ResourceIds.poiAlert_unit).setVisibility(View.GONE);

        rightImage = (ImageView) topRightButton.findViewById(ResourceIds.poiAlert_imageRight);
        messageView = inflater.inflate(LayoutIds.poi_alert_textmessage_view, root, false);
        messageText = (TextView) messageView.findViewById(ResourceIds.undercover_name);
        // TextView.setTextSize(float) takes scaled pixels, so this sets 14sp.
        messageText.setTextSize(14.0f);
        topBar.addView(messageView);
        // getDimension returns a float that the cast truncates, so for example 40.7 becomes 40
        // pixels.
        topBar.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                (int) getResources().getDimension(DimenIds.poi_alert_map_top_bar_padding)));

        extraView = inflater.inflate(LayoutIds.poi_alert_textmessage_extra, root, false);

        headerImage = (ImageView) extraView.findViewById(ResourceIds.textmessage_header);

        // When the preference is off, the extra view keeps whatever visibility its layout gives
        // it.
        boolean showExtraView = AppPreferences.getBoolean(PreferenceKey.USER_ORLEN);
        if (showExtraView) {
            extraView.setVisibility(View.VISIBLE);
        }
        // Looked up on this view, not on root; inserting at index 1 needs the centre layout to
        // hold at least one child already, or addView throws IndexOutOfBoundsException.
        ViewGroup center = (ViewGroup) findViewById(ResourceIds.center_layout);
        center.addView(extraView, 1);

        undercoverButtons = inflater.inflate(LayoutIds.poi_undercover_buttons, root, false);
        ((ViewGroup) root.findViewById(ResourceIds.poiAlert_buttons)).addView(undercoverButtons);

        // Only the close button is wired in this panel, and its listener calls onRefresh.
        undercoverButtons.findViewById(ResourceIds.poiAlert_close).setOnClickListener(new TextMessageAlertCloseListener(this));
    }

    @Override
    protected void bindInform(InformStatus status) {
        // Reset to ten seconds on every bind, matching the 10000 ms countdown started in expand.
        timeoutSeconds = 10.0f;

        TextMessage message = status.getTextMessage();

        // With no message, or with text that does not match the pattern, none of the message views
        // are filled.
        if (message != null) {
            // Expects title#code#url#id with both numbers made of digits; for "a b#5#u#42" the
            // groups are "a b", "5", "u" and "42", and because the first group is greedy, any
            // extra '#' signs end up in the title.
            Pattern p = Pattern.compile("^(.*)#(\\d+)#(.*)#(\\d+)$");
            Matcher m = p.matcher(message.getText());
            Spanned text = null;
            if (m.find()) {
                // Group 2 is the POI type code, and its icon goes to rightImage further down.
                int icon = PoiType.fromCode(Integer.parseInt(m.group(2))).getIconRes();
                String title = m.group(1);

                try {
                    // Takes the second space-separated word of the title, so "a b" gives "b"; a
                    // one-word title throws ArrayIndexOutOfBoundsException, which is logged and
                    // leaves text null, so the plain title is shown instead.
                    String[] tokens = title.split(" ");
                    text = Html.fromHtml("<b>" + getContext().getString(StringRes.thanks_text1) + "</b> "
                            + getContext().getString(StringRes.thanks_text2)
                            + "<b><br><font color=#ffffff>" + tokens[1] + "</b></font>");
                } catch (Exception e) {
                    DebugLog.error(e);
                }

                // The header image loads only when the same preference that shows extraView is
                // set.
                if (AppPreferences.getBoolean(PreferenceKey.USER_ORLEN)) {

                    String url = m.group(3);
                    int id = Integer.parseInt(m.group(4));


                    // A cached header for this id is used in place of the url from the message.
                    // IllegalArgumentException from either load is logged and binding continues.
                    if (ThanksTextActivity.isCached(id)) {
                        try {
                            // Loading the cached file has an error fallback but no placeholder.
                            com.squareup.picasso.Picasso.with(getContext())
                                    .load(ThanksTextActivity.imageFile(id))
                                    .error(DrawableRes.yanosik_mono)
                                    .into(headerImage);
                        } catch (IllegalArgumentException e) {
                            DebugLog.error(e);
                        }
                    } else {
                        try {
                            // Uses the default drawable both while loading and on error.
                            com.squareup.picasso.Picasso.with(getContext())
                                    .load(url)
                                    .placeholder(DrawableRes.yanosik_mono)
                                    .error(DrawableRes.yanosik_mono)
                                    .into(headerImage);
                        } catch (IllegalArgumentException e) {
                            DebugLog.error(e);
                        }
                    }
                }

                rightImage.setImageResource(icon);
                rightImage.setVisibility(View.VISIBLE);
                topRightButton.setPadding(0, 0, 0, 0);

                if (text != null) {
                    messageText.setText(text);
                } else {
                    messageText.setText(title);
                }
            }
        }
    }

    @Override
    public void showExpandedViews() {
        super.showExpandedViews();
        if (AppPreferences.getBoolean(PreferenceKey.USER_ORLEN)) {
            if (extraView != null)
                extraView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showCollapsedViews() {
        super.showCollapsedViews();
        if (AppPreferences.getBoolean(PreferenceKey.USER_ORLEN)) {
            // Hides the extra view on collapse, under the same preference check.
            extraView.setVisibility(View.GONE);
        }
    }

    @Override
    public void expand() {
        super.expand();
        // Needs a non-null inform status; the countdown runs 10 seconds with 1-second ticks and
        // starts only for a status that carries a message.
        if (getInformStatus().getTextMessage() != null && countdownTimer == null) {
            countdownTimer = new TextMessageCountdownTimer(this, 10000, 1000);
            countdownTimer.start();
        }
    }

    /**
     * Makes no changes per update; the countdown posts the status back instead.
     */
    @Override
    protected void updateInform(InformStatus status) {

    }

    @Override
    protected void onRefresh() {
        // Called by the close button; when no stateListener is set, nothing happens.
        if (stateListener != null) {
            stateListener.onClose(this);
        }
    }

    @Override
    protected void onInformChanged() {

    }

    @Override
    protected void onDismissed() {

    }
}
