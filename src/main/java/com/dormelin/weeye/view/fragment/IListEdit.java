package com.dormelin.weeye.view.fragment;

import com.dormelin.weeye.view.EditableCallback;

/**
 * A message page whose list can be edited from the messages tab's edit button.
 */
public interface IListEdit {
    void setEditableCallback(EditableCallback callback);

    void showHideEditUI(boolean isShow);

    /**
     * Picks (or drops) every row that can be picked; refreshDeleteBtn also updates the delete button.
     */
    void selectOrUnselectAll(boolean isSelectAll, boolean refreshDeleteBtn);
}
