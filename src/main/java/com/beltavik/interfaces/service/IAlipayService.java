package com.beltavik.interfaces.service;

/**
 *    desc   : IAlipayService接口
 */
public interface IAlipayService {
}
