package com.beltavik.interfaces.service;

/**
 *    desc   : ICheckService接口
 */
public interface ICheckService {

    /**
     * True when the user may go on; false when the real-person check stops the action.
     */
    boolean checkRealCertify();
}
