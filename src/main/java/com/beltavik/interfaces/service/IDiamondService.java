package com.beltavik.interfaces.service;

/**
 *    desc   : IDiamondService接口
 */
public interface IDiamondService {
}
