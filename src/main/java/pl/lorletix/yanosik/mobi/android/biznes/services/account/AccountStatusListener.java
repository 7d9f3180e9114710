/*
 * Handles network callbacks for AccountStatusService's status check. A service status reply sets
 * the account to ACTIVE or INACTIVE, then the stored customers update time is compared with the
 * server's. When they differ, a customers request follows, and its reply replaces the whole local
 * customer and tag store; when they match, the service stops. A status or customers request passed
 * to onRequest instead reschedules the check and stops the service. The service's lastStatusTime
 * carries the server time from the status reply to the customers reply.
 */
package pl.lorletix.yanosik.mobi.android.biznes.services.account;

import java.util.List;

import pl.lorletix.yanosik.mobi.android.common.MainApplication;
import pl.lorletix.yanosik.mobi.android.common.services.network.MessageListener;
import pl.lorletix.yanosik.mobi.android.common.services.network.MessageType;
import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkMessage2;
import pl.lorletix.yanosik.mobi.android.common.services.network.messages.CustomersRequestMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.messages.CustomersResponseMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.messages.FlotisServiceStatusResponseMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.Customer;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;
import pl.lorletix.yanosik.mobi.android.common.preferences.AppPreferences;
import pl.lorletix.yanosik.mobi.android.common.preferences.PreferenceKey;

class AccountStatusListener implements MessageListener {
    final AccountStatusService service;

    AccountStatusListener(final AccountStatusService service) {
        this.service = service;
    }

    @Override
    public void onRequest(NetworkMessage request) {
        final MessageType requestType = MessageType.fromRequestClass(request.getClass());
        DebugLog.debug("AccountStatusService - networkFailReceiver");
        // Other request types are ignored, so only this check's own requests cause a reschedule
        // and stop.
        if (requestType == MessageType.FLOTIS_SERVICE_STATUS_REQUEST || requestType == MessageType.GET_CUSTOMERS_REQUEST) {
            // No new alarm is set while the application is stopped, so the repeated checks end
            // there.
            if (!MainApplication.isStopped) {
                AccountStatusManager.scheduleStatusCheck();
            }
            service.stopSelf();
        }
    }

    @Override
    public void onMessageReceived(NetworkMessage2 message, NetworkMessage request) {

        if (message instanceof FlotisServiceStatusResponseMessage) {
            DebugLog.debug("AccountStatusService - networkReceiver");
            final FlotisServiceStatusResponseMessage flotisStatus = (FlotisServiceStatusResponseMessage) message;
            AccountServiceController.lastPhoneNumber = flotisStatus.getCompanyName();
            if (flotisStatus.getServiceStatus()) {
                service.onAccountStatusChanged(AccountStatus.ACTIVE);
            } else {
                service.onAccountStatusChanged(AccountStatus.INACTIVE);
            }
            // Example: a stored time of 100 and a server time of 250 differ, so customers are
            // fetched; once they are saved the stored time becomes 250 and the next check stops at
            // once.
            if (AppPreferences.getLong(PreferenceKey.BIZNES_CUSTOMERS_LAST_UPDATE_TIME) != flotisStatus.getLastCustomersUpdateTime()) {
                DebugLog.debug("AccountStatusService " + AppPreferences.getLong(PreferenceKey.BIZNES_CUSTOMERS_LAST_UPDATE_TIME) + " " + flotisStatus.getLastCustomersUpdateTime());
                // Kept on the service so the customers reply handler can store it once the data is
                // saved.
                service.lastStatusTime = flotisStatus.getLastCustomersUpdateTime();
                CustomersRequestMessage customersRequest = new CustomersRequestMessage();
                DebugLog.debug("AccountStatusService send request -> GetCustomersRequestMessage");
                service.networkService.send(customersRequest, 2, 0);
            } else {
                service.stopSelf();
            }
        } else if (message instanceof CustomersResponseMessage) {
            // A customers reply that arrives while lastStatusTime is -1 is ignored, and the
            // service keeps running.
            if (service.lastStatusTime != -1) {
                final CustomersResponseMessage response = (CustomersResponseMessage) message;
                DebugLog.debug("AccountStatusService CustomerList received " + response.getCustomers());

                List<String> serverIds = response.getCustomerNames();
                List<Customer> customers = response.getCustomers();
                // Both stores are wiped before refilling, so the local list mirrors the server
                // reply, including removals.
                service.customerStore.deleteAllCustomers();
                service.customerStore.deleteAllTags();
                for (String tag : serverIds) {
                    service.customerStore.addTag(tag);
                }
                for (Customer customer : customers) {
                    service.customerStore.saveCustomer(customer, false);
                }
                // Written only after every customer is saved; if saving throws first, the old time
                // stays and the next check fetches the list again.
                AppPreferences.putLong(PreferenceKey.BIZNES_CUSTOMERS_LAST_UPDATE_TIME, service.lastStatusTime);
                service.stopSelf();
            }
        }
    }

    @Override
    public void onMessageCache(NetworkMessage2 message) {
    }
}
