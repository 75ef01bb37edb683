package com.fenrofen.base.view.recyclerview.drag;

/**
 * What TouchCallback reports while a list row is dragged or swiped.
 */
public interface OnItemTouchCallbackListener {

    /**
     * The row at srcPosition is dragged over targetPosition; the listener moves its data.
     */
    boolean onMove(int srcPosition, int targetPosition);

    void onSwiped(int position);

    /**
     * A drag has started.
     */
    void startAnimation();

    /**
     * The dragged row was let go.
     */
    void cancelAnimation();
}
