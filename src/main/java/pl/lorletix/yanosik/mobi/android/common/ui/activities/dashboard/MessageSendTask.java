/*
 * A Runnable that sends one CUK request message through the car info screen when run, so any
 * handler or executor that runs Runnables can carry out the send.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard;

import pl.lorletix.yanosik.mobi.android.common.services.network.messages.CUKRequestMessage;

class MessageSendTask implements Runnable {

    final CarInfoActivity screen;
    final CUKRequestMessage message;

    MessageSendTask(CarInfoActivity screen, CUKRequestMessage message) {
        this.screen = screen;
        this.message = message;
    }

    @Override
    public void run() {
        this.screen.sendCukRequest(this.message);
    }
}
