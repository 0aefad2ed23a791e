package com.torlanex.library.core.base;

import com.jz.scaffold.keel.bean.RespRoot;

/**
 * The record-work module's name for the backend's reply envelope.
 */
public class BaseResponse<T> extends RespRoot<T> {
}
