/*
 * Holds the values for a change-user request: a changeToken plus the device fields android_id,
 * brand, manufacturer, model, oaid and os_version. Each field has a plain getter and setter with
 * no checks, so callers fill the bean one field at a time, and a String left unset stays null.
 */
package com.zaltadex.app.net.requestBean;

public class ChangeUserReqBean {
	private String android_id;
	private String brand;
	private String changeToken;
	private String manufacturer;
	private String model;
	private String oaid;
	/**
	 * This is a primitive int, so it reads 0 rather than null until setOs_version is called.
	 */
	private int os_version;

	public String getAndroid_id() {
		return android_id;
	}

	public String getBrand() {
		return brand;
	}

	public String getChangeToken() {
		return changeToken;
	}

	public String getManufacturer() {
		return manufacturer;
	}

	public String getModel() {
		return model;
	}

	public String getOaid() {
		return oaid;
	}

	public int getOs_version() {
		return os_version;
	}

	public void setAndroid_id(String android_id) {
		this.android_id = android_id;
	}

	public void setBrand(String brand) {
		this.brand = brand;
	}

	public void setChangeToken(String changeToken) {
		this.changeToken = changeToken;
	}

	public void setManufacturer(String manufacturer) {
		this.manufacturer = manufacturer;
	}

	public void setModel(String model) {
		this.model = model;
	}

	public void setOaid(String oaid) {
		this.oaid = oaid;
	}

	public void setOs_version(int os_version) {
		this.os_version = os_version;
	}
}
