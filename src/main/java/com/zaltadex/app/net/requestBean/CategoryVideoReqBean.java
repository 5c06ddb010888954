package com.zaltadex.app.net.requestBean;

/**
 * id is the category id from the category button's route.
 */
public class CategoryVideoReqBean {
	private String id;
	private int page;
	private int pageSize;

	public void setId(String id) {
		this.id = id;
	}

	public void setPage(int page) {
		this.page = page;
	}

	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}
}
