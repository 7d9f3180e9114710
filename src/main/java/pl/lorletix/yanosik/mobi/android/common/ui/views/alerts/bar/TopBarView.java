/*
 * Base bar view that reports its own show and hide to a listener and can hide itself after a set
 * time. show posts a delayed hide when a close time is set and records when it was shown, which
 * getRemainingMillis uses; cancelTimers drops every pending message of the view's handler.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.views.alerts.bar;

import android.content.Context;
import android.os.Handler;
import android.view.Gravity;
import android.widget.LinearLayout;

public abstract class TopBarView<T extends TopBarInfoModel> extends LinearLayout {

    private BarChangeListener changeListener;

    private long timeToClose;
    private Handler handler;
    private long shownAtMillis;
    private T model;

    public TopBarView(Context context) {
        super(context);
        setGravity(Gravity.CENTER_HORIZONTAL);
        handler = new Handler();
    }

    public void setModel(T model) {
        this.model = model;
    }

    public void show() {
        if (this.timeToClose > 0) {
            handler.postDelayed(new HideRunnable(this), this.timeToClose);
            this.shownAtMillis = System.currentTimeMillis();
        }
        changeListener.onVisibilityChanged(VISIBLE, this);
    }

    public void hide() {
        changeListener.onVisibilityChanged(GONE, this);
    }

    public void setChangeListener(BarChangeListener changeListener) {
        this.changeListener = changeListener;
    }

    public void cancelTimers() {
        handler.removeCallbacksAndMessages(null);
    }

    protected void setTimeToClose(long timeToClose) {
        this.timeToClose = timeToClose;
    }

    public T getModel() {
        return model;
    }

    public long getRemainingMillis() {
        if (timeToClose > 0) {
            // Example: close time 5000 ms, shown 1200 ms ago, gives 3800; past the close time the
            // result goes negative, and -1 means no close time.
            return timeToClose - (System.currentTimeMillis() - shownAtMillis);
        } else {
            return -1;
        }
    }

    public long getCloseMillis() {
        return timeToClose;
    }
}
