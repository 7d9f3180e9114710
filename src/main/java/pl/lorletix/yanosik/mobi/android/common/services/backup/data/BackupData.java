/*
 * Contract for one backup payload, handed over as a JSON object.
 */
package pl.lorletix.yanosik.mobi.android.common.services.backup.data;

import org.json.JSONObject;

public interface BackupData {
    JSONObject getData();
}
