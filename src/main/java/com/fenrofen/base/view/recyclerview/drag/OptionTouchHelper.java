package com.fenrofen.base.view.recyclerview.drag;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * ItemTouchHelper that keeps its TouchCallback, so drag and swipe can be switched on or off after
 * it is built.
 */
public class OptionTouchHelper extends ItemTouchHelper {
    private TouchCallback callback;
    /**
     * Creates an ItemTouchHelper that will work with the given Callback.
     *
     * @param callback The Callback which controls the behavior of this touch helper.
     */
    public OptionTouchHelper(TouchCallback callback) {
        super(callback);
        this.callback = callback;
    }

    @Override
    public void startDrag(RecyclerView.ViewHolder viewHolder) {
        super.startDrag(viewHolder);
    }

    /**
     * Both toggles start off in TouchCallback and take effect when the next gesture begins.
     */
    public void setEnableDrag(boolean enable) {
        callback.setEnableDrag(enable);
    }

    public void setEnableSwipe(boolean enable) {
        callback.setEnableSwipe(enable);
    }
}
