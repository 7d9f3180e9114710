/*
 * Told first that a request for autostop messages went out, then whether it brought anything new.
 */
package pl.lorletix.yanosik.mobi.android.common.services.autostop;

/**
 * Callbacks for the request of autostop messages and offers.
 */
public interface AutostopMessageListener {

    void onMessagesRequested();

    /**
     * @param newMessages true when at least one message or offer arrived
     */
    void onMessagesReceived(boolean newMessages);
}
