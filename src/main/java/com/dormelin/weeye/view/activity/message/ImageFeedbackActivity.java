/*
 * Lets the user report which AI tags on one alarm picture are wrong. A caller starts it for a
 * result, and onCreate takes the DeviceAlarmMessage from the "message" extra. initView shows its
 * picture and one CheckBox per AI type, and submit sends the checked types to the cloud. On
 * success the screen returns RESULT_OK with the "position" the caller passed, so a list can update
 * that one item.
 */
package com.dormelin.weeye.view.activity.message;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.DeviceAlarmMessage;
import com.fenrofen.sdk.callback.IStringResultCallback;
import com.fenrofen.sdk.utils.Logger;
import com.dormelin.weeye.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Feedback on an AI alarm picture: the user ticks the AI types the picture was wrongly tagged with
 * and sends them to the cloud with the message.
 */
public class ImageFeedbackActivity extends BaseActivity {
    private static final String TAG = "ImageFeedbackActivity";
    /**
     * The request code used by both starters; callers match their onActivityResult on it.
     */
    public static final int CODE_FEEDBACK = 1002;

    private DeviceAlarmMessage message;
    /**
     * Filled in initView in the order of getAiInfoTypeList; submit reads their checked state.
     */
    private final List<CheckBox> typeBoxes = new ArrayList<>();

    /**
     * Fragment starter: the result goes back to the fragment's onActivityResult with the given
     * position echoed.
     */
    public static void startImageFeedback(Fragment fragment, int position, DeviceAlarmMessage message) {
        Intent intent = new Intent(fragment.getActivity(), ImageFeedbackActivity.class);
        intent.putExtra("message", message);
        intent.putExtra("position", position);
        fragment.startActivityForResult(intent, CODE_FEEDBACK);
    }

    /**
     * Activity starter: no position is put in, so a success result carries -1.
     */
    public static void startImageFeedback(Activity activity, DeviceAlarmMessage message, boolean isCloudServiceEnable,
                                          float aspectRatio, boolean isMultiCamera) {
        Intent intent = new Intent(activity, ImageFeedbackActivity.class);
        intent.putExtra("message", message);
        intent.putExtra("cloud_enable", isCloudServiceEnable);
        intent.putExtra("aspect_ratio", aspectRatio);
        intent.putExtra("multi_camera", isMultiCamera);
        activity.startActivityForResult(intent, CODE_FEEDBACK);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_feedback);
        message = (DeviceAlarmMessage) getIntent().getSerializableExtra("message");
        // Without a message there is nothing to show or send, so the screen closes at once with no
        // result set.
        if (message == null) {
            finish();
            return;
        }
        initView();
    }

    @Override
    public void initView() {
        CustomUiManager.initStatusBar(this, toolbarLayout);
        title.setText(R.string.msg_image_feedback);
        ImageView image = findViewById(R.id.iv_image);
        // The HD picture is used when present, else the normal one. When both are empty the
        // ImageView stays blank.
        String url = TextUtils.isEmpty(message.getImageUrlHd()) ? message.getImageUrl() : message.getImageUrlHd();
        if (!TextUtils.isEmpty(url)) {
            Glide.with(this).load(url).into(image);
        }
        LinearLayout types = findViewById(R.id.ll_types);
        List<String> aiTypes = message.getAiInfoTypeList();
        // A null type list gives no boxes, and then submit can only show the pick toast.
        if (aiTypes != null) {
            for (String type : aiTypes) {
                CheckBox box = new CheckBox(this);
                box.setText(type);
                // The tag holds the type string, so submit reads it back without relying on the
                // label text.
                box.setTag(type);
                types.addView(box);
                typeBoxes.add(box);
            }
        }
        TextView submit = findViewById(R.id.tv_submit);
        submit.setOnClickListener(v -> submit());
    }

    private void submit() {
        List<String> wrong = new ArrayList<>();
        for (CheckBox box : typeBoxes) {
            if (box.isChecked()) {
                wrong.add((String) box.getTag());
            }
        }
        // With nothing ticked the user is asked to pick, and no request is made.
        if (wrong.isEmpty()) {
            showToast(getString(R.string.msg_image_feedback_pick));
            return;
        }
        showLoading();
        // An empty token is passed when no user info is loaded.
        String token = FenrofenUser.getInstance().getUserInfo() == null ? "" : FenrofenUser.getInstance().getUserInfo().getUserToken();
        // Checked types are joined with commas in list order; for example, ticked "person" and
        // "pet" become "person,pet". The plain image url is sent, not the HD one.
        FenrofenUser.getInstance().feedbackAlarmImage(token, String.valueOf(message.getMsgID()), message.getImageUrl(),
                TextUtils.join(",", wrong), new IStringResultCallback() {
                    @Override
                    public void onSuccess(String result) {
                        dismissLoading();
                        showToast(getString(R.string.toast_operation_success));
                        Intent data = new Intent();
                        // This is -1 when the starter put no position.
                        data.putExtra("position", getIntent().getIntExtra("position", -1));
                        setResult(RESULT_OK, data);
                        finish();
                    }

                    @Override
                    public void onError(int errorCode, String error) {
                        // On failure the screen stays open with the boxes as ticked, so the user
                        // can send again.
                        Logger.e(TAG, "feedbackAlarmImage failed: " + errorCode + " " + error);
                        dismissLoading();
                        showToast(CommonUtils.getRequestDesc(ImageFeedbackActivity.this, errorCode));
                    }
                });
    }
}
