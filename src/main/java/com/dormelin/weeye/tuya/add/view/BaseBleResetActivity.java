/*
 * Base screen for the Bluetooth reset confirmation step. It shows a reset image and
 * subclass-provided title and content, and lets the user move on only once the confirm box is
 * ticked. Subclasses supply the texts and the action that Next runs.
 */
package com.dormelin.weeye.tuya.add.view;

import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.dormelin.weeye.R;
import com.dormelin.weeye.util.TuyaDeviceHelper;

public abstract class BaseBleResetActivity extends BasePairActivity {
    @BindView(R.id.tv_reset_on_title)
    protected TextView resetTitle;
    @BindView(R.id.tv_reset_on_content)
    protected TextView resetContent;
    @BindView(R.id.tv_next)
    protected TextView nextBtn;
    @BindView(R.id.cb_confirm)
    protected CheckBox confirmCheckbox;
    @BindView(R.id.image)
    protected ImageView image;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_ble_reset_confirm);

        // Only the Next button's background follows the box; the click itself is gated in onNext.
        confirmCheckbox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (!isChecked) {
                nextBtn.setBackground(getResources().getDrawable(R.drawable.shape_bg_arenti_next_disable));
            } else {
                nextBtn.setBackground(getResources().getDrawable(R.drawable.shape_bg_btn_next_arenti));
            }
        });
        // Subclasses fill the already bound title and content views here.
        setResetConfirmTitle(resetTitle);
        setResetConfirmContent(resetContent);

        //加载图片
        Glide.with(this)
                .load(TuyaDeviceHelper.imgPreview + TuyaDeviceHelper.kindDevice.getBlueFlashImage())
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .into(image);
    }

    @OnClick(R.id.tv_next)
    public void onNext() {
        // With the box unticked the tap does nothing, so doOnNext runs only after confirmation.
        if (confirmCheckbox.isChecked()) {
            doOnNext();
        }
    }

    public abstract void doOnNext();

    /**
     * Bound to the help link; it performs no action.
     */
    @OnClick(R.id.reset_help)
    public void onHelpClick() {
    }

    public abstract void setResetConfirmTitle(TextView title);

    public abstract void setResetConfirmContent(TextView content);
}
