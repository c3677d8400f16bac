/*
 * Declares a fragment with a single lateinit presenter that MessageNewFragment_MembersInjector
 * assigns.
 */
package com.milavia.xinshengxiangban.view.fragment

import androidx.fragment.app.Fragment
import com.beltavik.interfaces.presenter.IMessageNewPresenter
import javax.inject.Inject

class MessageNewFragment : Fragment() {
    @Inject lateinit var messageNewPresenter: IMessageNewPresenter
}
