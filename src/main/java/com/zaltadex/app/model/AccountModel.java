/*
 * Holds one user's account fields, with an empty id and avatar and a placeholder nickname by
 * default. toJson turns the fields into a JSON string, and copy builds a new model field by field.
 * isUseful counts an account as usable only when user_id is non-empty, so a freshly constructed
 * model is never useful.
 */
package com.zaltadex.app.model;

import android.text.TextUtils;

import com.zaltadex.app.net.responseBean.BaseUsefulBean;

import org.json.JSONObject;

public final class AccountModel extends BaseUsefulBean {
	private String user_id;
	private boolean isLogin;
	private int gold;
	private String nickname;
	private String avatar_url;

	public final String getUser_id() {
		return user_id;
	}

	public final boolean isLogin() {
		return isLogin;
	}

	public final int getGold() {
		return gold;
	}

	public final String getNickname() {
		return nickname;
	}

	public final String getAvatar_url() {
		return avatar_url;
	}

	public final void setUser_id(String user_id) {
		this.user_id = user_id;
	}

	public final void setLogin(boolean isLogin) {
		this.isLogin = isLogin;
	}

	public final void setGold(int gold) {
		this.gold = gold;
	}

	public final void setNickname(String nickname) {
		this.nickname = nickname;
	}

	public final void setAvatar_url(String avatar_url) {
		this.avatar_url = avatar_url;
	}

	public AccountModel() {
		user_id = "";
		nickname = "点击登录";
		avatar_url = "";
	}

	@Override
	public boolean isUseful() {
		return !TextUtils.isEmpty(user_id);
	}

	/**
	 * Writes the login flag under "is_login"; if building the JSON throws, the error is printed
	 * and "" is returned.
	 */
	public final String toJson() {
		try {
			JSONObject jsonObject = new JSONObject();
			jsonObject.put("user_id", user_id);
			jsonObject.put("is_login", isLogin);
			jsonObject.put("gold", gold);
			jsonObject.put("nickname", nickname);
			jsonObject.put("avatar_url", avatar_url);
			return jsonObject.toString();
		} catch (Exception exception) {
			exception.printStackTrace();

			return "";
		}
	}

	/**
	 * The copy is a separate object, so setters called on it leave this model unchanged.
	 */
	public final AccountModel copy() {
		AccountModel accountModel = new AccountModel();
		accountModel.setUser_id(user_id);
		accountModel.setLogin(isLogin);
		accountModel.setGold(gold);
		accountModel.setNickname(nickname);
		accountModel.setAvatar_url(avatar_url);
		return accountModel;
	}
}
