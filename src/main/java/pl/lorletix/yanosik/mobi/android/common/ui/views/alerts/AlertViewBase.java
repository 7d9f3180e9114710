/*
 * Shared state for alert components that are not views themselves: the hosting activity and
 * context, an optional container, the parent screen type (MAIN until set) and a list of child
 * views whose visibility is switched together. Both adding to that list and changing visibility
 * lock on the list.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.views.alerts;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import pl.lorletix.yanosik.mobi.android.common.ui.activities.StartScreenType;

public abstract class AlertViewBase {
    protected Activity activity = null;
    protected Context context = null;
    protected ViewGroup container = null;

    /**
     * Typ ekranu rodzica (aktywności zawierającej)
     */
    protected StartScreenType parentType = StartScreenType.MAIN;

    /**
     * Pomocnicza lista widoków komponentu do łatwego ustawiania visibility hurtem
     */
    protected List<View> views = new ArrayList<View>();

    public AlertViewBase(Activity activity, Context context) {
        this.activity = activity;
        this.context = context;
    }

    public void setContainer(ViewGroup container) {
        this.container = container;
    }

    public void setParentType(StartScreenType parentType) {
        this.parentType = parentType;
    }

    /**
     * Null views are skipped, so the visibility loop does not meet nulls added through here.
     */
    public void addView(View view) {
        synchronized (views) {
            if(view != null)
                this.views.add(view);
        }
    }

    /**
     * Applies one visibility constant, such as View.VISIBLE or View.GONE, to every registered view
     * while holding the list lock.
     */
    protected void setViewsVisibility(int visibility) {
        synchronized (views) {
            for(View view : views) {
                view.setVisibility(visibility);
            }
        }
    }

    public Activity getActivity() {
        return activity;
    }
}
