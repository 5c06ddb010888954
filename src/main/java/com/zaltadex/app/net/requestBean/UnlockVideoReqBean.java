/*
 * Holds a drama_num and a vid for an unlock-video request, both Strings with plain accessors.
 */
package com.zaltadex.app.net.requestBean;

public class UnlockVideoReqBean {
	private String drama_num;
	private String vid;

	public String getDrama_num() {
		return drama_num;
	}

	public String getVid() {
		return vid;
	}

	public void setDrama_num(String drama_num) {
		this.drama_num = drama_num;
	}

	public void setVid(String vid) {
		this.vid = vid;
	}
}
