/*
 * An activity holding an injected config service and VoiceSignaturePresenter, both lateinit fields
 * that member injection must assign before use.
 */
package com.milavia.xinshengxiangban.view.activity

import com.milavia.xinshengxiangban.presenter.VoiceSignaturePresenter
import com.beltavik.base.mvp.CommonActivity
import com.beltavik.interfaces.base.IConfigService
import javax.inject.Inject

class VoiceSignatureActivity : CommonActivity() {
    @Inject lateinit var configService: IConfigService
    @Inject lateinit var voiceSignaturePresenter: VoiceSignaturePresenter
}
