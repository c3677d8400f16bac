/*
 * Implements IMessageNewPresenter and has no members or injected services of its own.
 */
package com.milavia.xinshengxiangban.presenter

import com.beltavik.interfaces.presenter.IMessageNewPresenter

class MessageNewPresenter : IMessageNewPresenter
