/*
 * Keeps its values in its own preferences file, apart from the one SPUtils.get(key, default)
 * reads, and leaves the choice of type to SPUtils.
 */
package com.jz.basic.datastore;

import com.hcs.uclient.utils.SPUtils;
import com.torlanex.jlongg.main.application.UclientApplication;

/**
 * A key-value store kept in SharedPreferences; the value's type follows the default.
 */
public class DataStoreProxy {
    private static final String FILE_NAME = "data_store";
    private static final DataStoreProxy INSTANCE = new DataStoreProxy();

    public static DataStoreProxy instance() {
        return INSTANCE;
    }

    @SuppressWarnings("unchecked")
    public <T> T getValue(String key, T defaultValue) {
        // The cast holds only when the default has the stored type; a null default reads the
        // stored String.
        return (T) SPUtils.get(UclientApplication.getInstance(), key, defaultValue, FILE_NAME);
    }

    public void putValue(String key, Object value) {
        SPUtils.put(UclientApplication.getInstance(), key, value, FILE_NAME);
    }
}
