/*
 * Announcement dialog whose builder starts with an announcement title and an OK button label,
 * takes the text through setContent and can append a timestamp below the content.
 */
package com.fenrofen.base.view.widget;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenrofen.base.R;

import java.text.DateFormat;
import java.util.Date;

/**
 * System announcement: the content and a button that closes it; with setNeedShowTime(true) the
 * time it was shown is added under the content.
 */
public class AnnouncementDialog extends CustomBaseDialog {
    public AnnouncementDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public static class Builder extends CustomBaseDialog.Builder<Builder, AnnouncementDialog> {
        private boolean needShowTime;

        public Builder(Context context) {
            super(context);
            // Defaults: the announcement string as title and the platform's OK text for the
            // button.
            title = context.getString(R.string.base_widgets_announcement);
            positiveButtonText = context.getString(android.R.string.ok);
        }

        @Override
        protected AnnouncementDialog newDialog(Context context, int theme) {
            return new AnnouncementDialog(context, theme);
        }

        public Builder setContent(String content) {
            // Same as setMessage; it returns this builder for chaining.
            return setMessage(content);
        }

        public Builder setNeedShowTime(boolean needShowTime) {
            this.needShowTime = needShowTime;
            return this;
        }

        @Override
        protected void onCreateContent(AnnouncementDialog dialog, View layout, LinearLayout content) {
            if (needShowTime) {
                TextView time = new TextView(context);
                // The time is taken when the content is created, not when setNeedShowTime is
                // called, in the default locale's date and time style.
                time.setText(DateFormat.getDateTimeInstance().format(new Date()));
                // Added after whatever the content layout already holds.
                content.addView(time);
            }
        }
    }
}
