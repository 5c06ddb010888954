package viewmodel

import app.base.BaseViewModel

/**
 * View model of the about screen, which has no data of its own.
 */
class AboutViewModel : BaseViewModel()
