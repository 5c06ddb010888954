/*
 * Holds one banner entry. isUseful requires id, name, jump_url, img_url and vid to all be
 * non-empty.
 */
package com.zaltadex.app.model;

import android.text.TextUtils;

import com.zaltadex.app.net.responseBean.BaseUsefulBean;

public class TheaterBannerModel extends BaseUsefulBean {
	private String id;
	private String name;
	private String jump_url;
	private String img_url;
	private String vid;

	public TheaterBannerModel() {
	}

	@Override
	public boolean isUseful() {
		// For example, a banner with every field set except vid gives false.
		return !TextUtils.isEmpty(id) && !TextUtils.isEmpty(name) &&
				!TextUtils.isEmpty(jump_url) && !TextUtils.isEmpty(img_url) &&
				!TextUtils.isEmpty(vid);
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getJump_url() {
		return jump_url;
	}

	public void setJump_url(String jump_url) {
		this.jump_url = jump_url;
	}

	public String getImg_url() {
		return img_url;
	}

	public void setImg_url(String img_url) {
		this.img_url = img_url;
	}

	public String getVid() {
		return vid;
	}

	public void setVid(String vid) {
		this.vid = vid;
	}
}
