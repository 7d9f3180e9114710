/*
 * Callback contract: implementers receive onFinished, with no arguments or result.
 */
package pl.lorletix.yanosik.mobi.android.common.services.probe;

public interface ProbeObserver {

	void onFinished();

}
