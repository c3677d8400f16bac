/*
 * An activity on CommonActivity with no members or behaviour of its own.
 */
package com.milavia.xinshengxiangban.view.freegold

import com.beltavik.base.mvp.CommonActivity

class IncreasePhrasesActivity : CommonActivity()
