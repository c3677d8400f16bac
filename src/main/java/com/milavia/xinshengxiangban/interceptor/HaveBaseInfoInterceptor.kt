/*
 * Holds an injected login service; reading it before injection throws.
 */
package com.milavia.xinshengxiangban.interceptor

import com.beltavik.interfaces.service.ILoginService
import javax.inject.Inject

class HaveBaseInfoInterceptor {
    @Inject lateinit var loginService: ILoginService
}
