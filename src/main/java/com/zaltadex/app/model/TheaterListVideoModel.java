/*
 * Holds one video entry of a listing, with title, name, thumb, hot, score, vip and publishing
 * details. Unlike the other models here, its isUseful accepts every entry whatever its fields
 * hold. Most values are strings; only publishTime is a number, and label is a list of LabelModel.
 */
package com.zaltadex.app.model;

import com.zaltadex.app.net.responseBean.BaseUsefulBean;

import java.util.List;

public class TheaterListVideoModel extends BaseUsefulBean {
	private String vid;
	private String title;
	private String name;
	private String thumb;
	private String hot;
	private String score;

	private String vip;

	/**
	 * A primitive int, so it reads 0, not null, when never set.
	 */
	private int publishTime;

	/**
	 * Stays null until setLabel is called; getLabel hands back this same list object.
	 */
	private List<LabelModel> label;
	private String publishCount;
	private String publishRemind;
	/**
	 * Kept as a raw string.
	 */
	private String end;

	public TheaterListVideoModel() {
	}

	@Override
	public boolean isUseful() {
		// Returns true even when every field is null, so no entry of this type is ever rejected by
		// this check.
		return true;
	}

	public String getVid() {
		return vid;
	}

	public void setVid(String vid) {
		this.vid = vid;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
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

	public String getHot() {
		return hot;
	}

	public void setHot(String hot) {
		this.hot = hot;
	}

	public String getScore() {
		return score;
	}

	public void setScore(String score) {
		this.score = score;
	}

	public String getVip() {
		return vip;
	}

	public void setVip(String vip) {
		this.vip = vip;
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

	public String getPublishRemind() {
		return publishRemind;
	}

	public void setPublishRemind(String publishRemind) {
		this.publishRemind = publishRemind;
	}

	public String getEnd() {
		return end;
	}

	public void setEnd(String end) {
		this.end = end;
	}

	public int getPublishTime() {
		return publishTime;
	}

	public void setPublishTime(int publishTime) {
		this.publishTime = publishTime;
	}
}
