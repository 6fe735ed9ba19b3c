/*
 * Shared request settings held as statics. The two addresses are read from system properties only
 * once, at class load. panelAddress, product and encodedApiKey stay assignable and are read at
 * each request.
 */
package com.network.executor;

/**
 * Request settings. The panel addresses ("host:port") come from the system properties
 * panel.address and panel.fallback.address.
 */
public class Constants {
	public static final String defaultPanelAddress = System.getProperty("panel.address", "192.168.0.1:9443");
	public static final String fallbackPanelAddress = System.getProperty("panel.fallback.address", "192.168.50.1:9443");
	public static String panelAddress = defaultPanelAddress;
	public static String product = "ThinApp";
	// The installer code as typed; the placeholder means none was given.
	public static String encodedApiKey = "YOUR_API_KEY";
}
