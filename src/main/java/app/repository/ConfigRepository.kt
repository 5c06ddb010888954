/*
 * Wraps six ConfigApi fetches as suspend functions, reached through one lazily created shared
 * instance. Each function moves its ConfigApi call onto Dispatchers.IO and returns the result
 * unchanged.
 */
package app.repository

import app.api.ConfigApi
import com.zaltadex.app.net.responseBean.AgreementServerRspBean
import com.zaltadex.app.net.responseBean.ChargeStepRspBean
import com.zaltadex.app.net.responseBean.ContactUsRspBean
import com.zaltadex.app.net.responseBean.NormalConfigRespBean
import com.zaltadex.app.net.responseBean.OAIDCertRespBean
import com.zaltadex.app.net.responseBean.UpdateRspBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 加载配置
 */
class ConfigRepository {
    companion object{
        /**
         * lazy uses the default synchronized mode, so concurrent first reads still build a single
         * ConfigRepository. The constructor stays public, so other instances can still be made.
         */
        val instance by lazy {
            ConfigRepository()
        }
    }

    /**
     * 加载应用版本信息
     */
    suspend fun fetchUpdateConfig(): UpdateRspBean{
        // withContext suspends the caller while the ConfigApi call runs on an IO thread, then
        // resumes with its result. Any exception thrown by that call propagates to the caller.
        return withContext(Dispatchers.IO){
            ConfigApi.getInstance().fetchUpdateConfig()
        }
    }

    /**
     * 服务器列表
     */
    suspend fun fetchAgreementServer(): AgreementServerRspBean{
        return withContext(Dispatchers.IO){
            ConfigApi.getInstance().fetchAgreementServer()
        }
    }

    /**
     * 充值金额
     */
    suspend fun fetchChargeStepWorkThread(): ChargeStepRspBean{
        return withContext(Dispatchers.IO){
            ConfigApi.getInstance().fetchChargeStep()
        }
    }

    /**
     * 诉求说明
     */
    suspend fun fetchContactWorkThread(): ContactUsRspBean {
        return withContext(Dispatchers.IO) {
            ConfigApi.getInstance().fetchContactUs()
        }
    }

    /**
     * OAID配置
     */
    suspend fun fetchOaidConfig(): OAIDCertRespBean {
        return withContext(Dispatchers.IO) {
            ConfigApi.getInstance().fetchOAIDCert()
        }
    }

    /**
     * 普通配置
     */
    suspend fun fetchNormalConfig(): NormalConfigRespBean {
        // Nothing here caches results, so each call invokes ConfigApi again.
        return withContext(Dispatchers.IO) {
            ConfigApi.getInstance().fetchNormalConfig()
        }
    }
}
