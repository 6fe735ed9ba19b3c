/*
 * Builds a fresh header map on each call. The product is always included; the installer code is
 * added only after encodedApiKey has changed from its initial literal. The returned lambda exposes
 * that same mutable map.
 */
package com.network.header;

import com.network.executor.Constants;

import honeywell.security.isom.client.runtime.IIsomHeaders;

import java.util.HashMap;
import java.util.Map;

/**
 * Headers for one request: who asks (the product) and, once typed, the installer code.
 */
public class HeaderFactory {

	public static IIsomHeaders createHeader() {
		final Map<String, String> headers = new HashMap<String, String>();
		headers.put("X-HON-ISOM-Authorization", Constants.product);
		if (!"YOUR_API_KEY".equals(Constants.encodedApiKey)) {
			headers.put("X-HON-ISOM-InstallerCode", Constants.encodedApiKey);
		}
		return () -> headers;
	}
}
