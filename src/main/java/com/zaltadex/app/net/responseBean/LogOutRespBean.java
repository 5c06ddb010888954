package com.zaltadex.app.net.responseBean;

import android.text.TextUtils;

/**
 * A successful logout hands back the token of the guest account the app continues with.
 */
public class LogOutRespBean extends BaseRespBean<LogOutRespBean.Data> {
	@Override
	public boolean isUseful() {
		return BaseUsefulBean.isUseful(getData());
	}

	public static class Data extends BaseUsefulBean {
		private boolean status;
		private String token;

		public boolean isStatus() {
			return status;
		}

		public String getToken() {
			return token;
		}

		@Override
		public boolean isUseful() {
			// As for ChangeUserRespBean: a refused logout needs no token, a done one does.
			return !status || !TextUtils.isEmpty(token);
		}
	}
}
