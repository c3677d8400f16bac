/*
 * A CommonActivity whose only member is an injected AlbumPresenter.
 */
package com.milavia.xinshengxiangban.view.activity

import com.milavia.xinshengxiangban.presenter.AlbumPresenter
import com.beltavik.base.mvp.CommonActivity
import javax.inject.Inject

class AlbumActivity : CommonActivity() {
    @Inject lateinit var albumPresenter: AlbumPresenter
}
