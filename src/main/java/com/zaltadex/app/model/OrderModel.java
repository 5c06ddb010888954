package com.zaltadex.app.model;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.zaltadex.app.net.responseBean.BaseUsefulBean;

/**
 * A prepared WeChat pay order from /WechatPay/getWxPrepareId: the order id the app checks
 * afterwards plus the fields of the WeChat PayReq.
 */
public class OrderModel extends BaseUsefulBean {
	private String orderid;
	private String appid;
	private String partnerid;
	private String prepayid;
	/** "package" is a Java keyword, hence the field name. */
	@SerializedName("package")
	private String packageValue;
	private String noncestr;
	private String timestamp;
	private String sign;

	/**
	 * An empty model (as posted to clear a finished order) is not useful; a prepared order needs
	 * its order id and prepay id.
	 */
	@Override
	public boolean isUseful() {
		return !TextUtils.isEmpty(orderid) && !TextUtils.isEmpty(prepayid);
	}

	public String getOrderid() {
		return orderid;
	}

	public String getAppid() {
		return appid;
	}

	public String getPartnerid() {
		return partnerid;
	}

	public String getPrepayid() {
		return prepayid;
	}

	public String getPackageValue() {
		return packageValue;
	}

	public String getNoncestr() {
		return noncestr;
	}

	public String getTimestamp() {
		return timestamp;
	}

	public String getSign() {
		return sign;
	}
}
