/*
 * Base screen showing reset instructions. The subclass fills the content text through
 * setResetContent, and the screen then loads a reset image chosen by connect mode and hands next
 * clicks to doOnNext.
 */
package com.dormelin.weeye.tuya.add.view;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.dormelin.weeye.R;
import com.dormelin.weeye.util.TuyaDeviceHelper;

public abstract class BaseResetOnActivity extends BasePairActivity {

    @BindView(R.id.tv_reset_on_title)
    public TextView resetTitle;
    @BindView(R.id.tv_reset_on_content)
    public TextView resetContent;
    @BindView(R.id.tv_next)
    public TextView nextBtn;
    @BindView(R.id.image)
    protected ImageView image;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_reset);
        setResetContent(resetContent);

        String imgUrl;
        // WIFI_EZ picks the kind device's reset image and every other mode uses the reset-AP
        // image; both are prefixed with the helper's preview base.
        if (currentMode == ConnectMode.WIFI_EZ) {
            imgUrl = TuyaDeviceHelper.imgPreview + TuyaDeviceHelper.kindDevice.getResetImage();
        } else {
            imgUrl = TuyaDeviceHelper.imgPreview + TuyaDeviceHelper.kindDevice.getResetApImage();
        }
        // DATA caching keeps the downloaded source bytes on disk, so reopening the step can skip
        // the network.
        Glide.with(this)
                .load(imgUrl)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .into(image);


    }

    public abstract void setResetContent(TextView resetContent);

    @OnClick(R.id.tv_next)
    public void onNext() {
        doOnNext();
    }

    public abstract void doOnNext();
}
