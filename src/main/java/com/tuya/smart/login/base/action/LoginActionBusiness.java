/*
 * Runs the steps after a successful login, coordinating three things that can route the user
 * onward: a privacy-authorization check, a mall-entrance request and a 1-second timeout. The
 * static TIME_OUT_FLAG records that the user was already routed "home" and stops later routes. The
 * static handler holds the pending timeout. loginSuccess creates the latch first because
 * checkPrivacyAuthorizationStatus may set it to null, and the mall callback reads it. When the
 * privacy check runs, the mall callback counts the latch down and the authorization result waits
 * for that. Otherwise the mall callback routes home itself, and the timer covers every path that
 * never answers.
 */
package com.tuya.smart.login.base.action;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import androidx.annotation.Nullable;

import com.tuya.smart.android.common.utils.L;
import com.tuya.smart.api.MicroContext;
import com.tuya.smart.api.loginapi.LoginService;
import com.tuya.smart.api.loginapi.LoginUserService;
import com.tuya.smart.api.router.UrlRouter;
import com.tuya.smart.privacy.setting.api.AbsPrivacyAuthorizationService;
import com.tuya.smart.privacy.setting.api.IAuthorizationStatusCallback;
import com.tuya.smart.privacy.setting.api.bean.UserExtraProperty;
import com.tuya.smart.sociallogin_api.GoogleFlipService;
import com.tuya.smart.tuyamall.api.IRequestMallEntranceCallback;
import com.tuya.smart.tuyamall.api.TuyaMallService;
import com.tuyasmart.stencil.utils.PreferencesUtil;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class LoginActionBusiness {
    private CountDownLatch mCountDownLatch;

    /**
     * Static, so it is shared with TimeHandler and every instance; reset to false at the start of
     * each loginSuccess.
     */
    private static boolean TIME_OUT_FLAG = false;
    private static final int MSG_TIME_OUT = 1100;
    private static TimeHandler handler;

    public void loginSuccess(@Nullable Context context) {
        TIME_OUT_FLAG = false;
        mCountDownLatch = new CountDownLatch(1);
        GoogleFlipService googleLoginService = MicroContext.getServiceManager()
                .findServiceByInterface(GoogleFlipService.class.getName());
        boolean jumpToNext = false;
        if (googleLoginService != null) {
            // The context is cast to Activity; when this returns true, login handling stops before
            // any timer or routing starts.
            jumpToNext = googleLoginService.checkIsFromGoogleButNotLogin((Activity) context);
        }
        if (jumpToNext) return;
        PreferencesUtil.set("gesture_password_from_login", true);
        startTimeOutTimer(context);
        checkPrivacyAuthorizationStatus(context);
        loadTuyaMallIcon(context);

        LoginService loginService = MicroContext.getServiceManager().findServiceByInterface(LoginService.class.getName());
        if (loginService != null) {
            loginService.loginSuccess(context);
        }

    }

    /**
     * Reuses the static handler if one exists and queues MSG_TIME_OUT 1000 ms later; the Handler
     * is created on the calling thread's Looper.
     */
    private synchronized void startTimeOutTimer(Context context) {
        if (handler == null) {
            handler = new TimeHandler(context);
        }
        handler.sendEmptyMessageDelayed(MSG_TIME_OUT, 1000);
    }

    private void loadTuyaMallIcon(@Nullable final Context context) {
        TuyaMallService service = MicroContext.findServiceByInterface(TuyaMallService.class.getName());
        if (service != null) {
            service.requestMallEntrance(new IRequestMallEntranceCallback() {
                @Override
                public void onSuccess(boolean b) {
                    // A non-null latch means the privacy check is pending, so this only releases
                    // it; with no latch, the callback routes home unless something already did.
                    if (mCountDownLatch != null) {
                        mCountDownLatch.countDown();
                    } else {
                        if (!TIME_OUT_FLAG) {
                            startLoginSuccess(context);
                        }
                    }
                }

                // Errors are ignored here, which leaves routing to the timeout or the privacy
                // callback.
                @Override
                public void onError(String s, String s1) {
                }
            });
        }
    }

    private void checkPrivacyAuthorizationStatus(@Nullable final Context context) {
        AbsPrivacyAuthorizationService service = MicroContext.
                findServiceByInterface(AbsPrivacyAuthorizationService.class.getName());
        // The check runs only for non-temporary users whose privacy service exists and has not
        // already been operated; otherwise the latch is dropped so the mall callback navigates
        // directly.
        if (!isTemporaryUser() && service != null && !service.isAlreadyOperated()) {
            if (service != null) {
                service.checkAuthorizationStatus(new IAuthorizationStatusCallback() {
                    @Override
                    public void onSuccess(boolean authorized, List<UserExtraProperty> list) {
                        L.d("LoginActionBusiness", "authorized: " + authorized);
                        onAuthorizationCheckSuccess(context, authorized, list);
                    }

                    @Override
                    public void onError(String s, String s1) {
                    }
                });
            }
        } else {
            mCountDownLatch = null;
        }
    }

    private void onAuthorizationCheckSuccess(@Nullable Context context, boolean authorized, List<UserExtraProperty> list) {
        try {
            // Blocks the callback's thread for up to 1 second waiting for the mall callback; the
            // boolean result of await is ignored, so the method continues after a timeout too.
            mCountDownLatch.await(1, TimeUnit.SECONDS);
            if (!TIME_OUT_FLAG) {
                if (!authorized) {
                    // After opening the authorization screen, the pending timeout is removed and
                    // the handler dropped so the timer cannot also route home.
                    gotoAuthorization(context, list);
                    if (handler != null) {
                        handler.removeCallbacksAndMessages(null);
                        handler = null;
                    }
                } else {
                    startLoginSuccess(context);
                    if (mCountDownLatch != null) {
                        mCountDownLatch = null;
                    }
                }
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    private void gotoAuthorization(@Nullable Context context, List<UserExtraProperty> list) {
        Bundle bundle = new Bundle();
        // The cast needs a list that implements Serializable, such as ArrayList, or it throws
        // ClassCastException.
        bundle.putSerializable("auth_data", (Serializable) list);
        UrlRouter.execute(UrlRouter.makeBuilder(context, "pre_authorization").putExtras(bundle));
    }

    private boolean isTemporaryUser() {
        LoginUserService loginUserService = (LoginUserService) MicroContext.getServiceManager()
                .findServiceByInterface(LoginUserService.class.getName());
        if (loginUserService != null) {
            return loginUserService.isTemporaryUser();
        } else {
            // Without the service, the user counts as non-temporary, so the privacy check may
            // still run.
            return false;
        }
    }

    /**
     * Static so TimeHandler can call it; it clears the handler, so the next startTimeOutTimer
     * builds a new one.
     */
    private static void startLoginSuccess(@Nullable Context context) {
        UrlRouter.execute(UrlRouter.makeBuilder(context, "home").putString("killOther", "true"));
        TIME_OUT_FLAG = true;
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    static class TimeHandler extends Handler {
        /**
         * A weak reference keeps a queued message from holding the Context alive; it may be null
         * by delivery time and is passed on as is.
         */
        WeakReference<Context> softReference;

        public TimeHandler(Context context) {
            softReference = new WeakReference<Context>(context);
        }

        @Override
        public void dispatchMessage(Message msg) {
            // The normal delivery runs first, then the timeout routes home only if nothing routed
            // there earlier.
            super.dispatchMessage(msg);
            Context context = softReference.get();
            switch (msg.what) {
                case MSG_TIME_OUT:
                    if (!TIME_OUT_FLAG) {
                        startLoginSuccess(context);
                    }
                    break;
            }
        }
    }
}
