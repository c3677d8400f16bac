package com.beltavik.interfaces.service;

/**
 *    desc   : IFloatingWindowService接口
 */
public interface IFloatingWindowService {
}
