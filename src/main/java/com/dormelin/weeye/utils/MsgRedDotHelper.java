/*
 * Keeps a static list of listeners. When asked, and only if a user is signed in, it requests the
 * unread flags from the SDK, parses the reply into a MsgRedDot and posts it to every listener on
 * the main thread. The list is shared static state: a screen that adds itself stays referenced for
 * the life of the process until it removes itself.
 */
package com.dormelin.weeye.utils;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.callback.IStringResultCallback;
import com.fenrofen.sdk.json.BaseJSONObject;
import com.fenrofen.sdk.utils.Logger;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks the cloud which message kinds have unread entries and tells every registered screen (the
 * main tab bar, the messages tab, the account drawer) on the main thread.
 */
public class MsgRedDotHelper {
    private static final String TAG = "MsgRedDotHelper";

    /**
     * notifyListeners loops over a copy, so a listener that removes itself during the callback
     * does not break the loop.
     */
    private static final List<RedDotListener> listeners = new ArrayList<>();
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public interface RedDotListener {
        void onNewRedDotReceived(MsgRedDot msgRedDot);
    }

    public static class MsgRedDot {
        public boolean hasAlert;
        public boolean hasShare;
        public boolean hasHomeShare;
    }

    public static void addListener(RedDotListener listener) {
        // Null is skipped, and a listener added twice is still notified only once.
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public static void removeListener(RedDotListener listener) {
        listeners.remove(listener);
    }

    public static void getMsgRedDot() {
        // With no signed-in user no request is made, and listeners hear nothing.
        if (FenrofenUser.getInstance().getUserInfo() == null) {
            return;
        }
        FenrofenUser.getInstance().getMessageRedDot(new IStringResultCallback() {
            @Override
            public void onSuccess(String result) {
                notifyListeners(parse(result));
            }

            @Override
            public void onError(int code, String error) {
                // Errors are only logged; listeners are not told and keep their last state.
                Logger.i(TAG, "getMessageRedDot error: " + code);
            }
        });
    }

    /**
     * Accepts the flags either under a "result" object or at the top level. A missing flag is
     * false, and an empty reply or JSON that fails to parse leaves every flag false.
     */
    static MsgRedDot parse(String result) {
        MsgRedDot redDot = new MsgRedDot();
        if (TextUtils.isEmpty(result)) {
            return redDot;
        }
        try {
            BaseJSONObject json = new BaseJSONObject(result);
            BaseJSONObject node = json.optBaseJSONObject("result");
            if (node == null) {
                node = json;
            }
            redDot.hasAlert = node.optBoolean("hasAlert", false);
            redDot.hasShare = node.optBoolean("hasShare", false);
            redDot.hasHomeShare = node.optBoolean("hasHomeShare", false);
        } catch (Exception e) {
            Logger.e(TAG, "red dot: " + e.getMessage());
        }
        return redDot;
    }

    private static void notifyListeners(MsgRedDot redDot) {
        // The SDK may call back off the main thread; posting runs every listener on the main
        // thread, where it can touch views.
        mainHandler.post(() -> {
            for (RedDotListener listener : new ArrayList<>(listeners)) {
                listener.onNewRedDotReceived(redDot);
            }
        });
    }
}
