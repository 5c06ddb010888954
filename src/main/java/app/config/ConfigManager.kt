package app.config

import android.content.Context
import android.text.TextUtils
import app.repository.ConfigRepository
import com.zaltadex.app.app.App
import com.zaltadex.app.model.ChargeStepMode
import com.zaltadex.app.net.responseBean.ChargeStepRspBean
import f8.b1_2
import json.JsonEncoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONException
import org.json.JSONObject
import util.DateUtils
import util.ServerClock
import java.util.Date

class ConfigManager private constructor() {
    companion object {
        /**
         * Created lazily on first access.
         */
        val instance by lazy { ConfigManager() }
    }

    private val prefs = App.getInstance().getSharedPreferences("sp_config", Context.MODE_PRIVATE)
    private val chargeSteps: ArrayList<ChargeStepMode> = ArrayList()
    private var adVids: ArrayList<String>? = null

    /**
     * Lookup order is the memory value, then prefs, then the default. The resolved value is
     * written to prefs so later launches skip the lookup.
     */
    var channel: String = ""
        get() {
            if (field.isEmpty()) {
                field = prefs.getString("channel_config", "") ?: ""
                if (field.isEmpty()) {
                    field = "df_vivo"
                    // 渠道为 df_toutiao 时，从渠道信息中读取 hume_channel_id
                    if ("df_vivo" == "df_toutiao") {
                        val app = App.getInstance()
                        if (!b1_2.j) {
                            b1_2.a(app)
                            b1_2.j = true
                        }
                        if (!b1_2.j) {
                            b1_2.a(app)
                            b1_2.j = true
                        }
                        // Uses the first non-empty of the two entries, or an empty string when
                        // neither is set.
                        val sourceInfo = if (!TextUtils.isEmpty(b1_2.i[0])) {
                            b1_2.i[0]
                        } else if (!TextUtils.isEmpty(b1_2.i[1])) {
                            b1_2.i[1]
                        } else {
                            ""
                        }
                        var infoMap: Map<String, String>? = null
                        if (!TextUtils.isEmpty(sourceInfo)) {
                            try {
                                val json = JSONObject(sourceInfo)
                                val keys = json.keys()
                                val map = HashMap<String, String>()
                                while (keys.hasNext()) {
                                    val key = keys.next().toString()
                                    map[key] = json.getString(key)
                                }
                                infoMap = map
                            } catch (e: JSONException) {
                                e.printStackTrace()
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                        var humeChannel = ""
                        if (infoMap != null && infoMap.size > 0) {
                            humeChannel = infoMap["hume_channel_id"]!!
                        }
                        if (humeChannel.isNotEmpty()) {
                            field = humeChannel
                        }
                    }
                    prefs.edit().putString("channel_config", field).apply()
                }
            }
            return field
        }
        private set

    /**
     * Runs on IO. The cached list and the stored copy are replaced only when the call succeeds;
     * otherwise the previous list stays. The response is returned either way.
     */
    suspend fun preloadChargeStep() = withContext(Dispatchers.IO) {
        val steps = ConfigRepository.getInstance().fetchChargeStepWorkThread() as ChargeStepRspBean
        if (steps.code == 0) {
            chargeSteps.clear()
            chargeSteps.addAll(steps.data.payConf)
            prefs.edit().putString("pay_config", JsonEncoder(4).toJson(chargeSteps)).apply()
        }
        steps
    }

    /**
     * The stored form is "<today>:<count>". On a new day the count restarts from recharge_config
     * (default 5) and that value is written back. With the default and no entry for today, this
     * returns 5 and stores "<today>:5".
     */
    fun getRechargeCount(): Int {
        var count = prefs.getInt("recharge_config", 5)
        val now = ServerClock.getInstance().currentTimeSeconds()
        val today = DateUtils.getDateFormat().format(Date(now * 1000))
        val saveCount = prefs.getString("day_recharge_count", "") ?: ""
        // Only today's entry is parsed. Stripping the "<today>:" prefix leaves just the number.
        if (saveCount.contains(today)) {
            count = saveCount.replace("$today:", "").toInt()
        } else {
            prefs.edit().putString("day_recharge_count", "$today:$count").apply()
        }
        return count
    }

    /**
     * With no entry for today, this starts from recharge_config, so the first call on a new day
     * stores "<today>:4" by default.
     */
    fun decrementRechargeCount() {
        val now = ServerClock.getInstance().currentTimeSeconds()
        val today = DateUtils.getDateFormat().format(Date(now * 1000))
        val saveCount = prefs.getString("day_recharge_count", "") ?: ""
        val count = if (saveCount.contains(today)) {
            saveCount.replace("$today:", "").toInt()
        } else {
            prefs.getInt("recharge_config", 5)
        }

        prefs.edit().putString("day_recharge_count", "$today:" + (count - 1)).apply()
    }

    /**
     * Equal values are ignored and empty values are never stored. After setting "", the getter
     * reloads the last stored channel.
     */
    var adChannel: String = ""
        set(adChannel) {
            if (field == adChannel) {
                return
            }
            field = adChannel
            if (field.isNotEmpty()) {
                prefs.edit().putString("ad_channel_config", field).apply()
            }
        }
        get() {
            if (field.isEmpty()) {
                field = prefs.getString("ad_channel_config", "") ?: ""
            }
            return field
        }

    var phoneConfig: String = ""
        get() {
            if (field.isEmpty()) {
                field = prefs.getString("phone_config","") ?: ""
            }
            return field
        }
        private set

    var privacyUrl : String = ""
        get() {
            if(field.isEmpty()){
                field = prefs.getString("phone_config", "https://static.example/app/app_user_private_20230523.html")
                    ?: "https://static.example/app/app_user_private_20230523.html"
            }
            return field
        }
        private set
    var serviceUrl : String = ""
        get() {
            if(field.isEmpty()){
                field = prefs.getString("phone_config", "https://static.example/app/app_user_server_20230523.html")
                    ?: "https://static.example/app/app_user_server_20230523.html"
            }
            return field
        }
        private set

    /**
     * An empty vid or "0" always counts as present. Keys combine the current adChannel and the
     * vid.
     */
    fun hasAdVid(vid: String): Boolean {
        if (vid.isEmpty() || vid == "0") return true
        val key = "$adChannel:$vid"
        // The list is read from prefs on the first call only and cached afterwards.
        if (adVids == null) {
            val adVidsStr = prefs.getString("ad_vid", "[]") ?: "[]"
            adVids = JsonEncoder(4).fromJsonList(adVidsStr, String::class.java) as ArrayList<String>
        }
        return adVids?.contains(key) ?: false
    }

}
