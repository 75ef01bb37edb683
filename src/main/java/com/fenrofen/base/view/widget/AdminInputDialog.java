/*
 * Builds a modal numeric-input dialog. The nested Builder collects title, message, button texts,
 * listeners, tip text and optional button backgrounds, and create() applies them to the views of
 * the inflated dialog_input_admin layout before attaching that layout to a new AdminInputDialog.
 * Button clicks are forwarded to the caller's DialogInterface listeners with the dialog and a
 * BUTTON_POSITIVE or BUTTON_NEGATIVE code. Afterwards, the dialog's setMessage, getMessage and
 * setErrorText find the message and message_tip views by id, so they depend on the content view
 * that create() sets.
 */
package com.fenrofen.base.view.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.InputFilter;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.fenrofen.base.R;
import com.fenrofen.base.util.DisplayUtil;
import com.fenrofen.sdk.bean.CameraInfo;

public class AdminInputDialog extends Dialog {

    /**
     * Typed Object although setTag only accepts CameraInfo, so callers of getTag must cast to use
     * it as a CameraInfo.
     */
    private Object mTag;

    public AdminInputDialog(Context context, int themeResId) {
        super(context, themeResId);
    }


    public void setTag(CameraInfo obj) {
        mTag = obj;
    }

    public Object getTag() {
        return mTag;
    }

    /**
     * Looks the field up by id on every call; until a content view containing R.id.message is set,
     * findViewById yields null and the call does nothing.
     */
    public void setMessage(String mes){
        com.fenrofen.base.view.widget.NoCopyPasteEditText tvMessage = findViewById(R.id.message);
        if (tvMessage != null) {
            tvMessage.setText(mes);
        }
    }

    /**
     * Trims leading and trailing whitespace, e.g. " 1234 " gives "1234"; returns null when the
     * message view is absent.
     */
    public String getMessage(){
        com.fenrofen.base.view.widget.NoCopyPasteEditText tvMessage = findViewById(R.id.message);
        return tvMessage != null ? tvMessage.getText().toString().trim() : null;
    }

    /**
     * Unlike setMessage there is no null check, so this needs the content view set by
     * Builder.create(). Visibility is left alone, so if create() hid the tip because no tips were
     * given, the error text stays hidden.
     */
    public void setErrorText(String errorText) {
        TextView textView = findViewById(R.id.message_tip);
        textView.setText(errorText);
        textView.setTextColor(ContextCompat.getColor(getContext(), R.color.color_FA2D21));
    }

    public void setPositiveResouce() {
    }

    /**
     * Fields are only read inside create(), so later setter calls do not change a dialog already
     * built; each create() builds a new dialog from the current values.
     */
    public static class Builder {
        private Context context;
        private String title;
        private String message;
        private String messageTips;
        private String positiveButtonText;
        private String negativeButtonText;
        private View contentView;
        private boolean isPasswordVisible;
        private android.view.View.OnClickListener messageClick;
        private DialogInterface.OnClickListener
                positiveButtonClickListener, negativeButtonClickListener;
        private int mGravity = Gravity.CENTER;
        private int positiveResouce = 0;
        private int negativeResouce = 0;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        /**
         * getText returns a CharSequence that is cast to String, so the resource must resolve to
         * plain text for the cast to succeed; the same holds for the other int overloads.
         */
        public Builder setMessage(int message) {
            this.message = (String) context.getText(message);
            return this;
        }

        public Builder setTitle(int title) {
            this.title = (String) context.getText(title);
            return this;
        }
        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }


        public Builder setContentView(View v) {
            this.contentView = v;
            return this;
        }

        public Builder setPositiveButton(int positiveButtonText,
                                         DialogInterface.OnClickListener listener) {
            this.positiveButtonText = (String) context
                    .getText(positiveButtonText);
            this.positiveButtonClickListener = listener;
            return this;
        }

        public Builder setPositiveButton(String positiveButtonText,
                                         DialogInterface.OnClickListener listener) {
            this.positiveButtonText = positiveButtonText;
            this.positiveButtonClickListener = listener;
            return this;
        }

        public Builder setNegativeButton(int negativeButtonText,
                                         DialogInterface.OnClickListener listener) {
            this.negativeButtonText = (String) context
                    .getText(negativeButtonText);
            this.negativeButtonClickListener = listener;
            return this;
        }

        public Builder setNegativeButton(String negativeButtonText,
                                         DialogInterface.OnClickListener listener) {
            this.negativeButtonText = negativeButtonText;
            this.negativeButtonClickListener = listener;
            return this;
        }


        public AdminInputDialog create(){
            // instantiate the dialog with the custom Theme
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Touching outside the dialog does not close it; the back key is not blocked here.
            final AdminInputDialog dialog = new AdminInputDialog(context,R.style.PPSDialog);
            dialog.setCanceledOnTouchOutside(false);
            // Inflated without a parent, so the root element's layout_ attributes are ignored.
            View deviceLock = inflater.inflate(R.layout.dialog_input_admin, null);
            NoCopyPasteEditText et = deviceLock.findViewById(R.id.message);
            // setFilters replaces any filters declared on the field in the layout XML, such as a
            // maxLength limit.
            InputFilter[] filters = {new NumberInputFilter(false)};
            et.setFilters(filters);
            ((TextView) deviceLock.findViewById(R.id.title)).setText(title);
            // set the confirm button
            if (positiveButtonText != null) {
                ((TextView) deviceLock.findViewById(R.id.positiveButton))
                        .setText(positiveButtonText);
                // A non-zero positiveResouce swaps the button background and forces white text;
                // the default 0 keeps the layout's styling.
                if(positiveResouce != 0){
                    ((TextView) deviceLock.findViewById(R.id.positiveButton))
                            .setTextColor(ContextCompat.getColor(context, R.color.white));
                    deviceLock.findViewById(R.id.positiveButton).setBackgroundResource(positiveResouce);
                }
                if (positiveButtonClickListener != null) {
                    deviceLock.findViewById(R.id.positiveButton)
                            .setOnClickListener(new View.OnClickListener() {
                                public void onClick(View v) {
                                    // The button does not dismiss the dialog by itself; the
                                    // listener receives the dialog and decides whether to dismiss
                                    // it.
                                    positiveButtonClickListener.onClick(dialog,
                                            DialogInterface.BUTTON_POSITIVE);
                                }
                            });
                }
                // This checks the negative listener, not the negative text, so a positive button
                // is fixed at 150 dp whenever no negative listener exists, even if a negative
                // button with text is shown.
                if(negativeButtonClickListener == null){
                    ((TextView) deviceLock.findViewById(R.id.positiveButton))
                            .setWidth(DisplayUtil.dpToPx(context,150));
                }
            } else {
                // if no confirm button just set the visibility to GONE
                deviceLock.findViewById(R.id.positiveButton).setVisibility(
                        View.GONE);
            }
            // set the cancel button
            if (negativeButtonText != null) {
                ((TextView) deviceLock.findViewById(R.id.negativeButton))
                        .setText(negativeButtonText);
                // Same pattern as the positive button, but the text is colored com_yellow.
                if(negativeResouce != 0){
                    ((TextView) deviceLock.findViewById(R.id.negativeButton))
                            .setTextColor(ContextCompat.getColor(context, R.color.com_yellow));
                    deviceLock.findViewById(R.id.negativeButton).setBackgroundResource(negativeResouce);
                }
                if (negativeButtonClickListener != null) {
                    deviceLock.findViewById(R.id.negativeButton)
                            .setOnClickListener(new View.OnClickListener() {
                                public void onClick(View v) {
                                    negativeButtonClickListener.onClick(dialog,
                                            DialogInterface.BUTTON_NEGATIVE);
                                }
                            });
                    // The negative button gets the 150 dp width only when it has a listener and
                    // the positive listener is null; a negative button without a listener keeps
                    // its layout width.
                    if(positiveButtonClickListener == null){
                        ((TextView) deviceLock.findViewById(R.id.negativeButton))
                                .setWidth(DisplayUtil.dpToPx(context,150));
                    }
                }
            } else {
                // if no cancel button just set the visibility to GONE
                deviceLock.findViewById(R.id.negativeButton).setVisibility(
                        View.GONE);
            }
            // set the content message
            if (message != null) {
                ((NoCopyPasteEditText) deviceLock.findViewById(R.id.message)).setText(message);
                ((NoCopyPasteEditText) deviceLock.findViewById(R.id.message)).setGravity(mGravity);
            } else if (contentView != null) {
                // if no message set
                // add the contentView to the dialog body
                ((LinearLayout) deviceLock.findViewById(R.id.content))
                        .removeAllViews();
                ((LinearLayout) deviceLock.findViewById(R.id.content)).addView(
                        contentView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            // Tips are shown only when non-null and non-empty, and messageClick, which may be
            // null, is attached to the tip then; otherwise the tip row is GONE.
            if(messageTips != null && !messageTips.isEmpty()){
                deviceLock.findViewById(R.id.message_tip).setVisibility(View.VISIBLE);
                ((TextView) deviceLock.findViewById(R.id.message_tip)).setText(messageTips);
                deviceLock.findViewById(R.id.message_tip).setOnClickListener(messageClick);
            }else{
                deviceLock.findViewById(R.id.message_tip).setVisibility(View.GONE);
            }
            // A non-null message always takes precedence: only then does the message field get its
            // text and mGravity. contentView replaces the children of R.id.content only when
            // message is null.
            dialog.setContentView(deviceLock);
            return dialog;
        }

        /**
         * Returns void, unlike the other setters, so it cannot be chained; the gravity reaches the
         * message field only when message text is set.
         */
        public void setContentViewGravity(int mGravity) {
            this.mGravity = mGravity;
        }

        public void setMessageTips(String messageTips) {
            this.messageTips = messageTips;
        }

        public void setMessageClick(View.OnClickListener listener) {
            this.messageClick = listener;
        }

        /**
         * A drawable resource id for the positive button background; 0 keeps the layout
         * background. setNegativeResouce works the same way for the negative button.
         */
        public void setPositiveResouce(int positiveResouce) {
            this.positiveResouce = positiveResouce;
        }

        public void setNegativeResouce(int negativeResouce) {
            this.negativeResouce = negativeResouce;
        }
    }
}
