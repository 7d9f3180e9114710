/*
 * Receives NetworkService callbacks for AutostopTrackService and fans them out to its listener
 * lists. onMessageReceived matches the response by instanceof, and onRequest matches the request
 * through MessageType.fromRequestClass. While holding the matching list's lock, each branch posts
 * one Runnable per listener through MainThreadRunner, so the listener methods run inside those
 * tasks rather than in these loops. The checks are independent ifs, so a message that is an
 * instance of several checked types runs every matching branch.
 */
package pl.lorletix.yanosik.mobi.android.common.services.autostop;

import pl.lorletix.yanosik.mobi.android.common.services.network.MessageListener;
import pl.lorletix.yanosik.mobi.android.common.services.network.MessageType;
import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkMessage2;
import pl.lorletix.yanosik.mobi.android.common.services.network.messages.AutostopGetMessagesResponse;
import pl.lorletix.yanosik.mobi.android.common.services.network.messages.AutostopMyTracksResponse;
import pl.lorletix.yanosik.mobi.android.common.services.network.messages.AutostopSaveYanosikPhoneResponse;
import pl.lorletix.yanosik.mobi.android.common.services.network.messages.AutostopSearchUserTracksResponse;
import pl.lorletix.yanosik.mobi.android.common.services.network.messages.AutostopTrackEditResponse;
import pl.lorletix.yanosik.mobi.android.common.services.network.messages.AutostopTrackEditShortResponse;
import pl.lorletix.yanosik.mobi.android.common.services.network.messages.AutostopTrackEditSimpleResponse;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;
import pl.lorletix.yanosik.mobi.android.common.util.MainThreadRunner;

class NetworkListener implements MessageListener {
    
    /**
     * Source of the listener lists, and the Context that MessagesDeliveryTask uses to reach the
     * database.
     */
    final AutostopTrackService service;
    
    NetworkListener(AutostopTrackService service) {
        this.service = service;
    }
    
    /**
     * Only the response is inspected; requestMessage is not used, and responses of an unlisted
     * type produce no callbacks.
     */
    @Override
    public void onMessageReceived(NetworkMessage2 message, NetworkMessage requestMessage) {

        // Uruchom listener odpowiedzialny za znalezienie tras wed??ug lokalizacji
        if (message instanceof AutostopSearchUserTracksResponse) {
            // Every TrackLocationListener receives the same response object through its own
            // RouteDeliveryTask.
            AutostopSearchUserTracksResponse response = (AutostopSearchUserTracksResponse) message;
            synchronized (service.trackLocationListeners) {
                for (final TrackLocationListener l : service.trackLocationListeners) {
                    MainThreadRunner.post(new RouteDeliveryTask(this, l, response));
                }
            }
        }

        // Uruchom listener odpowiedzialny za stan trasy
        if (message instanceof AutostopTrackEditSimpleResponse) {
            AutostopTrackEditSimpleResponse response = (AutostopTrackEditSimpleResponse) message;
            // Status 0 leads to onTrackStateOk through TrackOffersEmptyTask, and any other status
            // leads to onTrackStateError through TrackOffersFailedTask.
            if (response.getStatus() == 0) {
                synchronized (service.trackStateListeners) {
                    for (final TrackStateListener l : service.trackStateListeners) {
                        MainThreadRunner.post(new TrackOffersEmptyTask(this, l));
                    }
                }
            } else {
                synchronized (service.trackStateListeners) {
                    for (final TrackStateListener l : service.trackStateListeners) {
                        MainThreadRunner.post(new TrackOffersFailedTask(this, l));
                    }
                }
            }
        }

        // Uruchom listener odpowiedzialny za moje trasy
        if (message instanceof AutostopMyTracksResponse) {
            AutostopMyTracksResponse response = (AutostopMyTracksResponse) message;
            synchronized (service.myTracksListeners) {
                for (final MyTracksListener l : service.myTracksListeners) {
                    MainThreadRunner.post(new MyTracksDeliveryTask(this, l, response));
                }
            }
        }

        // Uruchom listener odpowiedzial za wysy??anie numeru telefonu
        if (message instanceof AutostopSaveYanosikPhoneResponse) {
            // DvrPreferenceActivity reads the status later and chooses between onPhoneSaved and
            // onPhoneSaveFailed.
            final AutostopSaveYanosikPhoneResponse response = (AutostopSaveYanosikPhoneResponse) message;
            DebugLog.debug("AutostopTrackService - SavePhoneResponse: " + response);
            synchronized (service.connectionErrorListeners) {
                for (final ConnectionErrorListener listener : service.connectionErrorListeners) {
                    MainThreadRunner.post(new DvrPreferenceActivity(this, response, listener));
                }
            }
        }
        
        // Uruhom listener odpowiedzialny za wiadomo??ci w trasie
        if (message instanceof AutostopGetMessagesResponse) {
            // A NewMessagesNotifier in this list removes itself from messageListeners when its
            // task runs.
            final AutostopGetMessagesResponse response = (AutostopGetMessagesResponse) message;
            DebugLog.debug("AutostopTrackService - getTrackMessages: " + response);
            synchronized (service.messageListeners) {
                for (final AutostopMessageListener l : service.messageListeners) {
                    // Every posted task writes the response's messages to the database. With two
                    // listeners, the second finds them stored and inserts nothing.
                    MainThreadRunner.post(new MessagesDeliveryTask(this, response, l));
                }
            }
        }
        
        // Uruchom listenery AutostopServiceListener
        if (message instanceof AutostopTrackEditShortResponse) {
            // OffersDeliveryTask maps status 0 to onOfferConfirmed and any other status to
            // onOfferConfirmFailed.
            AutostopTrackEditShortResponse response = (AutostopTrackEditShortResponse) message;
            synchronized (service.serviceListeners) {
                for (final AutostopServiceListener l : service.serviceListeners) {
                    MainThreadRunner.post(new OffersDeliveryTask(this, response, l));
                }
            }
        }
        
        // Uruchom listener odpowiedzialny za generowanie statusu edycji trasy
        if (message instanceof AutostopTrackEditResponse) {
            // TrackEditDeliveryTask passes the edit type on success (status 0) and calls
            // onTrackEditFailed otherwise.
            AutostopTrackEditResponse response = (AutostopTrackEditResponse) message;
            synchronized (service.routeListeners) {
                for (final AutostopRouteListener l : service.routeListeners) {
                    MainThreadRunner.post(new TrackEditDeliveryTask(this, response, l));
                }
            }
        }
        
    }
    
    @Override
    public void onRequest(NetworkMessage message) {
        // Request classes that map to none of the checked types produce no callbacks.
        MessageType type = MessageType.fromRequestClass(message.getClass());

        // Szukaj wprowadzonych tras
        if (type == MessageType.AUTOSTOP_SEARCH_USER_TRACKS_REQUEST) {
            // Each TrackLocationListener gets onSearchStarted through RoutesRequestTask.
            synchronized (service.trackLocationListeners) {
                for (final TrackLocationListener l : service.trackLocationListeners) {
                    MainThreadRunner.post(new RoutesRequestTask(this, l));
                }
            }
        }
        // Wy??lij numer telefonu
        if (type == MessageType.AUTOSTOP_SAVE_PHONE_REQUEST) {
            // For a save-phone request, each ConnectionErrorListener gets onPhoneSaveFailed
            // through PhoneSaveTask.
            synchronized (service.connectionErrorListeners) {
                for (final ConnectionErrorListener l : service.connectionErrorListeners) {
                    MainThreadRunner.post(new PhoneSaveTask(this, l));
                }
            }
        }
        // Wy??lij obecn?? tras?? autostopu na podstawie id
        if (type == MessageType.AUTOSTOP_TRACK_OFFER_REQUEST) {
            // For a track-offer request, each TrackStateListener gets onTrackStateError through
            // TrackOfferTask.
            synchronized (service.trackStateListeners) {
                for (final TrackStateListener l : service.trackStateListeners) {
                    MainThreadRunner.post(new TrackOfferTask(this, l));
                }
            }
        }
        // Wy??lij moje utworzone trasy
        if (type == MessageType.AUTOSTOP_MYTRACKS_REQUEST) {
            // Each MyTracksListener gets onMyTracksRequested through MyTracksTask.
            synchronized (service.myTracksListeners) {
                for (final MyTracksListener l : service.myTracksListeners) {
                    MainThreadRunner.post(new MyTracksTask(this, l));
                }
            }
        }

        // Wy??lij wiadomo??ci w trasie autostop
        if (type == MessageType.AUTOSTOP_GET_MESSAGES_REQUEST) {
            // Each AutostopMessageListener gets onMessagesRequested through MessagesTask.
            synchronized (service.messageListeners) {
                for (final AutostopMessageListener l : service.messageListeners) {
                    MainThreadRunner.post(new MessagesTask(this, l));
                }
            }
        }
        // Wy??lij potwierdzenie oferty trasy
        if (type == MessageType.AUTOSTOP_TRACK_OFFER_CONFIRM_REQUEST) {
            // For an offer-confirm request, each AutostopServiceListener gets onOfferConfirmFailed
            // through OfferConfirmTask.
            synchronized (service.serviceListeners) {
                for (final AutostopServiceListener l : service.serviceListeners) {
                    MainThreadRunner.post(new OfferConfirmTask(this, l));
                }
            }
        }
        // Wy??lij zapytanie o edycj?? trasy
        if (type == MessageType.AUTOSTOP_TRACK_EDIT_REQUEST) {
            // For a track-edit request, each AutostopRouteListener gets onTrackEditFailed through
            // TrackEditTask.
            synchronized (service.routeListeners) {
                for (final AutostopRouteListener l : service.routeListeners) {
                    MainThreadRunner.post(new TrackEditTask(this, l));
                }
            }
        }
        
    }
    
    /**
     * Cached messages produce no listener callbacks.
     */
    @Override
    public void onMessageCache(NetworkMessage2 message) {
    }
}
