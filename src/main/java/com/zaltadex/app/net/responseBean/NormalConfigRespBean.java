/*
 * A response carrying two int limits, ad_unlock_limit and recharge_popup_count. isUseful always
 * returns true, so fields that are never set read 0 and a null payload still passes.
 */
package com.zaltadex.app.net.responseBean;

public class NormalConfigRespBean extends BaseRespBean<NormalConfigRespBean.Data> {
	@Override
	public boolean isUseful() {
		return true;
	}

	public static class Data {

		public int ad_unlock_limit;//最大看广告解锁数
		private int recharge_popup_count;//弹充值页次数

		public int getAd_unlock_limit() {
			return ad_unlock_limit;
		}

		public int getRecharge_popup_count() {
			return recharge_popup_count;
		}

		public void setAd_unlock_limit(int ad_unlock_limit) {
			this.ad_unlock_limit = ad_unlock_limit;
		}

		public void setRecharge_popup_count(int recharge_popup_count) {
			this.recharge_popup_count = recharge_popup_count;
		}
	}
}
