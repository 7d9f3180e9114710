/*
 * Background loop that, while the service's ticketing flag is set, sends the service's current
 * ticket list about once a second and then drops expired tickets. It polls NetworkService fields
 * each second, idling while ticketing is off, and exits only when interrupted.
 */
package pl.lorletix.yanosik.mobi.android.common.services.network;

import pl.lorletix.yanosik.mobi.android.common.services.network.messages.TicketListMessage;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;

class TicketChecker implements Runnable {

    final NetworkService service;

    TicketChecker(NetworkService service) {
        this.service = service;
    }

    @Override
    public void run() {
        while (true) {
            if (service.ticketing) {
                // A nonzero lastTicketId is a one-time delay in seconds before the next send, e.g.
                // 5 sleeps 5000 ms; it is reset to 0 only if the sleep is not interrupted.
                if (service.lastTicketId != 0) {
                    DebugLog.debug("NetworkService - sleep before ticketing: " + service.lastTicketId + " sec");

                    try {
                        Thread.sleep(service.lastTicketId * 1000);
                        service.lastTicketId = 0;
                    } catch (InterruptedException e) {
                        break;
                    }
                }

                DebugLog.debug("NetworkService - checking tickets " + System.currentTimeMillis() + " tickets list size: " + service.tickets.size());

                TicketListMessage request = new TicketListMessage();
                request.addTickets(service.tickets);
                service.send(request, 1, 0);

                service.removeExpiredTickets();

                try {
                    Thread.sleep(1000);//1 sec
                } catch (InterruptedException e) {
                    service.ticketing = false;
                    break;
                }
            } else {
                try {
                    Thread.sleep(1000);//1 sec
                } catch (InterruptedException e) {
                    break;
                }
            }
        }
    }
}
