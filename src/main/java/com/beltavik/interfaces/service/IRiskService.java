package com.beltavik.interfaces.service;

/**
 *    desc   : IRiskService接口
 */
public interface IRiskService {
}
