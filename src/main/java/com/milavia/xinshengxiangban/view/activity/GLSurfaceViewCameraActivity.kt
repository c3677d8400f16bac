/*
 * A CommonActivity with no body, so all of its behaviour comes from CommonActivity.
 */
package com.milavia.xinshengxiangban.view.activity

import com.beltavik.base.mvp.CommonActivity

class GLSurfaceViewCameraActivity : CommonActivity()
