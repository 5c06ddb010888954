/*
 * A response with a list of ConsumeModel entries. It is useful only when the payload exists and
 * its list passes Data.isUseful.
 */
package com.zaltadex.app.net.responseBean;

import com.zaltadex.app.model.ConsumeModel;

import java.util.List;

public class ConsumeHistoryRspBean extends BaseRespBean<ConsumeHistoryRspBean.Data> {
	@Override
	public boolean isUseful() {
		return BaseUsefulBean.isUseful(getData());
	}

	public static class Data extends BaseUsefulBean {
		private List<ConsumeModel> list;

		public List<ConsumeModel> getList() {
			return list;
		}

		@Override
		public boolean isUseful() {
			if (list == null) {
				return false;
			}
			// Entries go through the null-safe static check, so a null entry gives false rather
			// than throwing. A null list fails and an empty list passes.
			for (ConsumeModel consumeModel : list) {
				if (!BaseUsefulBean.isUseful(consumeModel)) {
					return false;
				}
			}
			return true;
		}

		public void setList(List<ConsumeModel> list) {
			this.list = list;
		}
	}
}
