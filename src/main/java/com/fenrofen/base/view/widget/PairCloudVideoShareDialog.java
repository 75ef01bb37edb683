/*
 * Dialog that shows two cover images from an alarm message and lets the user pick one of them to
 * share. The constructor builds the view, wires the clicks and loads the images in slot order,
 * then sizes the window to full width and wrapped height, centered. Slot 0 is preselected, and
 * tapping either image or its button moves the selection. Share closes the dialog before passing
 * the selected slot index, 0 or 1, to the listener. Because the images are ordered by the number
 * in their names, slot 0 holds the lower-numbered image, which need not be the first URL.
 */
package com.fenrofen.base.view.widget;

import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.TextView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.fenrofen.base.R;
import com.fenrofen.base.util.FileUtil;
import com.fenrofen.sdk.bean.DeviceAlarmMessage;

/**
 * 双目分屏选屏分享弹框
 */
public class PairCloudVideoShareDialog extends Dialog {

    /**
     * Kept for turning image paths into URIs when loading.
     */
    private Context context;
    /**
     * Read during the constructor, so it must not be null.
     */
    private DeviceAlarmMessage deviceAlarmMessage;

    private SimpleDraweeView sdv_image_1;
    private SimpleDraweeView sdv_image_2;
    private ImageButton btn_image_1;
    private ImageButton btn_image_2;
    /**
     * Selected slot, 0 or 1, set to 0 when the clicks are wired.
     */
    private int index;
    private TextView tvShare;

    public PairCloudVideoShareDialog(Context context, DeviceAlarmMessage deviceAlarmMessage) {
        super(context, R.style.custom_dialog2);
        this.context = context;
        this.deviceAlarmMessage = deviceAlarmMessage;
        // Runs initView, which reads deviceAlarmMessage, so that field has to be assigned first.
        init();
    }

    private void init() {
        initView();
        setCancelable(true);
        Window window = getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Width fills the screen and height wraps the content.
        wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(wl);
        window.setWindowAnimations(R.style.picker_view_scale_anim);
        window.setGravity(Gravity.CENTER);
    }
    private void initView() {
        View view = getLayoutInflater().inflate(R.layout.dialog_pair_video_share_select, null);
        sdv_image_1 = view.findViewById(R.id.sdv_image_1);
        sdv_image_2 = view.findViewById(R.id.sdv_image_2);
        btn_image_1 = view.findViewById(R.id.btn_image_1);
        btn_image_2 = view.findViewById(R.id.btn_image_2);
        tvShare = view.findViewById(R.id.tv_share);
        view.findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        setContentView(view);
        // Wired before any image loads, so the selection and buttons work even when the images are
        // skipped below.
        initClickListener();


        String coverImg1 = deviceAlarmMessage.getImageUrl1();
        String coverImg2 = deviceAlarmMessage.getImageUrl2();

        //注意要判断这些字段不能为空及字段符号，保证健壮性
        if (TextUtils.isEmpty(coverImg1) || !coverImg1.contains("_") || TextUtils.isEmpty(coverImg2) || !coverImg2.contains("_")) {
            // If either URL is empty or has no "_", no image loads, but the dialog still opens
            // with slot 0 selected.
            return;
        }

        // Keeps the text after the last "_" and drops the last 4 characters, so "a_12.jpg" gives
        // "12". If that text is not a number, no images load.
        int number1;
        int number2;
        try {
            String image1 = coverImg1.substring(coverImg1.lastIndexOf("_") + 1, coverImg1.length() - 4);
            String image2 = coverImg2.substring(coverImg2.lastIndexOf("_") + 1, coverImg2.length() - 4);
            number1 = Integer.parseInt(image1);
            number2 = Integer.parseInt(image2);
        } catch (NumberFormatException | IndexOutOfBoundsException e) {
            // A "_" within the last four characters makes the start index pass the end index,
            // which throws and is caught here just like a non-number.
            return;
        }

        //前者较小保持图片顺序，否则调换一下
        if (number1 < number2) {
            setImageView(sdv_image_1, coverImg1);
            setImageView(sdv_image_2, coverImg2);
        } else {
            setImageView(sdv_image_1, coverImg2);
            setImageView(sdv_image_2, coverImg1);
        }
    }

    /**
     * Places one image by its number: 3 goes to slot 1 and anything else goes to slot 2. The text
     * after the first "_" is parsed, and a malformed name throws.
     */
    private void handle(String coverImg1) {
        if (TextUtils.isEmpty(coverImg1) || !coverImg1.contains("_")) {
            return;
        }

        String image1 = coverImg1.substring(coverImg1.indexOf("_") + 1, coverImg1.length() - 4);
        int diff1 = Integer.parseInt(image1);
        if (diff1 == 3) {
            setImageView(sdv_image_1, coverImg1);
        } else {
            setImageView(sdv_image_2, coverImg1);
        }
    }

    private void setImageView(SimpleDraweeView draweeView, String imagePath) {
        Uri uri = FileUtil.getFileUri(context, imagePath);
        ImageRequest build = ImageRequestBuilder.newBuilderWithSource(uri).build();
        // Passing the current controller lets Fresco reuse it instead of building a new one on
        // each load.
        DraweeController controller = Fresco.newDraweeControllerBuilder()
                .setImageRequest(build)
                .setOldController(draweeView.getController()).build();
        draweeView.setController(controller);
    }


    private void initClickListener() {
        // Starts with slot 0 selected, so Share without any tap reports 0.
        onItemSelect(0);
        sdv_image_1.setOnClickListener(v -> onItemSelect(0));
        btn_image_1.setOnClickListener(v -> onItemSelect(0));
        sdv_image_2.setOnClickListener(v -> onItemSelect(1));
        btn_image_2.setOnClickListener(v -> onItemSelect(1));
        tvShare.setOnClickListener(v -> {
            // The dialog is dismissed before the callback, and with no listener set Share only
            // closes it.
            dismiss();
            if (null != onItemSelectListener) {
                onItemSelectListener.onItemSelect(index);
            }
        });
    }

    private void onItemSelect(int index) {
        this.index = index;
        // Any index other than 0 selects the second slot; one button shows the selected icon and
        // the other the unselected one.
        if (index == 0) {
            btn_image_1.setImageResource(R.drawable.ic_mode_selected);
            btn_image_2.setImageResource(R.drawable.ic_mode_select);
        } else {
            btn_image_2.setImageResource(R.drawable.ic_mode_selected);
            btn_image_1.setImageResource(R.drawable.ic_mode_select);
        }
    }

    /**
     * Read only when Share is tapped, so it can be set any time before that.
     */
    private OnItemSelectListener onItemSelectListener;

    public void setOnItemSelectListener(OnItemSelectListener onItemSelectListener) {
        this.onItemSelectListener = onItemSelectListener;
    }

    public interface OnItemSelectListener {

        /**
         * Receives 0 for the first slot and 1 for the second, in the order set after sorting by
         * number.
         */
        void onItemSelect(int index);

    }

}
