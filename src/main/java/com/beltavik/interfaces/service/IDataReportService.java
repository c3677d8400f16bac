package com.beltavik.interfaces.service;

/**
 *    desc   : IDataReportService接口
 */
public interface IDataReportService {
}
