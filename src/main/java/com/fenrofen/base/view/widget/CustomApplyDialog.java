/*
 * Builds a CustomBaseDialog whose content area gets one text line per request item, added after
 * the common layout has been filled in. The item list is optional; without it the dialog shows
 * only the common title, message and buttons.
 */
package com.fenrofen.base.view.widget;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenrofen.sdk.bean.MqttMsg;

import java.util.List;

/**
 * Dialog answering share or join requests: the message and one line per request item, accept
 * and refuse buttons.
 */
public class CustomApplyDialog extends CustomBaseDialog {
    public CustomApplyDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public static class Builder extends CustomBaseDialog.Builder<Builder, CustomApplyDialog> {
        private List<MqttMsg.MsgItem> itemList;

        public Builder(Context context) {
            super(context);
        }

        @Override
        protected CustomApplyDialog newDialog(Context context, int theme) {
            return new CustomApplyDialog(context, theme);
        }

        public Builder setItemList(List<MqttMsg.MsgItem> itemList) {
            this.itemList = itemList;
            return this;
        }

        @Override
        protected void onCreateContent(CustomApplyDialog dialog, View layout, LinearLayout content) {
            if (itemList == null) {
                return;
            }
            // Each line shows String.valueOf(item), so its text depends on MsgItem's toString, and
            // a null item shows as "null"; the lines are appended after whatever the common setup
            // left in content.
            for (MqttMsg.MsgItem item : itemList) {
                TextView line = new TextView(context);
                line.setText(String.valueOf(item));
                content.addView(line);
            }
        }
    }
}
