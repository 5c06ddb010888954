/*
 * Holds the values for a splash request. The screen size is set by the only constructor, and
 * ad_id, api_level, language, net_type, operator, os_version, today_times and vendor are filled
 * through setters. Because no no-argument constructor is declared, every instance must be created
 * with a width and a height.
 */
package com.zaltadex.app.net.requestBean;

public class SplashReqBean {
	private String ad_id;
	private String api_level;
	private String language;
	private int net_type;
	private int operator;
	/**
	 * In this class os_version is a String, while the other request beans shown use an int.
	 */
	private String os_version;
	/**
	 * This int counter reads 0 until setToday_times is called.
	 */
	private int today_times;
	private String vendor;
	private int screen_width;
	private int screen_height;

	/**
	 * Width comes before height. If the two arguments are swapped they land in the wrong fields,
	 * though both can still be changed later through their setters.
	 */
	public SplashReqBean(int screen_width, int screen_height) {
		this.screen_width = screen_width;
		this.screen_height = screen_height;
	}

	public String getAd_id() {
		return ad_id;
	}

	public String getApi_level() {
		return api_level;
	}

	public String getLanguage() {
		return language;
	}

	public int getNet_type() {
		return net_type;
	}

	public int getOperator() {
		return operator;
	}

	public String getOs_version() {
		return os_version;
	}

	public int getScreen_height() {
		return screen_height;
	}

	public int getScreen_width() {
		return screen_width;
	}

	public int getToday_times() {
		return today_times;
	}

	public String getVendor() {
		return vendor;
	}

	public void setAd_id(String ad_id) {
		this.ad_id = ad_id;
	}

	public void setApi_level(String api_level) {
		this.api_level = api_level;
	}

	public void setLanguage(String language) {
		this.language = language;
	}

	public void setNet_type(int net_type) {
		this.net_type = net_type;
	}

	public void setOperator(int operator) {
		this.operator = operator;
	}

	public void setOs_version(String os_version) {
		this.os_version = os_version;
	}

	public void setScreen_height(int screen_height) {
		this.screen_height = screen_height;
	}

	public void setScreen_width(int screen_width) {
		this.screen_width = screen_width;
	}

	public void setToday_times(int today_times) {
		this.today_times = today_times;
	}

	public void setVendor(String vendor) {
		this.vendor = vendor;
	}
}
