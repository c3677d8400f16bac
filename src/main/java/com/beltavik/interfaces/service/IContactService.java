package com.beltavik.interfaces.service;

/**
 *    desc   : IContactService接口
 */
public interface IContactService {
}
