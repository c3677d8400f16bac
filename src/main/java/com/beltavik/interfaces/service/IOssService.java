package com.beltavik.interfaces.service;

/**
 *    desc   : IOssService接口
 */
public interface IOssService {
}
