/*
 * Marker interface without methods that container views keep through setListener.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.views.alerts;

public interface AlertContainerListener {
}
