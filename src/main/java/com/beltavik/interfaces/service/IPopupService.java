package com.beltavik.interfaces.service;

/**
 *    desc   : IPopupService接口
 */
public interface IPopupService {
}
