/*
 * An empty class; each provided instance carries no state or dependencies.
 */
package com.milavia.xinshengxiangban.presenter

class AudioPopupPresenter
