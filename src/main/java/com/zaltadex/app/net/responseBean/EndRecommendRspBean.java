/*
 * A response carrying a name and a vid. The payload is useful only when both are non-empty, so a
 * name paired with a null vid fails, and a missing payload fails as well.
 */
package com.zaltadex.app.net.responseBean;

import android.text.TextUtils;

public class EndRecommendRspBean extends BaseRespBean<EndRecommendRspBean.Data> {
	@Override
	public boolean isUseful() {
		return BaseUsefulBean.isUseful(getData());
	}

	public static class Data extends BaseUsefulBean {
		private String name;
		private String vid;

		public String getName() {
			return name;
		}

		public String getVid() {
			return vid;
		}

		@Override
		public boolean isUseful() {
			return !TextUtils.isEmpty(name) && !TextUtils.isEmpty(vid);
		}

		public void setName(String name) {
			this.name = name;
		}

		public void setVid(String vid) {
			this.vid = vid;
		}
	}
}
