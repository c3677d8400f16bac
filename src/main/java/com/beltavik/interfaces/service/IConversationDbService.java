package com.beltavik.interfaces.service;

/**
 *    desc   : IConversationDbService接口
 */
public interface IConversationDbService {
}
