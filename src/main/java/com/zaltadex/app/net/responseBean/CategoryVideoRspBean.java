/*
 * A response holding a count and a list of CategoryVideoModel entries. The response is useful only
 * when the payload exists and its list passes Data.isUseful.
 */
package com.zaltadex.app.net.responseBean;

import com.zaltadex.app.model.CategoryVideoModel;

import java.util.List;

public class CategoryVideoRspBean extends BaseRespBean<CategoryVideoRspBean.Data> {
	@Override
	public boolean isUseful() {
		return BaseUsefulBean.isUseful(getData());
	}

	public static class Data extends BaseUsefulBean {
		private int count;
		private List<CategoryVideoModel> list;

		public int getCount() {
			return count;
		}

		public List<CategoryVideoModel> getList() {
			return list;
		}

		@Override
		public boolean isUseful() {
			if (list == null) {
				return false;
			}
			// Each entry goes through the null-safe static check, so a null entry makes the result
			// false instead of throwing. An empty list passes, and count is never compared with
			// the list size.
			for (CategoryVideoModel categoryVideoModel : list) {
				if (!BaseUsefulBean.isUseful(categoryVideoModel)) {
					return false;
				}
			}
			return true;
		}

		public void setCount(int count) {
			this.count = count;
		}

		public void setList(List<CategoryVideoModel> list) {
			this.list = list;
		}
	}
}
