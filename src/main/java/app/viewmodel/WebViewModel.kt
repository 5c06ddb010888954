package app.viewmodel

import app.base.BaseViewModel

/**
 * View model of the web page screen. The page state lives in the WebView itself.
 */
class WebViewModel : BaseViewModel()
