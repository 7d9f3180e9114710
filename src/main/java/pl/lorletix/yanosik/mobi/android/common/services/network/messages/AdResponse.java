/*
 * Decodes an advertisement reply into plain fields, copying each protobuf value and turning the
 * numeric display mode into a ScreenRotationMode. parseFrom fills every field in one pass and then
 * logs the result through toString. Before the first parse, the mode field reads DISABLED and the
 * other fields hold Java defaults.
 */
package pl.lorletix.yanosik.mobi.android.common.services.network.messages;

import com.google.protobuf.InvalidProtocolBufferException;

import pl.lorletix.proto.messages.AdResponseProto;
import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkMessage2;
import pl.lorletix.yanosik.mobi.android.common.services.network.enums.ScreenRotationMode;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;

public class AdResponse extends NetworkMessage2 {
    private long adId;
    private long bannerId;
    private long skinId;
    private String bannerMsg;
    private String bannerUrl;
    private String bannerTitle;
    /**
     * Starts as DISABLED, so toString can call admobMode.toString() even before any parse.
     */
    private ScreenRotationMode admobMode = ScreenRotationMode.DISABLED;

    @Override
    public void parseFrom(byte[] data) throws InvalidProtocolBufferException {
        AdResponseProto command = AdResponseProto.parseFrom(data);
        this.adId = command.getAdId();
        this.bannerId = command.getBannerId();
        this.skinId = command.getSkinId();
        this.bannerMsg = command.getBannerMsg();
        this.bannerUrl = command.getBannerUrl();
        this.bannerTitle = command.getBannerTitle();
        // The mode arrives as a numeric code, and fromCode maps it to the enum.
        this.admobMode = ScreenRotationMode.fromCode(command.getAdmobMode());
        DebugLog.debug(" " + this.toString());
    }

    @Override
    public String toString() {
        return String.format("Ad: bannerId=%s, skinId=%s, bannerMsg=%s, bannerUrl=%s, admobMode=%s",
                bannerId, skinId, bannerMsg, bannerUrl, admobMode.toString());
    }
}
