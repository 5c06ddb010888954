/*
 * A response to a change-user request, carrying a status flag and a token.
 */
package com.zaltadex.app.net.responseBean;

import android.text.TextUtils;

public class ChangeUserRespBean extends BaseRespBean<ChangeUserRespBean.Data> {
	@Override
	public boolean isUseful() {
		return BaseUsefulBean.isUseful(getData());
	}

	public static class Data extends BaseUsefulBean {
		private boolean status;
		private String token;

		public String getToken() {
			return token;
		}

		public boolean isStatus() {
			return status;
		}

		@Override
		public boolean isUseful() {
			// A false status is useful on its own. When status is true a token is required: for
			// example, status=true with token="" gives false.
			return !status || !TextUtils.isEmpty(token);
		}

		public void setStatus(boolean status) {
			this.status = status;
		}

		public void setToken(String token) {
			this.token = token;
		}
	}
}
