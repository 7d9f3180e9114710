package pl.lorletix.yanosik.mobi.android.common.services.network.model;

import pl.lorletix.messages.AdvertisingProto;
import pl.lorletix.yanosik.mobi.android.common.services.network.enums.BannerPlacement;

/**
 * Banner entry mapped from AdvertisingProto. The no-argument constructor leaves type, url and link
 * null and idx 0.
 */
public class Advertising {

    private BannerPlacement type;
    private String url;
    private String link;
    private int idx;

    public Advertising(){

    }

    public Advertising(AdvertisingProto adv){
        // The placement code is mapped through BannerPlacement.fromCode; url, link and idx are
        // copied unchanged.
        type = BannerPlacement.fromCode(adv.getType());
        url = adv.getUrl();
        link = adv.getLink();
        idx = adv.getIdx();

    }
    /**
     * @return the type
     */
    public BannerPlacement getType() {
        return type;
    }
    /**
     * @return the url
     */
    public String getUrl() {
        return url;
    }
    /**
     * @return the link
     */
    public String getLink() {
        return link;
    }
    /**
     * @return the idx
     */
    public int getIdx() {
        return idx;
    }
    /**
     * @param type the type to set
     */
    public void setType(BannerPlacement type) {
        this.type = type;
    }
    /**
     * @param url the url to set
     */
    public void setUrl(String url) {
        this.url = url;
    }
    /**
     * @param link the link to set
     */
    public void setLink(String link) {
        this.link = link;
    }
    /**
     * @param idx the idx to set
     */
    public void setIdx(int idx) {
        this.idx = idx;
    }
    /* (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        return "Advertising [type=" + type + ", url=" + url + ", link=" + link
                + ", idx=" + idx + "]";
    }


}
