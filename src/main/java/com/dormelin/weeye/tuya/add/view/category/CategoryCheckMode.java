/*
 * Mode strategy for the category type. It leaves the title untouched and reports no BLE support.
 */
package com.dormelin.weeye.tuya.add.view.category;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.dormelin.weeye.tuya.add.view.BasePairActivity;
import com.dormelin.weeye.tuya.add.view.ICheckModeInterface;

public class CategoryCheckMode implements ICheckModeInterface {

    @Override
    public void setTitle(TextView title) {

    }

    @Override
    public boolean isSupportBle() {
        return false;
    }

    @Override
    public void checkModeCallback(Context context, BasePairActivity.ConnectMode connectMode ) {
       Intent intent= new Intent(context, CategoryActivity.class);
       context.startActivity(intent);
    }
}
