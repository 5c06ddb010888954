/*
 * A response with a list of ChargeHistoryModel entries. isUseful returns true without looking at
 * the payload, so a null data or a null list still counts as useful.
 */
package com.zaltadex.app.net.responseBean;

import com.zaltadex.app.model.ChargeHistoryModel;

import java.util.List;

public class ChargeHistoryRspBean extends BaseRespBean<ChargeHistoryRspBean.Data> {
	@Override
	public boolean isUseful() {
		return true;
	}

	public static class Data {
		private List<ChargeHistoryModel> list;

		public List<ChargeHistoryModel> getList() {
			return list;
		}

		public void setList(List<ChargeHistoryModel> list) {
			this.list = list;
		}
	}
}
