package com.honeywell.alarmnet360;

import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * Accepts a one-certificate server chain only when it is signed by the pinned key and within its
 * validity dates; other chains go to the truststore's default manager.
 */
class CertificateVerifyingTrustManager implements X509TrustManager {
    final PinnedSslSocketFactory factory;
    private X509TrustManager trustManager;
    private X509Certificate certificate;

    public CertificateVerifyingTrustManager(PinnedSslSocketFactory factory, KeyStore truststore,
            X509Certificate certificate)
            throws KeyStoreException, NoSuchAlgorithmException {
        this.factory = factory;
        trustManager = null;
        final TrustManagerFactory trustManagerFactory = TrustManagerFactory
                .getInstance(TrustManagerFactory.getDefaultAlgorithm());
        trustManagerFactory.init(truststore);
        final TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();
        // With no delegate, construction fails here rather than later.
        if (trustManagers.length == 0) {
            throw new NoSuchAlgorithmException("no trust manager found");
        }
        // Only the first manager is used; the cast throws if it is not X509.
        this.trustManager = (X509TrustManager) trustManagers[0];
        this.certificate = certificate;
    }

    @Override
    public void checkClientTrusted(X509Certificate[] certificates, String authType)
            throws CertificateException {
        trustManager.checkClientTrusted(certificates, authType);
    }

    @Override
    public void checkServerTrusted(X509Certificate[] certificates, String authType)
            throws CertificateException {

        try {
            // Empty, null and multi-certificate chains take this path.
            if (certificates == null || certificates.length != 1) {
                trustManager.checkServerTrusted(certificates, authType);
            } else {
                System.out
                        .println("Server Key" + certificates[0].getIssuerDN()
                                + "Server " + certificates[0].getPublicKey());
                System.out
                        .println("Client Key" + certificate.getIssuerDN()
                                + "Cleint :" + certificate.getPublicKey());

                // a single-certificate chain must be signed by the pinned certificate's key and valid now
                certificates[0].verify(certificate.getPublicKey());
                certificates[0].checkValidity();
                // factory.socket is null until one of its createSocket methods runs; a
                // null here is caught and rejects the chain.
                factory.socket.setEnableSessionCreation(true);

            }
        } catch (Exception e) {

            e.printStackTrace();
            // Any failure surfaces with this one message; the cause is only printed.
            throw new CertificateException("None of the TrustManagers trust this certificate chain");
        }

    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        return trustManager.getAcceptedIssuers();
    }
}
