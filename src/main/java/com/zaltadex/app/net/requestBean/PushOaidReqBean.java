/*
 * Plain holder of the OAID, Android id, brand, model and manufacturer, each with a getter and a
 * setter.
 */
package com.zaltadex.app.net.requestBean;

/**
 * The device identifiers sent with /User/saveOaid once the OAID is known.
 */
public class PushOaidReqBean {
	private String oaid;
	/**
	 * Under Gson's default naming the field name is the JSON key, so the underscore in android_id
	 * is part of the key.
	 */
	private String android_id;
	private String brand;
	private String model;
	private String manufacturer;

	public String getOaid() {
		return oaid;
	}

	public void setOaid(String oaid) {
		this.oaid = oaid;
	}

	public String getAndroid_id() {
		return android_id;
	}

	public void setAndroid_id(String android_id) {
		this.android_id = android_id;
	}

	public String getBrand() {
		return brand;
	}

	public void setBrand(String brand) {
		this.brand = brand;
	}

	public String getModel() {
		return model;
	}

	public void setModel(String model) {
		this.model = model;
	}

	public String getManufacturer() {
		return manufacturer;
	}

	public void setManufacturer(String manufacturer) {
		this.manufacturer = manufacturer;
	}
}
