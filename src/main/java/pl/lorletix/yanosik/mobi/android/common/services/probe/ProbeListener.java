/*
 * Callback contract: implementers receive notifyUpdate, with no arguments or result.
 */
package pl.lorletix.yanosik.mobi.android.common.services.probe;

public interface ProbeListener {

	void notifyUpdate();

}
