/*
 * Builds the shared service client and holds the settings it reads: the portal base URL, the
 * gateway folder and the certificate resource id. It also provides an MD5 helper that the upload
 * screen uses as a file's checksum.
 */
package com.honeywell.alarmnet360;

import android.content.Context;

import com.network.executor.Constants;
import com.honeywell.request.Credentials;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;

/**
 * Shared settings and helpers for the service client: the portal base URL, the gateway folder, the
 * certificate resource and file hashing.
 */
public class AppUtils {

	public static String baseUrl = "https://services.example/portal/Mobile/";

	/**
	 * File.separator gives "AlarmNet 360/Gateway" on Android.
	 */
	final public static String gatewayFolder = "AlarmNet 360" + File.separator + "Gateway";

	public static boolean verifyCertificates = true;

	/**
	 * This field is public and can be changed. createClient loads whichever resource it names at
	 * the time of the call, and the upload screen compares it with R.raw.rootnewcert when it
	 * builds its HTTPS client.
	 */
	public static int certResId = R.raw.lrgateway_new;

	
	/**
	 * Configures the Credentials singleton and always returns it. If loading throws,
	 * setCertificate is skipped; if parsing fails, setCertificate receives null.
	 */
	public static Credentials createClient(Context context) {
	    // Each call applies the context, product, API key and certificate again to the object that
	    // getInstance returns.
	    Credentials client = Credentials.getInstance();
	    client.setContext(context);
	    client.setProduct(Constants.product);
		// The key is read from Constants at the time of the call, so a key set by
		// InstallerCodeOkClickListener applies to clients created after it.
		client.setApiKey(Constants.encodedApiKey);
		try {
			client.setCertificate(loadCertificate(context, certResId));
		} catch (Exception e) {
			e.printStackTrace();
		}
		return client;
	}
	
	/**
	 * Returns null when parsing fails. The stream is closed in every case, and only that close
	 * throws IOException.
	 */
	public static Certificate loadCertificate(Context context, int resId) throws IOException {
		Certificate ca = null;
		InputStream caInput = context.getResources().openRawResource(resId);
		try {
		     CertificateFactory cf = CertificateFactory.getInstance("X.509");
		    ca = cf.generateCertificate(caInput);
		} catch (Exception e) {
		    e.printStackTrace();
		} finally {
		    caInput.close();
		}
return ca;
	}
	
	/**
	 * Returns the MD5 digest as 32 lowercase hex characters, or "" if the file cannot be read.
	 */
	public static String computeMd5(String filePath)
	{
		String result = "";
		try 
		{
			MessageDigest md = MessageDigest.getInstance("MD5");
			InputStream is = new FileInputStream(filePath);
			// The file is read in 1024-byte chunks, so memory use does not grow with the file
			// size, and only the bytes actually read go into the digest.
			byte[] buffer = new byte[1024];
			int read = 0;
			try {
				while((read = is.read(buffer)) != -1)
				{
					md.update(buffer,0,read);
				}
			} finally {
				is.close();
			}
			// MD5 gives 16 bytes, and two hex characters per byte give the 32 characters of the
			// result.
			byte[] mdbytes = md.digest();
			
			//convert the byte to hex format
			StringBuffer sb = new StringBuffer();
			for (int i = 0; i < mdbytes.length; i++) {
				sb.append(Integer.toString((mdbytes[i] & 0xff) + 0x100, 16).substring(1));
			}

			StringBuffer hexString = new StringBuffer();
			for (int i=0;i<mdbytes.length;i++) {
				// toHexString drops the leading zero, so a byte of 0x0A gives "a", which is padded
				// to "0a".
				String hex=Integer.toHexString(0xff & mdbytes[i]);
				if(hex.length()==1) hexString.append('0');
				hexString.append(hex);
			}
			result = hexString.toString();
		}
		catch(Exception ex)
		{
			ex.printStackTrace();
		}
		return result;
	}	
	
}
