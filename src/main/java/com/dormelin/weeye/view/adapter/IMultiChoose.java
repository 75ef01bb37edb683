package com.dormelin.weeye.view.adapter;

/**
 * A list whose rows can be picked several at a time (to delete or mark them together).
 */
public interface IMultiChoose {

    void enableMultiChoose(boolean enable);

    boolean enableMultiChoose();
}
