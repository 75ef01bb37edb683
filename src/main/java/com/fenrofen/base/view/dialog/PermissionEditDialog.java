/*
 * Shows a bottom sheet for editing which device permissions are selected. The constructor builds
 * the whole view at once: a fixed-height RecyclerView, a working set of permission strings seeded
 * from beans whose isCheck() is true, and an adapter that receives that set and reports the
 * selected count. Save copies the working set back onto every bean's check and enable fields and
 * hands the list to the save listener, if one is set, then dismisses. The close icon dismisses
 * without touching the beans.
 */
package com.fenrofen.base.view.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintProperties;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.fenrofen.base.R;
import com.fenrofen.base.base.adapter.DevicePermissionListAdapter;
import com.fenrofen.base.entity.app_bean.DevicePermissionBean;
import com.fenrofen.base.util.DisplayUtil;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class PermissionEditDialog extends BottomSheetDialog {


    private List<DevicePermissionBean> dataList;
    private TextView btnSave;

    // 可选：点击保存的回调
    private OnSaveClickListener onSaveClickListener;

    // 保存回调接口：参数为最新的数据列表（包含用户修改后的选中状态）
    public interface OnSaveClickListener {
        void onSaveClick(List<DevicePermissionBean> updatedList);
    }

    public PermissionEditDialog(Context context, List<DevicePermissionBean> dataList) {
        super(context, R.style.BottomSheetDialogStyle);
        this.dataList = dataList;

        // Runs inside the constructor after field initializers, so tempSelectedIds below is
        // already a non-null empty set when initView fills it.
        initView(context);
    }

    /**
     * Working copy of selections keyed by getPermission(); being a set, duplicate permission
     * strings in dataList collapse into one entry.
     */
    private Set<String> tempSelectedIds = new HashSet<>();


    private DevicePermissionListAdapter devicePermissionListAdapter;

    private void initView(Context context) {


        ConstraintLayout contentView = (ConstraintLayout) LayoutInflater.from(context)
                .inflate(R.layout.layout_permission_select_bottom_sheet, null);
        btnSave = contentView.findViewById(R.id.btn_save);

        ImageView ivClose = contentView.findViewById(R.id.iv_close);
        ivClose.setOnClickListener(v -> PermissionEditDialog.this.dismiss());

        int displayPxHeight = DisplayUtil.getDisplayPxHeight(context);

        // 设置内容视图
        setContentView(contentView);

        // 初始化 RecyclerView
        RecyclerView recyclerView = contentView.findViewById(R.id.recyclerView);

        ConstraintProperties constraintProperties = new ConstraintProperties(recyclerView);

        // Max and min are equal, so the list is fixed at two fifths of the screen height. For
        // example, 2400 px gives 2400 * 2 / 5 = 960 px; multiplying before dividing limits integer
        // truncation.
        constraintProperties.constrainMaxHeight((displayPxHeight * 2 / 5));
        constraintProperties.constrainMinHeight((displayPxHeight * 2 / 5));
        constraintProperties.apply();

        recyclerView.setLayoutManager(new LinearLayoutManager(context));

        // 初始化临时集合
        for (DevicePermissionBean devicePermissionBean : dataList) {
            if (devicePermissionBean.isCheck()) {
                tempSelectedIds.add(devicePermissionBean.getPermission());
            }
        }
        devicePermissionListAdapter = new DevicePermissionListAdapter(getContext(), dataList, tempSelectedIds);
        recyclerView.setAdapter(devicePermissionListAdapter);
        devicePermissionListAdapter.setOnCheckChangeListener(selectedCount -> {
            // After each report from the adapter, Save is enabled only while at least one
            // permission is selected.
            btnSave.setEnabled(selectedCount > 0);
        });

        // 保存按钮点击事件
        btnSave.setOnClickListener(v -> {
            // Without a listener the beans are left unchanged and the sheet just closes.
            if (onSaveClickListener != null) {

                for (DevicePermissionBean devicePermissionBean : dataList) {
                    devicePermissionBean.setCheck(tempSelectedIds.contains(devicePermissionBean.getPermission()));
                    // Enable mirrors the check state as 1 or 0, so both fields agree for every
                    // bean after a save.
                    devicePermissionBean.setEnable(tempSelectedIds.contains(devicePermissionBean.getPermission()) ? 1 : 0);
                }

                onSaveClickListener.onSaveClick(dataList);

            }
            dismiss();
        });
    }

    // 设置保存回调（可选）
    public void setOnSaveClickListener(OnSaveClickListener listener) {
        this.onSaveClickListener = listener;
    }


    @Override
    public void setOnDismissListener(@Nullable DialogInterface.OnDismissListener listener) {
        super.setOnDismissListener(listener);
    }
}
