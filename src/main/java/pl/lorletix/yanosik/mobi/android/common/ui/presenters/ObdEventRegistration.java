/*
 * Contract for an object that subscribes to and unsubscribes from OBD events.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.presenters;

public interface ObdEventRegistration{

    void register();

    void unregister();
}
