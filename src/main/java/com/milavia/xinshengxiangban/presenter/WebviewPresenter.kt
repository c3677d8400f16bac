/*
 * An empty class with no members or constructor parameters.
 */
package com.milavia.xinshengxiangban.presenter

class WebviewPresenter
