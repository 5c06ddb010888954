/*
 * A response carrying contact details: desc, number and type. A missing payload is not useful. A
 * present payload is useful only when number is non-empty, while desc and type may be empty or
 * null.
 */
package com.zaltadex.app.net.responseBean;

import android.text.TextUtils;

public class ContactUsRspBean extends BaseRespBean<ContactUsRspBean.Data> {
	@Override
	public boolean isUseful() {
		return BaseUsefulBean.isUseful(getData());
	}

	public static class Data extends BaseUsefulBean {
		private String desc;
		private String number;
		private String type;

		public String getDesc() {
			return desc;
		}

		public String getNumber() {
			return number;
		}

		public String getType() {
			return type;
		}

		@Override
		public boolean isUseful() {
			return !TextUtils.isEmpty(number);
		}

		public void setDesc(String desc) {
			this.desc = desc;
		}

		public void setNumber(String number) {
			this.number = number;
		}

		public void setType(String type) {
			this.type = type;
		}
	}
}
