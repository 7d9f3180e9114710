/*
 * Contract for answering an OBD question flow: accept, reject, or move to the next question.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.presenters;

public interface ObdLiveControl{

    void accept();

    void reject();

    void showNext();
}
