/*
 * An empty class with no fields, unlike the call log presenter.
 */
package com.milavia.xinshengxiangban.presenter

class CallLogNewPresenter
