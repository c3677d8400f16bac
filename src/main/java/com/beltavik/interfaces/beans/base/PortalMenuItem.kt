package com.beltavik.interfaces.beans.base

/**
 * A portal menu entry, passed to the screens' onPortletMenuItemClick.
 */
class PortalMenuItem
