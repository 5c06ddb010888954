package app.viewmodel

import app.base.BaseViewModel

/**
 * View model of the main screen. The contact config request is launched on its viewModelScope.
 */
class MainViewModel : BaseViewModel() {

    /**
     * True while the contact phone config is being requested, so repeated taps start it once.
     */
    var isLoadingContact = false
}
