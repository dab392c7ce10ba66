/*
 * An X509TrustManager that hands every client check, server check and accepted-issuer lookup to
 * the platform's default trust manager, which is looked up once at construction. The helper is
 * stored but not read by this class. If no default manager can be obtained, the constructor itself
 * fails with a CertificateException.
 */
package com.Peldavan.gfxtool.indicator;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

class ClientTrustManager implements X509TrustManager
{
    final HttpClientHelper helper;
    private final X509TrustManager platform;
    ClientTrustManager(HttpClientHelper helper) throws CertificateException
    {
        this.helper = helper;
        platform = defaultTrustManager();
    }

    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException
    {
        platform.checkClientTrusted(chain, authType);
    }

    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException
    {
        platform.checkServerTrusted(chain, authType);
    }

    @Override
    public X509Certificate[] getAcceptedIssuers()
    {
        return platform.getAcceptedIssuers();
    }

    private static X509TrustManager defaultTrustManager() throws CertificateException
    {
        try
        {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory use the system's default trust store.
            factory.init((KeyStore) null);
            for (TrustManager manager : factory.getTrustManagers())
            {
                if (manager instanceof X509TrustManager)
                {
                    return (X509TrustManager) manager;
                }
            }
        } catch (GeneralSecurityException e)
        {
            throw new CertificateException(e);
        }
        // Reached only when the factory offers no X509TrustManager; this case is reported with the
        // same exception type as a factory error.
        throw new CertificateException();
    }
}
