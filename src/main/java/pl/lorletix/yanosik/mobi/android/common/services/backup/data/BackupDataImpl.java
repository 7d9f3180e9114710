/*
 * Holds one backup payload as a JSON object, tagged with a platform code that only toString reads.
 */
package pl.lorletix.yanosik.mobi.android.common.services.backup.data;

import org.json.JSONObject;

public class BackupDataImpl implements BackupData {

    /**
     * Platform code; the backup code here always passes ClientPlatform.ANDROID.getCode().
     */
    private int platform;

    private JSONObject data;

    public BackupDataImpl(int platform, JSONObject data) {
        this.platform = platform;
        this.data = data;
    }


    @Override
    public JSONObject getData() {
        return data;
    }

    @Override
    public String toString() {
        return "BackupDataImpl{" +
                "platform=" + platform +
                ", data='" + data + '\'' +
                '}';
    }
}
