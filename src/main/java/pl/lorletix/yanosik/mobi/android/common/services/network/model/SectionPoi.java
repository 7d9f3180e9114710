/*
 * A POI covering a road section, built from a SectionPoiMessage. The shared id, type, speed limit
 * and flags go through AbstractPoi setters. This class keeps the section's own area polygon,
 * notification polygon, start and end points and ad campaign id, and the constructor logs the
 * finished object.
 */
package pl.lorletix.yanosik.mobi.android.common.services.network.model;

import pl.lorletix.proto.messages.SectionPoiMessage;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;
import pl.lorletix.yanosik.mobi.android.common.services.network.enums.PoiType;

public class SectionPoi extends AbstractPoi {
	
	private Polygon poiArea;
	private Polygon notifyArea;
	private Coordinates startPoint;
	private Coordinates endPoint;
	private long adsCampaignId;
	
	public SectionPoi(SectionPoiMessage sectionPoiMessage) {
		this.setPoiId(sectionPoiMessage.getPoiId());
		this.setPoiType(PoiType.fromCode(sectionPoiMessage.getPoiTypeCode()));
		this.setSpeedLimit(sectionPoiMessage.getSpeedLimit());
		this.setInform(sectionPoiMessage.isInform());
		this.setMiniature(sectionPoiMessage.isMiniature());

		// Polygon turns a null PolygonData into an empty area, and containment checks on an empty
		// area return false.
		poiArea = new Polygon(sectionPoiMessage.getPoiArea());
		notifyArea = new Polygon(sectionPoiMessage.getNotifyArea());
		startPoint = new Coordinates(sectionPoiMessage.getStartPoint());
		endPoint = new Coordinates(sectionPoiMessage.getEndPoint());
		adsCampaignId = sectionPoiMessage.getAdsCampaignId();
		
		// Logging runs after every field is set because toString reads the start and end points.
		DebugLog.debug(toString());
	}
	
	@Override
	public String toString(){

		// The POI type, startPoint and endPoint must be non-null here, since toString is called on
		// each.
		return  String.format("SectionPoi: %s, %s | start: %s | end: %s | %s, %s",
				getPoiId(), getPoiType().toString(), startPoint.toString(), endPoint.toString(),
				isMiniature(), isInform());

	}

	public Polygon getPoiArea() {
		return poiArea;
	}

	public void setPoiArea(Polygon poiArea) {
		this.poiArea = poiArea;
	}

	public Polygon getNotifyArea() {
		return notifyArea;
	}

	public void setNotifyArea(Polygon notifyArea) {
		this.notifyArea = notifyArea;
	}

	public Coordinates getStartPoint() {
		return startPoint;
	}

	public void setStartPoint(Coordinates startPoint) {
		this.startPoint = startPoint;
	}

	public Coordinates getEndPoint() {
		return endPoint;
	}

	public void setEndPoint(Coordinates endPoint) {
		this.endPoint = endPoint;
	}

	public long getAdsCampaignId() {
		return adsCampaignId;
	}

	public void setAdsCampaignId(long adsCampaignId) {
		this.adsCampaignId = adsCampaignId;
	}
}
