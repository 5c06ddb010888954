/*
 * Holds three String values for a pay-order request: drama_num, pay_id and vid. They are set and
 * read through plain accessors with no checks.
 */
package com.zaltadex.app.net.requestBean;

public class PayOrderReqBean {
	private String drama_num;
	private String pay_id;
	private String vid;

	public String getDrama_num() {
		return drama_num;
	}

	public String getPay_id() {
		return pay_id;
	}

	public String getVid() {
		return vid;
	}

	public void setDrama_num(String drama_num) {
		this.drama_num = drama_num;
	}

	public void setPay_id(String pay_id) {
		this.pay_id = pay_id;
	}

	public void setVid(String vid) {
		this.vid = vid;
	}
}
