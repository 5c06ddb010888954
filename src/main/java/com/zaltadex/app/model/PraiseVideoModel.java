/*
 * Holds one praised video entry. Like FollowVideoModel, isUseful accepts it when any one of vid,
 * name, thumb or dramaNum is non-empty.
 */
package com.zaltadex.app.model;

import android.text.TextUtils;

import com.zaltadex.app.net.responseBean.BaseUsefulBean;

public class PraiseVideoModel extends BaseUsefulBean {
	private String vid;
	private String name;
	private String thumb;
	private String dramaNum;

	public PraiseVideoModel() {
	}

	@Override
	public boolean isUseful() {
		// Gives false only when all four fields are empty or null.
		return !TextUtils.isEmpty(vid) || !TextUtils.isEmpty(name) ||
				!TextUtils.isEmpty(thumb) || !TextUtils.isEmpty(dramaNum);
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
}
