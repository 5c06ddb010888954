/*
 * A response carrying a status flag. Data.isUseful always returns true, so the whole response is
 * useful exactly when the payload is non-null.
 */
package com.zaltadex.app.net.responseBean;

public class FollowVideoRspBean extends BaseRespBean<FollowVideoRspBean.Data> {
	@Override
	public boolean isUseful() {
		return BaseUsefulBean.isUseful(getData());
	}

	public static class Data extends BaseUsefulBean {
		private boolean status;

		public boolean isStatus() {
			return status;
		}

		@Override
		public boolean isUseful() {
			return true;
		}

		public void setStatus(boolean status) {
			this.status = status;
		}
	}
}
