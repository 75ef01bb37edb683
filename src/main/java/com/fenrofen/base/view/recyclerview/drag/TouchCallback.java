/*
 * Drives drag and swipe for an ItemTouchHelper and reports each result to a listener instead of
 * changing any data itself. The allowed directions follow the RecyclerView's layout manager. With
 * SD playback support, the item at adapter position 0 can neither move nor be dropped onto. Drag
 * and swipe both start off, and the setters switch them; ItemTouchHelper reads them through
 * isLongPressDragEnabled and isItemViewSwipeEnabled. Entering a drag tells the listener to start
 * an animation, and clearing the view tells it to cancel it.
 */
package com.fenrofen.base.view.recyclerview.drag;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrofen.sdk.utils.Logger;

public class TouchCallback extends ItemTouchHelper.Callback {

    private String TAG = "TouchCallback";
    /**
     * May be null; every callback checks it before use.
     */
    private OnItemTouchCallbackListener callbackListener;
    private boolean isEnableDrag;
    private boolean isEnableSwipe;
    private boolean supportSdPlayback;

    /**
     * 构造函数
     */
    public TouchCallback(OnItemTouchCallbackListener callbackListener, boolean supportSdPlayback) {
        this.callbackListener = callbackListener;
        this.supportSdPlayback = supportSdPlayback;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        // 获取该item移动的取向
        if (supportSdPlayback && viewHolder.getAbsoluteAdapterPosition() == 0) {
            return makeMovementFlags(0, 0);
        }
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // GridLayoutManager extends LinearLayoutManager, so this check must come first or grids
        // would fall into the linear branch.
        if (layoutManager instanceof GridLayoutManager) {
            final int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
            final int swipeFlags = 0;
            return makeMovementFlags(dragFlags, swipeFlags);
        } else if (layoutManager instanceof LinearLayoutManager) {
            final int orientation = ((LinearLayoutManager) layoutManager).getOrientation();
            int dragFlags;
            int swipeFlags;
            // Swipe runs across the drag axis: a horizontal list drags left and right and swipes
            // up and down.
            if (orientation == LinearLayoutManager.HORIZONTAL) {
                dragFlags = ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
                swipeFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
            } else if (orientation == LinearLayoutManager.VERTICAL) {
                dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
                swipeFlags = ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
            } else {
                dragFlags = 0;
                swipeFlags = 0;
            }
            return makeMovementFlags(dragFlags, swipeFlags);
        }
        // Any other layout manager gets no flags, so its items can be neither dragged nor swiped.
        return 0;
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
        if (supportSdPlayback && target.getAbsoluteAdapterPosition() == 0) {
            return false;
        }
        if (callbackListener != null) {
            callbackListener.onMove(viewHolder.getAdapterPosition(), target.getAdapterPosition());
        }
        // Returning false means ItemTouchHelper never calls onMoved, so reordering is left to the
        // listener, which gets the from and to adapter positions.
        return false;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return isEnableSwipe;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        if (callbackListener != null) {
            callbackListener.onSwiped(viewHolder.getAdapterPosition());
        }
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return isEnableDrag;
    }


    @Override
    public void onSelectedChanged(@Nullable RecyclerView.ViewHolder viewHolder, int actionState) {
        super.onSelectedChanged(viewHolder, actionState);
        Logger.e(TAG, "onSelectedChanged-------- actionState = " + actionState);
        if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
            if (callbackListener != null) {
                callbackListener.startAnimation();
            }
        }
    }

    @Override
    public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        Logger.e(TAG, "clearView--------");
        if (callbackListener != null) {
            callbackListener.cancelAnimation();
        }
    }

    /**
     * ItemTouchHelper asks for this on each long press, so a change applies from the next gesture.
     */
    public void setEnableDrag(boolean enable) {
        isEnableDrag = enable;
    }

    public void setEnableSwipe(boolean enable) {
        isEnableSwipe = enable;
    }
}
