/*
 * An empty class: no members, no constructor parameters, no declared supertype.
 */
package com.milavia.xinshengxiangban.presenter

class RuleLikePresenter
