/*
 * Request body holding a single vid, set through its setter.
 */
package com.zaltadex.app.net.requestBean;

public class FollowVideoReqBean {
	private String vid;

	public void setVid(String vid) {
		this.vid = vid;
	}
}
