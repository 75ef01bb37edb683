/*
 * Base dialog extended with a share link. The Builder keeps an optional URL string and, when the
 * content is created, appends a text view that shows it. Tapping that view puts the URL on the
 * system clipboard as plain text and shows a short "copied" toast. Without a URL, the dialog shows
 * only the base content.
 */
package com.fenrofen.base.view.widget;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.fenrofen.base.R;

/**
 * Share dialog: message, tips and the share link; tapping the link copies it.
 */
public class CustomShareDialog extends CustomBaseDialog {
    public CustomShareDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public static class Builder extends CustomBaseDialog.Builder<Builder, CustomShareDialog> {
        /**
         * Null until setUrl is called; while it is null, onCreateContent adds nothing.
         */
        private String url;

        public Builder(Context context) {
            super(context);
        }

        @Override
        protected CustomShareDialog newDialog(Context context, int theme) {
            return new CustomShareDialog(context, theme);
        }

        public Builder setUrl(String url) {
            this.url = url;
            return this;
        }

        @Override
        protected void onCreateContent(CustomShareDialog dialog, View layout, LinearLayout content) {
            if (url == null) {
                return;
            }
            TextView tvUrl = new TextView(context);
            // The fixed id lets code that holds the layout find the link view again.
            tvUrl.setId(R.id.share_url);
            tvUrl.setText(url);
            tvUrl.setOnClickListener(v -> {
                ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                // The lambda reads the builder's url field at click time rather than copying it
                // when the view is built, so the clip holds the field's current value; "url" is
                // only the clip's label.
                cm.setPrimaryClip(ClipData.newPlainText("url", url));
                Toast.makeText(context, R.string.base_widgets_copied, Toast.LENGTH_SHORT).show();
            });
            content.addView(tvUrl);
        }
    }
}
