/*
 * A single no-argument callback that a host implements to be notified.
 */
package pl.lorletix.yanosik.mobi.android.biznes.ui.activities.control;

public interface HostCallback {
   void onCallback();
}
