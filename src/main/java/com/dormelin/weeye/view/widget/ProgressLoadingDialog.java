package com.dormelin.weeye.view.widget;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

/**
 * Progress dialog shown as a dialog fragment; isVisible tells whether it is up.
 */
public class ProgressLoadingDialog extends DialogFragment {

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        setCancelable(false);
        return new LoadingDialog.Builder(requireContext())
                .setCancelable(false).setCancelOutside(false).create();
    }
}
