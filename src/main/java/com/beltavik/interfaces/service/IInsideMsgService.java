package com.beltavik.interfaces.service;

/**
 *    desc   : IInsideMsgService接口
 */
public interface IInsideMsgService {
}
