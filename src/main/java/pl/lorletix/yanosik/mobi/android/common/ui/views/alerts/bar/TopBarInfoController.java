/*
 * Queues info models and shows them one at a time as bar views inside a container. show builds and
 * displays a view at once when none is current and showing is allowed, and otherwise appends the
 * model to a FIFO queue. A view reports becoming visible or gone through onVisibilityChanged. Gone
 * starts the hide animation, and its end calls onViewHidden, which removes the view and pulls the
 * next queued model. The current view, the queue and the canShow and showInARow flags are the
 * shared state, and saveState and restoreState carry them across a Bundle.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.views.alerts.bar;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.Queue;

import pl.lorletix.yanosik.mobi.android.common.services.sound.SoundPlayer;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;
import pl.lorletix.yanosik.mobi.android.resources.SoundIds;

/**
 * Kontroler informacji - wrzuca je na TopBar
 */
public class TopBarInfoController implements View.OnClickListener, BarChangeListener {

    /**
     * Aktualnie wyswietlany TopBar
     */
    private TopBarView currentView;

    /**
     * Czy mozna wyswietlac informacje
     */
    private boolean canShow;

    /**
     * Czy kolejna informacja jest wyswietlana zaraz po poprzedniej (bez dzwieku)
     */
    private boolean showInARow;

    /**
     * Kolejka informacji oczekujacych na wyswietlenie
     */
    private Queue<TopBarInfoModel> pending = new LinkedList<>();


    /**
     * Listener animacji
     */
    private Animation.AnimationListener animationListener = new ControllerAnimationListener(this);
    /**
     * Kontener informacji - do niego dodawane sa i z niego usuwane widoki informacji
     */
    private ViewGroup container;

    /**
     * Animacja pokazywania widoku
     */
    private Animation showAnimation;

    /**
     * Animacja ukrywania widoku
     */
    private Animation hideAnimation;

    /**
     * Tworzy nowy objket
     * @param container - contener informacji
     * @param showAnimation - animacja wyswietlania
     * @param hideAnimation - animacja ukrywania
     */
    public TopBarInfoController(ViewGroup container, Animation showAnimation, Animation hideAnimation) {
        this.container = container;
        this.showAnimation = showAnimation;
        this.hideAnimation = hideAnimation;
        // The hide animation drives onViewHidden through this listener; setting another listener
        // on the same Animation would replace this one and stop queued infos from advancing.
        this.hideAnimation.setAnimationListener(animationListener);
        container.setOnClickListener(this);
        // Clicks stay off until a bar becomes visible; onVisibilityChanged switches them with the
        // bar's visibility.
        container.setClickable(false);
    }

    /**
     * Pokazuje Top Bara wraz z informacjami lub dodaje je do kolejki
     * @param info - informacji ktore pokazac jako Top Bara
     */
    public void show(TopBarInfoModel info) {
        // currentView is set only when a view reports VISIBLE from show, and cleared at
        // hide-animation end; while it is set or canShow is false, the model waits in the queue.
        if (currentView == null && canShow) {
            TopBarView view = createView(info);
            showView(view);
        } else {
            pending.offer(info);
        }
    }

    private TopBarView createView(TopBarInfoModel info) {
        TopBarView view = TopBarViewFactory.createView(info);
        // The controller must be the view's listener before show is called, because show reports
        // VISIBLE to it and that is what sets currentView.
        view.setChangeListener(this);
        view.setModel(info);
        view.setVisibility(View.VISIBLE);
        container.addView(view);
        return view;
    }

    /**
     * Wyswietla przygotowany TopBar
     *
     * @param view - TopBar
     */
    protected void displayView(TopBarView view) {
        view.show();
    }

    @Override
    public void onVisibilityChanged(int visibility, TopBarView view) {
        if (visibility == View.VISIBLE) {
            container.setClickable(true);
            currentView = view;
        } else if (visibility == View.GONE) {
            container.setClickable(false);
            // The view is removed only when this animation ends (ControllerAnimationListener then
            // onViewHidden), so currentView stays set during the animation.
            view.startAnimation(this.hideAnimation);
        }
    }

    /**
     * Runs at hide-animation end: cancels the view's pending auto-hide, detaches it and, if
     * showing is still allowed, shows the next queued model.
     */
    final void onViewHidden() {
        currentView.cancelTimers();
        container.removeView(currentView);
        currentView = null;
        if (canShow) {
            // showView reads the flag before this assignment, so the value stored here applies to
            // the following show: true after a queued model was shown, false when the queue was
            // empty.
            showInARow = showNextPending();
        }
    }

    private boolean showNextPending() {
        TopBarInfoModel model = pending.poll();
        if (model != null) {
            TopBarView view = createView(model);
            if (view != null) {
                showView(view);
                return true;
            }
        }
        return false;
    }

    private void showView(TopBarView view) {
        // The start beep is skipped when showInARow is set; onViewHidden decides that value.
        if (!showInARow) {
            SoundPlayer.play(new int[]{SoundIds.beep_start_inform});
        }
        view.show();
        view.startAnimation(showAnimation);
    }

    /**
     * getRemainingMillis returns -1 for a view without a close time, so such a view is saved but
     * not recreated by restoreState.
     */
    public void saveState(Bundle outState) {
        outState.putBoolean("TopBarInfoController.canShow", canShow);
        outState.putBoolean("TopBarInfoController.showInARow", showInARow);
        if (currentView != null) {
            outState.putLong("TopBarInfoController.visibleTimeLeft", currentView.getRemainingMillis());
            outState.putParcelable("TopBarInfoController.models", currentView.getModel());
        }
        // Queued models are copied in queue order, so restoreState re-offers them in the same
        // order.
        outState.putParcelableArrayList("TopBarInfoController.modelsList", new ArrayList<Parcelable>(pending));
    }

    public void restoreState(Bundle state) {
        canShow = state.getBoolean("TopBarInfoController.canShow");
        showInARow = state.getBoolean("TopBarInfoController.showInARow");
        ArrayList<Parcelable> modelsArray = state.getParcelableArrayList("TopBarInfoController.modelsList");
        long timeLeft = state.getLong("TopBarInfoController.visibleTimeLeft");
        DebugLog.debug("TopBarInfoController - onRestoreInstanceState - timeLeft: " + timeLeft);
        // Only a view with time left is recreated; displayView shows it without the show animation
        // or beep, and its timer restarts with the saved remainder, e.g. a 5000 ms bar saved 1200
        // ms after showing gets 3800.
        if (timeLeft > 0) {
            TopBarInfoModel infoModels = state.getParcelable("TopBarInfoController.models");
            TopBarView view = createView(infoModels);
            view.setTimeToClose(timeLeft);
            displayView(view);
        }
        if (modelsArray != null) {
            for (Parcelable s : modelsArray) {
                // Each model goes through show, so with a restored current view or canShow false
                // it is queued; otherwise the first is displayed at once and the rest are queued
                // behind it.
                show((TopBarInfoModel) s);
            }
        }
    }

    /**
     * @see View.OnClickListener#onClick(View)
     */
    @Override
    public void onClick(View v) {
        if (currentView != null) {
            // A tap hides the current bar only when no animation has been started on it, so a tap
            // during its show or hide animation does not trigger another hide.
            if (currentView.getAnimation() == null || !currentView.getAnimation().hasStarted()) {
                currentView.hide();
            }
        }
    }

    public void setCanShow(boolean canShow) {
        if (this.canShow != canShow) {
            this.canShow = canShow;
            // Turning showing on with no current view pulls the next queued model; any other
            // change while a view is current hides it, unless its animation has started.
            if (canShow && currentView == null) {
                showNextPending();
            } else if (currentView != null) {
                if (currentView.getAnimation() == null || !currentView.getAnimation().hasStarted()) {
                    currentView.hide();
                }
            }
        }
    }
}
