/*
 * A response whose payload holds a privacy URL and a service URL. The outer isUseful delegates to
 * the null-safe BaseUsefulBean.isUseful, so a missing payload counts as not useful. The payload
 * itself is useful only when both URLs are non-empty; a null or "" in either one fails.
 */
package com.zaltadex.app.net.responseBean;

import android.text.TextUtils;

public class AgreementServerRspBean extends BaseRespBean<AgreementServerRspBean.Data> {
	@Override
	public boolean isUseful() {
		return BaseUsefulBean.isUseful(getData());
	}

	public static class Data extends BaseUsefulBean {
		private String privacy_url;
		private String service_url;

		public String getPrivacy_url() {
			return privacy_url;
		}

		public String getService_url() {
			return service_url;
		}

		@Override
		public boolean isUseful() {
			return !TextUtils.isEmpty(service_url) && !TextUtils.isEmpty(privacy_url);
		}

		public void setPrivacy_url(String privacy_url) {
			this.privacy_url = privacy_url;
		}

		public void setService_url(String service_url) {
			this.service_url = service_url;
		}
	}
}
