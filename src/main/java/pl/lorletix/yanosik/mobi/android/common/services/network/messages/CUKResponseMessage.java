/*
 * Decodes a CUK response protobuf into a status, an operation type, an offer and a car, and
 * carries the result between Android components as a Parcelable. parseFrom fills the offer from
 * the embedded message or from a bare offer id. It fills the car from the embedded message, from a
 * bare car id, or, when an offer exists, from the car in the CAR_DETAILS_WIDGET model loaded
 * through DashboardService. The insurance end and inspection dates are not stored here and are
 * read from that widget model on each call. writeToParcel and the Parcel constructor must keep the
 * same field order.
 */
package pl.lorletix.yanosik.mobi.android.common.services.network.messages;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.InvalidProtocolBufferException;

import java.util.Date;

import pl.lorletix.protocol.messages.CukResponseProto;
import pl.lorletix.yanosik.mobi.android.common.services.dashboard.DashboardService;
import pl.lorletix.yanosik.mobi.android.common.services.dashboard.model.CarDetailsWidgetModel;
import pl.lorletix.yanosik.mobi.android.common.services.dashboard.model.cardetails.CukCar;
import pl.lorletix.yanosik.mobi.android.common.services.dashboard.model.cardetails.CukOffer;
import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkMessage2;
import pl.lorletix.yanosik.mobi.android.common.services.network.enums.DashboardWidget2;
import pl.lorletix.yanosik.mobi.android.common.services.network.enums.OfferResultCode;
import pl.lorletix.yanosik.mobi.android.common.services.network.enums.UserDataOperation;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.model.CukDetailInfoModel;

public class CUKResponseMessage extends NetworkMessage2 implements CukDetailInfoModel {

    private OfferResultCode status;
    private UserDataOperation operationType;
    private boolean accepted;

    private CukOffer offer;
    private CukCar car;
    private long carId;

    @Override
    public void parseFrom(byte[] message) throws InvalidProtocolBufferException {
        CukResponseProto proto = CukResponseProto.parseFrom(message);

        // The raw status and operation codes from the wire are mapped onto enums through their
        // fromCode lookups.
        status = OfferResultCode.fromCode(proto.getStatus());
        operationType = UserDataOperation.fromCode(proto.getOperationType());

        // If there is no full offer message but the offer id is positive, a minimal CukOffer is
        // built from the status and carries only that id. A zero id leaves the offer unset.
        if (proto.hasOffer()) {
            offer = new CukOffer(proto.getOffer());
        } else if (proto.getOfferId() > 0) {
            offer = new CukOffer(status);
            offer.setOfferId(proto.getOfferId());
        }

        // The raw car id is stored whichever branch below supplies the car.
        carId = proto.getCarId();
        if (proto.hasCar()) {
            car = new CukCar(proto.getCar());
        } else if (carId > 0) {
            car = new CukCar(carId);
        } else if (offer != null) {
            // The cast assumes the model stored under CAR_DETAILS_WIDGET is a
            // CarDetailsWidgetModel. A null model leaves the car unset.
            CarDetailsWidgetModel model = (CarDetailsWidgetModel) DashboardService.loadWidgetModel(DashboardWidget2.CAR_DETAILS_WIDGET);
            if (model != null) {
                car = model.getCar();
            }
        }
    }

    public OfferResultCode getStatus() {
        return status;
    }

    public UserDataOperation getOperationType() {
        return operationType;
    }

    @Override
    public Date getInsuranceEndDate() {
        // The widget model is reloaded on every call, so the date follows the latest cached
        // dashboard data rather than this message.
        CarDetailsWidgetModel model = (CarDetailsWidgetModel) DashboardService.loadWidgetModel(DashboardWidget2.CAR_DETAILS_WIDGET);
        return model != null ? model.getInsuranceEndDate() : null;
    }

    /**
     * The argument is ignored, and getInsuranceEndDate keeps reading from the widget model.
     */
    @Override
    public void setInsuranceEndDate(Date date) {
    }

    @Override
    public Date getInspectionDate() {
        CarDetailsWidgetModel model = (CarDetailsWidgetModel) DashboardService.loadWidgetModel(DashboardWidget2.CAR_DETAILS_WIDGET);
        return model != null ? model.getInspectionDate() : null;
    }

    /**
     * The accepted flag is set only through setValuated. parseFrom never touches it.
     */
    @Override
    public boolean isOfferEnabled() {
        return this.accepted;
    }

    @Override
    public void setValuated(boolean b) {
        this.accepted = b;
    }

    @Override
    public CukOffer getOffer() {
        return this.offer;
    }

    @Override
    public CukCar getCar() {
        return this.car;
    }

    @Override
    public void setCar(CukCar cukCar) {
        this.car = cukCar;
    }

    @Override
    public String toString() {
        return "CUKResponseMessage{" +
                "status=" + status +
                ", operationType=" + operationType +
                '}';
    }

    public CUKResponseMessage() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Enums are written as ordinals, with -1 marking null. The Parcel constructor maps them
        // back through values()[ordinal], so both sides need the same constant order.
        dest.writeInt(this.status == null ? -1 : this.status.ordinal());
        dest.writeInt(this.operationType != null ? this.operationType.ordinal() : -1);
        // The offer and car are nested Parcelables, written with flags 0 and read back with their
        // own class loaders.
        dest.writeParcelable(this.offer, 0);
        dest.writeParcelable(this.car, 0);
        dest.writeLong(this.carId);
        dest.writeByte(this.accepted ? (byte) 1 : (byte) 0);
    }

    /**
     * Reads the values in exactly the order writeToParcel writes them: status, operation type,
     * offer, car, car id, accepted byte.
     */
    protected CUKResponseMessage(Parcel parcel) {
        int tmpStatus = parcel.readInt();
        this.status = tmpStatus == -1 ? null : OfferResultCode.values()[tmpStatus];
        int tmpOperationType = parcel.readInt();
        this.operationType = tmpOperationType == -1 ? null : UserDataOperation.values()[tmpOperationType];
        this.offer = parcel.readParcelable(CukOffer.class.getClassLoader());
        this.car = parcel.readParcelable(CukCar.class.getClassLoader());
        this.carId = parcel.readLong();
        this.accepted = parcel.readByte() != 0;
    }

    /**
     * Android looks up this static CREATOR field to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<CUKResponseMessage> CREATOR = new CUKResponseMessageCreator();
}
