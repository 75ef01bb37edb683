/*
 * Shows a share button in the play-control bar that asks PlayControlImp to share the play message
 * when clicked. It uses the small-style share icon and colour index 5 whatever style was passed,
 * and switches to the dark icon and index 1 when CommonUtils.previewDark is 1.
 */
package com.fenrofen.base.view.widget.playcontrolview;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

import androidx.core.content.res.ResourcesCompat;

import com.fenrofen.base.R;
import com.fenrofen.base.util.CommonUtils;

public class ShareVideoView extends BasePlayControlView {
    public ShareVideoView(Context context,  ViewStyle style,PlayControlImp impl) {
        super(context,"TYPE_CLOUD_VIDEO_SHARE"  ,style, impl);
        initView();
    }


    public void initView() {
        tvPlayControl.setText(getContext().getString(R.string.msg_share));
        int btnNickNameDrawable =   R.drawable.btn_share_video_small;
        ColorStateList nickColor = CommonUtils.getColorStateList(getContext(), 5);
        if (CommonUtils.previewDark == 1){
            btnNickNameDrawable = R.drawable.btn_share_video_small_dark;
            nickColor = CommonUtils.getColorStateList(getContext(), 1);
        }
        tvPlayControl.setTextColor(nickColor);
        Drawable drawable = ResourcesCompat.getDrawable(getContext().getResources(), btnNickNameDrawable, null);
        tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null,null);//设置按钮的图标
        // Enabled explicitly, so the button can be tapped as soon as it is built.
        tvPlayControl.setEnabled(true);
        tvPlayControl.setOnClickListener(v -> {
            if (getPlayControlImp() != null){
                getPlayControlImp().sharePlayMessage();
            }
        });
    }
}
