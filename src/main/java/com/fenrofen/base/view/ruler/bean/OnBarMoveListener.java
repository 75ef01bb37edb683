package com.fenrofen.base.view.ruler.bean;

/**
 * Hears the time ruler: dragging (with direction), the time while it plays on, the time where a
 * move ended, the zoom limits and moves past the day's start or end.
 */
public interface OnBarMoveListener {
    void onDragBar(boolean isLeftScroll, long currentTime);

    void onBarMoving(long currentTime);

    void onBarMoveFinish(long currentTime);

    default void onMaxScale() {
    }

    default void onMinScale() {
    }

    default void onMoveExceedStartTime() {
    }

    default void onMoveExceedEndTime() {
    }
}
