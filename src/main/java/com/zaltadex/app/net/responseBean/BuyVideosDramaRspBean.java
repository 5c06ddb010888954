/*
 * A response to a buy request whose payload carries gold, status and url. A missing payload is not
 * useful. A present payload is useful only when url is non-empty, whatever gold and status hold.
 */
package com.zaltadex.app.net.responseBean;

import android.text.TextUtils;

public class BuyVideosDramaRspBean extends BaseRespBean<BuyVideosDramaRspBean.Data> {
	@Override
	public boolean isUseful() {
		return BaseUsefulBean.isUseful(getData());
	}

	public static class Data extends BaseUsefulBean {
		private int gold;
		private boolean status;
		private String url;

		public int getGold() {
			return gold;
		}

		public String getUrl() {
			return url;
		}

		public boolean isStatus() {
			return status;
		}

		@Override
		public boolean isUseful() {
			return !TextUtils.isEmpty(url);
		}

		public void setGold(int gold) {
			this.gold = gold;
		}

		public void setStatus(boolean status) {
			this.status = status;
		}

		public void setUrl(String url) {
			this.url = url;
		}
	}
}
