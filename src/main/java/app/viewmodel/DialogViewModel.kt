package app.viewmodel

import app.base.BaseViewModel

/**
 * View model of the account cancellation screen, which has no data of its own.
 */
class DialogViewModel : BaseViewModel()
