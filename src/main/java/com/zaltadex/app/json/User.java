/*
 * Keeps one shared user session per process: a lazily built singleton that loads a cached account
 * from the "user_backup" SharedPreferences and exposes login state, gold and stored device
 * identifiers. Both getInstance and get go through Holder.get, which uses double-checked locking
 * on the volatile instance field, so at most one User is constructed. The constructor reads the
 * stored "account" string and passes it to parseAccount, or uses a fresh AccountModel when the
 * string is empty.
 */
package com.zaltadex.app.json;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.zaltadex.app.app.App;
import com.zaltadex.app.model.AccountModel;

import util.DeviceUtils;

import org.json.JSONException;
import org.json.JSONObject;

public final class User {
/**
 * Volatile so that the unlocked first check in Holder.get sees a fully constructed User, not a
 * half-built one.
 */
public static volatile User instance;
public static final Holder HOLDER;
public SharedPreferences prefs;
public AccountModel account;
public String token;
public boolean initialized;

public final boolean isLogin() {
    return account.isLogin();
}

/**
 * 获取设备唯一标识，没有时生成并保存
 *
 * @return String 设备唯一标识
 */
public final String getDeviceId() {
    // The stored value wins; the Android ID is fetched and saved only when nothing is stored, so
    // later calls return the saved id.
    String deviceId = prefs.getString("key_device_id", "");
    if (TextUtils.isEmpty(deviceId)) {
        deviceId = DeviceUtils.getAndroidId();
        prefs.edit().putString("key_device_id", deviceId).apply();
    }
    return deviceId;
}

public final int getGold() {
    return account.getGold();
}

/**
 * 获取设备OAID
 *
 * @return String 设备OAID
 */
public final String getOaid() {
    String result = "";
    String oaid = prefs.getString("key_OAID", "");
    // When no OAID is stored, an empty value is written back and "" is returned; otherwise the
    // stored value is returned.
    if (TextUtils.isEmpty(oaid)) {
        prefs.edit().putString("key_OAID", "").apply();
    } else {
        result = oaid;
    }
    return result;
}

/**
 * 解析账号信息
 *
 * @param json 用户信息
 * @return AccountModel
 */
public final AccountModel parseAccount(String json) {
    AccountModel accountModel = new AccountModel();

    try {
        JSONObject jsonObject = new JSONObject(json);
        // Each key is copied only when present, so absent keys keep AccountModel's constructor
        // defaults; on a JSONException, fields set before the failing key stay and the partly
        // filled model is still returned.
        if (jsonObject.has("user_id")) {
            String userId = jsonObject.getString("user_id");
            accountModel.setUser_id(userId);
        }
        if (jsonObject.has("isLogin")) {
            accountModel.setLogin(jsonObject.getBoolean("isLogin"));
        }
        if (jsonObject.has("gold")) {
            accountModel.setGold(jsonObject.getInt("gold"));
        }
        if (jsonObject.has("nickname")) {
            String nickname = jsonObject.getString("nickname");
            accountModel.setNickname(nickname);
        }
        if (jsonObject.has("avatar_url")) {
            String avatarUrl = jsonObject.getString("avatar_url");
            accountModel.setAvatar_url(avatarUrl);
        }
    } catch (JSONException e) {
        e.printStackTrace();
    }

    return accountModel;
}

public User() {
    SharedPreferences sharedPreferences = App.getInstance().getSharedPreferences("user_backup", 0);
    prefs = sharedPreferences;
    String accountString = prefs.getString("account", "");
    try {
        if (accountString == null) {
            accountString = "";
        }
        // An empty stored string yields a default AccountModel instead of handing "" to the JSON
        // parser.
        account = TextUtils.isEmpty(accountString) ? new AccountModel() : parseAccount(accountString);
    } catch (Exception exception) {
        exception.printStackTrace();
    }

    // The token starts empty; it is not restored from the preferences here.
    token = "";
}

static {
    HOLDER = new Holder();
}
public static final User getInstance() {
    return HOLDER.get();
}

/** The same instance as getInstance(), the form Kotlin callers use. */
public static User get() {
    return HOLDER.get();
}

public static final class Holder {

    private Holder() {
    }

    public final User get() {
        // The first check skips locking once the instance exists; the second, inside the lock,
        // stops two threads that both saw null from each building a User.
        if (User.instance == null) {
            synchronized(User.class) {
                if (User.instance == null) {
                    User.instance = new User();
                }
            }
        }

        return instance;
    }
}
}
