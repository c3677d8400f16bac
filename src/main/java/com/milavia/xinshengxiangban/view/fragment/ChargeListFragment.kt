/*
 * A fragment holding an injected charge-list presenter, in the field chargePresenter, and a login
 * service, both lateinit until injection fills them.
 */
package com.milavia.xinshengxiangban.view.fragment

import androidx.fragment.app.Fragment
import com.beltavik.interfaces.presenter.IChargeListPresenter
import com.beltavik.interfaces.service.ILoginService
import javax.inject.Inject

class ChargeListFragment : Fragment() {
    @Inject lateinit var chargePresenter: IChargeListPresenter
    @Inject lateinit var loginService: ILoginService
}
