/*
 * Decodes a service status response into a boolean status, a company name and a
 * last-customers-update time, all exposed through getters.
 */
package pl.lorletix.yanosik.mobi.android.common.services.network.messages;

import com.google.protobuf.InvalidProtocolBufferException;

import pl.lorletix.messages.FlotisServiceStatusResponseProto;
import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkMessage2;

public class FlotisServiceStatusResponseMessage extends NetworkMessage2 {
    private boolean serviceStatus;
    /**
     * Starts as an empty string, so getCompanyName does not return null before parseFrom runs.
     */
    private String companyName = "";
    private long lastCustomersUpdateTime;

    @Override
    public void parseFrom(byte[] data) throws InvalidProtocolBufferException {
        FlotisServiceStatusResponseProto message = FlotisServiceStatusResponseProto.parseFrom(data);
        serviceStatus = message.getServiceStatus();
        // All three fields are overwritten on each parse, so a second call fully replaces the
        // values from the first.
        companyName = message.getCompanyName();
        lastCustomersUpdateTime = message.getLastCustomersUpdateTime();
    }

    public boolean getServiceStatus() {
        return serviceStatus;
    }

    public String getCompanyName() {
        return companyName;
    }

    public long getLastCustomersUpdateTime() {
        return lastCustomersUpdateTime;
    }

    @Override
    public String toString() {
        return "FlotisServiceStatusResponsMessage [" +
                "serviceStatus=" + serviceStatus +
                ", companyName=" + companyName +
                ", lastCustomersUpdateTime=" + lastCustomersUpdateTime +
                "]";
    }
}
