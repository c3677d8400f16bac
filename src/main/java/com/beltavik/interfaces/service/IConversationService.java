package com.beltavik.interfaces.service;

/**
 *    desc   : IConversationService接口
 */
public interface IConversationService {
}
