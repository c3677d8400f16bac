package com.beltavik.interfaces.service;

/**
 *    desc   : ISuggestService接口
 */
public interface ISuggestService {
}
