/*
 * Holds a vid, a dramaNum and a publishTime for a report-video request, with plain accessors and
 * no checks.
 */
package com.zaltadex.app.net.requestBean;

public class ReportVideoReqBean {
	private String dramaNum;
	/**
	 * This is a long, so it reads 0 until setPublishTime is called.
	 */
	private long publishTime;
	private String vid;

	public String getDramaNum() {
		return dramaNum;
	}

	public long getPublishTime() {
		return publishTime;
	}

	public String getVid() {
		return vid;
	}

	public void setDramaNum(String dramaNum) {
		this.dramaNum = dramaNum;
	}

	public void setPublishTime(long publishTime) {
		this.publishTime = publishTime;
	}

	public void setVid(String vid) {
		this.vid = vid;
	}
}
