/*
 * The common base for response beans. It holds the envelope values code, message, status,
 * servertime, tag and tag2, along with a typed payload T and an extra payload C. It extends
 * BaseUsefulBean without implementing isUseful, so each concrete response decides what counts as
 * usable.
 */
package com.zaltadex.app.net.responseBean;

public abstract class BaseOriginRespBean<T, C> extends BaseUsefulBean {

	private int code;
	private C customData;
	private T data;
	private String message;
	private long servertime;
	private int status;
	private String tag;
	private String tag2;

	public int getCode() {
		return code;
	}

	public C getCustomData() {
		return customData;
	}

	public T getData() {
		return data;
	}

	public String getMessage() {
		return message;
	}

	public long getServertime() {
		return servertime;
	}

	public int getStatus() {
		return status;
	}

	public String getTag() {
		return tag;
	}

	public String getTag2() {
		return tag2;
	}

	/**
	 * This checks only that data is non-null. Unlike the subclasses' isUseful, it does not look
	 * inside the payload.
	 */
	public boolean hasData() {
		return data != null;
	}

	public void setCode(int code) {
		this.code = code;
	}

	public void setCustomData(C customData) {
		this.customData = customData;
	}

	public void setData(T data) {
		this.data = data;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public void setServertime(long servertime) {
		this.servertime = servertime;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public void setTag(String tag) {
		this.tag = tag;
	}

	public void setTag2(String tag2) {
		this.tag2 = tag2;
	}
}
