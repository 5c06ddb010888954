/*
 * Holds one consumption record, with every field kept as a string. isUseful accepts a record only
 * when id, decr, videoName, dramaNum and time are all non-empty.
 */
package com.zaltadex.app.model;

import android.text.TextUtils;

import com.zaltadex.app.net.responseBean.BaseUsefulBean;

public class ConsumeModel extends BaseUsefulBean {

	private String id;
	private String decr;
	private String dramaNum;
	private String time;
	private String videoName;

	public String getId() {
		return id;
	}

	public String getDecr() {
		return decr;
	}

	public String getDramaNum() {
		return dramaNum;
	}

	public String getTime() {
		return time;
	}

	public String getVideoName() {
		return videoName;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setDecr(String decr) {
		this.decr = decr;
	}

	public void setDramaNum(String dramaNum) {
		this.dramaNum = dramaNum;
	}

	public void setTime(String time) {
		this.time = time;
	}

	public void setVideoName(String videoName) {
		this.videoName = videoName;
	}

	public ConsumeModel() {
	}

	@Override
	public boolean isUseful() {
		// A single null or empty field is enough to make the whole record unusable.
		return !TextUtils.isEmpty(id) && !TextUtils.isEmpty(decr) && !TextUtils.isEmpty(videoName) &&
				!TextUtils.isEmpty(dramaNum) && !TextUtils.isEmpty(time);
	}
}
