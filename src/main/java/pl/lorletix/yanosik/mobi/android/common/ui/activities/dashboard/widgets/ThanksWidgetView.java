/*
 * Fills a thanks card from a ThanksWidgetModel: two counters with plural-aware labels, then one
 * row per message whose text can be parsed. createContent does all the work, and refresh just
 * reruns it; the message container is cleared first, so repeated refreshes do not stack rows. With
 * no messages, the divider and the button are hidden; otherwise the button opens more thanks
 * through ThanksClickListener. release holds nothing and does nothing.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.widgets;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import pl.lorletix.yanosik.mobi.android.common.services.dashboard.model.ThanksWidgetModel;
import pl.lorletix.yanosik.mobi.android.common.services.network.enums.DashboardWidget2;
import pl.lorletix.yanosik.mobi.android.common.services.network.enums.PoiType;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.TextMessage;
import pl.lorletix.yanosik.mobi.android.resources.DrawableRes;
import pl.lorletix.yanosik.mobi.android.resources.LayoutIds;
import pl.lorletix.yanosik.mobi.android.resources.ResourceIds;
import pl.lorletix.yanosik.mobi.android.resources.StringIds;
import pl.lorletix.yanosik.mobi.android.resources.StringRes;

public class ThanksWidgetView extends CardWidgetView {

    private LinearLayout rootLayout;

    private TextView thanksInMonth;
    private TextView thanksInMonthLabel;
    private TextView thanksTotal;
    private TextView thanksTotalLabel;
    private LinearLayout messagesContainer;

    public ThanksWidgetView(final Context context) {
        super(context);
        final LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        rootLayout = (LinearLayout) inflater.inflate(LayoutIds.view_widget_thanks, null);

        thanksInMonth = (TextView) rootLayout.findViewById(ResourceIds.thanks_in_month);
        thanksInMonthLabel = (TextView) rootLayout.findViewById(ResourceIds.thanks_in_month_label);
        thanksTotal = (TextView) rootLayout.findViewById(ResourceIds.thanks_total);
        thanksTotalLabel = (TextView) rootLayout.findViewById(ResourceIds.thanks_total_label);
        messagesContainer = (LinearLayout) rootLayout.findViewById(ResourceIds.thanks_messages);
    }

    @Override
    public void refresh() {
        createContent();
    }

    @Override
    protected View createContent() {
        // Rejects any model that is not a thanks widget, which guards the ThanksWidgetModel cast
        // below.
        if (getInfo().getWidgetType() != DashboardWidget2.THANKS_WIDGET) {
            throw new IllegalArgumentException();
        }
        ThanksWidgetModel model = (ThanksWidgetModel) getInfo();

        setHeaderText(StringRes.thanks_title);
        // The first counter shows the model's unread count.
        int thisMonth = model.getUnreadCount();
        int total = model.getTotalCount();

        thanksInMonth.setText("" + thisMonth);
        // getQuantityString picks the plural form for the count under the locale's rules, so 1 and
        // 5 can yield different labels.
        thanksInMonthLabel.setText(getContext().getResources().getQuantityString(StringIds.thanks_label, thisMonth));

        thanksTotal.setText("" + total);
        thanksTotalLabel.setText(getContext().getResources().getQuantityString(StringIds.thanks_label, total));

        List<TextMessage> messages = model.getThanksMessages();
        // Message text: "<prefix> <user>#<type code>#<text>#<number>"
        Pattern pattern = Pattern.compile("^(.*)#(\\d+)#(.*)#(\\d+)$");
        // Both formatters are created once per call, use the default locale, and are shared by
        // every message row.
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd.MM.yyyy", Locale.getDefault());
        SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());

        messagesContainer.removeAllViews();

        for (TextMessage message : messages) {
            Matcher matcher = pattern.matcher(message.getText());
            // A message whose text does not match is skipped without a row. For a match, group 2
            // is parsed as the code that PoiType.fromCode maps to an icon. The user is the second
            // space-separated word of group 1; for example, "prefix nick" gives "nick".
            if (matcher.find()) {
                int code = Integer.parseInt(matcher.group(2));
                String user = matcher.group(1).split(" ")[1];
                LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                LinearLayout messageRoot = (LinearLayout) inflater.inflate(LayoutIds.list_widget_thanks, null);

                ImageView icon = (ImageView) messageRoot.findViewById(ResourceIds.thanks_icon);
                icon.setImageResource(PoiType.fromCode(code).getIconRes());

                TextView userView = (TextView) messageRoot.findViewById(ResourceIds.thanks_user);
                userView.setText(user);

                // The timestamp is treated as seconds and scaled to milliseconds. For example, 60
                // becomes 60000. The long literal keeps the product in long arithmetic.
                Date date = new Date(message.getTimestamp() * 1000L);

                TextView dateView = (TextView) messageRoot.findViewById(ResourceIds.thanks_date);
                dateView.setText(dateFormat.format(date));

                TextView timeView = (TextView) messageRoot.findViewById(ResourceIds.thanks_time);
                timeView.setText(timeFormat.format(date));

                messagesContainer.addView(messageRoot);
            }
        }

        // This branch depends on the raw message count, not on how many rows were added. A list
        // whose messages all fail to parse still shows the button.
        if(messages.size() == 0) {
            rootLayout.findViewById(ResourceIds.thanks_divider).setVisibility(View.GONE);
            setButtonContainerVisible(false);
        } else {
            setButtonContainerVisible(true);
            setButtonText(StringRes.thanks_more);
            setButtonIcon(DrawableRes.ic_arrow_right);
            setButtonClickListener(new ThanksClickListener(this));
        }

        return rootLayout;
    }

    @Override
    public void release() {

    }
}
