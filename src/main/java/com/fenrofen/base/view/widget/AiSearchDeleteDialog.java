/*
 * Confirmation dialog for deleting AI search history, built through the shared CustomBaseDialog
 * builder.
 */
package com.fenrofen.base.view.widget;

import android.content.Context;

/**
 * Asks to confirm deleting AI search history.
 */
public class AiSearchDeleteDialog extends CustomBaseDialog {
    public AiSearchDeleteDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * Binds the generic builder to this class; newDialog creates an AiSearchDeleteDialog with the
     * given context and theme.
     */
    public static class Builder extends CustomBaseDialog.Builder<Builder, AiSearchDeleteDialog> {
        public Builder(Context context) {
            super(context);
        }

        @Override
        protected AiSearchDeleteDialog newDialog(Context context, int theme) {
            return new AiSearchDeleteDialog(context, theme);
        }
    }
}
