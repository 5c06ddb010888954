/*
 * Activity that receives WeChat pay results and republishes them on the default EventBus. It
 * shrinks its window to a 1-by-1 pixel at the top-left corner so it stays effectively invisible.
 * It then hands the intent to the application's shared IWXAPI, which calls onReq or onResp, and
 * both finish the activity.
 */
package com.zaltadex.app.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import event.PayResultEvent;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.zaltadex.app.R;
import com.zaltadex.app.app.App;

import org.greenrobot.eventbus.EventBus;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

  public IWXAPI wxApi;

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    Window window =this.getWindow();
    window.setGravity(Gravity.LEFT | Gravity.TOP);
    WindowManager.LayoutParams lp = window.getAttributes();

    setContentView(R.layout.wx_pay_result);// 指定一个布局
    lp.x = 0;// 新位置X坐标
    lp.y = 0;// 新位置Y坐标
    lp.width = 1;// 宽度
    lp.height = 1;// 高度

    window.setAttributes(lp);

    App app = App.getInstance();
    // When the app reports the API unavailable, wxApi is null, so handleIntent throws and the
    // catch below handles it.
    wxApi = !app.isWxApiAvailable() ? null : app.wxApi;
    try {
      Intent intent = getIntent();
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
    baseReq.toString();
    finish();
  }

  @Override
  public final void onResp(BaseResp baseResp) {

    // Only pay responses become a PayResultEvent carrying the SDK errCode; other response types
    // just finish.
    if (baseResp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {

      PayResultEvent result = new PayResultEvent();

      result.errCode = baseResp.errCode;

      EventBus.getDefault().post(result);
    }

    // Zero animation resources make the finish happen without a transition.
    overridePendingTransition(0, 0);

    finish();
  }

}
