/*
 * Full-width dialog that asks the user to turn on AI search, logging an event code through
 * EventRecorder when it is shown, confirmed or closed. A caller registers a confirm listener
 * before showing it. Confirm calls the listener and then dismisses, while close only dismisses.
 */
package com.dormelin.weeye.view.pop;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.fenrofen.base.statistic.EventRecorder;
import com.dormelin.weeye.R;

public class AiOpenSearchDialog extends Dialog {
    private Context context;
    private OnConfirmClickListener onConfirmClickListener;

    public AiOpenSearchDialog(Context context) {
        super(context, R.style.custom_dialog);
        init(context);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every show, so reopening the same dialog logs the code again.
        EventRecorder.recordAiSearchHistoricalAuthDialog(4);
    }

    private void init(Context context) {
        initView();
        // The back key cancels, but outside touches do not, because of the later
        // setCanceledOnTouchOutside(false).
        setCancelable(true);
        // 获取Dialog窗口
        Window window = getWindow();
        // 获取窗口参数
        WindowManager.LayoutParams params = window.getAttributes();
        // 设置窗口宽度
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        // 设置窗口高度
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // 设置窗口属性
        window.setAttributes(params);
        setCanceledOnTouchOutside(false);

    }

    private void initView() {
        View view = getLayoutInflater().inflate(R.layout.dialog_ai_search_open, null);
        view.findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            if (onConfirmClickListener != null) {
                // The confirm event is logged only when a listener is set, and the dialog is
                // dismissed either way.
                EventRecorder.recordAiSearchHistoricalAuthDialog(1);
                onConfirmClickListener.onConfirmClick();
            }
            dismiss();
        });
        // The close button logs its own code and dismisses without calling the listener.
        view.findViewById(R.id.iv_close).setOnClickListener(v -> {
            EventRecorder.recordAiSearchHistoricalAuthDialog(3);
            dismiss();
        });
        setContentView(view);
    }

    public void setOnConfirmClickListener(OnConfirmClickListener onConfirmClickListener) {
        this.onConfirmClickListener = onConfirmClickListener;
    }

    public interface OnConfirmClickListener {
        void onConfirmClick();
    }
}
