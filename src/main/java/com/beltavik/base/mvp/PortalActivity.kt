/*
 * Adds nothing concrete to CommonActivity: each hook is abstract, so every host decides how unread
 * counts, titles, the network notice and the portal menu appear, and menu clicks arrive with the
 * portlet name beside the item.
 */
package com.beltavik.base.mvp

import android.view.MenuItem
import com.beltavik.base.mvp.fragment.BaseMainFragment
import com.beltavik.interfaces.beans.base.PortalMenuItem

/**
 * An activity that hosts portal fragments: they report their unread counts, titles and menus to it.
 */
abstract class PortalActivity : CommonActivity() {

    abstract fun showUnreadMsgCount(fragment: BaseMainFragment?, count: Int)

    abstract fun showTitle(title: String?)

    abstract fun isShowNetWorkAppMsg(isShow: Boolean)

    abstract fun createPortalMenu()

    abstract fun onPortletMenuItemClick(menuItem: MenuItem, portlet: String, portletMenuItem: PortalMenuItem)
}
