/*
 * Holds drama_id, drama_num and vid for a video-drama request. Its fields match VideoPraiseReqBean
 * one for one, but the two are separate types.
 */
package com.zaltadex.app.net.requestBean;

public class VideoDramaReqBean {
	private String drama_id;
	private String drama_num;
	private String vid;

	public String getDrama_id() {
		return drama_id;
	}

	public String getDrama_num() {
		return drama_num;
	}

	public String getVid() {
		return vid;
	}

	public void setDrama_id(String drama_id) {
		this.drama_id = drama_id;
	}

	public void setDrama_num(String drama_num) {
		this.drama_num = drama_num;
	}

	public void setVid(String vid) {
		this.vid = vid;
	}
}
