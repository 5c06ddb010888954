/*
 * A response whose payload is a list of TheaterBannerModel entries. It is useful only when the
 * payload exists and its list passes the check in Data.
 */
package com.zaltadex.app.net.responseBean;

import com.zaltadex.app.model.TheaterBannerModel;

import java.util.List;

public class BannerRspBean extends BaseRespBean<BannerRspBean.Data> {


	@Override
	public boolean isUseful() {
		return BaseUsefulBean.isUseful(getData());
	}

	public static class Data extends BaseUsefulBean {
		private List<TheaterBannerModel> list;

		public List<TheaterBannerModel> getList() {
			return list;
		}

		@Override
		public boolean isUseful() {
			// A null list fails, but an empty list passes because the loop never runs. Entries are
			// called directly, so a null entry makes bannerModel.isUseful() throw
			// NullPointerException.
			if (list == null) {
				return false;
			}
			for (TheaterBannerModel bannerModel : list) {
				if (!bannerModel.isUseful()) {
					return false;
				}
			}
			return true;
		}

		public void setList(List<TheaterBannerModel> list) {
			this.list = list;
		}
	}
}
