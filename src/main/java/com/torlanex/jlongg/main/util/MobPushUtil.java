/*
 * Stores the push registration id in shared preferences and reports it to the backend through
 * HttpFactory's ApiService. The id is kept under one key in a preferences file of its own and is
 * read back through the application context. Two upload paths exist: sendClientId posts the id
 * wrapped in a StartIdBean, while mobPushRegisterId sends it as a form map and only when a user is
 * logged in. Both build the request, apply Transformer.schedulersMain() and subscribe with an
 * observer whose callbacks take no action, so callers get nothing back.
 */
package com.torlanex.jlongg.main.util;

import android.content.Context;
import android.text.TextUtils;

import com.hcs.uclient.utils.SPUtils;
import com.torlanex.jlongg.main.application.UclientApplication;
import com.torlanex.jlongg.main.bean.StartIdBean;
import com.torlanex.jlongg.network.ApiService;
import com.torlanex.jlongg.network.HttpFactory;
import com.torlanex.library.core.base.BaseResponse;
import com.torlanex.library.core.common.Transformer;
import com.jz.scaffold.keel.bean.RespRoot;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class MobPushUtil {
    private static final String FILE_NAME = "jlongg";
    private static final String KEY_MOBPUSH_NO = "register_id";

    /**
     * An empty or null id is never written, so a previously saved id is kept rather than cleared.
     */
    public static void putMobPushId(Context context, String register_id) {
        if (!TextUtils.isEmpty(register_id)) {
            SPUtils.put(context, KEY_MOBPUSH_NO, register_id, FILE_NAME);
        }
    }

    public static String getMobPushId(Context context) {
        // Missing keys come back as the "" default; the cast relies on the stored value having
        // been written as a String by putMobPushId.
        String registerId = (String) SPUtils.get(context.getApplicationContext(), KEY_MOBPUSH_NO, "", FILE_NAME);
        // TextUtils.isEmpty also treats null as empty, so this method returns "" instead of null
        // in every failure case.
        if (!TextUtils.isEmpty(registerId)) {
            return registerId;
        }
        return "";
    }


    /**
     * 启动APP上传clientid 给后台
     */
    public static void sendClientId(String register_id) {
        // The request is built and subscribed in one chain; nothing here holds the Disposable, so
        // the call runs to completion on its own.
        HttpFactory.get().
                createApi(ApiService.class).
                startRegisterId(new StartIdBean(register_id)).
                compose(Transformer.schedulersMain()).
                subscribe(new Observer<BaseResponse<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse<Object> respRoot) {

                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * app已登录时 上报注册设备id，用于推送服务
     */
    public static void mobPushRegisterId(String register_id) {
        // Returns before any request is built when no user is logged in, so callers can invoke
        // this unconditionally.
        if (!UclientApplication.isLogin()) {
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        // The key "register_id" is the parameter name passed to ApiService.mobPushRegisterId.
        params.put("register_id", register_id);
        HttpFactory.get().
                createApi(ApiService.class).
                mobPushRegisterId(params).
                compose(Transformer.schedulersMain()).
                subscribe(new Observer<RespRoot<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(RespRoot<Object> respRoot) {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
