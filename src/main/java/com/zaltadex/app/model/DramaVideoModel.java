/*
 * Holds one episode entry of a drama. isUseful requires vid, dramaNum and thumb; id and praiseCnt
 * are not checked. price defaults to 0, and play and praiseStatus default to false.
 */
package com.zaltadex.app.model;

import android.text.TextUtils;

import com.zaltadex.app.net.responseBean.BaseUsefulBean;

public class DramaVideoModel extends BaseUsefulBean {
	private String id;
	private String dramaNum;
	private String thumb;
	private String vid;
	/**
	 * Kept as a string, so any arithmetic on the count must parse it first.
	 */
	private String praiseCnt;
	private int price;
	private boolean play;
	private boolean praiseStatus;

	public DramaVideoModel() {
	}

	@Override
	public boolean isUseful() {
		// For example, vid "7", dramaNum "3" and thumb "" gives false, because thumb is empty.
		return !TextUtils.isEmpty(vid) && !TextUtils.isEmpty(dramaNum) &&
				!TextUtils.isEmpty(thumb);
	}

	public String getDramaNum() {
		return dramaNum;
	}

	public void setDramaNum(String dramaNum) {
		this.dramaNum = dramaNum;
	}

	public String getThumb() {
		return thumb;
	}

	public void setThumb(String thumb) {
		this.thumb = thumb;
	}

	public String getVid() {
		return vid;
	}

	public void setVid(String vid) {
		this.vid = vid;
	}

	public boolean isPlay() {
		return play;
	}

	public void setPlay(boolean play) {
		this.play = play;
	}

	public int getPrice() {
		return price;
	}

	public void setPrice(int price) {
		this.price = price;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getPraiseCnt() {
		return praiseCnt;
	}

	public void setPraiseCnt(String praiseCnt) {
		this.praiseCnt = praiseCnt;
	}

	public boolean isPraiseStatus() {
		return praiseStatus;
	}

	public void setPraiseStatus(boolean praiseStatus) {
		this.praiseStatus = praiseStatus;
	}
}
