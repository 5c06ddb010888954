/*
 * Holds one followed video entry. Unlike most models here, isUseful accepts an entry as soon as
 * any single field is non-empty.
 */
package com.zaltadex.app.model;

import android.text.TextUtils;

import com.zaltadex.app.net.responseBean.BaseUsefulBean;

public class FollowVideoModel extends BaseUsefulBean {
	private String vid;
	private String name;
	private String thumb;
	private String dramaNum;
	private String publishCount;

	public FollowVideoModel() {
	}

	@Override
	public boolean isUseful() {
		// The checks are joined by OR, so vid "" and name "" with thumb "x.png" still gives true;
		// only an entry with all five fields empty or null gives false.
		return !TextUtils.isEmpty(vid) || !TextUtils.isEmpty(name) ||
				!TextUtils.isEmpty(thumb) || !TextUtils.isEmpty(dramaNum) ||
				!TextUtils.isEmpty(publishCount);
	}

	public String getVid() {
		return vid;
	}

	public void setVid(String vid) {
		this.vid = vid;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getThumb() {
		return thumb;
	}

	public void setThumb(String thumb) {
		this.thumb = thumb;
	}

	public String getDramaNum() {
		return dramaNum;
	}

	public void setDramaNum(String dramaNum) {
		this.dramaNum = dramaNum;
	}

	public String getPublishCount() {
		return publishCount;
	}

	public void setPublishCount(String publishCount) {
		this.publishCount = publishCount;
	}
}
