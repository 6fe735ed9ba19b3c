/*
 * Socket factory for the Apache HTTP client whose TLS context trusts through a
 * CertificateVerifyingTrustManager built around the pinned certificate. The constructor passes the
 * truststore to both the superclass and that manager. Each createSocket call stores the new socket
 * in the socket field. The trust manager reads that field in checkServerTrusted, so the socket
 * must come from this factory before the handshake.
 */
package com.honeywell.alarmnet360;

import java.io.IOException;
import java.net.Socket;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;
import java.security.cert.X509Certificate;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import org.apache.http.conn.ssl.SSLSocketFactory;

class PinnedSslSocketFactory extends SSLSocketFactory {
    /**
     * The last socket created; it is shared with CertificateVerifyingTrustManager and replaced on
     * every createSocket call.
     */
    SSLSocket socket;
    private X509TrustManager trustManager = null;
    /**
     * This initializer runs before the constructor body, so getInstance's NoSuchAlgorithmException
     * is covered by the constructor's throws clause.
     */
    SSLContext sslContext = SSLContext.getInstance("TLS");
    X509Certificate certificate;

    public PinnedSslSocketFactory(KeyStore truststore, X509Certificate certificate)
            throws KeyManagementException, KeyStoreException, NoSuchAlgorithmException, UnrecoverableKeyException {
        super(truststore);
        this.certificate = certificate;
        // Only the custom trust manager is installed. The nulls for key managers and SecureRandom
        // select the defaults.
        sslContext.init(null, new TrustManager[] {
                new CertificateVerifyingTrustManager(this, truststore, certificate)
        }, null);
    }

    @Override
    public Socket createSocket(Socket socket, String host, int port, boolean autoClose)
            throws IOException {
        // Wraps an existing socket in TLS from the pinned context.
        this.socket = (SSLSocket) sslContext.getSocketFactory().createSocket(
                socket,
                host,
                port,
                autoClose);
        return this.socket;
    }

    @Override
    public Socket createSocket() {
        try {
            return socket = (SSLSocket) sslContext.getSocketFactory().createSocket();
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * The unchecked cast to T is erased at run time, so any Throwable, checked or not, is rethrown
     * without being declared. The RuntimeException return type lets callers write throw
     * sneakyThrow(e).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable e) throws T {
        throw (T) e;
    }
}
