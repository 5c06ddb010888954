/*
 * Pairs an episode number with its play URL, both as strings. The constructor sets both to "", so
 * neither getter returns null unless a setter is given null.
 */
package com.zaltadex.app.model;

public final class PlayVideoItemModel {
	private String dramaNum;
	private String playUrl;

	public final String getDramaNum() {
		return dramaNum;
	}

	public final void setDramaNum(String dramaNum) {
		this.dramaNum = dramaNum;
	}

	public final String getPlayUrl() {
		return playUrl;
	}

	public final void setPlayUrl(String playUrl) {
		this.playUrl = playUrl;
	}

	public PlayVideoItemModel() {
		dramaNum = "";
		playUrl = "";
	}
}
