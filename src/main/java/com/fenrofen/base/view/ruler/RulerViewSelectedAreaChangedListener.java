package com.fenrofen.base.view.ruler;

/**
 * Hears changes of the selected area, in seconds of the day.
 */
public interface RulerViewSelectedAreaChangedListener {
    void onChanged(int selectAreaSecStart, int selectAreaSecEnd);
}
