/*
 * Describes a planned shared-ride route: the track id, start and end geocodes with city names, a
 * date, money and seat numbers, the two participants and which side owns the route. An instance is
 * filled either through setters or by copying a received AutostopRouteProto. createProtobufObject
 * rebuilds a proto, writing the numeric fields always and the geocodes, cities and participants
 * only when present. The owner value is read from the proto but not written back.
 */
package pl.lorletix.yanosik.mobi.android.common.services.network.model;

import android.text.TextUtils;

import com.google.protobuf.Message;

import pl.lorletix.messages.AutostopRouteBuilder;
import pl.lorletix.messages.AutostopRouteProto;
import pl.lorletix.messages.AutostopUserProto;
import pl.lorletix.messages.GeocodeProto;
import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.enums.AutostopMode;

public class AutostopRoute extends NetworkMessage {

	private static final long serialVersionUID = -7206538973769756886L;

	private long trackId;
	private GeocodeDescription startTrack;
	private String startCity;
	private GeocodeDescription endTrack;
	private String endCity;
	private long trackDate;
	private int amountOfMoney;
	private int peopleCount;
	private AutostopPlanningUser autostopUser;
	private AutostopPlanningUser yanosikUser;
	/**
	 * Set only by the proto constructor or setRouteOwner. createProtobufObject does not include
	 * it.
	 */
	private AutostopMode routeOwner;

	public AutostopRoute() {
	}

	/**
	 * Every nested value is wrapped in a new object here, so after this constructor startTrack,
	 * endTrack and both participants are never null and are always serialized again.
	 */
	public AutostopRoute(AutostopRouteProto route) {
		trackId = route.getTrackId();
		startTrack = new GeocodeDescription(route.getStartTrack());
		startCity = route.getStartCity();
		endTrack = new GeocodeDescription(route.getEndTrack());
		endCity = route.getEndCity();
		trackDate = route.getTrackDate();
		amountOfMoney = route.getAmountOfMoney();
		peopleCount = route.getPeopleCount();
		autostopUser = new AutostopPlanningUser(route.getAutostopUser());
		yanosikUser = new AutostopPlanningUser(route.getYanosikUser());
		// The proto value is converted through fromAutostop rather than a code lookup.
		routeOwner = AutostopMode.fromAutostop(route.getRouteOwner());
	}

	@Override
	public Message createProtobufObject() {
		AutostopRouteBuilder b = AutostopRouteProto.newBuilder();
		// The track id is written even when it is 0, as are the date, money and seat count below.
		b.setTrackId(trackId);
		// Geocodes are optional. Each one that is present converts itself and must produce a
		// GeocodeProto for the cast.
		if (startTrack != null) {
			b.setStartTrack((GeocodeProto) startTrack.createProtobufObject());
		}
		// Null and empty city names are both skipped, so the proto field stays unset and is not
		// sent as "".
		if (!TextUtils.isEmpty(startCity)) {
			b.setStartCity(startCity);
		}
		if (endTrack != null) {
			b.setEndTrack((GeocodeProto) endTrack.createProtobufObject());
		}
		if (!TextUtils.isEmpty(endCity)) {
			b.setEndCity(endCity);
		}
		b.setTrackDate(trackDate);
		b.setAmountOfMoney(amountOfMoney);
		b.setPeopleCount(peopleCount);
		// Participants that are null are left out. Present ones serialize through their own
		// createProtobufObject.
		if (autostopUser != null) {
			b.setAutostopUser((AutostopUserProto) autostopUser.createProtobufObject());
		}
		if (yanosikUser != null) {
			b.setYanosikUser((AutostopUserProto) yanosikUser.createProtobufObject());
		}

		return b.build();
	}

	/**
	 * @return the trackId
	 */
	public long getTrackId() {
		return trackId;
	}

	/**
	 * @param trackId
	 *            the trackId to set
	 */
	public void setTrackId(long trackId) {
		this.trackId = trackId;
	}

	/**
	 * @return the startTrack
	 */
	public GeocodeDescription getStartTrack() {
		return startTrack;
	}

	/**
	 * @param startTrack
	 *            the startTrack to set
	 */
	public void setStartTrack(GeocodeDescription startTrack) {
		this.startTrack = startTrack;
	}

	/**
	 * @return the startCity
	 */
	public String getStartCity() {
		return startCity;
	}

	/**
	 * @param startCity
	 *            the startCity to set
	 */
	public void setStartCity(String startCity) {
		this.startCity = startCity;
	}

	/**
	 * @return the endTrack
	 */
	public GeocodeDescription getEndTrack() {
		return endTrack;
	}

	/**
	 * @param endTrack
	 *            the endTrack to set
	 */
	public void setEndTrack(GeocodeDescription endTrack) {
		this.endTrack = endTrack;
	}

	/**
	 * @return the endCity
	 */
	public String getEndCity() {
		return endCity;
	}

	/**
	 * @param endCity
	 *            the endCity to set
	 */
	public void setEndCity(String endCity) {
		this.endCity = endCity;
	}

	/**
	 * @return the trackDate
	 */
	public long getTrackDate() {
		return trackDate;
	}

	/**
	 * @param trackDate
	 *            the trackDate to set
	 */
	public void setTrackDate(long trackDate) {
		this.trackDate = trackDate;
	}

	/**
	 * @return the amountOfMoney
	 */
	public int getAmountOfMoney() {
		return amountOfMoney;
	}

	/**
	 * @param amountOfMoney
	 *            the amountOfMoney to set
	 */
	public void setAmountOfMoney(int amountOfMoney) {
		this.amountOfMoney = amountOfMoney;
	}

	/**
	 * @return the peopleCount
	 */
	public int getPeopleCount() {
		return peopleCount;
	}

	/**
	 * @param peopleCount
	 *            the peopleCount to set
	 */
	public void setPeopleCount(int peopleCount) {
		this.peopleCount = peopleCount;
	}

	/**
	 * @return the autostopUser
	 */
	public AutostopPlanningUser getAutostopUser() {
		return autostopUser;
	}

	/**
	 * @param autostopUser
	 *            the autostopUser to set
	 */
	public void setAutostopUser(AutostopPlanningUser autostopUser) {
		this.autostopUser = autostopUser;
	}

	/**
	 * @return the yanosikUser
	 */
	public AutostopPlanningUser getYanosikUser() {
		return yanosikUser;
	}

	/**
	 * @param yanosikUser
	 *            the yanosikUser to set
	 */
	public void setYanosikUser(AutostopPlanningUser yanosikUser) {
		this.yanosikUser = yanosikUser;
	}

	/**
	 * @return the routeOwner
	 */
	public AutostopMode getRouteOwner() {
		return routeOwner;
	}

	/**
	 * @param routeOwner
	 *            the routeOwner to set
	 */
	public void setRouteOwner(AutostopMode routeOwner) {
		this.routeOwner = routeOwner;
	}

	@Override
	public String toString() {
		// Prints routeOwner, which createProtobufObject never sends, so the log can show a value
		// that the receiver does not get.
		return "AutostopRoute [trackId=" + trackId + ", startTrack=" + startTrack + ", startCity=" + startCity
				+ ", endTrack=" + endTrack + ", endCity=" + endCity + ", trackDate=" + trackDate + ", amountOfMoney="
				+ amountOfMoney + ", peopleCount=" + peopleCount + ", routeOwner=" + routeOwner + ", autostopUser="
				+ autostopUser + ", yanosikUser=" + yanosikUser + "]";
	}

}
