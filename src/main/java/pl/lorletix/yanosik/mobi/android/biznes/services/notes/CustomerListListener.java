/*
 * Receives network callbacks for a PointSearcher customer search and hands the outcome to it. It
 * then unbinds from the network service, so each search binds anew.
 */
package pl.lorletix.yanosik.mobi.android.biznes.services.notes;

import pl.lorletix.yanosik.mobi.android.common.services.network.MessageListener;
import pl.lorletix.yanosik.mobi.android.common.services.network.MessageType;
import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkMessage2;
import pl.lorletix.yanosik.mobi.android.common.services.network.messages.CustomersResponseMessage;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;

class CustomerListListener implements MessageListener {
    final PointSearcher searcher;

    CustomerListListener(final PointSearcher searcher) {
        this.searcher = searcher;
    }

    @Override
    public void onRequest(NetworkMessage request) {
        MessageType requestType = MessageType.fromRequestClass(request.getClass());

        // A customers request handed to onRequest is reported as a failed search, which makes
        // listeners hide progress and show an error.
        if (requestType == MessageType.GET_CUSTOMERS_REQUEST) {
            searcher.onSearchResult(null, false);
            searcher.unbindNetwork();
            searcher.searching = false;
            DebugLog.debug("CustomerList failed ");
        }
    }

    @Override
    public void onMessageReceived(NetworkMessage2 message, NetworkMessage request) {

        if (message instanceof CustomersResponseMessage) {
            final CustomersResponseMessage response = (CustomersResponseMessage) message;
            // Set before onSearchResult so listeners notified there can already read the new
            // server IDs.
            searcher.serverIds = response.getCustomerNames();
            searcher.onSearchResult(response.getCustomers(), true);
            searcher.unbindNetwork();
            searcher.searching = false;
            DebugLog.debug("CustomerList received " + response.getCustomers());
        }
    }

    /**
     * Cached messages are ignored; only live replies end a search.
     */
    @Override
    public void onMessageCache(NetworkMessage2 message) {
    }
}
