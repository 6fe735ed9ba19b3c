/*
 * Holds the values a request carries about a network, a file and IP settings, stored by setters
 * and read by getters. Nothing is validated or copied, and unset fields keep Java defaults: null
 * for objects and 0 for fileLength.
 */
package com.honeywell.request;

import proxy.honeywell.security.isom.IsomDataFormats;

/**
 * Payload of a request: the screens fill it, EventApiHandler reads it under the panel's names.
 */
public class RequestParams {
	private String ssid;
	private String securityType;
	private String password;
	private String typeCode;
	private long fileLength;
	private String checksum;
	private String fileType;
	private IsomDataFormats dataFormat;
	private String ipAddress;
	private String defaultGateway;
	private String subnetMask;
	private String dnsServerAddress;

	public void setSsid(String ssid) {
		this.ssid = ssid;
	}

	/**
	 * Returns the value given to setSsid; there is no separate network name field.
	 */
	public String getNetworkName() {
		return ssid;
	}

	public void setSecurityType(String securityType) {
		this.securityType = securityType;
	}

	public String getSecurityType() {
		return securityType;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public String getPassword() {
		return password;
	}

	public void setTypeCode(String typeCode) {
		this.typeCode = typeCode;
	}

	/**
	 * Returns the value given to setTypeCode; there is no separate file id field.
	 */
	public String getFileId() {
		return typeCode;
	}

	public void setFileLength(long fileLength) {
		this.fileLength = fileLength;
	}

	/**
	 * Returns fileLength as set by setFileLength, or 0 if it was never set.
	 */
	public long getFileSize() {
		return fileLength;
	}

	public void setChecksum(String checksum) {
		this.checksum = checksum;
	}

	public String getChecksum() {
		return checksum;
	}

	public void setFileType(String fileType) {
		this.fileType = fileType;
	}

	public String getFileType() {
		return fileType;
	}

	public void setDataFormat(IsomDataFormats dataFormat) {
		this.dataFormat = dataFormat;
	}

	/**
	 * Returns the IsomDataFormats given to setDataFormat, or null if none was set.
	 */
	public IsomDataFormats getFileAccessMethod() {
		return dataFormat;
	}

	public String getIpAddress() {
		return ipAddress;
	}

	public String getDefaultGateway() {
		return defaultGateway;
	}

	public String getSubnetMask() {
		return subnetMask;
	}

	public String getDnsServerAddress() {
		return dnsServerAddress;
	}
}
