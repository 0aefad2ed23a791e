/*
 * Holds a project's pro_id and pro_name; the class has getters only and never assigns either
 * field.
 */
package com.torlanex.jlongg.db.datacenter.entity;

/**
 * A project of the record-work account.
 */
public class ProList {
    private String pro_id;
    private String pro_name;

    public String getPro_id() {
        return pro_id;
    }

    public String getPro_name() {
        return pro_name;
    }
}
