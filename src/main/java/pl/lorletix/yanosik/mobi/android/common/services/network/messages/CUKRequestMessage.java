/*
 * Collects user-data fields for an outgoing request and serializes them into a CukRequestProto
 * that goes over SOCKET_KAFKA. Callers set the operation, scanned code, vehicle, licence,
 * insurance, date, contact and offer fields through setters. createProtobufObject copies all of
 * them into the builder and logs the full message. Fields that are never set go out with their
 * defaults: UNKNOWN enums, empty strings, zero numbers and false.
 */
package pl.lorletix.yanosik.mobi.android.common.services.network.messages;

import com.google.protobuf.Message;

import pl.lorletix.messages.CukHeaderProto;
import pl.lorletix.messages.CukRequestBuilder;
import pl.lorletix.messages.CukRequestProto;
import pl.lorletix.yanosik.mobi.android.common.services.network.CommunicationType;
import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.enums.InsuranceCompany;
import pl.lorletix.yanosik.mobi.android.common.services.network.enums.UserDataOperation;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.Header;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;

public class CUKRequestMessage extends NetworkMessage {

    private UserDataOperation operation = UserDataOperation.UNKNOWN;
    private String aztec = "";
    private boolean myVehicle;
    private long idVehicle;
    /**
     * Starts at -666 rather than 0. If setDrivingLicense is never called, that value is sent.
     */
    private int drivingLicense = -666;
    private InsuranceCompany insuranceCompanyType = InsuranceCompany.UNKNOWN;
    /**
     * The date fields are sent as plain longs and are 0 unless set.
     */
    private long ocDate;
    private long carReviewDate;
    private String phoneNumber = "";
    private String emailAddress = "";
    private long offerId;

    public CUKRequestMessage() {
        setCommunicationType(CommunicationType.SOCKET_KAFKA);
    }

    @Override
    public Message createProtobufObject() {
        CukRequestBuilder b = CukRequestProto.newBuilder();
        // Unlike the backup request, the header comes from a no-argument Header. The cast requires
        // it to produce a CukHeaderProto.
        b.setHeader((CukHeaderProto) new Header().createProtobufObject());
        b.setOperation(operation.getCode());
        b.setAztec(aztec);
        b.setMyVehicle(myVehicle);
        b.setIdVehicle(idVehicle);
        // The int is widened to long, so its value is kept exactly, including negatives such as
        // the -666 default.
        b.setDrivingLicense((long) drivingLicense);
        // The company is sent as its enum code. It is UNKNOWN's code unless
        // setInsuranceCompanyType was called.
        b.setInsuranceCompanyType(insuranceCompanyType.getCode());
        b.setOfferId(offerId);
        b.setOcDate(ocDate);
        b.setCarReviewDate(carReviewDate);
        b.setPhoneNumber(phoneNumber);
        b.setEmailAddress(emailAddress);
        // Writes the whole toString to the debug log each time the message is serialized, phone
        // number and email address included.
        DebugLog.debug("CUK: " + toString());

        return b.build();
    }

    public void setAztec(String aztec) {
        this.aztec = aztec;
    }

    public void setDrivingLicense(int drivingLicense) {
        this.drivingLicense = drivingLicense;
    }

    public void setOcDate(long ocDate) {
        this.ocDate = ocDate;
    }

    public void setCarReviewDate(long carReviewDate) {
        this.carReviewDate = carReviewDate;
    }

    public UserDataOperation getOperation() {
        return operation;
    }

    public void setOperation(UserDataOperation operation) {
        this.operation = operation;
    }

    public void setMyVehicle(boolean myVehicle) {
        this.myVehicle = myVehicle;
    }

    public void setIdVehicle(long idVehicle) {
        this.idVehicle = idVehicle;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }

    @Override
    public String toString() {
        return "CUKRequestMessage{" +
                "operation=" + operation +
                ", aztec='" + aztec + '\'' +
                ", myVehicle=" + myVehicle +
                ", idVehicle=" + idVehicle +
                ", drivingLicense=" + drivingLicense +
                ", insuranceCompanyType=" + insuranceCompanyType +
                ", ocDate=" + ocDate +
                ", carReviewDate=" + carReviewDate +
                ", phoneNumber='" + phoneNumber + '\'' +
                ", emailAddress='" + emailAddress + '\'' +
                ", offerId=" + offerId +
                '}';
    }

    public void setOfferId(long offerId) {
        this.offerId = offerId;
    }

    public void setInsuranceCompanyType(InsuranceCompany type) {
        insuranceCompanyType = type;
    }
}
