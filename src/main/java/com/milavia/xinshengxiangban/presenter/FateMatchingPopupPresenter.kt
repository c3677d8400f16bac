package com.`milavia`.xinshengxiangban.presenter

class FateMatchingPopupPresenter
