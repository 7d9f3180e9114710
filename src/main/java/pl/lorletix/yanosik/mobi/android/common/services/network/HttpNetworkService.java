package pl.lorletix.yanosik.mobi.android.common.services.network;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.NameValuePair;
import org.apache.http.StatusLine;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpRequestBase;
import org.apache.http.impl.client.DefaultHttpClient;

import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;

/**
 * Bound service that runs Apache HttpClient GET and POST requests off the caller's thread and
 * reports results to registered NetworkListeners.
 */
public class HttpNetworkService extends Service {

    private List<NetworkListener> listeners = new ArrayList<NetworkListener>();

    /**
     * At most two requests run at once; further ones wait in the pool's queue.
     */
    private ExecutorService executor = Executors.newFixedThreadPool(2);
    HttpClient httpClient = new DefaultHttpClient();

    private IBinder binder = new LocalBinder(this);

    @Override
    public void onCreate() {
        super.onCreate();
        DebugLog.debug("HttpNS - onCreate");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        DebugLog.debug("HttpNS - onDestroy");
        // Interrupts running requests and drops queued ones. Any get or post after this throws
        // RejectedExecutionException from execute.
        executor.shutdownNow();
    }

    /**
     * Wysłanie zapytania GET.
     *
     * @param url adres URL
     */
    public void get(String url) {
        execute(new HttpGet(url));
    }

    /**
     * Wysłanie zapytania POST.
     *
     * @param url    adres URL
     * @param params parametry zapytania
     */
    public void post(String url, List<NameValuePair> params) {
        HttpPost post = new HttpPost(url);
        // With null params the POST goes out with no body. If UTF-8 encoding fails, the error is
        // only logged and the request is still sent without a body.
        if (params != null) {
            try {
                post.setEntity(new UrlEncodedFormEntity(params, "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                DebugLog.error(e);
            }
        }
        execute(post);
    }

    /**
     * Uruchom zadanie wysłania zapytania i odbioru odpowiedzi.
     *
     * @param request zapytanie
     */
    private void execute(HttpRequestBase request) {
        executor.execute(new HttpRequestTask(HttpNetworkService.this, request));
    }

    /**
     * Odczytaj tekst z odpowiedzi HTTP.
     *
     * @param entity obiekt z odpowiedzią HTTP
     * @return tekst
     */
    String readText(HttpEntity entity) {
        // Returns null only for a null entity. A read error is logged and rethrown as an
        // IllegalStateException.
        String response = null;
        if (entity != null) {
            StringBuilder builder = new StringBuilder();
            BufferedReader reader = null;
            try {
                reader = new BufferedReader(new InputStreamReader(entity.getContent()));
                String line;
                while ((line = reader.readLine()) != null) {
                    // readLine strips line terminators, so a body of "a\nb" is returned as "ab".
                    builder.append(line);
                }
            } catch (IllegalStateException e) {
                DebugLog.error(e);
                throw e;
            } catch (IOException e) {
                DebugLog.error(e);
                throw new IllegalStateException(e);
            } finally {
                if (reader != null) {
                    try {
                        reader.close();
                    } catch (IOException e) {
                    }
                }
            }
            response = builder.toString();
        }
        return response;
    }

    /**
     * Odczytaj dane binarne z odpowiedzi HTTP.
     *
     * @param entity obiekt z odpowiedzią HTTP
     * @return dane binarne
     */
    byte[] readBytes(HttpEntity entity) {
        // Returns null only for a null entity. A read error is logged and rethrown as an
        // IllegalStateException.
        byte[] response = null;
        if (entity != null) {
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            BufferedInputStream reader = null;
            try {
                int count;
                byte[] buffer = new byte[4096];
                reader = new BufferedInputStream(entity.getContent());
                // read returns -1 only at end of stream. A 0-byte read writes nothing and the loop
                // continues.
                while ((count = reader.read(buffer, 0, buffer.length)) >= 0) {
                    stream.write(buffer, 0, count);
                }
            } catch (IllegalStateException e) {
                DebugLog.error(e);
                throw e;
            } catch (IOException e) {
                DebugLog.error(e);
                throw new IllegalStateException(e);
            } finally {
                if (reader != null) {
                    try {
                        reader.close();
                    } catch (IOException e) {
                    }
                }
            }
            response = stream.toByteArray();
        }
        return response;
    }

    /**
     * Zamień obiekty Header z odpowiedzi na tekst.
     *
     * @param headers nagłówki odpowiedzi HTTP
     * @return tekst
     */
    String headersToString(Header[] headers) {
        // A null array gives "null" and an empty one gives "[]". Each header becomes "name:
        // value\n" inside the brackets, e.g. "[Content-Length: 12\n]".
        String response = null;
        if (headers == null) {
            response = "null";
        } else {
            StringBuilder builder = new StringBuilder("[");
            for (Header header : headers) {
                builder.append(header.getName()).append(": ").append(header.getValue()).append("\n");
            }
            builder.append("]");
            response = builder.toString();
        }
        return response;
    }

    /**
     * Zamień obiekt StatusLine z odpowiedzi HTTP na tekst.
     *
     * @param status obiekt StatusLine
     * @return tekst
     */
    String statusToString(StatusLine status) {
        // Produces code and reason phrase, e.g. "200 OK". A null status gives "null".
        String response = null;
        if (status == null) {
            response = "null";
        } else {
            StringBuilder builder = new StringBuilder();
            builder.append(status.getStatusCode()).append(" ").append(status.getReasonPhrase());
            response = builder.toString();
        }
        return response;
    }

    /**
     * Powiadom listenery o zdarzeniu.
     *
     * @param name nazwa zdarzenia
     * @param data dane zdarzenia (lub null)
     */
    void notifyListeners(final HttpResult name, final String url, final Object... data) {
        // Expected data layout: ERROR takes [message]; SUCCESS takes [binary flag, body, status,
        // headers]. A null name or null data sends nothing.
        if (name != null && data != null) {
            // kopia listy na wypadek zmian organizacji listenerów podczas przekazywania danych
            final List<NetworkListener> listenerList;
            synchronized (listeners) {
                listenerList = new ArrayList<NetworkListener>(listeners);
            }
            switch (name) {
                case ERROR: {
                    // A null message reaches listeners as "".
                    final String errorText = data[0] == null ? "" : data[0].toString();
                    final Iterator<NetworkListener> listenerIterator = listenerList.iterator();
                    while (listenerIterator.hasNext()) {
                        listenerIterator.next().onFailure(errorText);
                    }
                    break;
                }
                case SUCCESS: {
                    final String responseText;
                    final byte[] responseBytes;
                    final String statusText;
                    final String headerText;
                    // Only Boolean.TRUE selects binary. Any other value, including null, treats
                    // data[1] as text.
                    final boolean binary = Boolean.TRUE.equals(data[0]); // czy odpowiedź jest binarna
                    if (binary) {
                        responseBytes = (byte[]) data[1];
                        responseText = null;
                    } else {
                        // A null text body reaches listeners as "".
                        responseText = data[1] != null ? data[1].toString() : "";
                        responseBytes = null;
                    }
                    statusText = data[2] == null ? null : data[2].toString();
                    headerText = data[3] == null ? null : data[3].toString();
                    final Iterator<NetworkListener> listenerIterator = listenerList.iterator();
                    while (listenerIterator.hasNext()) {
                        if (binary) {
                            // Binary results go to the overload without the URL; only text results
                            // receive it.
                            listenerIterator.next().onBinary(responseBytes, statusText, headerText);
                        } else {
                            listenerIterator.next().onCompleted(responseText, statusText, headerText, url);
                        }
                    }
                    break;
                }
            }
        }
    }

    @Override
    public IBinder onBind(Intent arg0) {
        return binder;
    }

    /**
     * Dodaj listener odebierający dane z serwisu.
     *
     * @param listener listener
     */
    public void addListener(NetworkListener listener) {
        synchronized (listeners) {
            // A listener already registered is not added a second time.
            if (!listeners.contains(listener)) {
                listeners.add(listener);
            }
        }
    }

    /**
     * Odłącz listener.
     *
     * @param listener listener
     * @return true, jeśli udało się go odłączyć
     */
    public boolean removeListener(NetworkListener listener) {
        synchronized (listeners) {
            // Returns false if the listener was not registered.
            return listeners.remove(listener);
        }
    }
}
