/*
 * Holds only the login service, which is lateinit and throws if read before injection.
 */
package com.milavia.xinshengxiangban.presenter

import com.beltavik.interfaces.service.ILoginService
import javax.inject.Inject

class LoginPwdPresenter {
    @Inject lateinit var loginService: ILoginService
}
