/*
 * Runs one file or header request and retries it after network or HTTP failures before reporting
 * to the caller's callback. The constructor stores the target and at once sends the request
 * through the given RetrofitBaseApi, with errorhandleResponse as the callback. That callback
 * forwards a success unchanged. On a NETWORK or HTTP failure it schedules the same request again
 * after DELAY, counting attempts in retries. Other failures, and failures after the count runs
 * out, go straight to the caller. Each instance serves one request, and every retry reads its
 * fields again.
 */
package pl.lorletix.yanosik.mobi.android.common.services.carparking.api;

import android.os.Handler;

import java.net.SocketTimeoutException;
import java.util.concurrent.atomic.AtomicInteger;

import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class RetrofitErrorHandler {
    /**
     * Counts retries, not attempts: with 3, a request is sent at most four times before the
     * failure is reported.
     */
    private final static int MAX_NUM_RETRIES = 3;
    /**
     * Milliseconds to wait before each retry, so three retries add about 15 seconds of waiting.
     */
    private final static long DELAY = 5000;

    AtomicInteger retries;

    String fileName;
    String path;
    Callback<Response> callbackResponse;
    RetrofitBaseApi retrofit;
    RetrofitRequestType type;

    public RetrofitErrorHandler(String path, String fileName, Callback<Response> handleResponse, RetrofitBaseApi retro, RetrofitRequestType type){
        this.path = path;
        this.fileName = fileName;
        this.callbackResponse = handleResponse;
        this.retrofit=retro;
        this.type=type;

        retries = new AtomicInteger();
        retries.set(0);

        if(type==RetrofitRequestType.FILE)
            requestFile(path, fileName, handleResponse);
        else if(type ==RetrofitRequestType.HEADER)
            requestHeader(path,fileName, handleResponse);

    }

    /**
     * Built as a field initializer, so it already exists when the constructor body passes it to
     * the first request.
     */
    Callback<Response> errorhandleResponse = new Callback<Response>() {
        @Override
        public void success(Response response, Response response2) {
            DebugLog.info("RetrofitHelper success - URL: "+ response.getUrl());
            callbackResponse.success(response, response2);
        }

        @Override
        public void failure(RetrofitError error) {
            DebugLog.info("RetrofitHelper failure - KIND: "+error.getKind()+ " , URL: "+ error.getUrl()+" fileName: " + fileName);
            if (error.getKind() == RetrofitError.Kind.NETWORK || error.getKind() == RetrofitError.Kind.HTTP) {
                if (error.getCause() instanceof SocketTimeoutException)
                    DebugLog.info("RetrofitHelper connection timeout ");

                // The counter is incremented before the comparison: failures one to three give 1,
                // 2 and 3 and are retried, while the fourth gives 4 and is reported.
                if(retries.incrementAndGet() <= MAX_NUM_RETRIES) {
                    DebugLog.info("RetrofitHelper retrying with delay: "+DELAY);
                    // new Handler() binds to the looper of the thread running this callback. The
                    // Runnable re-reads fileName, path and type, so these must still describe this
                    // request when it runs.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            switch(type){
                                case FILE:retrofit.requestFile(fileName, path, errorhandleResponse);break;
                                case HEADER:retrofit.requestHeader(fileName, path, errorhandleResponse);break;
                            }
                        }
                    }, DELAY);

                } else {
                    DebugLog.info("RetrofitHelper has no more retries ");
                    callbackResponse.failure(error);
                }
            }
            else
                callbackResponse.failure(error);
        }
    };

    private void requestFile(String path, String fileName, Callback<Response> handleResponse){
        this.path = path;
        this.fileName = fileName;
        this.callbackResponse = handleResponse;
        this.type=RetrofitRequestType.FILE;
        DebugLog.info("RetrofitHelper requestFile - path: "+path+" fileName: "+fileName);
        retrofit.requestFile(fileName,path,errorhandleResponse);
    }

    private void requestHeader(String path, String fileName, Callback<Response> handleResponse){
        this.path = path;
        this.fileName = fileName;
        this.callbackResponse = handleResponse;
        this.type = RetrofitRequestType.HEADER;
        DebugLog.info("RetrofitHelper requestHeader - path: "+path+" fileName: "+fileName + "  pth '"+path+"/"+fileName);
        retrofit.requestHeader(fileName,path,errorhandleResponse);
    }
}
