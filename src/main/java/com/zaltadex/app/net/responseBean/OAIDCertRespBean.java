/*
 * A response with start_date, end_date and url, all Strings. isUseful always returns true and Data
 * is not a BaseUsefulBean, so a null payload or an empty url still passes. The dates are held as
 * raw Strings and never parsed.
 */
package com.zaltadex.app.net.responseBean;

public class OAIDCertRespBean extends BaseRespBean<OAIDCertRespBean.Data> {
	@Override
	public boolean isUseful() {
		return true;
	}

	public static class Data {
		private String end_date;
		private String start_date;
		private String url;

		public String getEnd_date() {
			return end_date;
		}

		public String getStart_date() {
			return start_date;
		}

		public String getUrl() {
			return url;
		}

		public void setEnd_date(String end_date) {
			this.end_date = end_date;
		}

		public void setStart_date(String start_date) {
			this.start_date = start_date;
		}

		public void setUrl(String url) {
			this.url = url;
		}
	}
}
