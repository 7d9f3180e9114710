/*
 * Four connection states; their ordinals follow the declaration order.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.widgets;

enum ConnectionState {
    NO_CONNECTION, CONNECTING, ERRORS, NO_INFO
}
