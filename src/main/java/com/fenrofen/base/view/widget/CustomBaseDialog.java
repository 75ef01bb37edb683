/*
 * Builds the shared message dialog. A Builder subclass collects texts, colours, listeners and
 * flags, and create() inflates dialog_custom_common, fills it, wires the buttons, calls
 * onCreateContent and sets the layout on a dialog made by newDialog. The dialog keeps its builder,
 * the input field and the never-again box, and onStart reads the builder again on every start to
 * set up the tip row. The content area holds, in order of precedence, an input field, the message
 * text or a caller's view.
 */
package com.fenrofen.base.view.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenrofen.base.R;

/**
 * Shared part of the Custom*Dialog family: the dialog_custom_common layout (title, message or
 * content view, tip row, never-again box, up to three buttons) filled from a Builder. A button
 * click goes to its listener, which dismisses the dialog itself; a button without a listener
 * just dismisses.
 */
public class CustomBaseDialog extends Dialog {
    /**
     * Kept for callers; nothing in this class reads it except getTag.
     */
    private Object mTag;
    /**
     * Set by create() only in input mode; while null, getMessage and setMessage use the message
     * TextView instead.
     */
    EditText editText;
    CheckBox neverTip;
    /**
     * The builder that made this dialog, read by onStart; create() sets these package-private
     * fields directly.
     */
    Builder<?, ?> builder;

    public CustomBaseDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public void setTag(Object tag) {
        mTag = tag;
    }

    public Object getTag() {
        return mTag;
    }

    /**
     * The text the user typed, trimmed; for a dialog without an input field, the message shown.
     */
    public String getMessage() {
        if (editText != null) {
            // Trimmed, so input of spaces alone yields an empty string.
            return editText.getText().toString().trim();
        }
        TextView tv = findViewById(R.id.message);
        // Null when the layout in use has no message TextView.
        return tv != null ? tv.getText().toString() : null;
    }

    public void setMessage(String message) {
        if (editText != null) {
            editText.setText(message);
            if (message != null) {
                // Puts the cursor after the new text.
                editText.setSelection(message.length());
            }
            return;
        }
        TextView tv = findViewById(R.id.message);
        if (tv != null) {
            tv.setText(message);
        }
    }

    /**
     * The tip row takes the builder's tips and click as they are when the dialog shows, so ones set
     * after create() are shown too.
     */
    @Override
    protected void onStart() {
        super.onStart();
        TextView tvTip = findViewById(R.id.message_tip);
        if (builder == null || tvTip == null) {
            return;
        }
        // In input mode the tips serve as the field's hint, so the row stays hidden.
        if (!builder.input && !TextUtils.isEmpty(builder.messageTips)) {
            tvTip.setVisibility(View.VISIBLE);
            tvTip.setText(builder.messageTips);
            tvTip.setOnClickListener(builder.messageClick);
        } else {
            tvTip.setVisibility(View.GONE);
        }
    }

    public boolean isNeverTip() {
        // False when no box was set, for example on a dialog not made by create().
        return neverTip != null && neverTip.isChecked();
    }

    /**
     * B is the concrete builder type so the chained setters return it; D is the dialog type that
     * newDialog makes and create returns.
     */
    public abstract static class Builder<B extends Builder<B, D>, D extends CustomBaseDialog> {
        protected final Context context;
        protected CharSequence title;
        protected CharSequence message;
        protected String messageTips;
        protected String positiveButtonText, negativeButtonText, neutralButtonText;
        protected DialogInterface.OnClickListener positiveButtonClickListener, negativeButtonClickListener,
                neutralButtonClickListener;
        protected View.OnClickListener messageClick;
        protected View contentView;
        /**
         * Applied only to the message TextView, not to an input field or a caller's content view.
         */
        protected int gravity = Gravity.CENTER;
        /**
         * A value of 0 keeps the layout's own colour.
         */
        protected int titleColor, messageColor, positiveColor, negativeColor;
        /**
         * Background drawables for the buttons; a non-zero value also turns that button's text
         * white.
         */
        protected int positiveResouce, negativeResouce;
        protected boolean showNeverTip;
        protected boolean input;
        /**
         * The field's hint in input mode; when null, messageTips is used instead.
         */
        protected String inputHint;

        public Builder(Context context) {
            this.context = context;
        }

        @SuppressWarnings("unchecked")
        protected B self() {
            // The unchecked cast holds as long as each subclass passes itself as B.
            return (B) this;
        }

        protected abstract D newDialog(Context context, int theme);

        public B setTitle(String title) {
            this.title = title;
            return self();
        }

        public B setTitle(int title) {
            this.title = context.getText(title);
            return self();
        }

        public B setMessage(CharSequence message) {
            this.message = message;
            return self();
        }

        public B setMessage(String message) {
            this.message = message;
            return self();
        }

        public B setMessage(int message) {
            this.message = context.getText(message);
            return self();
        }

        public B setMessageTips(String messageTips) {
            this.messageTips = messageTips;
            return self();
        }

        public B setMessageClick(View.OnClickListener listener) {
            this.messageClick = listener;
            return self();
        }

        public B setContentView(View v) {
            this.contentView = v;
            return self();
        }

        public B setContentViewGravity(int gravity) {
            this.gravity = gravity;
            return self();
        }

        public B setPositiveButton(String text, DialogInterface.OnClickListener listener) {
            this.positiveButtonText = text;
            this.positiveButtonClickListener = listener;
            return self();
        }

        public B setPositiveButton(int text, DialogInterface.OnClickListener listener) {
            return setPositiveButton(context.getString(text), listener);
        }

        public B setNegativeButton(String text, DialogInterface.OnClickListener listener) {
            this.negativeButtonText = text;
            this.negativeButtonClickListener = listener;
            return self();
        }

        public B setNegativeButton(int text, DialogInterface.OnClickListener listener) {
            return setNegativeButton(context.getString(text), listener);
        }

        public B setNeutralButton(String text, DialogInterface.OnClickListener listener) {
            this.neutralButtonText = text;
            this.neutralButtonClickListener = listener;
            return self();
        }

        public B setTitleTextColor(int color) {
            this.titleColor = color;
            return self();
        }

        public B setMessageTextColor(int color) {
            this.messageColor = color;
            return self();
        }

        public B setPositiveButtonTextColor(int color) {
            this.positiveColor = color;
            return self();
        }

        public B setNegativeButtonTextColor(int color) {
            this.negativeColor = color;
            return self();
        }

        public B setPositiveResouce(int res) {
            this.positiveResouce = res;
            return self();
        }

        public B setNegativeResouce(int res) {
            this.negativeResouce = res;
            return self();
        }

        public B setShowNeverTip(boolean show) {
            this.showNeverTip = show;
            return self();
        }

        public D create() {
            // newDialog lets each subclass supply its own dialog type, themed with PPSDialog.
            final D dialog = newDialog(context, R.style.PPSDialog);
            // Inflated without a parent; setContentView attaches it at the end of create.
            View layout = LayoutInflater.from(context).inflate(R.layout.dialog_custom_common, null);
            TextView tvTitle = layout.findViewById(R.id.title);
            TextView tvMessage = layout.findViewById(R.id.message);
            LinearLayout content = layout.findViewById(R.id.content);
            if (TextUtils.isEmpty(title)) {
                tvTitle.setVisibility(View.GONE);
            } else {
                tvTitle.setText(title);
            }
            if (titleColor != 0) {
                tvTitle.setTextColor(titleColor);
            }
            // Only one branch fills the content: input beats message, message beats contentView,
            // and with none of them the message TextView is hidden.
            if (input) {
                // An existing message pre-fills the field.
                EditText et = new NoCopyPasteEditText(context);
                et.setSingleLine(true);
                et.setHint(inputHint != null ? inputHint : messageTips);
                if (message != null) {
                    et.setText(message);
                }
                // Whatever the layout placed in content is removed first, so the field stands
                // alone there.
                content.removeAllViews();
                content.addView(et, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
                dialog.editText = et;
            } else if (message != null) {
                tvMessage.setText(message);
                tvMessage.setGravity(gravity);
                if (messageColor != 0) {
                    tvMessage.setTextColor(messageColor);
                }
            } else if (contentView != null) {
                // The caller's view replaces content's children; a view that already has a parent
                // makes addView throw.
                content.removeAllViews();
                content.addView(contentView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
            } else {
                tvMessage.setVisibility(View.GONE);
            }
            // Stored so that onStart can read the tip settings each time the dialog starts.
            dialog.builder = this;
            CheckBox never = layout.findViewById(R.id.never_tip);
            never.setVisibility(showNeverTip ? View.VISIBLE : View.GONE);
            dialog.neverTip = never;
            bindButton(dialog, layout.findViewById(R.id.positiveButton), positiveButtonText, positiveButtonClickListener,
                    DialogInterface.BUTTON_POSITIVE, positiveColor, positiveResouce);
            bindButton(dialog, layout.findViewById(R.id.negativeButton), negativeButtonText, negativeButtonClickListener,
                    DialogInterface.BUTTON_NEGATIVE, negativeColor, negativeResouce);
            bindButton(dialog, layout.findViewById(R.id.neutralButton), neutralButtonText, neutralButtonClickListener,
                    DialogInterface.BUTTON_NEUTRAL, 0, 0);
            // Runs after the common parts are filled and before setContentView, so subclasses can
            // read and change the whole layout.
            onCreateContent(dialog, layout, content);
            dialog.setContentView(layout);
            return dialog;
        }

        /**
         * Lets a dialog add its own views before the layout is set.
         */
        protected void onCreateContent(D dialog, View layout, LinearLayout content) {
        }

        private void bindButton(final D dialog, TextView button, String text,
                                final DialogInterface.OnClickListener listener, final int which, int color, int res) {
            // A null text hides the button; an empty string still shows it.
            if (text == null) {
                button.setVisibility(View.GONE);
                return;
            }
            button.setText(text);
            if (color != 0) {
                button.setTextColor(color);
            }
            // A background resource forces white text, overriding any colour set just above.
            if (res != 0) {
                button.setTextColor(Color.WHITE);
                button.setBackgroundResource(res);
            }
            button.setOnClickListener(v -> {
                // The listener gets the dialog and the button constant; it must dismiss the dialog
                // itself if that is wanted.
                if (listener != null) {
                    listener.onClick(dialog, which);
                } else {
                    dialog.dismiss();
                }
            });
        }
    }
}
