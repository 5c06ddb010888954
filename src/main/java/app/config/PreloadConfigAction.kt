/*
 * Starts several independent startup preloads in the caller's scope without waiting for any of
 * them. Two delegate to ConfigManager. The others fetch from the ConfigRepository singleton and,
 * on code 0, copy fields into the manager or its shared prefs. The launches have no ordering among
 * themselves.
 */
package app.config

import app.repository.ConfigRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PreloadConfigAction(private val manager: ConfigManager) {

    // Each preload runs as its own child coroutine of the given scope; network requests switch to the IO dispatcher
    operator fun invoke(scope: CoroutineScope) {

        // launch returns at once, so code reading manager or prefs right after invoke may still
        // see earlier values.
        scope.launch {
            manager.preloadChargeStep()
        }

        scope.launch {
            manager.loadPhoneConfig()
        }


        scope.launch {
            withContext(Dispatchers.IO) {
                val result = ConfigRepository.instance.fetchAgreementServer()
                // Any code other than 0 leaves the previously stored URLs untouched.
                if (result.code == 0) {
                    // The manager fields are set first because the putString calls below read them
                    // back.
                    manager.privacyUrl = result.data.privacy_url
                    manager.serviceUrl = result.data.service_url
                    // Each edit is applied separately, so the two keys are not saved together
                    // atomically.
                    manager.prefs.edit().putString(
                        "privacy_url_config",
                        manager.privacyUrl
                    ).apply()
                    manager.prefs.edit().putString(
                        "service_url_config",
                        manager.serviceUrl
                    ).apply()
                }
                result
            }
        }

        scope.launch {
            withContext(Dispatchers.IO) {
                val result = ConfigRepository.instance.fetchNormalConfig()
                // On a non-zero code both stored counts keep their earlier values.
                if (result.code == 0) {
                    manager.prefs.edit()
                        .putInt("recharge_config", result.data.recharge_popup_count)
                        .apply()
                    manager.prefs.edit()
                        .putInt(
                            "show_video_config",
                            result.data.ad_unlock_limit
                        )
                        .apply()
                }
                result
            }
        }


        scope.launch {
            withContext(Dispatchers.IO) {
                val result = ConfigRepository.instance.fetchOaidConfig()
                if (result.code == 0) {

                }
                result
            }
        }
    }
}
