/*
 * A response to an order check, carrying gold, a status flag and success_msg. isUseful always
 * returns true and Data does not extend BaseUsefulBean, so a null payload still passes and none of
 * the fields are checked.
 */
package com.zaltadex.app.net.responseBean;

public class CheckOrderRspBean extends BaseRespBean<CheckOrderRspBean.Data> {
	@Override
	public boolean isUseful() {
		return true;
	}

	public static class Data {
		private int gold;
		private boolean status;
		private String success_msg;

		public int getGold() {
			return gold;
		}

		public String getSuccess_msg() {
			return success_msg;
		}

		public boolean isStatus() {
			return status;
		}

		public void setGold(int gold) {
			this.gold = gold;
		}

		public void setStatus(boolean status) {
			this.status = status;
		}

		public void setSuccess_msg(String success_msg) {
			this.success_msg = success_msg;
		}
	}
}
