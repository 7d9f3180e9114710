/*
 * One image to fetch, identified by size and id; PoiImageCache fills the id from a POI's image id.
 * matches returns false for null and keeps duplicates out of the queue.
 */
package pl.lorletix.yanosik.mobi.android.common.services.poi.cache;

public class ImageRequest {
    private ImageSize type;
    private long poiId;

    public ImageRequest(ImageSize type, long poiId) {
        this.type = type;
        this.poiId = poiId;
    }

    public boolean matches(ImageRequest request) {
        if (request == null)
            return false;
        return poiId == request.getPoiId() && type == request.getType();
    }

    public ImageSize getType() {
        return type;
    }

    public long getPoiId() {
        return poiId;
    }
}
