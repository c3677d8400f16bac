package com.`milavia`.xinshengxiangban.presenter

class SettingContactUsPresenter
