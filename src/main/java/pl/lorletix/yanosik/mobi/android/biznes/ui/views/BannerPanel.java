/*
 * A banner panel wraps one TextView inflated from view_banner_panel and works in one of two modes,
 * fixed by the constructor. With a MainView anchor, the text sits in a PopupWindow that drops down
 * under the anchor. With an Activity, the text replaces the whole content of extra_layout.
 * Subclasses set text only through showText. isShowing, dismiss and hide act on the popup or on
 * plain visibility, depending on which mode was built.
 */
package pl.lorletix.yanosik.mobi.android.biznes.ui.views;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import pl.lorletix.yanosik.mobi.android.yanosik.biznes.R;
import pl.lorletix.yanosik.mobi.android.resources.ResourceIds;

/**
 * A line of information opened from the banner: a popup under the main banner, or on the map
 * screen the content of extra_layout (which holds one panel at a time).
 */
abstract class BannerPanel {
    private final TextView textView;
    private final PopupWindow popup;
    private final View anchor;

    BannerPanel(MainView anchor) {
        this.anchor = anchor;
        textView = (TextView) View.inflate(anchor.getContext(), R.layout.view_banner_panel, null);
        popup = new PopupWindow(textView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    BannerPanel(Activity activity) {
        anchor = null;
        popup = null;
        ViewGroup container = (ViewGroup) activity.findViewById(ResourceIds.extra_layout);
        container.removeAllViews();
        textView = (TextView) activity.getLayoutInflater().inflate(R.layout.view_banner_panel, container, false);
        container.addView(textView);
    }

    final void showText(String text) {
        textView.setText(text);
        textView.setVisibility(View.VISIBLE);
        // Checking isShowing avoids calling showAsDropDown again while the popup is open, so
        // repeated showText calls only change the text.
        if (popup != null && !popup.isShowing()) {
            popup.showAsDropDown(anchor);
        }
    }

    final String getString(int id, Object... args) {
        return textView.getContext().getString(id, args);
    }

    public boolean isShowing() {
        // In container mode, isShown is false unless the view and all its parents are visible and
        // attached to a window.
        return popup != null ? popup.isShowing() : textView.isShown();
    }

    public boolean isShown() {
        return textView.isShown();
    }

    public void dismiss() {
        if (popup != null) {
            popup.dismiss();
        } else {
            hide();
        }
    }

    public void hide() {
        textView.setVisibility(View.GONE);
    }
}
