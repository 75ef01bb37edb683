package com.dormelin.weeye.view.fragment;

/**
 * Heart rate tab of the health monitor: the base chart with the "hav" series.
 */
public class BabyHeartRateFragment extends BaseBabyHealthFragment {

    public static BabyHeartRateFragment newInstance() {
        return new BabyHeartRateFragment();
    }

    @Override
    public void initDate() {
        super.initDate();
        type = "hav";
    }
}
