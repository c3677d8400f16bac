/*
 * An empty class, provided by a plain constructor call.
 */
package com.milavia.xinshengxiangban.presenter

class CountDownPopupPresenter
