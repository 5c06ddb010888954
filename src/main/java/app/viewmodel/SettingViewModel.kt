package app.viewmodel

import app.base.BaseViewModel

/**
 * View model of the settings screen. Logout shows loading (set true before logoutCoroutine,
 * cleared by it) and posts UserChangeEvent through postEvent.
 */
class SettingViewModel : BaseViewModel()
