/*
 * Request body holding the single order_id of the order to check.
 */
package com.zaltadex.app.net.requestBean;

public class CheckOrderReqBean {
	private String order_id;

	public void setOrder_id(String order_id) {
		this.order_id = order_id;
	}
}
