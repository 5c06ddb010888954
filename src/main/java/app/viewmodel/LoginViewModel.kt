package app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import com.zaltadex.app.model.LoadState
import com.zaltadex.app.model.LoginState
import com.zaltadex.app.net.responseBean.SmsCheckRespBean
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * View model of the phone + SMS login screen. The jobs SendSmsCodeJob, CheckSmsCodeJob and
 * ChangeUserInfoJob work on it.
 */
class LoginViewModel : BaseViewModel() {

    /**
     * Seconds left before another code can be sent; 0 shows the "获取验证码" label again.
     */
    @JvmField
    val countdown = MutableLiveData<Int>()

    /**
     * LOADING while a send or check request runs; a second check is refused meanwhile.
     */
    @JvmField
    val loadState = MutableLiveData<LoadState>()

    /**
     * SUCCESS once the user is logged in (or switched), which closes the screen.
     */
    @JvmField
    val loginState = MutableLiveData<LoginState>()

    /**
     * A checked code that belongs to another account (isChange): its user_id is offered in the
     * switch dialog and its changeToken is used by ChangeUserInfoJob.
     */
    @JvmField
    val newUsr = MutableLiveData<SmsCheckRespBean.Data>()

    private var countdownJob: Job? = null

    init {
        countdown.value = 0
    }

    /**
     * Counts down from COUNTDOWN_SECONDS to 0, one step a second. A new start replaces a running
     * countdown.
     */
    fun startCountdown() {
        countdownJob?.cancel()
        countdownJob = viewModelScope.launch {
            var left = COUNTDOWN_SECONDS
            while (left > 0) {
                countdown.value = left
                delay(1000)
                left--
            }
            countdown.value = 0
        }
    }

    companion object {
        const val COUNTDOWN_SECONDS = 60
    }
}
