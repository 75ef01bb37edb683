/*
 * Base activity for countdown screens: it creates the presenter in onCreate, loads device data and
 * starts listening on each resume, stops listening on stop, and shows a bottom popup for picking
 * the countdown hours and minutes. Subclasses supply the layout, which must hold a view with id
 * parent_layout as the popup anchor, and the remaining View methods.
 */
package com.dormelin.weeye.tuya.contract.setting.base;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.fenrofen.base.base.activity.BaseNoActionBarActivity;
import com.fenrofen.base.view.widget.NumberPickerView;
import com.fenrofen.base.view.widget.SwitchButton;
import com.dormelin.weeye.R;
import com.dormelin.weeye.tuya.contract.CountDownPresenterImpl;
import com.dormelin.weeye.tuya.contract.TuyaDownCountContract;

public abstract class BaseCountDownView extends BaseNoActionBarActivity implements TuyaDownCountContract.View {

    protected TuyaDownCountContract.Presenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new CountDownPresenterImpl(this, this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // initData must come first, because it creates the device instance that registerDpListener
        // attaches to.
        presenter.initData();
        presenter.registerDpListener();
    }


    @Override
    protected void onStop() {
        super.onStop();
        presenter.unRegisterDpListener();
    }

    @Override
    public void showPopWindow(int hour, int minute) {
        View view = LayoutInflater.from(this).inflate(R.layout.item_popwindow_count_down, null, false);
        NumberPickerView pickerHour = view.findViewById(R.id.picker_hour);
        NumberPickerView pickerMinute = view.findViewById(R.id.picker_minute);
        SwitchButton switchButton = view.findViewById(R.id.switch_push);
        // The switch starts on each time; turning it off disables both pickers, and saving with it
        // off sends a zero countdown that clears the timer.
        switchButton.setChecked(true);
        switchButton.setOnCheckedChangeListener((compoundButton, b) -> {
            if (!b) {
                pickerHour.setEnabled(false);
                pickerMinute.setEnabled(false);
            } else {
                pickerHour.setEnabled(true);
                pickerMinute.setEnabled(true);
            }
        });
        // Hours range from 0 to 23 and minutes from 0 to 59, preset from the presenter's last
        // known countdown.
        setData(pickerHour, 23, hour);
        setData(pickerMinute, 59, minute);
        PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // Restores full window opacity whenever the popup closes, undoing the 0.8 dimming applied
        // before it is shown.
        popupWindow.setOnDismissListener(() -> {
            WindowManager.LayoutParams attributes = getWindow().getAttributes();
            attributes.alpha = 1f;
            getWindow().setAttributes(attributes);
        });
        View button = view.findViewById(R.id.ok);
        // Values are read after dismissing, as the pickers still hold their selection; the switch
        // state decides whether a countdown is set or cleared.
        button.setOnClickListener(view1 -> {
            popupWindow.dismiss();
            int selectedHour = pickerHour.getValue();
            int selectedMinute = pickerMinute.getValue();
            presenter.saveCountDown(switchButton.isChecked(), selectedHour, selectedMinute);
        });
        popupWindow.setAnimationStyle(R.style.popupwindow_anim_style);
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.alpha = 0.8f;
        getWindow().setAttributes(attributes);
        popupWindow.showAtLocation((View) findViewById(R.id.parent_layout), Gravity.BOTTOM, 0, 0);
    }

    private void setData(NumberPickerView picker, int count, int selectedNum) {
        picker.setMinValue(0);
        picker.setMaxValue(count);
        picker.setValue(selectedNum);
    }

    @Override
    public void saveFailed() {
        showToast(R.string.toast_fail);
    }
}
