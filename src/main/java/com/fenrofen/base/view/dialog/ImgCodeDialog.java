/*
 * A picture-code dialog built on dialog_custom_common, with the layout's content area replaced by
 * an ImageView and an EditText. Tapping the picture calls refreshListener; the caller then passes
 * the new Base64 picture to setImg, which also clears the field. OK calls confirmListener without
 * closing the dialog, so the caller reads getEtContent and decides when to dismiss; Cancel
 * dismisses first and then calls its listener.
 */
package com.fenrofen.base.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenrofen.base.R;

/**
 * Picture check code: shows the picture (Base64 from the server, with or without a data: prefix),
 * a field for the code the user reads off it, a refresh on the picture, confirm and cancel.
 */
public class ImgCodeDialog extends Dialog {
    private final ImageView ivCode;
    private final EditText etCode;

    public ImgCodeDialog(Context context, View.OnClickListener refreshListener, View.OnClickListener confirmListener,
                         View.OnClickListener cancelListener) {
        super(context, R.style.PPSDialog);
        View layout = LayoutInflater.from(context).inflate(R.layout.dialog_custom_common, null);
        ((TextView) layout.findViewById(R.id.title)).setText(R.string.base_widgets_img_code_title);
        LinearLayout content = layout.findViewById(R.id.content);
        // Whatever the shared layout puts in the content area is removed so only the picture and
        // the field are shown.
        content.removeAllViews();
        ivCode = new ImageView(context);
        ivCode.setId(R.id.iv_img_code);
        ivCode.setAdjustViewBounds(true);
        // The 40 dp minimum height keeps the picture tappable for a refresh even when no bitmap is
        // set.
        ivCode.setMinimumHeight((int) (40 * context.getResources().getDisplayMetrics().density));
        ivCode.setOnClickListener(refreshListener);
        etCode = new EditText(context);
        etCode.setId(R.id.et_img_code);
        etCode.setSingleLine(true);
        etCode.setHint(R.string.base_widgets_img_code_hint);
        content.addView(ivCode);
        content.addView(etCode);
        layout.findViewById(R.id.neutralButton).setVisibility(View.GONE);
        TextView ok = layout.findViewById(R.id.positiveButton);
        ok.setText(android.R.string.ok);
        // The confirm listener is set directly, so tapping OK does not dismiss the dialog.
        ok.setOnClickListener(confirmListener);
        TextView cancel = layout.findViewById(R.id.negativeButton);
        cancel.setText(android.R.string.cancel);
        cancel.setOnClickListener(v -> {
            dismiss();
            if (cancelListener != null) {
                cancelListener.onClick(v);
            }
        });
        setContentView(layout);
    }

    public void setImg(String picBase) {
        // The old entry is cleared because it belonged to the previous picture.
        etCode.setText("");
        if (picBase == null) {
            ivCode.setImageBitmap(null);
            return;
        }
        // Everything up to the first comma is dropped, so "data:image/png;base64,AAAA" becomes
        // "AAAA", and a string with no comma is decoded as it is.
        String data = picBase.contains(",") ? picBase.substring(picBase.indexOf(',') + 1) : picBase;
        try {
            byte[] bytes = Base64.decode(data, Base64.DEFAULT);
            Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            ivCode.setImageBitmap(bitmap);
        } catch (IllegalArgumentException e) {
            ivCode.setImageBitmap(null);
        }
    }

    public String getEtContent() {
        // Spaces at either end are dropped.
        return etCode.getText().toString().trim();
    }
}
