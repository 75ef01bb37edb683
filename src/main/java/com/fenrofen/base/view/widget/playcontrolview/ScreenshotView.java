/*
 * Builds the screenshot button of the play-control bar and passes a click on to
 * PlayControlImp.startScreenshot. initView chooses the icon and text colour from three inputs:
 * whether the control bar background is black, the view style, and, for the small style, the
 * static CommonUtils.previewDark flag. On API 29 and lower, a click first goes through the storage
 * permission check in FileUtil, and the screenshot starts only if that check succeeds. Newer
 * versions start the screenshot directly.
 */
package com.fenrofen.base.view.widget.playcontrolview;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Build;

import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;

import com.fenrofen.base.R;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.base.util.FileUtil;
import com.fenrofen.base.view.widget.SnackBarUtil;

/**
 *        3、截屏
 */
public class ScreenshotView extends BasePlayControlView{
    /**
     * Kept from the constructor because the permission check is passed this context.
     */
    Context mContext;

    public ScreenshotView(Context context, ViewStyle style, PlayControlImp impl) {
        super(context,"ScreenshotView",style,impl);
        mContext = context;
        initView();
    }

    public void initView(){
        ColorStateList typitftColr;
        ColorStateList typitftColr1;
        int mResId;
        int mResId1;
        // Two icon and colour pairs are prepared first: one for the NORMAL style, and a second for
        // any style that is neither NORMAL nor NORMAL_SMALL.
        boolean locahstatus = CustomUiManager.isPlayControlBlackBackground(getContext());
        if (locahstatus) {
            mResId = R.drawable.btn_snop_w;
            mResId1 = R.drawable.btn_bayby_snop_w;
            typitftColr = CommonUtils.getColorStateList(getContext(), 1);
            typitftColr1 = CommonUtils.getColorStateList(getContext(), 3);
        } else {
            mResId = R.drawable.btn_snop;
            mResId1 = R.drawable.btn_bayby_snop;
            typitftColr = CommonUtils.getColorStateList(getContext(), 0);
            typitftColr1 = CommonUtils.getColorStateList(getContext(), 2);
        }

        tvPlayControl.setText(getContext().getString(R.string.com_screenshots));
        Drawable drawable;
        if (getViewStyleType() == ViewStyle.NORMAL){
            tvPlayControl.setTextColor(typitftColr);
            drawable = ResourcesCompat.getDrawable(getContext().getResources(), mResId, null);
        }else if (getViewStyleType() == ViewStyle.NORMAL_SMALL){
            // The small style replaces the prepared pair, and a previewDark of 1 swaps in the dark
            // icon and a different colour index.
            typitftColr = CommonUtils.getColorStateList(getContext(), 5);
            mResId = R.drawable.btn_snop_small;
            if (CommonUtils.previewDark == 1) {
                typitftColr = CommonUtils.getColorStateList(getContext(), 1);
                mResId = R.drawable.btn_snop_small_dark;
            }
            tvPlayControl.setTextColor(typitftColr);
            drawable = ResourcesCompat.getDrawable(getContext().getResources(), mResId, null);
        }else {
            tvPlayControl.setTextColor(typitftColr1);
            drawable = ResourcesCompat.getDrawable(getContext().getResources(), mResId1, null);
        }
        tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null,null);
        tvPlayControl.setOnClickListener(v -> {
            //获取文件读写权限
            // go to read /write permission
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
                handleReadPermission();
            } else {
                startScreenshot();
            }
        });
    }

    /**
     * 申请文件读写权限
     */
    private void handleReadPermission() {
        requestReadPermission();
    }


    /**
     * 申请文件读写权限
     */
    private void requestReadPermission() {
        // The screenshot starts only when this returns true; otherwise this method does nothing
        // more, and the user has to tap again.
        if (FileUtil.checkAndRequestStoragePermission(mContext)) {
            startScreenshot();
        }
    }

    /**
     * 提示用户须同意存储读写权限，否则功能不可用   并自动跳转权限申请逻辑
     */
    private void showReadDialog() {
        Activity activity = ((Fragment) getPlayControlImp()).getActivity();
        SnackBarUtil.show(activity,
                activity.findViewById(android.R.id.content),
                activity.getString(R.string.com_storage_pic_using_ins_title),
                activity.getString(R.string.com_need_read_write_pic_permission));
        requestReadPermission();
    }


    /**
     * Without an implementation the click is dropped with no feedback.
     */
    private void startScreenshot(){
        if (getPlayControlImp() != null) {
            getPlayControlImp().startScreenshot();
        }
    }

}
