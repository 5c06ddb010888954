/*
 * Holds one video entry of a category listing. isUseful requires vid, name and thumb to be
 * non-empty; label, publishCount and the rank-color fields are not checked.
 */
package com.zaltadex.app.model;

import android.text.TextUtils;

import com.zaltadex.app.net.responseBean.BaseUsefulBean;

import java.util.List;

public class CategoryVideoModel extends BaseUsefulBean {
	private String vid;
	private String name;
	private String thumb;
	/**
	 * Stays null until setLabel is called; getLabel hands back this same list object.
	 */
	private List<LabelModel> label;
	private String publishCount;
	private String rank_color;
	/**
	 * Defaults to false when never set.
	 */
	private boolean is_show_rank_color;

	public CategoryVideoModel() {
	}

	/**
	 * For example, vid "12", name "" and thumb "a.png" gives false, because name is empty.
	 */
	@Override
	public boolean isUseful() {
		return !TextUtils.isEmpty(vid) && !TextUtils.isEmpty(name) &&
				!TextUtils.isEmpty(thumb);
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

	public List<LabelModel> getLabel() {
		return label;
	}

	public void setLabel(List<LabelModel> label) {
		this.label = label;
	}

	public String getPublishCount() {
		return publishCount;
	}

	public void setPublishCount(String publishCount) {
		this.publishCount = publishCount;
	}

	public String getRank_color() {
		return rank_color;
	}

	public void setRank_color(String rank_color) {
		this.rank_color = rank_color;
	}

	public boolean isIs_show_rank_color() {
		return is_show_rank_color;
	}

	public void setIs_show_rank_color(boolean is_show_rank_color) {
		this.is_show_rank_color = is_show_rank_color;
	}
}
