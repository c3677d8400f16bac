package com.beltavik.interfaces.base;

/**
 * Common super-interface of the screens' view contracts.
 */
public interface IBaseView {
}
