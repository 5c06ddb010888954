/*
 * Holds the details of one video. isUseful requires vid, name, thumb and publishCount to be
 * non-empty; drama_num, label and the two boolean flags are not checked.
 */
package com.zaltadex.app.model;

import android.text.TextUtils;

import com.zaltadex.app.net.responseBean.BaseUsefulBean;

import java.util.List;

public class VideoInfoModel extends BaseUsefulBean {
	private String vid;
	private String name;
	private String thumb;
	/**
	 * Stays null until setLabel is called; getLabel hands back this same list object.
	 */
	private List<LabelModel> label;
	private String drama_num;
	private String publishCount;
	/**
	 * Defaults to false when never set, as does is_rack.
	 */
	private boolean unlock_video_status;
	private boolean is_rack;

	public VideoInfoModel() {
	}

	@Override
	public boolean isUseful() {
		// For example, vid "5", name "A", thumb "t.png" and publishCount "" gives false, because
		// publishCount is empty.
		return !TextUtils.isEmpty(vid) && !TextUtils.isEmpty(name)
				&& !TextUtils.isEmpty(thumb) && !TextUtils.isEmpty(publishCount);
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

	public String getDrama_num() {
		return drama_num;
	}

	public void setDrama_num(String drama_num) {
		this.drama_num = drama_num;
	}

	public String getPublishCount() {
		return publishCount;
	}

	public void setPublishCount(String publishCount) {
		this.publishCount = publishCount;
	}

	public boolean isUnlock_video_status() {
		return unlock_video_status;
	}

	public void setUnlock_video_status(boolean unlock_video_status) {
		this.unlock_video_status = unlock_video_status;
	}

	public boolean isIs_rack() {
		return is_rack;
	}

	public void setIs_rack(boolean is_rack) {
		this.is_rack = is_rack;
	}
}
