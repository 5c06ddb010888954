package app.viewmodel

import app.base.BaseViewModel

/**
 * View model of the welcome (splash) screen. The start-up state lives on App (userState), so
 * this only gives the screen its loading flag and scope.
 */
class SplashViewModel : BaseViewModel()
