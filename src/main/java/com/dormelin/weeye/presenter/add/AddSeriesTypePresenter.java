package com.dormelin.weeye.presenter.add;

/**
 * What the kind picker keeps for the doorbell step: the address of the doorbell's installation
 * video, when the product list gives one.
 */
public class AddSeriesTypePresenter {

    public static String doorbellUrl;
}
