package com.zaltadex.app.net.responseBean;

public class SmsSendRespBean extends BaseRespBean<SmsSendRespBean.Data> {
	@Override
	public boolean isUseful() {
		return BaseUsefulBean.isUseful(getData());
	}

	/**
	 * status tells whether the code was sent; message is the text shown either way.
	 */
	public static class Data extends BaseUsefulBean {
		private boolean status;
		private String message;

		public boolean isStatus() {
			return status;
		}

		public String getMessage() {
			return message;
		}

		@Override
		public boolean isUseful() {
			return true;
		}
	}
}
