package com.zaltadex.app.net.requestBean;

/**
 * id is the theater block id (0 for the follow tab's recommendations); vid is a vid already shown,
 * or "".
 */
public class VideoListReqBean {
	private long id;
	private int page;
	private int pageSize;
	private String vid;

	public void setId(long id) {
		this.id = id;
	}

	public void setPage(int page) {
		this.page = page;
	}

	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}

	public void setVid(String vid) {
		this.vid = vid;
	}
}
