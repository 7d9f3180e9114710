/*
 * Base for one request exchange: run sends the request, attempts a receive even when sending
 * threw, then parses the reply into the listener if sending succeeded. A send or parse failure
 * counts toward maxTries. Below the limit it retries, either at once in the same call or through
 * NetworkSender after retryDelay; at the limit it reports the failure to the listener and hands
 * the request to FutureRequestScheduler. Subclasses implement send, receive and parse, and read
 * the tag and responseCode set by CommunicationFactory or their own prepare.
 */
package pl.lorletix.yanosik.mobi.android.common.services.network;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

import pl.lorletix.yanosik.mobi.android.common.MainApplication;
import pl.lorletix.yanosik.mobi.android.common.config.AppConfig;
import pl.lorletix.yanosik.mobi.android.common.services.network.messages.TicketResponseErrorMessage;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;

public abstract class MessageCommunication implements Runnable {

    private CommunicationListener listener;
    private NetworkMessage request;

    private MessageFileCache network;

    /**
     * The tag and responseCode are set after construction by CommunicationFactory or a subclass's
     * prepare; only subclasses read them.
     */
    private String tag;

    /**
     * Tries allowed in this instance; retrying ends when failCount reaches it. Each constructor
     * replaces the default.
     */
    private int maxTries = 1;
    private int failCount = 0;
    /**
     * Deferred rounds FutureRequestScheduler may still run after the last try fails.
     */
    private int futureTries = 0;
    /**
     * When above 0, retries go through NetworkSender.sendWithInitialDelay instead of a direct
     * recursive call.
     */
    private long retryDelay = 0;
    private int responseCode;

    public MessageCommunication(CommunicationListener listener, NetworkMessage request,
                                int tries, int futureTries) {
        this.listener = listener;
        this.request = request;

        this.maxTries = tries;

        this.futureTries = futureTries;

        // MessageFileCache is a shared instance; TicketCommunication.parse saves received payloads
        // into it.
        this.network = MessageFileCache.getInstance();

    }

    public MessageCommunication(CommunicationListener listener, NetworkMessage request,
                                int tries, int futureTries, long retryDelay) {
        this(listener, request, tries, futureTries);

        this.retryDelay = retryDelay;
    }

    @Override
    public void run() {
        sendWithRetry();
    }

    public CommunicationListener getListener() {
        return listener;
    }

    public void setTag(String tag) {
       this.tag = tag;
    }

    public void setResponseCode(int responseCode) {
        this.responseCode = responseCode;
    }

    protected String getTag() {
        return tag;
    }

    protected int getResponseCode() {
        return responseCode;
    }

    private void sendWithRetry() {
        DebugLog.debug("Communication sendMessage " + request.getClass().getSimpleName());
        boolean errorOccurred = false;
        try {
            if (AppConfig.featureA) {
                NetworkService.debugLog.logRequest(request);
            }

            send(request);

        } catch (IOException e) {
            DebugLog.error(e);
            errorOccurred = true;
        } catch (Exception e) {
            DebugLog.error(e);
            errorOccurred = true;
        } finally {
            try {
                // receive runs even when send threw, so a subclass's receive must cope with an
                // unsent request; its IOException is only logged and doesn't count as a failure.
                receive();
            } catch (IOException e) {
                DebugLog.error(e);
            }

        }

        // After a send failure, with settings present, the general server number is refreshed for
        // every type, plus the ticket-in server for SOCKET_KAFKA and the ticket-out server for
        // TICKET.
        if (errorOccurred && AppConfig.getSettings() != null) {
            AppConfig.getSettings().refreshServerNumber();
        }

        if (errorOccurred && AppConfig.getSettings() != null && request.getCommunicationType() == CommunicationType.SOCKET_KAFKA) {
            AppConfig.getSettings().refreshTicketInServerNumber();
        }

        if (errorOccurred && AppConfig.getSettings() != null && request.getCommunicationType() == CommunicationType.TICKET) {
            AppConfig.getSettings().refreshTicketOutServerNumber();
        }

        // With featureA on, a send failure is passed by message type to NumberSpeaker.
        if (AppConfig.featureA && errorOccurred) {

            MessageType message = MessageType.fromRequestClass(request.getClass());

            NumberSpeaker.announceGunshot(message);


        }

        boolean parseError = false;

        // Parsing runs only after a successful send; any exception from parse, including
        // TicketCommunication's IOExceptions for unknown or error frames, marks a parse failure.
        if (!errorOccurred) {
            try {
                parse(listener);
            } catch (InvalidProtocolBufferException e) {
                DebugLog.error(e);
                parseError = true;
            } catch (NullPointerException e) {
                DebugLog.error(e);
                parseError = true;
            } catch (Exception e) {
                DebugLog.error(e);
                parseError = true;
            }
        }

        if (errorOccurred || parseError) {

            failCount++;

            // Final failure comes when failCount equals maxTries: with maxTries 3, failures one
            // and two retry (3 - 1 = 2, 3 - 2 = 1) and the third ends it.
            if (maxTries - failCount == 0) {
                MessageType messageType = MessageType.fromRequestClass(request.getClass());
                DebugLog.warning("ProtoCommunication - FAIL: " + messageType);
                // SOCKET requests get onMessageFail; other types get a TicketResponseErrorMessage
                // built from the type code and original request, delivered only when a listener
                // exists.
                if (request.getCommunicationType() == CommunicationType.SOCKET) {
                    getListener().onMessageFail(getRequest());
                } else {
                    if (getListener() != null) {
                        TicketResponseErrorMessage tmp = new TicketResponseErrorMessage();
                        tmp.setMessageCode(messageType.getTypeCode());
                        tmp.setRequest(getRequest());
                        getListener().onMessageTicketError(tmp);

                        String description = "TicketCommunication - FAIL: " + messageType;
                        DebugLog.warning(description);
                    }
                }
                // The deferred round gets the full maxTries again; FutureRequestScheduler does
                // nothing when futureTries is 0.
                FutureRequestScheduler.schedule(request, maxTries, futureTries);

            } else if (!MainApplication.isStopped) {
                DebugLog.warning("ProtoCommunication - błąd połączenia - ponawianie (" + retryDelay + "): "
                        + failCount + " " + errorOccurred + ", " + parseError
                        + ", " + MessageType.fromRequestClass(request.getClass()));
                // A delayed retry goes through NetworkService as a new send with maxTries - 1
                // tries, so this instance's failCount isn't carried over; without a delay the same
                // instance recurses and keeps counting.
                if (retryDelay > 0) {
                    NetworkSender.sendWithInitialDelay(request, maxTries - 1, futureTries, retryDelay);
                } else {
                    sendWithRetry();
                }
            }

        }

    }

    protected NetworkMessage getRequest() {
        return request;
    }

    public MessageFileCache getNetwork() {
        return network;
    }

    public int getFailCount() {
        return failCount;
    }

    /**
     * Reads the server's reply; called after every send attempt, successful or not.
     */
    protected abstract void receive() throws IOException;

    /**
     * Turns the reply into listener callbacks; throwing marks the attempt as failed.
     */
    protected abstract void parse(CommunicationListener listener) throws IOException;

    /**
     * Writes the request; throwing marks the attempt as failed and triggers the server refresh.
     */
    protected abstract void send(NetworkMessage message) throws IOException;

    /**
     * TicketCommunication overrides it to take tag and response code from the ticket-out settings.
     */
    protected abstract void prepare();
}
