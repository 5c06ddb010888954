package com.zaltadex.app.model;

/**
 * One row of /WechatPay/getPayHistory: title, amount in yuan and time, all as text.
 */
public class ChargeHistoryModel {
	private String title;
	private String money;
	private String time;

	public String getTitle() {
		return title;
	}

	public String getMoney() {
		return money;
	}

	public String getTime() {
		return time;
	}
}
