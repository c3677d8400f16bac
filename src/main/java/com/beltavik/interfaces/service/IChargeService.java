package com.beltavik.interfaces.service;

/**
 *    desc   : IChargeService接口
 */
public interface IChargeService {
}
