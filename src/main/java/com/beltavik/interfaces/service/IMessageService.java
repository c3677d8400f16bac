package com.beltavik.interfaces.service;

/**
 *    desc   : IMessageService接口
 */
public interface IMessageService {
}
