/*
 * Immutable request body for ApiService.startRegisterId, holding the one register_id given to the
 * constructor.
 */
package com.torlanex.jlongg.main.bean;

/**
 * Body of the start-up report of the push register id.
 */
public class StartIdBean {
    private final String register_id;

    public StartIdBean(String register_id) {
        this.register_id = register_id;
    }
}
