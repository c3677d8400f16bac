/*
 * A Fragment holding only a lateinit suggestion presenter, which must be injected before it is
 * read.
 */
package com.milavia.xinshengxiangban.view.fragment

import androidx.fragment.app.Fragment
import com.beltavik.interfaces.presenter.ISuggestPresenter
import javax.inject.Inject

class SuggestFragment : Fragment() {
    @Inject lateinit var suggestPresenter: ISuggestPresenter
}
