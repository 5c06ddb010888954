/*
 * Runs each payment call from PaymentApi on the IO dispatcher and returns the response bean to the
 * suspending caller. After a successful response (code 0), most methods check the bean's isUseful
 * flag and rewrite code to -4 when it is false, so callers treat unusable data as a failure. The
 * drama purchase instead copies the returned gold balance into the shared User account when the
 * purchase status is true.
 */
package app.repository

import app.api.PaymentApi
import com.zaltadex.app.json.User
import com.zaltadex.app.net.responseBean.BuyVideosDramaRspBean
import com.zaltadex.app.net.responseBean.ChargeHistoryRspBean
import com.zaltadex.app.net.responseBean.CheckOrderRspBean
import com.zaltadex.app.net.responseBean.ConsumeHistoryRspBean
import com.zaltadex.app.net.responseBean.PayOrderRspBean
import com.zaltadex.app.net.responseBean.UnlockVideoRspBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PayRepository {
    companion object {
        /**
         * Lazily created on first access, then reused for every later call.
         */
        val instance by lazy { PayRepository() }
    }

    /**
     * 解锁视频
     * 1. 执行网络请求
     * 2. 成功，返回原始数据（数据无效时 code 置为 -4）
     */
    suspend fun unlockVideoWorkThread(vid: String, dramaId: String): UnlockVideoRspBean =
        withContext(Dispatchers.IO) {
            // apply changes the bean in place and returns that same bean. Only code 0 is
            // inspected, so nonzero server codes reach the caller unchanged; for example, code 0
            // with isUseful false comes back as code -4.
            PaymentApi.getInstance().unlockVideo(vid, dramaId).apply {
                if (code == 0) {
                    if (!isUseful) {
                        code = -4
                    }
                }
            }
        }

    /**
     * 购买剧目
     * 1. 执行网络请求
     * 2. 成功，返回原始数据
     */
    suspend fun buyDramaWorkThread(
        vid: String,
        dramaId: String,
        payType: String
    ): BuyVideosDramaRspBean = withContext(Dispatchers.IO) {
        // There is no isUseful check here, so data is read directly whenever code is 0.
        PaymentApi.getInstance().buyVideosDrama(vid, dramaId, payType).apply {
            if (code == 0) {
                //请求成功，且购买成功
                if (data.isStatus) {//直接更新用户货币数量
                    // Replaces the account's gold with the server's value rather than adding to
                    // it; a false status leaves gold untouched.
                    User.get().account.gold = data.gold
                }
            }
        }
    }

    /**
     * 获取订单查询结果
     * 1. 执行网络请求
     * 2. 成功，返回原始数据（数据无效时 code 置为 -4）
     */
    suspend fun fetchCheckOrderWorkThread(orderId: String): CheckOrderRspBean =
        withContext(Dispatchers.IO) {
            // Same rule as unlock: code 0 becomes -4 when the order result is not usable.
            PaymentApi.getInstance().fetchOrderResult(orderId).apply {
                if (code == 0) {
                    if (!isUseful) {
                        code = -4
                    }
                }
            }
        }

    /**
     * 获取支付订单
     * 1. 执行网络请求
     * 2. 成功，返回原始数据（数据无效时 code 置为 -4）
     */
    suspend fun fetchPayOrderWorkThread(
        payId: String,
        videoId: String,
        channel: String
    ): PayOrderRspBean = withContext(Dispatchers.IO) {
        // Same -4 rewrite applies to the created pay order.
        PaymentApi.getInstance().createPayOrder(payId, videoId, channel).apply {
            if (code == 0) {
                if (!isUseful) {
                    code = -4
                }
            }
        }
    }

    /**
     * 获取消费记录
     * 1. 执行网络请求
     * 2. 成功，返回原始数据（数据无效时 code 置为 -4）
     */
    suspend fun fetchConsumeHistoryWorkThread(page: Int, pageSize: Int): ConsumeHistoryRspBean =
        withContext(Dispatchers.IO) {
            // Paging values are passed straight to the API without validation.
            PaymentApi.getInstance().fetchConsumeHistory(page, pageSize).apply {
                if (code == 0) {
                    if (!isUseful) {
                        code = -4
                    }
                }
            }
        }

    /**
     * 获取充值记录
     * 1. 执行网络请求
     * 2. 成功，返回原始数据（数据无效时 code 置为 -4）
     */
    suspend fun fetchChargeHistoryWorkThread(page: Int, pageSize: Int): ChargeHistoryRspBean =
        withContext(Dispatchers.IO) {
            // Same paging and -4 handling as the consume history.
            PaymentApi.getInstance().fetchChargeHistory(page, pageSize).apply {
                if (code == 0) {
                    if (!isUseful) {
                        code = -4
                    }
                }
            }
        }
}
