/*
 * Holds route geometry between two segment ids. The constructor reads the start and end ids from a
 * SegmentDetailsMessage and converts each CoordinatesProto into a Coordinates, keeping the
 * message's order.
 */
package pl.lorletix.yanosik.mobi.android.common.services.network.model;

import java.util.ArrayList;
import java.util.List;

import pl.lorletix.proto.messages.CoordinatesProto;
import pl.lorletix.proto.messages.SegmentDetailsMessage;

public class SegmentDetails {
	private int startSegmentId;
	private int endSegmentId;
	private List<Coordinates> coordinates;
	
	public SegmentDetails(SegmentDetailsMessage segmentDetailsMessage){
		// The list is created before the loop, so an empty coordinate list in the message leaves
		// it empty rather than null.
		coordinates = new ArrayList<Coordinates>();
		
		startSegmentId = segmentDetailsMessage.getStartSegmentId();
		endSegmentId = segmentDetailsMessage.getEndSegmentId();
		
		for(CoordinatesProto coord : segmentDetailsMessage.getCoordinatesList()){
			coordinates.add(new Coordinates(coord));
		}
	}
	
	/**
	 * @return the startSegmentId
	 */
	public int getStartSegmentId() {
		return startSegmentId;
	}

	/**
	 * @param startSegmentId the startSegmentId to set
	 */
	public void setStartSegmentId(int startSegmentId) {
		this.startSegmentId = startSegmentId;
	}

	/**
	 * @return the endSegmentId
	 */
	public int getEndSegmentId() {
		return endSegmentId;
	}

	/**
	 * @param endSegmentId the endSegmentId to set
	 */
	public void setEndSegmentId(int endSegmentId) {
		this.endSegmentId = endSegmentId;
	}

	/**
	 * @return the coordinates
	 */
	public List<Coordinates> getCoordinates() {
		// Returns the live list, so callers that change it also change this object.
		return coordinates;
	}

	/**
	 * @param coordinates the coordinates to set
	 */
	public void setCoordinates(List<Coordinates> coordinates) {
		// Replaces the list reference without copying it.
		this.coordinates = coordinates;
	}

	@Override
	public String toString() {
		return "SegmentDetails [startSegmentId=" + startSegmentId
				+ ", endSegmentId=" + endSegmentId + ", coordinates="
				+ coordinates + "]";
	}
}
