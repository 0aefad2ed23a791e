/*
 * Sets up the process: onCreate keeps the instance, calls x.Ext.init, initialises ARouter,
 * registers AppTokenManager as the ITokenManager provider and points ApiManager at the
 * backend_base_url string. The static login and role checks read through that registration and
 * that instance, so they only hold after onCreate has run.
 */
package com.torlanex.jlongg.main.application;

import android.app.Application;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jz.basic.network.ApiManager;
import com.jz.common.interfaci.token.ITokenManager;
import com.jz.common.mamanger.UserManager;
import com.jz.scaffold.keel.service.ServiceHelper;
import com.torlanex.jlongg.R;

import org.xutils.x;

public class UclientApplication extends Application {
    private static UclientApplication instance;

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before the other steps, since isLogin passes instance to readToken.
        instance = this;
        x.Ext.init(this);
        ARouter.init(this);
        ServiceHelper.register(ITokenManager.class, new AppTokenManager());
        ApiManager.init(getString(R.string.backend_base_url));
    }

    public static UclientApplication getInstance() {
        return instance;
    }

    /**
     * Logged in while sign-in's token is stored.
     */
    public static boolean isLogin() {
        ITokenManager tokenManager = ServiceHelper.getServiceProvider(ITokenManager.class);
        return !TextUtils.isEmpty(tokenManager.readToken(instance));
    }

    /**
     * The stored role: 1 worker, 2 foreman.
     */
    public static int getRolerInt() {
        return UserManager.getUserRole();
    }

    public static boolean isForemanRoler() {
        // Only role 2 counts as foreman; any other stored value gives false.
        return getRolerInt() == 2;
    }
}
