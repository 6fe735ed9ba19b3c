/*
 * Holds one shared set of client settings, reached through getInstance. The instance is created
 * eagerly when the class loads, so every caller sees the same object. The setters simply replace
 * the stored user name, password, product, key, certificate or Android Context.
 */
package com.honeywell.request;

import android.content.Context;

import java.security.cert.Certificate;

/**
 * The one client whose settings every request is sent with; it keeps the application context
 * the panel client loads its certificate through.
 */
public class Credentials {
	private static final Credentials instance = new Credentials();
	private String userName;
	private String password;
	private String product;
	private String apiKey;
	private Certificate certificate;
	private Context context;

	public static Credentials getInstance() {
		return instance;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public void setProduct(String product) {
		this.product = product;
	}

	public void setApiKey(String apiKey) {
		this.apiKey = apiKey;
	}

	public void setCertificate(Certificate certificate) {
		this.certificate = certificate;
	}

	public void setContext(Context context) {
		// Storing getApplicationContext() instead of the passed Context means an Activity handed
		// in is not retained. A null argument throws NullPointerException here.
		this.context = context.getApplicationContext();
	}

	/**
	 * Null until setContext has been called; MpcExecutor passes this to each panel client it
	 * builds.
	 */
	public Context getContext() {
		return context;
	}
}
