/*
 * A response with a list of FollowVideoModel entries. It is useful only when the payload exists
 * and its list passes Data.isUseful.
 */
package com.zaltadex.app.net.responseBean;

import com.zaltadex.app.model.FollowVideoModel;

import java.util.List;

public class FollowListRspBean extends BaseRespBean<FollowListRspBean.Data> {

	@Override
	public boolean isUseful() {
		return BaseUsefulBean.isUseful(getData());
	}

	public static class Data extends BaseUsefulBean {
		private List<FollowVideoModel> list;

		public List<FollowVideoModel> getList() {
			return list;
		}

		@Override
		public boolean isUseful() {
			// A null list fails and an empty one passes. Entries are called directly, so a null
			// entry throws NullPointerException.
			if (list == null) {
				return false;
			}
			for (FollowVideoModel followVideoModel : list) {
				if (!followVideoModel.isUseful()) {
					return false;
				}
			}
			return true;
		}

		public void setList(List<FollowVideoModel> list) {
			this.list = list;
		}
	}
}
