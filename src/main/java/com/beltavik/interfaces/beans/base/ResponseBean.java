/*
 * No setters or constructor, so only deserialization fills the fields; isSuccess looks at code
 * alone, so a success can still carry null data.
 */
package com.beltavik.interfaces.beans.base;

/**
 * The backend's envelope: {"code": 0, "message": "...", "data": ...}. Code 0 means success.
 */
public class ResponseBean<T> {

    private int code;
    private String message;
    private T data;

    public boolean isSuccess() {
        return code == 0;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }
}
