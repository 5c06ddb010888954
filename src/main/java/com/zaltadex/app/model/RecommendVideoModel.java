/*
 * Bean for a recommended drama; it counts as useful only when it has both a vid and a name.
 */
package com.zaltadex.app.model;

import android.text.TextUtils;

import com.zaltadex.app.net.responseBean.BaseUsefulBean;

/**
 * A recommended drama: its vid, name and cover.
 */
public class RecommendVideoModel extends BaseUsefulBean {
	private String vid;
	private String name;
	private String thumb;

	/**
	 * The thumb may be empty, but an item without a vid or a name is not useful.
	 */
	@Override
	public boolean isUseful() {
		return !TextUtils.isEmpty(vid) && !TextUtils.isEmpty(name);
	}

	public String getVid() {
		return vid;
	}

	public String getName() {
		return name;
	}

	public String getThumb() {
		return thumb;
	}
}
