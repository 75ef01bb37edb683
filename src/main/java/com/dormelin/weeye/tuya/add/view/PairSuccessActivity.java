/*
 * Shows the device that was just paired and lets the user rename it before going on to the main
 * screen. The DeviceBean arrives through a sticky RxBus event posted by start, and the sticky
 * subscription in onCreate puts it into the list the adapter shows. Each row's edit icon opens one
 * shared rename dialog, which checks the new name and sends it to the Tuya SDK; on success it
 * updates the bean and refreshes the list. onDone posts a device-refresh event and opens the main
 * activity.
 */
package com.dormelin.weeye.tuya.add.view;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.common.RxBus;
import com.fenrofen.base.common.RxEvent;
import com.fenrofen.base.common.SingleObserver;
import com.fenrofen.base.util.EmojiFilter;
import com.fenrofen.base.view.widget.CustomEditDialog;
import com.dormelin.weeye.R;
import com.dormelin.weeye.tuya.view.ArentiMainActivity;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.sdk.api.IResultCallback;
import com.tuya.smart.sdk.bean.DeviceBean;

import java.util.ArrayList;
import java.util.List;

public class PairSuccessActivity extends BaseActivity {

    @BindView(R.id.recyclerView) RecyclerView recyclerView;
    /**
     * Bound to tv_next; the binding class sends its clicks to onDone.
     */
    @BindView(R.id.tv_next) TextView finish;
    /**
     * One dialog shared by all rows, created on the first edit click.
     */
    private CustomEditDialog customEditDialog;

    /**
     * The device is passed as a sticky RxBus event, not an Intent extra, so the subscription in
     * onCreate can still receive it after the activity starts.
     */
    public static void start(Context context, DeviceBean deviceBean) {
        Intent intent = new Intent(context, PairSuccessActivity.class);
        RxBus.getInstance().postSticky(deviceBean);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_pair_success);
        setTitle(getString(R.string.device_home_title));
        List<DeviceBean> deviceBeans = new ArrayList<>();
        // The sticky subscription replays the last posted DeviceBean, and onSuccess adds it and
        // sets up the list. Failures are ignored, which leaves the list empty.
        RxBus.getInstance().toObservableSticky(DeviceBean.class)
                .subscribe(new SingleObserver<DeviceBean>() {
            @Override
            public void onSuccess(DeviceBean deviceBean) {
                deviceBeans.add(deviceBean);
                recyclerView.setLayoutManager(new LinearLayoutManager(PairSuccessActivity.this));
                PairSuccessAdapter adapter = new PairSuccessAdapter(deviceBeans, PairSuccessActivity.this);
                recyclerView.setAdapter(adapter);
            }

            @Override
            public void onFailed(Throwable e) {

            }
        });
    }

    @OnClick(R.id.tv_next)
    public void onDone() {
        // Posts a refresh request so RefreshDevices subscribers reload their devices, then opens
        // the main screen.
        RxBus.getInstance().post(new RxEvent.RefreshDevices(true));
        Intent intent = new Intent(PairSuccessActivity.this, ArentiMainActivity.class);
        startActivity(intent);
    }

    class PairSuccessAdapter extends RecyclerView.Adapter<ViewHolder> {
        private List<DeviceBean> deviceBeans;
        private Context context;
        /**
         * Holds the device the open dialog will rename. This is needed because the positive-button
         * listener is built only once and reads this field, not the row it was first created for.
         */
        private DeviceBean editingBean;

        public PairSuccessAdapter(List<DeviceBean> deviceBeans, Context context) {
            this.deviceBeans = deviceBeans;
            this.context = context;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_tuya_pair_success, parent, false);
            ViewHolder holder = new ViewHolder(view);
            return holder;
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            DeviceBean deviceBean = deviceBeans.get(position);
            Glide.with(context).load(deviceBean.getIconUrl()).into(holder.iconImg);
            holder.deviceNameText.setText(deviceBean.getName());
            holder.editImg.setOnClickListener(v -> {
                // The old name is read from the visible text, so after a successful rename and
                // notifyDataSetChanged it shows the new name.
                final String oldName = holder.deviceNameText.getText().toString();
                editingBean = deviceBean;
                // The dialog is built on the first click only. Later clicks reuse it, resetting
                // its text and the device it renames.
                if (customEditDialog == null) {
                    customEditDialog = showEditDlg(context, getString(R.string.device_edit_deivce_name),
                            oldName, getString(R.string.com_ok), (dialog, which) -> {
                                String newName = customEditDialog.getMessage();

                                // An empty name or one with emoji only shows a toast and leaves
                                // the dialog open, because dismiss runs only in the final branch.
                                if (newName == null || newName.length() == 0) {
                                    showToast(getString(R.string.toast_alias_null));
                                } else if (EmojiFilter.containsEmoji(newName)) {
                                    showToast(getString(R.string.toast_name_format_error));
                                } else {
                                    dialog.dismiss();
                                    showLoading(getString(R.string.toast_wait));

                                    // Copied to a local so the callback updates the device chosen
                                    // when the user confirmed, even if another edit click changes
                                    // editingBean before the SDK replies.
                                    DeviceBean productBean = editingBean;
                                    TuyaHomeSdk.newDeviceInstance(productBean.getDevId()).renameDevice(newName, new IResultCallback() {
                                        @Override
                                        public void onError(String code, String error) {
                                            stopProgressDialog();
                                            showToast(error + "!");
                                        }

                                        @Override
                                        public void onSuccess() {
                                            stopProgressDialog();
                                            // The name changes locally only after the SDK reports
                                            // success; on error the row keeps its old name and
                                            // shows the SDK's error text.
                                            productBean.setName(newName);
                                            notifyDataSetChanged();
                                        }
                                    });

                                }
                            }, getString(R.string.com_cancel), (dialog, which) -> dialog.dismiss(), false);
                }
                customEditDialog.setMessage(oldName);
                customEditDialog.show();
            });
        }

        @Override
        public int getItemCount() {
            return deviceBeans.size();
        }

        /**
         * Builds the dialog but does not show it. A null button text leaves that button out, and
         * cancelAble controls both back-press and outside-touch dismissal. If building throws, the
         * method returns null.
         */
        private CustomEditDialog showEditDlg(Context context, String title, String text,
                                             String positiveText, DialogInterface.OnClickListener positiveListener,
                                             String negativeText, DialogInterface.OnClickListener negativeListener, boolean cancelAble) {
            try {
                CustomEditDialog.Builder builder = new CustomEditDialog.Builder(context);
                builder.setTitle(title).setMessage(text);
                if (positiveText != null)
                    builder.setPositiveButton(positiveText, positiveListener);
                if (negativeText != null)
                    builder.setNegativeButton(negativeText, negativeListener);
                CustomEditDialog Dialog = builder.create();
                Dialog.setCancelable(cancelAble);
                Dialog.setCanceledOnTouchOutside(cancelAble);
                return Dialog;
            } catch (Exception e) {
            }
            return null;
        }

    }

    /**
     * Keeps the icon, edit button and name views of one item_tuya_pair_success row, so binding
     * does not look them up again.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView iconImg;
        private ImageView editImg;
        private TextView deviceNameText;

        public ViewHolder(View view) {
            super(view);
            iconImg = view.findViewById(R.id.icon_tuya_device);
            editImg = view.findViewById(R.id.edit_deviceName);
            deviceNameText = view.findViewById(R.id.device_name);
        }
    }
}
