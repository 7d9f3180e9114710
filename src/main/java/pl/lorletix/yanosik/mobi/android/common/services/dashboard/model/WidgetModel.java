/*
 * Abstract base for dashboard widget models, holding the widget type, the linked DashboardWidget
 * and a list of message types the model listens for. Subclasses must call setWidgetType in their
 * constructor; otherwise getWidgetType throws and hashCode fails. Equality compares only the
 * runtime class and the widget type, so two models of the same class and type are equal whatever
 * data they loaded.
 */
package pl.lorletix.yanosik.mobi.android.common.services.dashboard.model;

import com.google.protobuf.InvalidProtocolBufferException;

import java.util.ArrayList;
import java.util.List;

import pl.lorletix.yanosik.mobi.android.common.services.network.MessageType;
import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkMessage2;
import pl.lorletix.yanosik.mobi.android.common.services.network.enums.DashboardWidget2;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.DashboardWidget;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.DashboardWidgetData;

public abstract class WidgetModel {

    /**
     * Duplicates are allowed, and hasListener only checks membership.
     */
    private List<MessageType> listeners = new ArrayList<>();
    private DashboardWidget widget;
    private DashboardWidget2 widgetType;

    public void addListener(MessageType messageType) {
        this.listeners.add(messageType);
    }

    public boolean hasListener(MessageType messageType) {
        return this.listeners.contains(messageType);
    }

    public DashboardWidget getWidget() {
        return widget;
    }

    public void setWidget(DashboardWidget widget) {
        this.widget = widget;
    }

    public final DashboardWidget2 getWidgetType() {
        // Catches subclasses that never set a type, making the mistake surface on first use.
        if (widgetType == null) {
            throw new IllegalStateException("Do not forget about setting widget type in WidgetModel subclass constructor!");
        }
        return widgetType;
    }

    protected final void setWidgetType(final DashboardWidget2 widgetType) {
        this.widgetType = widgetType;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        // Comparing getClass rather than using instanceof keeps different subclasses unequal even
        // when they share a type.
        if (o == null || getClass() != o.getClass()) return false;

        final WidgetModel that = (WidgetModel) o;
        return widgetType == that.widgetType;
    }

    @Override
    public int hashCode() {
        // Calls hashCode on the type directly, so a model without a type throws
        // NullPointerException here.
        return widgetType.hashCode();
    }

    /**
     * Fills the model from the widget's serialized payload; parse failures surface as InvalidProtocolBufferException.
     */
    public abstract void load(DashboardWidgetData widget) throws InvalidProtocolBufferException;

    public abstract boolean isVisibleFor(NetworkMessage2 currentWidget, NetworkMessage config);

    public abstract boolean isEnabledFor(NetworkMessage config);

    public abstract boolean isExpandable();

    public abstract boolean isDismissable();
}
