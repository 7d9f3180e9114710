/*
 * Declares the two asynchronous Retrofit calls this package makes: a GET that downloads a file and
 * a HEAD that fetches only its headers, both at /{pth}/{name} and both returning the raw Response.
 */
package pl.lorletix.yanosik.mobi.android.common.services.carparking.api;

import retrofit.Callback;
import retrofit.client.Response;
import retrofit.http.GET;
import retrofit.http.HEAD;
import retrofit.http.Headers;
import retrofit.http.Path;

public interface RetrofitBaseApi {
    @Headers({
            "Content-type: application/gzip",
            "Content-Encoding: gzip"
    })
    @GET("/{pth}/{name}")
    void requestFile(@Path("name") String name,@Path(value = "pth",encode = false) String path, Callback<Response> cb);

    @Headers({
            "Content-type: application/gzip",
            "Content-Encoding: gzip"
    })
    @HEAD("/{pth}/{name}")
    void requestHeader(@Path("name") String name,@Path(value = "pth",encode = false) String path, Callback<Response> cb);
}
