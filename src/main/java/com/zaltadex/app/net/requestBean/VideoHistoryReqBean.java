/*
 * Paging request body for the history list: the page number and the page size.
 */
package com.zaltadex.app.net.requestBean;

public class VideoHistoryReqBean {
	private int page;
	private int pageSize;

	public void setPage(int page) {
		this.page = page;
	}

	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}
}
