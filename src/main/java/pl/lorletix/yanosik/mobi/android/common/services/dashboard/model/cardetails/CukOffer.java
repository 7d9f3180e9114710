/*
 * A Parcelable vehicle offer with insurer data, built either from a CukOfferData protobuf message
 * or from a bare status, and rebuilt from parcels through CukOfferCreator. The protobuf
 * constructor turns the price into a two-decimal string and maps the status and insurer codes to
 * enums. The Parcel constructor and writeToParcel must handle the same fields in the same order,
 * storing enums as ordinals and null as -1.
 */
package pl.lorletix.yanosik.mobi.android.common.services.dashboard.model.cardetails;

import android.os.Parcel;
import android.os.Parcelable;

import pl.lorletix.proto.messages.CukOfferData;
import pl.lorletix.yanosik.mobi.android.common.services.network.enums.InsuranceCompany;
import pl.lorletix.yanosik.mobi.android.common.services.network.enums.OfferResultCode;

public class CukOffer implements Parcelable {
    private long vehicleId;
    private String offerPrice;
    private long offerDate;
    private OfferResultCode status;
    private long offerId;
    private long drivingLicenseDate;
    private InsuranceCompany insurerType = InsuranceCompany.UNKNOWN;
    private boolean active = true;

    public CukOffer(CukOfferData offer) {
        this.vehicleId = offer.getVehicleId();
        // Formats with the default locale, so 12.5 becomes "12.50" or "12,50" depending on the
        // device settings.
        this.offerPrice = String.format("%.2f", offer.getOfferPrice());
        this.offerDate = offer.getOfferDate();
        this.status = OfferResultCode.fromCode(offer.getStatus());
        this.offerId = offer.getOfferId();
        this.drivingLicenseDate = offer.getDrivingLicenseDate();
        // When the message carries no insurer type, insurerType keeps its UNKNOWN default.
        if (offer.hasInsurerType()) {
            this.insurerType = InsuranceCompany.fromCode(offer.getInsurerType());
        }
        this.active = offer.getActive();
    }

    /**
     * Sets only status. offerPrice stays null and the numeric fields stay 0, while the field
     * defaults leave insurerType as UNKNOWN and active as true.
     */
    public CukOffer(OfferResultCode status) {
        this.status = status;
    }

    public long getVehicleId() {
        return vehicleId;
    }

    public String getOfferPrice() {
        return offerPrice;
    }

    public long getOfferDate() {
        return offerDate;
    }

    public OfferResultCode getStatus() {
        return status;
    }

    public void setStatus(OfferResultCode status) {
        this.status = status;
    }

    public InsuranceCompany getInsurerType() {
        return insurerType;
    }

    public long getDrivingLicenseDate() {
        return drivingLicenseDate;
    }

    public long getOfferId() {
        return offerId;
    }

    public void setOfferId(long offerId) {
        this.offerId = offerId;
    }

    public static final Creator<CukOffer> CREATOR = new CukOfferCreator();

    protected CukOffer(Parcel in) {
        this.vehicleId = in.readLong();
        this.offerPrice = in.readString();
        this.offerDate = in.readLong();
        int tmpStatus = in.readInt();
        // Ordinals depend on enum declaration order, so reordering OfferResultCode or
        // InsuranceCompany changes how existing parcels decode; -1 restores null.
        this.status = tmpStatus == -1 ? null : OfferResultCode.values()[tmpStatus];
        this.offerId = in.readLong();
        this.drivingLicenseDate = in.readLong();
        int tmpInsurerType = in.readInt();
        this.insurerType = tmpInsurerType == -1 ? null : InsuranceCompany.values()[tmpInsurerType];
        this.active = in.readByte() != 0;
    }

    @Override
    public String toString() {
        return "CukOffer{" +
                "idVehicle=" + vehicleId +
                ", offerPrice='" + offerPrice + '\'' +
                ", offerDate=" + offerDate +
                ", status=" + status +
                ", offerId=" + offerId +
                ", drivingLicenseDate=" + drivingLicenseDate +
                ", insurerCompanyType=" + insurerType +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeLong(this.vehicleId);
        dest.writeString(this.offerPrice);
        dest.writeLong(this.offerDate);
        dest.writeInt(this.status == null ? -1 : this.status.ordinal());
        dest.writeLong(this.offerId);
        dest.writeLong(this.drivingLicenseDate);
        dest.writeInt(this.insurerType == null ? -1 : this.insurerType.ordinal());
        // active is written as one byte, 1 for true and 0 for false, to match the readByte check
        // in the Parcel constructor.
        dest.writeByte(this.active ? (byte) 1 : (byte) 0);
    }

    public boolean isActive() {
        return active;
    }
}
