package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.widgets;

import android.content.Context;
import android.view.View;

import pl.lorletix.yanosik.mobi.android.common.services.dashboard.model.WidgetModel;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.DashboardControl;

/**
 * Base class for widget views.
 */
public abstract class BaseWidgetView {

    /**
     * Reference to the widget model.
     */
    private WidgetModel info;

    /**
     * Reference to the context.
     */
    private Context context;

    /**
     * Reference to the dashboard control callbacks.
     */
    private DashboardControl callbacks;

    /**
     * Constructor.
     * 
     * @param context the context
     */
    public BaseWidgetView(Context context) {
        // Only the context is set at construction. info and callbacks stay null until setInfo and
        // setCallbacks are called.
        this.context = context;
    }

    /**
     * Returns the context.
     * 
     * @return context instance
     */
    public Context getContext() {
        return context;
    }

    /**
     * Sets the model of the widget.
     * 
     * @param info the model.
     */
    public void setInfo(WidgetModel info) {
        this.info = info;
    }

    /**
     * Returns the model of the widget.
     * 
     * @return the model of the widget
     */
    public WidgetModel getInfo() {
        return info;
    }

    /**
     * Sets the dashboard control callbacks.
     * 
     * @param callbacks the dashboard control
     */
    public void setCallbacks(DashboardControl callbacks) {
        this.callbacks = callbacks;
    }

    /**
     * Returns the callbacks of dashboard control.
     * 
     * @return the dashboard control
     */
    protected DashboardControl getCallbacks() {
        // Returns null until setCallbacks has run, so a subclass that uses it earlier gets a
        // NullPointerException.
        return this.callbacks;
    }

    /**
     * Create initialization views.
     * 
     * @return the view
     */
    public abstract View createView();

    /**
     * Refreshes the view.
     */
    public abstract void refresh();

    /**
     * Releases the view.
     */
    public abstract void release();

    /**
     * Start hook; does nothing by default.
     */
    public void onStart() {

    }

    /**
     * Returns whether if the widget should have the footer.
     * 
     * @return true, if footer is visible
     */
    public boolean hasFooter() {
        // The default is no footer; subclasses return true to get one.
        return false;
    }
}
