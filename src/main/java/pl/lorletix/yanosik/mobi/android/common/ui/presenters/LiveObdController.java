/*
 * Runs the autoconfiguration question flow for the OBD screen. The constructor builds an
 * AutoconfigurationPresenter with a DangerTypeTextBinder as its result receiver and then asks it
 * for a first dialog. accept and reject pass the answer to the presenter and move on through
 * showNext, which dismisses the loading view once the presenter shows no further dialog.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.presenters;

import pl.lorletix.yanosik.mobi.android.common.ui.data.AutoconfigurationPresenter;
import pl.lorletix.yanosik.mobi.android.common.ui.data.AutoconfigurationView;
import pl.lorletix.yanosik.mobi.android.common.ui.views.RangeListener;
import pl.lorletix.yanosik.mobi.android.common.ui.views.ResultListener;

public class LiveObdController implements ObdLiveControl{

    private AutoconfigurationView presenter;
    private ResultListener liveView;
    /**
     * Package-private so DangerTypeTextBinder can read it when a result arrives.
     */
    RangeListener loadingView;

    public LiveObdController(RangeListener loadingView){
        this.liveView = new DangerTypeTextBinder(this);
        this.presenter = new AutoconfigurationPresenter(this.liveView);
        // Assigned before the first dialog request below, so a result from that request finds the
        // view set.
        this.loadingView = loadingView;
        this.presenter.showDialogIfNotShownToday();
    }

    @Override
    public void accept(){
        presenter.onDialogResult(true);
        showNext();
    }

    @Override
    public void reject(){
        presenter.onDialogResult(false);
        showNext();
    }

    /**
     * When no further question is shown, onDismiss is sent from this path.
     */
    @Override
    public void showNext(){
        if(!presenter.showDialogIfEligible()){
            loadingView.onDismiss();
        }
    }
}
