/*
 * Tests how MobPushUtil stores the register id locally and what it sends to Backend.
 * Backend.data() holds a "push" object whose arrays the tests read back. Backend is started before
 * every test, and the sending tests poll with Backend.idleUntil because the sends complete
 * asynchronously.
 */
package com.torlanex.jlongg;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.google.gson.JsonArray;
import com.hcs.uclient.utils.SPUtils;
import com.torlanex.jlongg.main.application.AppTokenManager;
import com.torlanex.jlongg.main.util.MobPushUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MobPushUtilTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void startBackend() throws Exception {
        Backend.start();
    }

    private static JsonArray push(String key) {
        return Backend.data().getAsJsonObject("push").getAsJsonArray(key);
    }

    @Test
    public void registerIdIsStoredAndAnEmptyOneIgnored() {
        assertEquals("", MobPushUtil.getMobPushId(context));
        MobPushUtil.putMobPushId(context, "rid-1");
        // Neither an empty id nor a null id replaces the stored "rid-1".
        MobPushUtil.putMobPushId(context, "");
        MobPushUtil.putMobPushId(context, null);
        assertEquals("rid-1", MobPushUtil.getMobPushId(context));
    }

    @Test
    public void clientIdReachesTheBackend() throws Exception {
        MobPushUtil.sendClientId("cid-1");
        Backend.idleUntil(() -> push("client_ids").size() == 1);
        assertEquals("cid-1", push("client_ids").get(0).getAsString());
    }

    @Test
    public void registerIdReachesTheBackendOnlyWhenLoggedIn() throws Exception {
        // This call happens before any token is stored under KEY_TOKEN. The exact array string
        // asserted below shows that only "rid-in", sent after login, arrived.
        MobPushUtil.mobPushRegisterId("rid-out");
        SPUtils.put(context, AppTokenManager.KEY_TOKEN, "token-1", "jlongg");
        MobPushUtil.mobPushRegisterId("rid-in");
        Backend.idleUntil(() -> push("register_ids").size() > 0);
        assertEquals("[\"rid-in\"]", push("register_ids").toString());
    }
}
