/*
 * Request body holding only the phone number, set through its setter.
 */
package com.zaltadex.app.net.requestBean;

public class SendSmsReqBean {
	private String phone;

	public void setPhone(String phone) {
		this.phone = phone;
	}
}
