package com.zaltadex.app.router;

import android.app.Activity;
import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.text.TextUtils;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.routes.ARouter$$Group$$arouter;
import com.alibaba.android.arouter.routes.ARouter$$Group$$go;
import com.zaltadex.app.activity.WebViewActivity;

/**
 * Opens the jump URLs of banners, categories and deep links: xyjc://app/go/... through the ARouter
 * route table (e.g. xyjc://app/go/category?name=..&id=.. opens /go/category), http(s) links in
 * WebViewActivity.
 */
public final class JumpRouter {
    public static final String SCHEME_PREFIX = "xyjc://app/go/";

    private static boolean initialized;

    /**
     * Registers the route tables and starts ARouter. ARouter finds the generated tables by scanning
     * the APK's dex files; they are also registered here by group, for hosts without dex files.
     */
    public static synchronized void init(Application application) {
        if (initialized) {
            return;
        }
        try {
            LogisticsCenter.addRouteGroupDynamic("arouter", new ARouter$$Group$$arouter());
            LogisticsCenter.addRouteGroupDynamic("go", new ARouter$$Group$$go());
        } catch (Exception e) {
            e.printStackTrace();
        }
        if ((application.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            ARouter.openLog();
            ARouter.openDebug();
        }
        ARouter.init(application);
        initialized = true;
    }

    /**
     * @return true when the URL was opened
     */
    public static boolean route(Activity activity, String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        if (url.startsWith("http://") || url.startsWith("https://")) {
            WebViewActivity.Companion.start(activity, url);
            return true;
        }
        if (url.startsWith(SCHEME_PREFIX)) {
            init(activity.getApplication());
            final boolean[] found = {false};
            ARouter.getInstance().build(Uri.parse(url)).navigation(activity, new NavCallback() {
                @Override
                public void onFound(Postcard postcard) {
                    found[0] = true;
                }

                @Override
                public void onArrival(Postcard postcard) {
                }
            });
            return found[0];
        }
        return false;
    }
}
