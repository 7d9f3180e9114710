/*
 * Outcome tags HttpRequestTask passes to notifyListeners with each result.
 */
package pl.lorletix.yanosik.mobi.android.common.services.network;

enum HttpResult {
    ERROR,
    SUCCESS;
}
