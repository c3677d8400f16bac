/*
 * A fragment whose only member is an injected CallLogNewPresenter, unset until member injection
 * runs.
 */
package com.milavia.xinshengxiangban.view.fragment

import androidx.fragment.app.Fragment
import com.milavia.xinshengxiangban.presenter.CallLogNewPresenter
import javax.inject.Inject

class CallLogNewFragment : Fragment() {
    @Inject lateinit var callLogNewPresenter: CallLogNewPresenter
}
