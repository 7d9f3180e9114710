/*
 * Base for a layout that holds several alerts. Subclasses build their children in initLayout, and
 * they show, remove or refresh alerts from lists of inform statuses. The parent screen type and
 * the listener are stored by setters and read by subclasses through protected getters.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.views.alerts;

import android.content.Context;
import android.widget.LinearLayout;

import java.util.List;

import pl.lorletix.yanosik.mobi.android.common.services.poi.InformStatus;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.StartScreenType;

public abstract class AlertContainerView extends LinearLayout {
    public AlertContainerView(Context context) {
        super(context);
        // initLayout runs inside this constructor, before any subclass field initialisers, so
        // subclass implementations must not rely on their own initialised fields.
        initLayout(context);
    }

    /**
     * Listener dla widoku
     */
    private AlertContainerListener listener;

    /**
     * Typ ekranu, na którym wyświetlany jest kontener
     */
    private StartScreenType parentType;

    public void setParentType(StartScreenType parentType) {
        this.parentType = parentType;
    }

    protected StartScreenType getParentType() {
        return parentType;
    }

    public void setListener(AlertContainerListener listener) {
        this.listener = listener;
    }

    protected AlertContainerListener getListener() {
        return listener;
    }

    public abstract void refresh();

    protected abstract void initLayout(Context context);

    public abstract void showAlerts(List<InformStatus> informStatuses);

    public abstract void removeAlerts(List<InformStatus> informStatuses);
}
