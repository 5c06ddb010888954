/*
 * Activity that receives WeChat SDK callbacks: onCreate and onNewIntent pass the launch intent to
 * IWXAPI.handleIntent, which dispatches to onReq or onResp, and both simply finish the activity.
 * onNewIntent calls setIntent first so getIntent returns the latest intent. LoginHandler turns a
 * message carrying a JSON login result into extras on a new intent for this same activity.
 */
package com.zaltadex.app.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.lang.ref.WeakReference;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 关于收到的微信回调
 */

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    //设置Handler
    public static final class LoginHandler extends Handler {

        /**
         * A weak reference keeps a queued message from holding the activity in memory; being a
         * static nested class, the handler has no implicit outer reference either.
         */
        public final WeakReference<WXEntryActivity> activityRef;

        public LoginHandler(WXEntryActivity activity) {
            // The no-argument Handler constructor binds to the calling thread's Looper, the main
            // thread when created from onCreate.
            super();
            activityRef = new WeakReference<WXEntryActivity>(activity);
        }

        @Override
        public final void handleMessage(Message msg) {
            //获取待处理信息
            switch (msg.what) {
                case 1:
                    // A message that outlives the activity is dropped.
                    if (activityRef.get() == null) {
                        break;
                    }
                    Bundle bundle = msg.getData();
                    try {
                        // The bundle's result string must be a JSON object; if any of the four
                        // keys is missing, getString throws JSONException, caught below, and no
                        // activity starts.
                        JSONObject result = new JSONObject(bundle.getString("result"));
                        //获取用户需要的信息
                        String openId = result.getString("openid");
                        String accessToken = result.getString("access_token");
                        String refreshToken = result.getString("refresh_token");
                        String scope = result.getString("scope");
                        //携带需要的数据跳转到业务界面
                        Intent intent = new Intent(activityRef.get(), WXEntryActivity.class);
                        intent.putExtra("openId", openId);

                        intent.putExtra("accessToken", accessToken);
                        intent.putExtra("refreshToken", refreshToken);
                        intent.putExtra("scope", scope);

                        activityRef.get().startActivity(intent);
                    } catch (JSONException e) {
                        Log.e(TAG, e.getMessage());
                    }

                    break;
                default:
                    break;
            }
        }
    }

    private static final String TAG = "MicroMsg.WXEntryActivity";

    public IWXAPI wxApi;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        new LoginHandler(this);
        try {
            //获取微信请求对应的数据
            Intent intent = getIntent();
            // Exceptions from parsing the intent are caught and printed so onCreate still
            // completes.
            wxApi.handleIntent(intent, this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        wxApi.handleIntent(intent, this);
    }

    @Override
    public final void onReq(BaseReq baseReq) {
        finish();
    }

    @Override
    public final void onResp(BaseResp resp) {
        finish();
    }
}
