/*
 * Hostname check installed on the shared OkHttp client; each verify call is handed, with the same
 * host and session, to the default verifier of HttpsURLConnection.
 */
package com.Peldavan.gfxtool.indicator;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

class ClientHostnameVerifier implements HostnameVerifier
{
    final HttpClientHelper helper;
    ClientHostnameVerifier(HttpClientHelper helper)
    {
        this.helper = helper;
    }

    @Override
    public boolean verify(String s, SSLSession sslSession)
    {
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(s, sslSession);
    }
}
