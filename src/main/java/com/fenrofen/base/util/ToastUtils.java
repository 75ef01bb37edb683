/*
 * Shows toasts from a single app-wide instance bound to the application context. Plain text toasts
 * are posted as message 0 to a main-looper Handler. Each new request removes any pending one, and
 * the handler cancels the last shown toast before showing the next, so only the latest text toast
 * stays visible. Image and bottom toasts are built and shown right away on the calling thread and
 * are neither tracked nor cancelled by that path.
 */
package com.fenrofen.base.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;

import com.fenrofen.base.R;
import com.fenrofen.base.app.FenrofenApplication;

import java.text.MessageFormat;

public class ToastUtils {

    private static ToastUtils sInstance;

    /**
     * Lazily creates the instance on first use, inside a class lock re-checked so only one is
     * built.
     */
    public static ToastUtils getInstance() {
        if (sInstance == null) {
            synchronized (ToastUtils.class) {
                if (sInstance == null) {
                    sInstance = new ToastUtils(FenrofenApplication.getInstance());
                }
            }
        }
        return sInstance;
    }

    private final Context mContext;
    private final Handler mHandler;
    /**
     * The toast now on screen from the text path. It is read and written only inside the handler
     * callback, on the main thread.
     */
    private Toast mLastToast;

    private ToastUtils(Context context) {
        mContext = context;
        // Each message carries the text in obj and the duration in arg1, set by showToast(String,
        // int).
        mHandler = new Handler(Looper.getMainLooper(), new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                if (mLastToast != null) {
                    mLastToast.cancel();
                    mLastToast = null;
                }
                mLastToast = Toast.makeText(mContext, (String) msg.obj, msg.arg1);
                mLastToast.show();
                // Returning false lets the Handler's own handleMessage run too, which does nothing
                // for a plain Handler.
                return false;
            }
        });
    }

    public void showToast(String msg) {
        showToast(msg, Toast.LENGTH_SHORT);
    }

    public void showToast(int resId) {
        showToast(mContext.getString(resId));
    }

    public void showToast(int resId, int length) {
        showToast(mContext.getString(resId), length);
    }

    public void showToast(String msg, int length) {
        // A request that has not been handled yet is dropped, so rapid calls show only the newest
        // text.
        mHandler.removeMessages(0);
        Message obtainMsg = Message.obtain(mHandler, 0, msg);
        // Any duration other than the two Toast constants falls back to LENGTH_SHORT.
        obtainMsg.arg1 = length == Toast.LENGTH_SHORT || length == Toast.LENGTH_LONG ? length : Toast.LENGTH_SHORT;
        obtainMsg.sendToTarget();
    }

    /**
     * The resource text is a MessageFormat pattern, so placeholders are {0}, {1} and so on, and
     * single quotes act as escapes.
     */
    public void showToast(int resId, Object[] args) {
        String string = mContext.getString(resId);
        String format = MessageFormat.format(string, args);
        showToast(format);
    }

    public void showToast(int resId, Object[] args, int length) {
        String string = mContext.getString(resId);
        String format = MessageFormat.format(string, args);
        showToast(format, length);
    }

    /**
     * Inflates the image layout with no parent and shows it centered for the short duration,
     * bypassing the handler and the cancel-previous logic.
     */
    public void showCustomImgToast(String msg, @DrawableRes int resId) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.toast_image, null);
        ImageView image = view.findViewById(R.id.toast_image);
        TextView text = view.findViewById(R.id.toast_text);
        image.setImageResource(resId);
        text.setText(msg);
        Toast toast = new Toast(mContext);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(view);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
    public void showCustomImgToastDark(String msg, @DrawableRes int resId) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.toast_image_white, null);
        ImageView image = view.findViewById(R.id.toast_image);
        TextView text = view.findViewById(R.id.toast_text);
        image.setImageResource(resId);
        text.setText(msg);
        Toast toast = new Toast(mContext);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(view);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    public void showCustomImgBottomToast(String msg, @DrawableRes int resId) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.toast_bottom_image, null);
        ImageView image = view.findViewById(R.id.toast_image);
        TextView text = view.findViewById(R.id.toast_text);
        image.setImageResource(resId);
        text.setText(msg);
        Toast toast = new Toast(mContext);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(view);
        toast.setGravity(Gravity.BOTTOM, 0, 0);
        toast.show();
    }

    /**
     * Text-only bottom toast; the layout's own styling is kept.
     */
    public void showCustomImgBottomToast2(String msg) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.toast_bottom_image_2, null);
        TextView text = view.findViewById(R.id.toast_text);
        text.setText(msg);
        Toast toast = new Toast(mContext);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(view);
        toast.setGravity(Gravity.BOTTOM, 0, 0);
        toast.show();
    }

    /**
     * Reuses the same layout as showCustomImgBottomToast2 but sets the text color and background
     * in code before showing it.
     */
    public void showCustomImgBottomToast3(String msg) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.toast_bottom_image_2, null);
        TextView text = view.findViewById(R.id.toast_text);
        text.setTextColor(ContextCompat.getColor(mContext, R.color.font_new_dark_2));
        text.setBackground(mContext.getDrawable(R.drawable.bg_btn_gray_tran_radius10));
        text.setText(msg);
        Toast toast = new Toast(mContext);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(view);
        toast.setGravity(Gravity.BOTTOM, 0, 0);
        toast.show();
    }
}
