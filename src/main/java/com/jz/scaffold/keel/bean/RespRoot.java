/*
 * There are no setters, so the fields are filled when the reply is parsed. A reply without code
 * keeps 0 and so counts as success.
 */
package com.jz.scaffold.keel.bean;

/**
 * The backend's reply envelope; code 0 is success.
 */
public class RespRoot<T> {
    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }

    public boolean success() {
        return code == 0;
    }
}
