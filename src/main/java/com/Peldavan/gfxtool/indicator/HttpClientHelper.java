/*
 * Shared HTTP helper that turns a DataStore's headers and values into an OkHttp request and queues
 * it. getInstance returns one process-wide object. Its OkHttpClient is built on first send with a
 * custom trust manager, a hostname verifier and timeouts. sendRequest chooses query parameters, a
 * form body or a Gson JSON body from the request type and the method. Responses reach the callback
 * on the UI thread through HttpCallback, while exceptions thrown before queuing reach it directly.
 */
package com.Peldavan.gfxtool.indicator;

import com.google.gson.Gson;

import java.security.SecureRandom;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import unnamed.StringDecoder;

public class HttpClientHelper
{

    private static HttpClientHelper instance;

    public static final String METHOD_GET = StringDecoder.decode("");
    public static final String METHOD_POST = StringDecoder.decode("");
    public static final String METHOD_PUT = StringDecoder.decode("");
    public static final String METHOD_DELETE = StringDecoder.decode("");

    // for network client
    protected OkHttpClient client;

    /**
     * Synchronized so that concurrent first calls cannot create two helpers with separate clients.
     */
    public synchronized static HttpClientHelper getInstance()
    {
        if (instance == null)
        {
            instance = new HttpClientHelper();
        }
        return instance;
    }

    /**
     * Created on first use and then reused, so every request shares one client and its connection
     * pool.
     */
    private OkHttpClient getClient()
    {
        if (this.client == null)
        {
            OkHttpClient.Builder builder = new OkHttpClient.Builder();

            try
            {
                final TrustManager[] trustManagers = new TrustManager[]{new ClientTrustManager(this)};

                // Install the custom trust manager
                final SSLContext sslContext = SSLContext.getInstance(StringDecoder.decode(""));
                sslContext.init(null, trustManagers, new SecureRandom());
                final SSLSocketFactory sslSocketFactory = sslContext.getSocketFactory();

                // OkHttp takes the trust manager alongside the socket factory, so element 0 is
                // cast to X509TrustManager for that.
                builder.sslSocketFactory(sslSocketFactory, (X509TrustManager) trustManagers[0]);
                builder.connectTimeout(15000, TimeUnit.MILLISECONDS);
                builder.readTimeout(25000, TimeUnit.MILLISECONDS);
                builder.writeTimeout(25000, TimeUnit.MILLISECONDS);
                builder.hostnameVerifier(new ClientHostnameVerifier(this));
            } catch (Exception e)
            {
                
            }

            this.client = builder.build();
        }

        return this.client;
    }

    /**
     * Returns at once. The tag is passed back unchanged as the first callback argument, which lets
     * one listener tell several requests apart.
     */
    public void sendRequest(DataStore request, String method, String url, String tag, DataStore.Callback callback)
    {

        Request.Builder clientBuilder = new Request.Builder();
        Headers.Builder headerBuilder = new Headers.Builder();

        if (request.getHeaders().size() > 0)
        {
            for (Map.Entry<String, Object> entry : request.getHeaders().entrySet())
            {
                headerBuilder.add(entry.getKey(), String.valueOf(entry.getValue()));
            }
        }

        try
        {
            // Type 0 sends the values as query or form fields; any other type sends them as JSON.
            if (request.getRequestType() == 0)
            {
                // Example: the values {a=1, b=x} on path /p give /p?a=1&b=x, with each value
                // converted by String.valueOf.
                if (method.equals(METHOD_GET))
                {
                    HttpUrl.Builder builder;
                    try
                    {
                        // HttpUrl.parse gives null for a malformed or non-HTTP URL, so the URL is
                        // added to the message of the rethrown exception for the callback.
                        builder = HttpUrl.parse(url).newBuilder();
                    } catch (NullPointerException e)
                    {
                        throw new NullPointerException(StringDecoder.decode("") + url);
                    }
                    if (request.getValues().size() > 0)
                    {
                        for (Map.Entry<String, Object> entry : request.getValues().entrySet())
                        {
                            builder.addQueryParameter(entry.getKey(), String.valueOf(entry.getValue()));
                        }
                    }

                    clientBuilder.url(builder.build()).headers(headerBuilder.build()).get();
                } else
                {
                    // Non-GET methods always get a form body, possibly empty, because OkHttp
                    // rejects POST or PUT without one.
                    FormBody.Builder formBuilder = new FormBody.Builder();
                    if (request.getValues().size() > 0)
                    {
                        for (Map.Entry<String, Object> entry : request.getValues().entrySet())
                        {
                            formBuilder.add(entry.getKey(), String.valueOf(entry.getValue()));
                        }
                    }

                    RequestBody body = formBuilder.build();

                    clientBuilder.url(url).headers(headerBuilder.build()).method(method, body);
                }
            } else
            {
                RequestBody rBody = RequestBody.create(MediaType.parse(StringDecoder.decode("")), new Gson().toJson(request.getValues()));
                // A GET never carries the JSON body, since OkHttp rejects a body on GET; in that
                // case the values are not sent at all.
                if (method.equals(METHOD_GET))
                {
                    clientBuilder.url(url).headers(headerBuilder.build()).get();
                } else
                {
                    clientBuilder.url(url).headers(headerBuilder.build()).method(method, rBody);
                }
            }
            Request req = clientBuilder.build();

            getClient().newCall(req).enqueue(new HttpCallback(this, request, callback, tag));

        } catch (Exception ex)
        {
            // Reported on the calling thread, not posted to the UI thread like the results from
            // HttpCallback.
            callback.onResult(tag, ex.getMessage());
        }

    }

}
