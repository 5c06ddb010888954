/*
 * A response carrying channel, oaid and vid, plus two flags, is_ad_user and status. The outer
 * check delegates to the null-safe BaseUsefulBean.isUseful, so a missing payload is not useful.
 */
package com.zaltadex.app.net.responseBean;

import android.text.TextUtils;

public class OaidInitRspBean extends BaseRespBean<OaidInitRspBean.Data> {
	@Override
	public boolean isUseful() {
		return BaseUsefulBean.isUseful(getData());
	}

	public static class Data extends BaseUsefulBean{
		private String channel;
		private boolean is_ad_user;
		private String oaid;
		private boolean status;
		private String vid;

		public String getChannel() {
			return channel;
		}
		public String getOaid() {
			return oaid;
		}
		public String getVid() {
			return vid;
		}
		public boolean isIs_ad_user() {
			return is_ad_user;
		}
		public boolean isStatus() {
			return status;
		}
		@Override
		public boolean isUseful() {
			// Only vid decides usefulness; channel, oaid and both flags are ignored. For example,
			// vid="" with status=true still gives false.
			return !TextUtils.isEmpty(vid);
		}

		public void setChannel(String channel) {
			this.channel = channel;
		}
		public void setIs_ad_user(boolean is_ad_user) {
			this.is_ad_user = is_ad_user;
		}
		public void setOaid(String oaid) {
			this.oaid = oaid;
		}
		public void setStatus(boolean status) {
			this.status = status;
		}
		public void setVid(String vid) {
			this.vid = vid;
		}
	}
}
