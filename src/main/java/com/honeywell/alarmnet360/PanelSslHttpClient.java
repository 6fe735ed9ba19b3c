/*
 * An HTTP client for the panel that sets connect and read timeouts and accepts https only through
 * a socket factory built from one bundled certificate. The useRootCert flag picks between two raw
 * resources. The certificate is loaded into an in-memory key store and handed to
 * PinnedSslSocketFactory with strict host name checking.
 */
package com.honeywell.alarmnet360;

import android.content.Context;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

import org.apache.http.conn.ClientConnectionManager;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.scheme.SchemeRegistry;
import org.apache.http.conn.ssl.SSLSocketFactory;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.conn.SingleClientConnManager;
import org.apache.http.params.HttpConnectionParams;

/**
 * Panel SSL HTTP客户端
 * 证书来源：R.raw.lrgateway_new, R.raw.rootnewcert
 */
public class PanelSslHttpClient extends DefaultHttpClient {
   /**
    * Kept only for reference; the constructor applies the timeout to the params directly.
    */
   private int timeout;
   Context context;
   Certificate certificate;
   /**
    * Unboxed in createSslSocketFactory, so a null value throws NullPointerException there.
    */
   Boolean useRootCert;

   public PanelSslHttpClient(int timeout, Context context, Boolean useRootCert) {
      this.timeout = timeout;
      this.context = context;
      this.useRootCert = useRootCert;
      // Both values are in milliseconds: the first limits connection setup, the second limits
      // waiting for data.
      HttpConnectionParams.setConnectionTimeout(getParams(), timeout);
      HttpConnectionParams.setSoTimeout(getParams(), timeout);
   }

   @Override
   protected ClientConnectionManager createClientConnectionManager() {
      SchemeRegistry schemeRegistry = new SchemeRegistry();
      // 创建SSLSocketFactory
      SSLSocketFactory sslSocketFactory = createSslSocketFactory(context);
      // Only the "https" scheme is registered, and 9443 is its default port when a URL gives none.
      schemeRegistry.register(new Scheme("https", sslSocketFactory, 9443));
      // SingleClientConnManager holds one connection at a time, so requests through this client
      // must not overlap.
      return new SingleClientConnManager(getParams(), schemeRegistry);
   }

   /**
    * 创建SSL Socket工厂
    */
   public SSLSocketFactory createSslSocketFactory(Context context) {
      try {
         KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
         // Loading with null creates an empty key store, which setCertificateEntry needs before
         // any entry is added.
         keyStore.load(null, null);
         if (useRootCert) {
            certificate = loadCertificate(this.context, R.raw.rootnewcert);
         } else {
            certificate = loadCertificate(this.context, R.raw.lrgateway_new);
         }
         // 将证书添加到密钥库
         keyStore.setCertificateEntry("ca", certificate);
         // 创建自定义SSLSocketFactory
         SSLSocketFactory factory = new PinnedSslSocketFactory(keyStore, (X509Certificate)certificate);
         factory.setHostnameVerifier(SSLSocketFactory.STRICT_HOSTNAME_VERIFIER);
         return factory;
      } catch (Exception e) {
         // Any failure becomes an AssertionError, an Error that catch(Exception) callers will not
         // catch.
         throw new AssertionError(e);
      }
   }

   private static Certificate loadCertificate(Context context, int certResId)
    throws IOException {
        // Returns null when parsing fails, after printing the error. The stream is closed in
        // finally on both paths.
        InputStream certificate = context.getResources().openRawResource(certResId);
        Certificate ca = null;
        try {
            CertificateFactory cf = CertificateFactory.getInstance("X.509");
            ca = cf.generateCertificate(certificate);
           Log.i("Certificate", ca.getType());
        } catch (Exception e) {
           e.printStackTrace();
        } finally {
            certificate.close();
        }
        return ca;
    }

}
