/*
 * Selects whether RetrofitErrorHandler issues a GET for the file or a HEAD for its headers.
 */
package pl.lorletix.yanosik.mobi.android.common.services.carparking.api;

public  enum RetrofitRequestType {
    HEADER,FILE
}
