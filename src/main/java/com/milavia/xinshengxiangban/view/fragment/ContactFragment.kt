/*
 * Declares a fragment that holds a contact presenter, a router and a suggest service.
 * ContactFragment_MembersInjector assigns all three, and reading any of them earlier throws.
 */
package com.milavia.xinshengxiangban.view.fragment

import androidx.fragment.app.Fragment
import com.beltavik.interfaces.presenter.IContactPresenter
import com.beltavik.interfaces.router.IRouterService
import com.beltavik.interfaces.service.ISuggestService
import javax.inject.Inject

class ContactFragment : Fragment() {
    @Inject lateinit var contactPresenter: IContactPresenter
    @Inject lateinit var routerService: IRouterService
    @Inject lateinit var suggestService: ISuggestService
}
