package pl.lorletix.yanosik.mobi.android.common.services.network.model;

import pl.lorletix.proto.messages.RoutePoiMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.enums.ServicePlaceType;

/**
 * A point of interest along a route, mutable through its setters.
 */
public class RoutePoi {
	private long poiId;
	private ServicePlaceType poiType;
	private Coordinates position;
	private String name;
	private int rating;
	private boolean hasRating;
	private PoiPlace poiPlace;
	private boolean advertisedOnTheMap;
	private int restaurantDiscount;
	private int nearestCheckpointId;
	private boolean advertisedOnTheList;
	private boolean isOmmited;
	
	/**
	 * Leaves every field at its default: null references, 0 numbers, false flags.
	 */
	public RoutePoi(){}
	
	/**
	 * The omitted flag is not in the message, so it stays false until setOmmited is called.
	 */
	public RoutePoi(RoutePoiMessage routePoiData){
		poiId = routePoiData.getPoiId();
		poiType = ServicePlaceType.fromCode(routePoiData.getPoiTypeCode());
		position = new Coordinates(routePoiData.getPosition());
		name = routePoiData.getName();
		rating = routePoiData.getRating();
		// The rating field is copied whether or not it is present in the message. Check
		// isHasRating before treating it as a real rating.
		hasRating = routePoiData.hasRating();
		// The place stays null when the message has none, so callers must null-check getPoiPlace.
		if(routePoiData.hasPoiPlace()){
			poiPlace = new PoiPlace(routePoiData.getPoiPlace());
		}
		advertisedOnTheMap = routePoiData.isAdvertisedOnTheMap();
		restaurantDiscount = routePoiData.getRestaurantDiscount();
		nearestCheckpointId = routePoiData.getNearestCheckpointId();
		advertisedOnTheList = routePoiData.isAdvertisedOnTheList();
	}

	/**
	 * @return the poiId
	 */
	public long getPoiId() {
		return poiId;
	}
	
	/**
	 * @return the poiType
	 */
	public ServicePlaceType getPoiType() {
		return poiType;
	}

	/**
	 * @return the position
	 */
	public Coordinates getPosition() {
		return position;
	}

	/**
	 * @return the name
	 */
	public String getName() {
		return name;
	}
	
	/**
	 * @return the rating
	 */
	public int getRating() {
		return rating;
	}

	/**
     * @return the hasRating
     */
    public boolean isHasRating() {
        return hasRating;
    }

    /**
	 * @return the poiPlace
	 */
	public PoiPlace getPoiPlace() {
		return poiPlace;
	}

	/**
	 * @return the advertisedOnTheMap
	 */
	public boolean isAdvertisedOnTheMap() {
		return advertisedOnTheMap;
	}

	/**
	 * @return the restaurantDiscount
	 */
	public int getRestaurantDiscount() {
		return restaurantDiscount;
	}
	
	/**
	 * @return the nearestCheckpointId
	 */
	public int getNearestCheckpointId() {
		return nearestCheckpointId;
	}

	/**
	 * @return the advertisedOnTheList
	 */
	public boolean isAdvertisedOnTheList() {
		return advertisedOnTheList;
	}

	/**
	 * @return the isOmmited
	 */
	public boolean isOmmited() {
		return isOmmited;
	}
	
	/**
	 * @param poiId the poiId to set
	 */
	public void setPoiId(long poiId) {
		this.poiId = poiId;
	}

	/**
	 * @param poiType the poiType to set
	 */
	public void setPoiType(ServicePlaceType poiType) {
		this.poiType = poiType;
	}

	/**
	 * @param position the position to set
	 */
	public void setPosition(Coordinates position) {
		this.position = position;
	}

	/**
	 * @param name the name to set
	 */
	public void setName(String name) {
		this.name = name;
	}

	/**
	 * @param rating the rating to set
	 */
	public void setRating(int rating) {
		this.rating = rating;
	}

	/**
     * @param hasRating the hasRating to set
     */
    public void setHasRating(boolean hasRating) {
        this.hasRating = hasRating;
    }

    /**
	 * @param poiPlace the poiPlace to set
	 */
	public void setPoiPlace(PoiPlace poiPlace) {
		this.poiPlace = poiPlace;
	}

	/**
	 * @param advertisedOnTheMap the advertisedOnTheMap to set
	 */
	public void setAdvertisedOnTheMap(boolean advertisedOnTheMap) {
		this.advertisedOnTheMap = advertisedOnTheMap;
	}

	/**
	 * @param restaurantDiscount the restaurantDiscount to set
	 */
	public void setRestaurantDiscount(int restaurantDiscount) {
		this.restaurantDiscount = restaurantDiscount;
	}

	/**
	 * @param nearestCheckpointId the nearestCheckpointId to set
	 */
	public void setNearestCheckpointId(int nearestCheckpointId) {
		this.nearestCheckpointId = nearestCheckpointId;
	}

	/**
	 * @param advertisedOnTheList the advertisedOnTheList to set
	 */
	public void setAdvertisedOnTheList(boolean advertisedOnTheList) {
		this.advertisedOnTheList = advertisedOnTheList;
	}

	/**
	 * @param isOmmited the isOmmited to set
	 */
	public void setOmmited(boolean isOmmited) {
		this.isOmmited = isOmmited;
	}

	@Override
	public String toString() {
		return "RoutePoi [poiId=" + poiId + ", poiType=" + poiType
				+ ", position=" + position + ", name=" + name + ", rating="
				+ rating + ", hasRating=" + hasRating + ", poiPlace="
                + poiPlace + ", advertisedOnTheMap=" + advertisedOnTheMap
                + ", restaurantDiscount=" + restaurantDiscount
                + ", nearestCheckpointId=" + nearestCheckpointId
                + ", advertisedOnTheList=" + advertisedOnTheList
                + ", isOmmited=" + isOmmited + "]";
    }
	
}
