/*
 * Wraps the six payment-related HTTP endpoints as blocking methods that return a response bean.
 * Failures are reported through the bean's code instead of being thrown. Each method first asks
 * isRequestAllowed with its own key string, then fills a request bean, turns it into a body with
 * buildBody and runs the matching PaymentService call synchronously. The result maps to a code: 1
 * when the gate refuses, -1 for a non-200 status or a non-network exception, -2 for a null body,
 * and -3 when isNetworkError accepts the exception. Otherwise the server's own bean is returned
 * after syncServerTime. Callers reach the shared instance through getInstance, which also calls
 * init on every use.
 */
package app.api;

import com.zaltadex.app.net.requestBean.CheckOrderReqBean;
import com.zaltadex.app.net.requestBean.PageAndSizeReqBean;
import com.zaltadex.app.net.requestBean.PayOrderReqBean;
import com.zaltadex.app.net.requestBean.UnlockVideoReqBean;
import com.zaltadex.app.net.requestBean.VideoDramaReqBean;
import com.zaltadex.app.net.responseBean.BuyVideosDramaRspBean;
import com.zaltadex.app.net.responseBean.ChargeHistoryRspBean;
import com.zaltadex.app.net.responseBean.CheckOrderRspBean;
import com.zaltadex.app.net.responseBean.ConsumeHistoryRspBean;
import com.zaltadex.app.net.responseBean.PayOrderRspBean;
import com.zaltadex.app.net.responseBean.UnlockVideoRspBean;

import retrofit2.Call;
import retrofit2.Response;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

import okhttp3.RequestBody;

/**
 * 支付接口
 */
public final class PaymentApi extends BaseApi<PaymentApi> {

    /**
     * Retrofit proxy created once, when the instance is constructed. Every request method in the
     * class goes through it. It is public and non-final, so reassigning it changes the target of
     * all of them.
     */
    public PaymentService service = RetrofitHelper.createService(PaymentService.class);

    /**
     * 充值历史
     */
    public final ChargeHistoryRspBean fetchChargeHistory(int page, int pageSize) {
        // Key handed to isRequestAllowed. When that returns false, the method returns at once with
        // code 1 and makes no network call.
        final String workThread = "fetchChargeHistoryWorkThread";
        if (!isRequestAllowed(workThread)) {
            ChargeHistoryRspBean rspBean = new ChargeHistoryRspBean();
            rspBean.setCode(1);
            return rspBean;
        }
        // Any Exception thrown while building the body, executing the call or reading the result
        // lands in the catch below. It ends in a returned bean instead of propagating to the
        // caller.
        try {
            PageAndSizeReqBean reqBean = new PageAndSizeReqBean();
            reqBean.setPage(page);
            reqBean.setPageSize(pageSize);
            // execute() is synchronous and blocks the calling thread until the server answers or
            // the call fails. max-age=0 asks HTTP caches to revalidate rather than serve a stored
            // answer, and 1 is sent as the version query parameter. Example: page 2, pageSize 20
            // posts a body built from those two values.
            Response<ChargeHistoryRspBean> response = service
                    .getPayHistory("max-age=0", buildBody(reqBean), 1).execute();
            // Only status 200 counts as success. Any other status, such as 204 or 500, yields code
            // -1 with no message, and the body is never read.
            if (response.raw().code() != 200) {
                ChargeHistoryRspBean rspBean = new ChargeHistoryRspBean();
                rspBean.setCode(-1);
                return rspBean;
            }
            ChargeHistoryRspBean rspBean = response.body();
            // A 200 whose body converted to null gets its own code, -2, so callers can tell it
            // apart from an HTTP failure.
            if (rspBean == null) {
                rspBean = new ChargeHistoryRspBean();
                rspBean.setCode(-2);
                return rspBean;
            }
            // Only a bean actually received from the server reaches syncServerTime. The locally
            // built error beans skip it.
            syncServerTime(rspBean);
            return rspBean;
        } catch (Exception e) {
            e.printStackTrace();
            ChargeHistoryRspBean rspBean = new ChargeHistoryRspBean();
            // isNetworkError picks -3 (network) or -1 (anything else). Both paths fill the message
            // from getErrorMessage(e), unlike the -1 returned for a non-200 status.
            rspBean.setCode(isNetworkError(e) ?
                    -3 : -1);
            rspBean.setMessage(getErrorMessage(e));
            return rspBean;
        }
    }

    /**
     * 消费历史
     */
    public final ConsumeHistoryRspBean fetchConsumeHistory(int page, int pageSize) {
        // Same gate, call and code scheme as fetchChargeHistory, but against getGoldHistory,
        // reusing the page/pageSize request bean.
        final String workThread = "fetchConsumeHistoryWorkThread";
        if (!isRequestAllowed(workThread)) {
            ConsumeHistoryRspBean rspBean = new ConsumeHistoryRspBean();
            rspBean.setCode(1);
            return rspBean;
        }

        try {
            PageAndSizeReqBean reqBean = new PageAndSizeReqBean();
            reqBean.setPageSize(pageSize);
            reqBean.setPage(page);
            Response<ConsumeHistoryRspBean> response = service
                    .getGoldHistory("max-age=0", buildBody(reqBean), 1).execute();
            if (response.raw().code() != 200) {
                ConsumeHistoryRspBean rspBean = new ConsumeHistoryRspBean();
                rspBean.setCode(-1);
                return rspBean;
            }
            ConsumeHistoryRspBean rspBean = response.body();

            if (rspBean == null) {
                rspBean = new ConsumeHistoryRspBean();
                rspBean.setCode(-2);
                return rspBean;
            }

            syncServerTime(rspBean);
            return rspBean;
        } catch (Exception e) {
            e.printStackTrace();
            ConsumeHistoryRspBean rspBean = new ConsumeHistoryRspBean();
            rspBean.setCode(isNetworkError(e) ?
                    -3 : -1);
            rspBean.setMessage(getErrorMessage(e));
            return rspBean;
        }
    }

    /**
     * 解锁视频
     */
    public final UnlockVideoRspBean unlockVideo(String vid, String dramaNum) {
        // Though this method sits in the payment wrapper, PaymentService routes it to the
        // videoUnlock path under the VideoCenter prefix, not the payment prefix.
        final String workThread = "unLockVideoWorkThread";
        if (!isRequestAllowed(workThread)) {
            UnlockVideoRspBean rspBean = new UnlockVideoRspBean();
            rspBean.setCode(1);
            return rspBean;
        }

        try {
            UnlockVideoReqBean reqBean = new UnlockVideoReqBean();
            reqBean.setVid(vid);
            // The episode number travels as a String in drama_num, next to vid.
            reqBean.setDrama_num(dramaNum);
            Response<UnlockVideoRspBean> response = service
                    .videoUnlock("max-age=0", buildBody(reqBean), 1).execute();
            if (response.raw().code() != 200) {
                UnlockVideoRspBean rspBean = new UnlockVideoRspBean();
                rspBean.setCode(-1);
                return rspBean;
            }
            UnlockVideoRspBean rspBean = response.body();
            if (rspBean == null) {
                rspBean = new UnlockVideoRspBean();
                rspBean.setCode(-2);
                return rspBean;
            }

            syncServerTime(rspBean);
            return rspBean;
        } catch (Exception e) {
            e.printStackTrace();
            UnlockVideoRspBean rspBean = new UnlockVideoRspBean();
            rspBean.setCode(isNetworkError(e) ?
                    -3 : -1);
            rspBean.setMessage(getErrorMessage(e));
            return rspBean;
        }
    }

    /**
     * 获取支付订单结果
     */
    public final CheckOrderRspBean fetchOrderResult(String orderId) {
        // This key string is identical to the one createPayOrder uses, so both methods present the
        // same key to isRequestAllowed.
        final String workThread = "fetchPayOrderWorkThread";
        if (!isRequestAllowed(workThread)) {
            CheckOrderRspBean rspBean = new CheckOrderRspBean();
            rspBean.setCode(1);
            return rspBean;
        }
        try {
            CheckOrderReqBean reqBean = new CheckOrderReqBean();
            reqBean.setOrder_id(orderId);
            Response<CheckOrderRspBean> response = service
                    .getOrderResult("max-age=0", buildBody(reqBean), 1).execute();
            if (response.raw().code() != 200) {
                CheckOrderRspBean rspBean = new CheckOrderRspBean();
                rspBean.setCode(-1);
                return rspBean;
            }
            CheckOrderRspBean rspBean = response.body();
            if (rspBean == null) {
                rspBean = new CheckOrderRspBean();
                rspBean.setCode(-2);
                return rspBean;
            }
            syncServerTime(rspBean);
            return rspBean;
        } catch (Exception e) {
            e.printStackTrace();
            CheckOrderRspBean rspBean = new CheckOrderRspBean();
            rspBean.setCode(
                    isNetworkError(e) ? -3 : -1);
            rspBean.setMessage(getErrorMessage(e));
            return rspBean;
        }
    }

    /**
     * 下单获取预支付数据
     */
    public final PayOrderRspBean createPayOrder(String payId, String vid, String dramaNum) {
        final String workThread = "fetchPayOrderWorkThread";
        if (!isRequestAllowed(workThread)) {
            PayOrderRspBean rspBean = new PayOrderRspBean();
            rspBean.setCode(1);
            return rspBean;
        }
        try {
            PayOrderReqBean reqBean = new PayOrderReqBean();
            // pay_id, drama_num and vid make up the order request. On a 200 with a non-null body,
            // the getWxPrepareId result is returned as the server sent it.
            reqBean.setPay_id(payId);
            reqBean.setDrama_num(dramaNum);
            reqBean.setVid(vid);
            Response<PayOrderRspBean> response = service
                    .getWxPrepareId("max-age=0", buildBody(reqBean), 1).execute();
            if (response.raw().code() != 200) {
                PayOrderRspBean rspBean = new PayOrderRspBean();
                rspBean.setCode(-1);
                return rspBean;
            }
            PayOrderRspBean rspBean = response.body();
            if (rspBean == null) {
                rspBean = new PayOrderRspBean();
                rspBean.setCode(-2);
                return rspBean;
            }
            syncServerTime(rspBean);
            return rspBean;
        } catch (Exception e) {
            e.printStackTrace();
            PayOrderRspBean rspBean = new PayOrderRspBean();
            // Same -3/-1 split as the ternary in the other methods, written as if/else.
            if (isNetworkError(e))
                rspBean.setCode(-3);
            else
                rspBean.setCode(-1);
            rspBean.setMessage(getErrorMessage(e));
            return rspBean;
        }
    }

    /**
     * 购买视频剧集
     */
    public final BuyVideosDramaRspBean buyVideosDrama(String vid, String dramaId, String dramaNum) {
        final String workThread = "buyVideosDramaWorkThread";
        if (!isRequestAllowed(workThread)) {
            BuyVideosDramaRspBean rspBean = new BuyVideosDramaRspBean();
            rspBean.setCode(1);
            return rspBean;
        }
        try {
            VideoDramaReqBean reqBean = new VideoDramaReqBean();
            reqBean.setVid(vid);
            // Unlike unlockVideo, this request sends drama_id as well as vid and drama_num.
            reqBean.setDrama_id(dramaId);
            reqBean.setDrama_num(dramaNum);
            Response<BuyVideosDramaRspBean> response = service
                    .buyVideosDrama("max-age=0", buildBody(reqBean), 1).execute();
            if (response.raw().code() != 200) {
                BuyVideosDramaRspBean rspBean = new BuyVideosDramaRspBean();
                rspBean.setCode(-1);
                return rspBean;
            }
            BuyVideosDramaRspBean rspBean = response.body();
            if (rspBean == null) {
                rspBean = new BuyVideosDramaRspBean();
                rspBean.setCode(-2);
                return rspBean;
            }
            syncServerTime(rspBean);
            return rspBean;
        } catch (Exception e) {
            e.printStackTrace();
            BuyVideosDramaRspBean rspBean = new BuyVideosDramaRspBean();
            if (isNetworkError(e))
                rspBean.setCode(-3);
            else
                rspBean.setCode(-1);
            rspBean.setMessage(getErrorMessage(e));
            return rspBean;
        }
    }

    /**
     * Retrofit turns each method into a POST whose string argument becomes the Cache-Control
     * header, whose RequestBody is the request body and whose int is the version query parameter.
     * Leading-slash paths resolve against the host root of the base URL.
     */
    public interface PaymentService {
        @POST("/WechatPay/getPayHistory")
        Call<ChargeHistoryRspBean> getPayHistory(@Header("Cache-Control")String catchControl, @Body RequestBody body, @Query("version")int version);

        @POST("/WechatPay/getOrderResult")
        Call<CheckOrderRspBean> getOrderResult(@Header("Cache-Control")String catchControl, @Body RequestBody body, @Query("version")int version);

        @POST("/WechatPay/getWxPrepareId")
        Call<PayOrderRspBean> getWxPrepareId(@Header("Cache-Control")String catchControl, @Body RequestBody body, @Query("version")int version);

        @POST("/WechatPay/buyVideosDrama")
        Call<BuyVideosDramaRspBean> buyVideosDrama(@Header("Cache-Control")String catchControl, @Body RequestBody body, @Query("version")int version);

        @POST("/WechatPay/getGoldHistory")
        Call<ConsumeHistoryRspBean> getGoldHistory(@Header("Cache-Control")String catchControl, @Body RequestBody body, @Query("version")int version);

        @POST("/VideoCenter/videoUnlock")
        Call<UnlockVideoRspBean> videoUnlock(@Header("Cache-Control")String catchControl, @Body RequestBody body, @Query("version")int version);
    }

    /**
     * volatile, so the double-checked lock in getInstance publishes a fully constructed object to
     * threads that skip the synchronized block.
     */
    public static volatile PaymentApi instance;

    public static PaymentApi getInstance() {
        // The outer null test avoids taking the class lock once an instance exists. The inner test
        // stops two threads that both saw null from each creating an instance.
        if (instance == null) {
            synchronized (PaymentApi.class) {
                if (instance == null) {
                    instance = new PaymentApi();
                }
            }
        }
        // init() runs on every getInstance call, outside the lock, not only on first creation.
        // Whatever it does is repeated each time a caller fetches the instance.
        instance.init();
        return instance;
    }
}
