/*
 * Hosts one share-message list fragment and drives its edit mode from the bar's right text.
 * isInEdit holds the bar's state. The fragment reports through setEditableCallback whether it can
 * be edited, and showHideEdit keeps the fragment's edit UI and the button text in step.
 */
package com.dormelin.weeye.view.activity.message;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.util.CustomUiManager;
import com.dormelin.weeye.R;
import com.dormelin.weeye.view.fragment.DeviceShareMsgFragment;
import com.dormelin.weeye.view.fragment.HomeShareMsgFragment;
import com.dormelin.weeye.view.fragment.IListEdit;

/**
 * The share requests: "intent_extra_share" 0 shows the device-share messages, 1 the home-share
 * messages.
 */
public class NewMsgActivity extends BaseActivity {

    /**
     * True while the list shows its edit UI; only showHideEdit changes it.
     */
    private boolean isInEdit = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_msg_wrapper);
        initView();
    }

    @Override
    public void initView() {
        CustomUiManager.initStatusBar(this, toolbarLayout);
        boolean home = getIntent().getIntExtra("intent_extra_share", 0) == 1;
        title.setText(home ? R.string.msg_home_share : R.string.device_shared);
        // After recreation the fragment already attached is reused instead of adding a second one.
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.layout_main_content);
        if (fragment == null) {
            fragment = home ? HomeShareMsgFragment.newInstance(true) : DeviceShareMsgFragment.newInstance();
            getSupportFragmentManager().beginTransaction().replace(R.id.layout_main_content, fragment).commit();
        }
        // Edit / Done in the bar, as on the messages tab: shown while the list has messages; an emptied list leaves
        // edit mode
        IListEdit list = (IListEdit) fragment;
        // Both fragment types must implement IListEdit, or the cast above throws
        // ClassCastException. A false report leaves edit mode first and then hides the button.
        list.setEditableCallback(isEditable -> {
            if (!isEditable) {
                showHideEdit(list, false);
            }
            rightText.setVisibility(isEditable ? View.VISIBLE : View.GONE);
        });
        rightText.setText(R.string.com_edit);
        rightText.setOnClickListener(v -> showHideEdit(list, !isInEdit));
    }

    private void showHideEdit(IListEdit list, boolean isShow) {
        // Asking for the state already in force does nothing, so the callback may call this
        // repeatedly.
        if (isShow == isInEdit) {
            return;
        }
        list.showHideEditUI(isShow);
        // This is checked before isInEdit changes, so selections are cleared only when leaving
        // edit mode. For example, a tap while in edit hides the UI, unselects all and sets the
        // text back to Edit.
        if (isInEdit) {
            list.selectOrUnselectAll(false, false);
        }
        isInEdit = isShow;
        rightText.setText(isInEdit ? R.string.start_msg_done : R.string.com_edit);
    }
}
