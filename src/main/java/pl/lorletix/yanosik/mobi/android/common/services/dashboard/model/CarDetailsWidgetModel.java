/*
 * Holds car-related dashboard data parsed from a CarDetailsMessage payload: inspection and
 * insurance dates, the car, a ranking list and an offer. The model serves this data through the
 * Cuk info and provider interfaces. The constructor registers listeners for car-details and CUK
 * response messages, and both network hooks return false for every message. load refreshes only
 * the dates, car, rankings and offer; the other fields keep their defaults or the values read from
 * a parcel. Parceling writes every field, using -1 as the marker for null dates and null enum
 * values.
 */
package pl.lorletix.yanosik.mobi.android.common.services.dashboard.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.InvalidProtocolBufferException;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import pl.lorletix.proto.messages.CarDetailsMessage;
import pl.lorletix.proto.messages.CukRankingData;
import pl.lorletix.yanosik.mobi.android.common.services.dashboard.model.cardetails.CukCar;
import pl.lorletix.yanosik.mobi.android.common.services.dashboard.model.cardetails.CukOffer;
import pl.lorletix.yanosik.mobi.android.common.services.dashboard.model.cardetails.CukRanking;
import pl.lorletix.yanosik.mobi.android.common.services.network.enums.DashboardWidget2;
import pl.lorletix.yanosik.mobi.android.common.services.network.enums.UserDataOperation;
import pl.lorletix.yanosik.mobi.android.common.services.network.MessageType;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.DashboardWidgetData;
import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkMessage2;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.model.CukDetailInfoModel;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.model.CukInfoModel;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.model.CukDetailsProvider;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;

public class CarDetailsWidgetModel extends WidgetModel implements Parcelable, CukDetailInfoModel, CukInfoModel, CukDetailsProvider {
	private Date inspectionDate;
	private Date insuranceDate;
	private CukCar cukCar;
	private List<CukRanking> cukRankings = new ArrayList<>();
	private CukOffer cukOffer;
	/**
	 * Package-private flag read by isOfferEnabled and written by setValuated; it is parceled last.
	 */
	boolean flag;
	private boolean status = false;
	private boolean received = false;

	private String type = "";
	private long date = 0;
	private MessageType messageType;

	private boolean ranked = false;
	private boolean offered = false;

	/**
	 * Starts as UNKNOWN, but a parcel carrying the -1 marker restores it as null.
	 */
	private UserDataOperation carStatus = UserDataOperation.UNKNOWN;

	public CarDetailsWidgetModel() {
		super();
		setWidgetType(DashboardWidget2.CAR_DETAILS_WIDGET);
		addListener(MessageType.CAR_DETAILS_RESPONSE_MESSAGE);
		addListener(MessageType.CUK_RESPONSE_MESSAGE);
	}

	protected CarDetailsWidgetModel(Parcel in) {
		// -1 marks a null value in the parcel
		long tmpInspectionDate = in.readLong();
		// Because -1 is the null marker, a Date whose time is exactly -1 ms comes back as null.
		inspectionDate = tmpInspectionDate == -1 ? null : new Date(tmpInspectionDate);
		long tmpInsuranceDate = in.readLong();
		insuranceDate = tmpInsuranceDate == -1 ? null : new Date(tmpInsuranceDate);
		cukCar = in.readParcelable(CukCar.class.getClassLoader());
		// Replaces the default list with a new one built by CukRanking.CREATOR.
		cukRankings = in.createTypedArrayList(CukRanking.CREATOR);
		cukOffer = in.readParcelable(CukOffer.class.getClassLoader());
		status = in.readByte() != 0;
		received = in.readByte() != 0;
		type = in.readString();
		date = in.readLong();
		int tmpMessageType = in.readInt();
		// Enums travel as ordinals indexing values(), so writer and reader must see the same
		// constant order. For example, ordinal 2 becomes the third declared MessageType.
		messageType = tmpMessageType == -1 ? null : MessageType.values()[tmpMessageType];
		ranked = in.readByte() != 0;
		offered = in.readByte() != 0;
		int tmpCarStatus = in.readInt();
		carStatus = tmpCarStatus == -1 ? null : UserDataOperation.values()[tmpCarStatus];
		// flag is written last, so it must also be read last.
		flag = in.readByte() != 0;
	}

	public static final Creator<CarDetailsWidgetModel> CREATOR = new CarDetailsWidgetModelCreator();

	@Override
	public void load(DashboardWidgetData dashboardWidgetData) throws InvalidProtocolBufferException {
		CarDetailsMessage CBuffer = CarDetailsMessage.parseFrom(dashboardWidgetData.getData());

		// Both dates are always replaced. A message without these values still yields a Date built
		// from the getter's default, not null.
		inspectionDate = new Date(CBuffer.getInspectionDate());
		insuranceDate = new Date(CBuffer.getInsuranceDate());
		// A message without a car clears the previous one, so stale car data does not survive a
		// reload; the offer below follows the same rule.
		if (CBuffer.hasCukCar()) {
			cukCar = new CukCar(CBuffer.getCukCar());
		} else {
			cukCar = null;
		}
		// The same list object is emptied and refilled, so callers holding the list from
		// getRankings see the new contents.
		cukRankings.clear();
		for (CukRankingData rank : CBuffer.getCukRankingsList()) {
			cukRankings.add(new CukRanking(rank));
		}
		if (CBuffer.hasCukOffer()) {
			cukOffer = new CukOffer(CBuffer.getCukOffer());
		} else {
			cukOffer = null;
		}
		// Logs the full toString after every successful load.
		DebugLog.debug("CarDetailsWidgetModel: " + toString());
	}

	@Override
	public Date getInsuranceEndDate() {
		return insuranceDate;
	}

	@Override
	public Date getInspectionDate() {
		return inspectionDate;
	}

	@Override
	public boolean isOfferEnabled() {
		return flag;
	}

	@Override
	public void setValuated(boolean flag) {
		this.flag = flag;
	}

	@Override
	public void setInsuranceEndDate(Date insuranceDate) {
		this.insuranceDate = insuranceDate;
	}

	@Override
	public CukCar getCar() {
		return cukCar;
	}

	@Override
	public void setCar(CukCar cukCar) {
		this.cukCar = cukCar;
	}

	@Override
	public List<CukRanking> getRankings() {
		// Returns the live list rather than a copy, so callers see later refills and any change
		// they make alters the model.
		return cukRankings;
	}

	@Override
	public CukOffer getOffer() {
		return cukOffer;
	}

	@Override
	public boolean isVisibleFor(NetworkMessage2 networkMessage, NetworkMessage requestMsg) {
		return false;
	}

	@Override
	public boolean isEnabledFor(NetworkMessage requestMsg) {
		return false;
	}

	@Override
	public boolean isExpandable() {
		return true;
	}

	@Override
	public boolean isDismissable() {
		return true;
	}

	@Override
	public String toString() {
		return "CarDetailsWidgetModel{" +
				"inspectionDate=" + inspectionDate +
				", insuranceDate=" + insuranceDate +
				", cukCar=" + cukCar +
				", cukRankings=" + cukRankings +
				", cukOffer=" + cukOffer +
				", status=" + status +
				", received=" + received +
				", type='" + type + '\'' +
				", date=" + date +
				'}';
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// A null date is written as -1; the constructor turns -1 back into null.
		dest.writeLong(inspectionDate != null ? inspectionDate.getTime() : -1);
		dest.writeLong(insuranceDate != null ? insuranceDate.getTime() : -1);
		// Parcelables and the typed list must be read back with matching class loaders and
		// CREATORs, in this order.
		dest.writeParcelable(cukCar, 0);
		dest.writeTypedList(cukRankings);
		dest.writeParcelable(cukOffer, 0);
		dest.writeByte(status ? (byte) 1 : (byte) 0);
		dest.writeByte(received ? (byte) 1 : (byte) 0);
		dest.writeString(type);
		dest.writeLong(date);
		dest.writeInt(messageType == null ? -1 : messageType.ordinal());
		dest.writeByte(ranked ? (byte) 1 : (byte) 0);
		dest.writeByte(offered ? (byte) 1 : (byte) 0);
		dest.writeInt(carStatus == null ? -1 : carStatus.ordinal());
		dest.writeByte(flag ? (byte) 1 : (byte) 0);
	}
}
