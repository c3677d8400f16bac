/*
 * A CommonActivity with no overrides. It only holds an injected IdCardCertifyPresenter and
 * IConfigService, both lateinit until injection runs.
 */
package com.milavia.xinshengxiangban.view.activity

import com.beltavik.base.mvp.CommonActivity
import com.beltavik.interfaces.base.IConfigService
import com.milavia.xinshengxiangban.presenter.IdCardCertifyPresenter
import javax.inject.Inject

class IdCardCertifyActivity : CommonActivity() {
    @Inject lateinit var idCardCertifyPresenter: IdCardCertifyPresenter
    @Inject lateinit var configService: IConfigService
}
