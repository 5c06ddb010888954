/*
 * Holds the paging values pageNum and pageSize, plus a userId, for a history list request.
 */
package com.zaltadex.app.net.requestBean;

public class HistoryListReqBean {
	private int pageNum;
	private int pageSize;
	private String userId;

	public int getPageNum() {
		return pageNum;
	}

	public Integer getPageSize() {
		return pageSize;
	}

	public String getUserId() {
		return userId;
	}

	public void setPageNum(int pageNum) {
		this.pageNum = pageNum;
	}

	/**
	 * The Integer is unboxed into an int field, so passing null throws NullPointerException.
	 */
	public void setPageSize(Integer pageSize) {
		this.pageSize = pageSize;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}
}
