/*
 * Base for the API wrappers. It keeps a per-key timestamp map that gates repeated calls and turns
 * request objects into JSON bodies. It post-processes parsed responses, flagging unusable ones and
 * setting the process-wide ServerClock offset once, and it sorts exceptions into network and other
 * failures. A subclass calls isRequestAllowed before a request, buildBody to make the payload, and
 * syncServerTime on each non-null body, and it maps failures through isNetworkError and
 * getErrorMessage.
 */
package app.api;

import android.os.SystemClock;
import android.text.TextUtils;

import com.zaltadex.app.net.responseBean.BaseOriginRespBean;

import kotlin.text.StringsKt;

import util.ServerClock;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

import json.JsonEncoder;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class BaseApi<Api> {
    /**
     * Built by the first buildBody call and then reused by every instance of every subclass.
     */
    public static MediaType jsonMediaType;

    /**
     * Keyed by the caller's request name; the value is the wall-clock millis of the last allowed
     * call.
     */
    public final HashMap<String, Long> lastRequestTimes = new HashMap<>();

    /**
     * getInstance calls this on every access, so anything added here runs again each time.
     */
    public final void init() {
        // no setup needed
    }

    // refuses a call only when the clock is earlier than the last recorded call
    public final boolean isRequestAllowed(String key) {
        // A key seen for the first time is recorded and let through.
        if (!this.lastRequestTimes.containsKey(key)) {
            this.lastRequestTimes.put(key, System.currentTimeMillis());
            return true;
        }
        try {
            long lastTime = this.lastRequestTimes.get(key);
            long now = System.currentTimeMillis();
            // Only a backwards clock jump gives a negative gap: last 5000 and now 4000 give -1000,
            // a refusal, and the stored time stays 5000.
            if (now - lastTime < 0) {
                return false;
            }
            this.lastRequestTimes.put(key, now);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // An exception while reading the map falls through to allowing the call.
        return true;
    }

    /**
     * The cast throws ClassCastException unless t is a BaseOriginRespBean; the same object is
     * returned, changed in place.
     */
    public final <T> T syncServerTime(T t) {
        BaseOriginRespBean baseOriginRespBean = (BaseOriginRespBean) t;
        // A zero code on a response that is not useful becomes -4, so callers see a failure
        // instead of success.
        if (!baseOriginRespBean.isUseful() && baseOriginRespBean.getCode() == 0) {
            baseOriginRespBean.setCode(-4);
        } else if (baseOriginRespBean.isUseful() && baseOriginRespBean.getCode() == 0 && baseOriginRespBean.getServertime() > 0) {
            long servertime = baseOriginRespBean.getServertime();
            ServerClock.ServerClockHolder clockHolder = ServerClock.HOLDER;
            boolean synced;
            ServerClock clock = clockHolder.getInstance();
            synchronized (clock) {
                synced = clock.isSynced;
            }
            // Checked once without the lock and again inside it, so only the first useful response
            // with a positive servertime sets the offset; later ones leave it alone.
            if (!synced) {
                ServerClock lockedClock = clockHolder.getInstance();
                synchronized (lockedClock) {
                    if (!lockedClock.isSynced) {
                        // Offset is servertime minus whole seconds since boot: servertime 1700000
                        // with elapsedRealtime 50000 ms gives 1700000 - 50 = 1699950.
                        lockedClock.offsetSeconds = servertime - (SystemClock.elapsedRealtime() / 1000);
                        lockedClock.isSynced = true;
                    }
                }
            }
        }
        return t;
    }

    public static final String getErrorMessage(Throwable th) {
        // With a wrapped exception the cause's text is used, so an IOException caused by a
        // ConnectException yields text starting "java.net.ConnectException".
        if (th.getCause() != null) {
            return String.valueOf(th.getCause());
        }
        return th.toString();
    }

    public static final boolean isNetworkError(Exception exc) {
        String errorMessage = getErrorMessage(exc);
        if (TextUtils.isEmpty(errorMessage)) {
            return false;
        }
        // Refused connections are checked first, so a ConnectException whose text contains
        // ECONNREFUSED counts as not a network error.
        if (errorMessage.contains("ECONNREFUSED")) {
            return false;
        }
        return errorMessage.contains("java.net.ConnectException") || errorMessage.contains("java.net.SocketException");
    }

    public static final RequestBody buildBody(Object obj) {
        String json;
        if (obj instanceof JSONObject) {
            json = obj.toString();
        } else if (obj instanceof JSONArray) {
            json = obj.toString();
        } else {
            json = new JsonEncoder(4).toJson(obj);
        }
        if (jsonMediaType == null) {
            jsonMediaType = MediaType.get("application/json; charset=utf-8");
        }
        return RequestBody.create(json, jsonMediaType);
    }
}
