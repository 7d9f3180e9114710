/*
 * Callback that receives an InformStatus whenever its status changes.
 */
package pl.lorletix.yanosik.mobi.android.common.services.poi;

public interface InformStatusCallback
{
    void onStatusChanged(InformStatus poi);
}
