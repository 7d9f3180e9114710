/*
 * Shows the latest thanks message from MessagesDatabase as a translucent panel with a header
 * image, a POI type icon and formatted text, and animates it in and out. showTextMessage fills the
 * views by parsing the stored text. show makes the panel visible and creates a HideTimer the first
 * time, while hide only starts the closing animation. A tap anywhere reaches HideOnClickListener,
 * which cancels the timer and hides the panel; the timer's end hides it through HideRunnable.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.views;

import android.content.Context;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.Html;
import android.text.Spanned;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import pl.lorletix.yanosik.mobi.android.resources.AnimResources;
import pl.lorletix.yanosik.mobi.android.resources.DrawableRes;
import pl.lorletix.yanosik.mobi.android.resources.LayoutIds;
import pl.lorletix.yanosik.mobi.android.resources.ResourceIds;
import pl.lorletix.yanosik.mobi.android.resources.StringRes;
import pl.lorletix.yanosik.mobi.android.common.services.messages.MessagesDatabase;
import pl.lorletix.yanosik.mobi.android.common.services.network.enums.PoiType;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.TextMessage;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.ThanksTextActivity;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;
import pl.lorletix.yanosik.mobi.android.common.preferences.AppPreferences;
import pl.lorletix.yanosik.mobi.android.common.preferences.PreferenceKey;

public class TextMessageView extends RelativeLayout {

    private TextView messageText;
    private ImageView headerImage;
    private ImageView iconImage;
    CountDownTimer hideTimer;
    private Animation slideInAnimation;
    private Animation slideOutAnimation;

    public TextMessageView(Context context) {
        super(context);

        // Only a Context constructor exists, so no layout inflater calls onFinishInflate; calling
        // it here inflates the child layout and finds the child views before anything uses them.
        onFinishInflate();

        setBackgroundColor(Color.argb(192, 0, 0, 0));

        slideInAnimation = AnimationUtils.loadAnimation(getContext(), AnimResources.slide_down);

        slideOutAnimation = AnimationUtils.loadAnimation(getContext(), AnimResources.slide_up);

        slideInAnimation.setAnimationListener(
                new SlideInAnimationListener(this));

        slideOutAnimation.setAnimationListener(
                new SlideOutAnimationListener(this));
    }

    /**
     * Returning true claims every touch for this layout, so child views never receive touches and
     * any tap reaches the click listener set in onFinishInflate.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return true;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(LayoutIds.text_message_view, this);

        messageText = (TextView) findViewById(ResourceIds.textmessage_text);
        headerImage = (ImageView) findViewById(ResourceIds.textmessage_header);
        iconImage = (ImageView) findViewById(ResourceIds.textmessage_icon);

        if (!AppPreferences.getBoolean(PreferenceKey.USER_ORLEN))
            headerImage.setVisibility(GONE);

        // Bottom padding of 16 dp is converted to pixels for the current density, e.g. 32 px at
        // density 2.0; the other sides stay 0.
        setPadding(
                0,
                0,
                0,
                (int) TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        16,
                        getContext().getResources().getDisplayMetrics()
                )
        );

        setClickable(true);
        setOnClickListener(new HideOnClickListener(this));
    }

    public void showTextMessage() {
        MessagesDatabase messagesDatabase = MessagesDatabase.getInstance(getContext());

        TextMessage textMessage = messagesDatabase.getLatestThanksMessage();

        if(textMessage != null) {

            // text#poiTypeId#imageUrl#organizationId
            String pattern = "^(.*)#(\\d+)#(.*)#(\\d+)$";
            // The greedy first group lets the text itself contain '#': "a#b#5#u#7" gives text
            // "a#b", type 5, URL "u" and organization 7.
            Pattern r = Pattern.compile(pattern);
            Matcher m = r.matcher(textMessage.getText());

            if (m.find()) {
                // A digit run too long for an int makes parseInt throw NumberFormatException,
                // which propagates out of this method before close runs.
                int poiTypeId = Integer.parseInt(m.group(2));

                PoiType poiType = PoiType.fromCode(poiTypeId);
                int poiTypeIconId = poiType.getIconRes();

                String text = m.group(1);
                String imgUrl = m.group(3);
                int organizationId = Integer.parseInt(m.group(4));

                Spanned formattedString = null;
                try {
                    // words[1] is the second space-separated word, e.g. "Thanks Driver" gives
                    // "Driver"; a one-word text throws ArrayIndexOutOfBoundsException, which is
                    // caught and leaves formattedString null, so the plain text is shown.
                    String[] words = text.split(" ");
                    formattedString = Html.fromHtml(
                            "<b>" + getContext().getString(StringRes.thanks_text1) + "</b> "
                                    + getContext().getString(StringRes.thanks_text2) + "<b>"
                                    + "<br><font color=#ffffff>" + words[1] + "</b></font>"
                    );
                }
                catch (Exception ex) {
                    DebugLog.error(ex);
                }

                // An image cached locally for the organization is loaded without a placeholder;
                // otherwise the URL is fetched, with the default drawable shown while it loads and
                // on error.
                if(ThanksTextActivity.isCached(organizationId)) {
                    Picasso.with(getContext()).load(ThanksTextActivity.imageFile(organizationId)).error(DrawableRes.yanosik_mono).into(headerImage);
                } else {
                    Picasso.with(getContext()).load(imgUrl).placeholder(DrawableRes.yanosik_mono).error(DrawableRes.yanosik_mono).into(headerImage);
                }
                iconImage.setImageResource(poiTypeIconId);
                if(formattedString != null)
                    messageText.setText(formattedString);
                else
                    messageText.setText(text);

                invalidate();
            }
        }

        // Runs whether or not a message was found or parsed; a null message, or one that does not
        // match the pattern, leaves all views as they were.
        DebugLog.debug("TextMessageView - " + textMessage);


        messagesDatabase.close();
    }

    public void show() {
        if(!isMessageVisible()) {
            if(hideTimer == null) {
                // Created once and reused; 10 * 1000 ms is a 10 s limit with a tick every 1000 ms,
                // and the timer is not started here.
                hideTimer = new HideTimer(this, 10 * 1000, 1000);
            }
            startAnimation(slideOutAnimation);
            setVisibility(VISIBLE);
        }
    }

    public void hide() {
        if(isMessageVisible()) {
            // Only the animation starts here; this method does not change visibility.
            startAnimation(slideInAnimation);
        }
    }

    public boolean isMessageVisible() {
        return getVisibility() == VISIBLE;
    }
}
