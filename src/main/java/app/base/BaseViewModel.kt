package app.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import org.greenrobot.eventbus.EventBus

/**
 * Base of the app's view models: the loading flags screens show a loading dialog for, and event
 * posting to the screens registered on the EventBus.
 */
open class BaseViewModel : ViewModel() {

    /** True while a request the user waits for is running. */
    @JvmField
    val loading = MutableLiveData<Boolean>()

    /** True while a payment order is being created or checked. */
    @JvmField
    val payLoading = MutableLiveData<Boolean>()

    fun postEvent(event: Any) {
        EventBus.getDefault().post(event)
    }
}
