package com.beltavik.interfaces.base;

/**
 *    desc   : IConfigService接口
 */
public interface IConfigService {
}
