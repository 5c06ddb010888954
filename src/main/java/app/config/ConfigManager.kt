/*
 * Keeps app configuration in the "sp_config" shared preferences and caches it in memory. String
 * properties read their pref lazily, on first access while the backing field is empty. The suspend
 * loaders fetch from ConfigRepository on the IO dispatcher and write successful results to both
 * memory and prefs. A per-day recharge counter is stored as a single "date:count" string, dated by
 * the server clock. The one lazily built instance holds all this state, so every caller shares the
 * same lists and fields.
 */
package app.config

import android.content.Context
import android.text.TextUtils
import app.repository.ConfigRepository
import com.zaltadex.app.app.App
import com.zaltadex.app.model.ChargeStepModel
import com.zaltadex.app.net.responseBean.ChargeStepRspBean
import json.JsonEncoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import org.json.JSONException
import org.json.JSONObject
import util.DateUtils
import util.ServerClock
import java.util.Date

class ConfigManager private constructor() {
    companion object {
        @JvmStatic
        val instance by lazy { ConfigManager() }
    }

    val prefs = App.getInstance().getSharedPreferences("sp_config", Context.MODE_PRIVATE)
    /**
     * Cleared and refilled in place by preloadChargeStep and never reassigned, so references held
     * elsewhere see the new contents.
     */
    val chargeSteps: ArrayList<ChargeStepModel> = ArrayList()
    /**
     * Null until hasAdVid first loads it from prefs. After that the cached list is used, and later
     * changes to the pref are not read again.
     */
    var adVids: ArrayList<String>? = null

    var channel: String = ""
        get() {
            // An empty field means not loaded yet. The pref is read, and if it is still empty a
            // default channel is chosen and saved, so later reads get it from prefs.
            if (field.isEmpty()) {
                field = prefs.getString("channel_config", "") ?: ""
                if (field.isEmpty()) {
                    field = "df_vivo"
                    prefs.edit().putString("channel_config", field).apply()
                }
            }
            return field
        }
        private set

    /**
     * Returns the response whatever its code. Only code 0 replaces chargeSteps and saves them as
     * JSON under "pay_config".
     */
    suspend fun preloadChargeStep() = withContext(Dispatchers.IO) {
        val steps = ConfigRepository.instance.fetchChargeStepWorkThread() as ChargeStepRspBean
        if (steps.code == 0) {
            chargeSteps.clear()
            chargeSteps.addAll(steps.data.payConf)
            prefs.edit().putString("pay_config", JsonEncoder(4).toJson(chargeSteps)).apply()
        }
        steps
    }

    /**
     * Runs every config preload (PreloadConfigAction) and returns when all of them are done.
     */
    suspend fun preloadConfig() = coroutineScope { PreloadConfigAction(this@ConfigManager)(this) }

    /**
     * Fetches the contact number into phoneConfig and prefs "phone_config".
     */
    suspend fun loadPhoneConfig() = withContext(Dispatchers.IO) {
        val result = ConfigRepository.instance.fetchContactWorkThread()
        if (result.code == 0) {
            phoneConfig = result.data.number
            prefs.edit().putString("phone_config", phoneConfig)
                .apply()
        }
        result
    }

    /**
     * Returns today's remaining recharge count from "day_recharge_count", stored as
     * "<date>:<count>". If the saved date is not today, the limit from "recharge_config" is used
     * (5 when unset) and saved for today. For example, saved "D1:2" on day D2 returns 5 and writes
     * "D2:5", while saved "D2:2" returns 2.
     */
    fun getRechargeCount(): Int {
        var count = prefs.getInt("recharge_config", 5)
        val now = ServerClock.getInstance().currentTimeSeconds()
        // Server time is in seconds, so it is multiplied by 1000 to give the milliseconds Date
        // expects.
        val today = DateUtils.getDateFormat().format(Date(now * 1000))
        val savedCount = prefs.getString("day_recharge_count", "") ?: ""
        if (savedCount.contains(today)) {
            count = savedCount.replace("$today:", "").toInt()
        } else {
            prefs.edit().putString("day_recharge_count", "$today:$count").apply()
        }
        return count
    }

    fun decrementRechargeCount() {
        val now = ServerClock.getInstance().currentTimeSeconds()
        val today = DateUtils.getDateFormat().format(Date(now * 1000))
        val savedCount = prefs.getString("day_recharge_count", "") ?: ""
        val count = if (savedCount.contains(today)) {
            savedCount.replace("$today:", "").toInt()
        } else {
            prefs.getInt("recharge_config", 5)
        }

        // Writes one less than the current count under today's date, so "D:3" becomes "D:2". With
        // no entry for today, it starts from the configured limit, so 5 becomes "D:4".
        prefs.edit().putString("day_recharge_count", "$today:" + (count - 1)).apply()
    }

    var adChannel: String = ""
        set(adChannel) {
            // Setting the same value does nothing. An empty value clears only the field, so the
            // getter reloads the saved pref on its next read.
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

    var privacyUrl : String = ""
        get() {
            if(field.isEmpty()){
                field = prefs.getString("privacy_url_config", "https://static.example/app/app_user_private_20230523.html")
                    ?: "https://static.example/app/app_user_private_20230523.html"
            }
            return field
        }
    var serviceUrl : String = ""
        get() {
            if(field.isEmpty()){
                field = prefs.getString("service_url_config", "https://static.example/app/app_user_server_20230523.html")
                    ?: "https://static.example/app/app_user_server_20230523.html"
            }
            return field
        }

    fun hasAdVid(vid: String): Boolean {
        // Empty or "0" ids count as present without any lookup.
        if (vid.isEmpty() || vid == "0") return true
        // Entries are matched as "adChannel:vid", so the same vid saved under another ad channel
        // does not match.
        val key = "$adChannel:$vid"
        if (adVids == null) {
            val adVidsStr = prefs.getString("ad_vid", "[]") ?: "[]"
            adVids = JsonEncoder(4).fromJsonList(adVidsStr, String::class.java) as ArrayList<String>
        }
        return adVids?.contains(key) ?: false
    }

}
