package com.zaltadex.app.model;

import android.text.TextUtils;

import com.zaltadex.app.net.responseBean.BaseUsefulBean;

/**
 * One recharge step from /Config/getPayTemplate: its id (the pay_id of an order), whether it is
 * highlighted, its tag and the three lines of text shown on its button.
 */
public class ChargeStepModel extends BaseUsefulBean {
	private String id;
	private boolean high;
	private String tag;
	private ShowText show_text;

	/**
	 * A step needs an id to be ordered and its texts to be shown.
	 */
	@Override
	public boolean isUseful() {
		return !TextUtils.isEmpty(id) && show_text != null;
	}

	public String getId() {
		return id;
	}

	public boolean isHigh() {
		return high;
	}

	public String getTag() {
		return tag;
	}

	public ShowText getShow_text() {
		return show_text;
	}

	public static class ShowText {
		private String text1;
		private String text2;
		private String text3;

		public String getText1() {
			return text1;
		}

		public String getText2() {
			return text2;
		}

		public String getText3() {
			return text3;
		}
	}
}
