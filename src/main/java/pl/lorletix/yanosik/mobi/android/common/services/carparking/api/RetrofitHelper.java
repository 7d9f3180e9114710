/*
 * Builds one Retrofit REST adapter for a base endpoint, with full request logging over an OkHttp
 * client. It starts file or header requests through that adapter, each wrapped in its own retrying
 * RetrofitErrorHandler.
 */
package pl.lorletix.yanosik.mobi.android.common.services.carparking.api;

import com.squareup.okhttp.OkHttpClient;

import retrofit.Callback;
import retrofit.RestAdapter;
import retrofit.client.OkClient;
import retrofit.client.Response;

public class RetrofitHelper {

    private RetrofitBaseApi api;

    public RetrofitHelper(String endpoint){

        RestAdapter adapter = new RestAdapter.Builder().setEndpoint(endpoint)
                .setLogLevel(RestAdapter.LogLevel.FULL).setClient(new OkClient(new OkHttpClient()))
                .build();

        api = adapter.create(RetrofitBaseApi.class);
    }



    public void requestFile(String path, String fileName, Callback<Response> cb){
        // The handler's constructor already sends the request, so the new object is not kept.
        new RetrofitErrorHandler(path,fileName,cb,api,RetrofitRequestType.FILE);
    }

    public void requestHeader(String path, String fileName, Callback<Response> cb){
        new RetrofitErrorHandler(path,fileName,cb,api,RetrofitRequestType.HEADER);
    }


}
