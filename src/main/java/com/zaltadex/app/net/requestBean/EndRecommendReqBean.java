/*
 * Carries one vid value, reachable both as a public field and through a getter and setter.
 */
package com.zaltadex.app.net.requestBean;

public class EndRecommendReqBean {
	public String vid;

	public String getVid() {
		return vid;
	}

	public void setVid(String vid) {
		this.vid = vid;
	}
}
