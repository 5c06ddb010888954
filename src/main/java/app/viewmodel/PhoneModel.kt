package app.viewmodel

import app.base.BaseViewModel
import app.config.ConfigManager

/**
 * View model of the contact page: the customer service number from the contact config
 * (/Config/contact, stored as ConfigManager.phoneConfig). The page shows it and dials it on tap.
 */
class PhoneModel : BaseViewModel() {

    // 客服电话
    @JvmField
    val phoneNumber: String = ConfigManager.instance.phoneConfig

    // 页面显示的号码
    @JvmField
    val content: String = phoneNumber
}
