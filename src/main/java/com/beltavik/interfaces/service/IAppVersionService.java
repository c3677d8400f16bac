package com.beltavik.interfaces.service;

/**
 *    desc   : IAppVersionService接口
 */
public interface IAppVersionService {
}
