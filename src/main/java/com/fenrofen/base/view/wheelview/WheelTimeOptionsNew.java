/*
 * Runs two or three wheel views, found by id in a given layout, as a cascading picker. The first
 * wheel shows a fixed list, the second shows the list chosen by the first wheel's index, and the
 * third shows the list chosen by both. setPicker or setStyle1Picker must run first: they look up
 * the wheels, fill their adapters, style them and attach listeners, and every other method uses
 * the wheel fields those calls assign. With linkage on, change listeners swap the lower wheels'
 * adapters as the upper wheels move, and in the style-1 picker every wheel change is also passed
 * to an optional ChangedListener.
 */
package com.fenrofen.base.view.wheelview;

import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;

import com.fenrofen.base.R;
import com.fenrofen.base.util.DisplayUtil;
import com.fenrofen.base.view.pop.TimeSetPopDouble;
import com.fenrofen.sdk.utils.Logger;

import java.util.ArrayList;

public class WheelTimeOptionsNew {
    private View view;
    /**
     * wv_option1 and wv_option2 are set by both picker methods, but wv_option3 only by
     * setStyle1Picker, so setLabels, getCurrentItems and setCurrentItems check it for null.
     */
    private WheelViewNew wv_option1;
    private WheelViewNew wv_option2;
    private WheelViewNew wv_option3;

    /**
     * mOptions2Items.get(i) is the second-level list for first-wheel index i, and
     * mOptions3Items.get(i).get(j) is the third-level list for first index i and second index j.
     */
    private ArrayList<String> mOptions1Items;
    private ArrayList<ArrayList<String>> mOptions2Items;
    private ArrayList<ArrayList<ArrayList<String>>> mOptions3Items;
    public int screenheight;
    /**
     * When true, the first-wheel listeners compare the new second-level list with the second
     * wheel's current adapter item by item, and keep the adapter if they match.
     */
    public boolean isNewCode = false;
    /**
     * Called with no arguments by every listener that setStyle1Picker attaches; while null, no
     * notification is sent.
     */
    private TimeSetPopDouble.ChangedListener changedListener;

    public void setChangedListener(TimeSetPopDouble.ChangedListener changedListener) {
        this.changedListener = changedListener;
    }

    public ArrayList<String> getmOptions1Items() {
        return mOptions1Items;
    }

    public ArrayList<ArrayList<String>> getmOptions2Items() {
        return mOptions2Items;
    }

    public ArrayList<ArrayList<ArrayList<String>>> getmOptions3Items() {
        return mOptions3Items;
    }

    /**
     * Offset added to or taken from the third wheel's index when its list changes size; only the
     * four-argument setCurrentItems sets it, and the default 0 leaves the index as it is.
     */
    private int start_option3 = 0;


    /**
     * Only stores the layout; no wheel is looked up until a picker method runs.
     */
    public WheelTimeOptionsNew(View view) {
        super();
        this.view = view;
        setView(view);
    }

    public View getView() {
        return view;
    }

    public void setView(View view) {
        this.view = view;
    }

    /**
     * One level only: the second wheel is hidden and no change listener is attached.
     */
    public void setPicker(ArrayList<String> options1Items) {
        setPicker(options1Items, null, null, false);
    }

    /**
     * Two levels with no third list; the second wheel follows the first only when linkage is true.
     */
    public void setPicker(ArrayList<String> options1Items,
                          ArrayList<ArrayList<String>> options2Items, boolean linkage) {
        setPicker(options1Items, options2Items, null, linkage);
    }

    public void setPicker(ArrayList<String> options1Items,
                          ArrayList<ArrayList<String>> options2Items,
                          ArrayList<ArrayList<ArrayList<String>>> options3Items, boolean linkage) {
        // 选项1
        this.mOptions1Items = options1Items;
        // 选项2
        this.mOptions2Items = options2Items;

        this.mOptions3Items = options3Items;

        int textSize = 30;

        // The first wheel's adapter size argument depends on how many levels are given: 30 for
        // one, 8 for two, 4 for three.
        if (options2Items == null) {
            textSize = 30;
        } else if (options3Items == null) {
            textSize = 8;
        } else {
            textSize = 4;
        }
        wv_option1 = (WheelViewNew) view.findViewById(R.id.options_hour);
        wv_option1.setAdapter(new ArrayWheelAdapter(mOptions1Items, textSize));// 设置显示数据
        wv_option1.setCurrentItem(0);// 初始化时显示的数据

        wv_option2 = (WheelViewNew) view.findViewById(R.id.options_min);
        if (mOptions2Items != null) {
            // The second wheel starts on the list for first index 0, which matches the first
            // wheel's position; it needs a non-empty mOptions2Items.
            wv_option2.setAdapter(new ArrayWheelAdapter(mOptions2Items.get(0)));
        }
        // The first wheel was just set to 0, so this also puts the second wheel on its first item.
        wv_option2.setCurrentItem(wv_option1.getCurrentItem());


        int textSize_wheel = DisplayUtil.sp2px(getView().getContext(), 16);
        // Width less a 40dp margin; for example, a 1080px screen with a 120px margin gives 960, so
        // the first wheel gets 240px of left padding and the second gets 120px.
        int screenWidth_wheel = getView().getContext().getResources().getDisplayMetrics().widthPixels - DisplayUtil.dip2px(getView().getContext(), 40);
        //设置字体大小
        wv_option1.TEXT_SIZE = textSize_wheel;
        //设置被选中item文字颜色
        wv_option1.setSelectedItemColor(getView().getContext().getResources().getColor(R.color.color_main));
        //设置item以外文字颜色
        wv_option1.setLabelTextColor(getView().getContext().getResources().getColor(R.color.color_main));
        wv_option1.setSelectedTextSize(textSize_wheel);
        wv_option1.setLabelTextSize(textSize_wheel);
        //设置文字位置
        wv_option1.setLabelStart(true);

        wv_option2.TEXT_SIZE = textSize_wheel;
        //设置被选中item文字颜色
        wv_option2.setSelectedItemColor(getView().getContext().getResources().getColor(R.color.color_main));
        //设置item以外文字颜色
        wv_option2.setLabelTextColor(getView().getContext().getResources().getColor(R.color.color_main));
        wv_option2.setSelectedTextSize(textSize_wheel);
        wv_option2.setLabelTextSize(textSize_wheel);
        //设置文字位置
        wv_option2.setLabelStart(true);

        //左侧wheel居中偏移
        if (this.mOptions2Items != null) {
            // The first wheel is only shifted when a second wheel is shown beside it.
            wv_option1.setPaddingLeft(screenWidth_wheel / 4);
        }
        wv_option2.setPaddingLeft(screenWidth_wheel / 8);

        if (this.mOptions2Items == null) {
            wv_option2.setVisibility(View.GONE);
        }
        OnWheelChangedListener oneWheelChangedListener = new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                //更新二级列表数据
                if (WheelTimeOptionsNew.this.mOptions2Items != null) {
                    // The list is picked by the first wheel's current index, not by newValue.
                    ArrayList<String> twoItems = mOptions2Items.get(wv_option1.getCurrentItem());
                    if (WheelTimeOptionsNew.this.isNewCode) {
                        WheelAdapter twoAdapter = wv_option2.getAdapter();
                        if (twoAdapter != null) {
                            int count = twoAdapter.getItemsCount();
                            // Only lists of equal size are compared; TextUtils.equals counts two
                            // nulls as equal.
                            if (count == twoItems.size()) {
                                boolean isSame = true;
                                for (int i = 0; i < count; i++) {
                                    String str_two = twoItems.get(i);
                                    String str_wheel = (String) twoAdapter.getItem(i);
                                    if (!TextUtils.equals(str_two, str_wheel)) {
                                        isSame = false;
                                        break;
                                    }
                                }
                                if (isSame) {
                                    // An identical list keeps the existing adapter, and with it
                                    // the second wheel's position.
                                    return;
                                }
                            }
                        }
                    }
                    // Otherwise the second wheel gets a fresh adapter built from the list for the
                    // new first index.
                    wv_option2.setAdapter(new ArrayWheelAdapter<String>(twoItems));//设置为新的值
                }
            }
        };


        // Without two levels or without linkage, the wheels move on their own and nothing is
        // attached.
        if (options2Items != null && linkage) {
            wv_option1.addChangingListener(oneWheelChangedListener);
        }
    }

    /**
     * Same data setup as setPicker, plus an optional third wheel, unit labels, a five-row layout
     * and change notification through changedListener.
     */
    public void setStyle1Picker(ArrayList<String> options1Items,
                                ArrayList<ArrayList<String>> options2Items,
                                ArrayList<ArrayList<ArrayList<String>>> options3Items, boolean linkage) {
        // 选项1
        this.mOptions1Items = options1Items;
        // 选项2
        this.mOptions2Items = options2Items;

        this.mOptions3Items = options3Items;
        int textSize = 30;

        if (options2Items == null) {
            textSize = 30;
        } else if (options3Items == null) {
            textSize = 8;
        } else {
            textSize = 4;
        }
        wv_option1 = (WheelViewNew) view.findViewById(R.id.options_hour);
        wv_option1.setAdapter(new ArrayWheelAdapter(mOptions1Items, textSize));// 设置显示数据
        wv_option1.setCurrentItem(0);// 初始化时显示的数据

        wv_option2 = (WheelViewNew) view.findViewById(R.id.options_min);
        if (mOptions2Items != null) {
            wv_option2.setAdapter(new ArrayWheelAdapter(mOptions2Items.get(0)));
        }
        wv_option2.setCurrentItem(wv_option1.getCurrentItem());

        wv_option3 = (WheelViewNew) view.findViewById(R.id.options_second);
        if (options3Items != null) {
            wv_option3.setVisibility(View.VISIBLE);
            // The third wheel starts on the list for indices 0 and 0, so both outer lists need at
            // least one entry.
            wv_option3.setAdapter(new ArrayWheelAdapter(options3Items.get(0).get(0)));
            wv_option3.setCurrentItem(0);
        }

        int textSize_wheel = DisplayUtil.sp2px(getView().getContext(), 16);
        //设置字体大小
        wv_option1.setLabel(getView().getContext().getString(R.string.com_minute));
        wv_option1.TEXT_SIZE = textSize_wheel;
        wv_option1.setSelectedTextSize(textSize_wheel);
        wv_option1.setLabelTextSize(textSize_wheel);
        wv_option1.setLabelTextColor(getView().getContext().getResources().getColor(R.color.font_new_dark));
        wv_option1.setSelectedItemColor(getView().getContext().getResources().getColor(R.color.font_new_dark));
        //设置文字位置
        wv_option1.setLabelStart(true);
        wv_option1.setVisibleItems(5);
        wv_option1.setLabelOffsetDip(23);

        wv_option2.setLabel(getView().getContext().getString(R.string.com_second));
        wv_option2.TEXT_SIZE = textSize_wheel;
        wv_option2.setSelectedTextSize(textSize_wheel);
        wv_option2.setLabelTextSize(textSize_wheel);
        wv_option2.setLabelTextColor(getView().getContext().getResources().getColor(R.color.font_new_dark));
        wv_option2.setSelectedItemColor(getView().getContext().getResources().getColor(R.color.font_new_dark));
        //设置文字位置
        wv_option2.setLabelStart(true);
        wv_option2.setVisibleItems(5);
        wv_option2.setLabelOffsetDip(23);

        // The third wheel is styled even when options3Items is null, so the layout must contain
        // the options_second view.
        wv_option3.TEXT_SIZE = textSize_wheel;
        wv_option3.setSelectedTextSize(textSize_wheel);
        wv_option3.setLabelTextSize(textSize_wheel);
        wv_option3.setLabelTextColor(getView().getContext().getResources().getColor(R.color.font_new_dark));
        wv_option3.setSelectedItemColor(getView().getContext().getResources().getColor(R.color.font_new_dark));
        //设置文字位置
        wv_option3.setLabelStart(true);
        wv_option3.setVisibleItems(5);
        wv_option3.setLabelOffsetDip(23);

        //左侧wheel居中偏移
        DisplayMetrics metrics = getView().getContext().getResources().getDisplayMetrics();
        int screenWidth_wheel = metrics.widthPixels;
        int screenHeight_wheel = metrics.heightPixels;
        // The shorter screen side is used so padding is the same in both orientations; for
        // example, 1920x1080 gives 1080, and 1080/8 = 135px.
        screenWidth_wheel = screenWidth_wheel >= screenHeight_wheel ? screenHeight_wheel : screenWidth_wheel;
        if (this.mOptions2Items != null) {
            wv_option1.setPaddingLeft(screenWidth_wheel / 8);
            wv_option1.setPaddingRight(0);
        }
        wv_option2.setPaddingLeft(screenWidth_wheel / 8);


        if (options3Items != null) {//有三级的情况，显示时、分、秒
            wv_option1.setLabel(getView().getContext().getString(R.string.com_hour));
            wv_option2.setLabel(getView().getContext().getString(R.string.com_minute));
            wv_option3.setLabel(getView().getContext().getString(R.string.com_second));
            // With three wheels the padding is tighter: for a 1080px side, the first wheel gets
            // 90px and the other two get 45px each.
            wv_option1.setPaddingLeft(screenWidth_wheel / 12);
            wv_option1.setPaddingRight(0);
            wv_option2.setPaddingLeft(screenWidth_wheel / 24);
            wv_option2.setPaddingRight(0);
            wv_option3.setPaddingLeft(screenWidth_wheel / 24);
            wv_option3.setPaddingRight(0);
        }
        if (this.mOptions2Items == null) {
            wv_option2.setVisibility(View.GONE);
        }
        if (options3Items == null) {
            wv_option3.setVisibility(View.GONE);
        }


        //仅通知变化的滑动监听事件
        OnWheelChangedListener threeWheelChangedListener = (wheel, oldValue, newValue) -> {
            Logger.i("WheelTimeOptionsNew", "--->onChanged-wheel-title: oldValue: " + oldValue + "; " + "newValue: " + newValue + this);
            if (changedListener != null) {
                changedListener.onChanged();
            }
        };

        //一级滑动时联动二级、三级数据
        OnWheelChangedListener twoWheelChangedListener = new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                Logger.i("WheelTimeOptionsNew", "--->onChanged-wheel1: oldValue: " + oldValue + "; " + "newValue: " + newValue + WheelTimeOptionsNew.this);
                if (changedListener != null) {
                    changedListener.onChanged();
                }
                //更新二级列表数据
                if (WheelTimeOptionsNew.this.mOptions2Items != null) {
                    // Looked up by the first wheel's current index, so mOptions2Items needs an
                    // entry for every first-level item.
                    ArrayList<String> twoItems = mOptions2Items.get(wv_option1.getCurrentItem());
                    // Starts false, so unless isNewCode is set the second adapter is always
                    // replaced.
                    boolean isSame = false;
                    if (WheelTimeOptionsNew.this.isNewCode) {
                        WheelAdapter twoAdapter = wv_option2.getAdapter();
                        if (twoAdapter != null) {
                            int count = twoAdapter.getItemsCount();
                            if (count == twoItems.size()) {
                                isSame = true;
                                for (int i = 0; i < count; i++) {
                                    String str_two = twoItems.get(i);
                                    String str_wheel = (String) twoAdapter.getItem(i);
                                    if (!TextUtils.equals(str_two, str_wheel)) {
                                        isSame = false;
                                        break;
                                    }
                                }
                            }
                        }
                    }
                    // The third list is chosen before the second adapter is replaced, using the
                    // second wheel's current index.
                    ArrayList<String> thirdItems = null;
                    if (options3Items != null) {
                        // The third list is picked with the first wheel's new index and the second
                        // wheel's index, which falls back to the first item if past the new list's end.
                        int index2 = wv_option2.getCurrentItem() < twoItems.size() ? wv_option2.getCurrentItem() : 0;
                        thirdItems = mOptions3Items.get(wv_option1.getCurrentItem()).get(index2);
                    }
                    if (!isSame) {
                        wv_option2.setAdapter(new ArrayWheelAdapter<String>(twoItems));//设置为新的值
                        // A second-wheel index past the new list's end goes back to 0; for
                        // example, index 30 with a 24-item list gives 24 < 31, so it resets.
                        if (twoItems.size() < wv_option2.getCurrentItem() + 1) {
                            wv_option2.setCurrentItem(0);
                        }
                    }
                    if (thirdItems != null) {
                        // The old count is read before the swap; this depends on the third wheel
                        // already having an adapter, which it got when the picker was set up.
                        int beforCount = wv_option3.getAdapter().getItemsCount();
                        wv_option3.setAdapter(new ArrayWheelAdapter<String>(thirdItems));
                        // When the list grows, the index moves up by start_option3; when it
                        // shrinks, it moves down but not below 0. For example, with offset 1 and
                        // index 5, growing gives 6 and shrinking gives 4. Equal sizes leave the
                        // index unchanged.
                        if (thirdItems.size() > beforCount) {
                            wv_option3.setCurrentItem(wv_option3.getCurrentItem() + start_option3);
                        }
                        if (thirdItems.size() < beforCount) {
                            if (wv_option3.getCurrentItem() - start_option3 < 0) {
                                wv_option3.setCurrentItem(0);
                            } else {
                                wv_option3.setCurrentItem(wv_option3.getCurrentItem() - start_option3);//设置为新的值
                            }

                        }

                    }
                }
            }
        };

        //二级滑动时联动三级数据
        OnWheelChangedListener oneWheelChangedListener = new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                Logger.i("WheelTimeOptionsNew", "--->onChanged-wheel2: oldValue: " + oldValue + "; " + "newValue: " + newValue + newValue + WheelTimeOptionsNew.this);
                if (changedListener != null) {
                    changedListener.onChanged();
                }
                //更新三级列表数据
                if (WheelTimeOptionsNew.this.mOptions3Items != null) {
                    // Both upper wheels' current indexes pick the list, so every second-level
                    // position needs a matching third-level list.
                    ArrayList<String> thirdItems = mOptions3Items.get(wv_option1.getCurrentItem()).get(wv_option2.getCurrentItem());

                    if (thirdItems != null) {

                        // Same resizing rule as in the first-wheel listener: the index shifts by
                        // start_option3 when the list changes size.
                        int beforCount = wv_option3.getAdapter().getItemsCount();
                        wv_option3.setAdapter(new ArrayWheelAdapter<String>(thirdItems));
                        if (thirdItems.size() > beforCount) {
                            wv_option3.setCurrentItem(wv_option3.getCurrentItem() + start_option3);//设置为新的值
                        }
                        if (thirdItems.size() < beforCount) {
                            if (wv_option3.getCurrentItem() - start_option3 < 0) {
                                wv_option3.setCurrentItem(0);
                            } else {
                                wv_option3.setCurrentItem(wv_option3.getCurrentItem() - start_option3);
                            }

                        }
                    }
                }
            }
        };

        // Each wheel gets exactly one listener from here; linked listeners both update lower
        // wheels and notify, while the others only notify.
        if (options2Items != null && linkage) {
            wv_option1.addChangingListener(twoWheelChangedListener);
        } else {//不联动时只通知变化
            wv_option1.addChangingListener(threeWheelChangedListener);
        }

        if (options3Items != null && linkage) {
            wv_option2.addChangingListener(oneWheelChangedListener);
        } else {
            wv_option2.addChangingListener(threeWheelChangedListener);
        }
        // The third wheel drives nothing, so it only notifies, and only when it is shown.
        if (options3Items != null) {
            wv_option3.addChangingListener(threeWheelChangedListener);
        }


    }


    /**
     * 设置选项的单位
     *
     * @param label1 单位
     * @param label2 单位
     * @param label3 单位
     */
    public void setLabels(String label1, String label2, String label3) {
        // A null label leaves that wheel's current label in place.
        if (label1 != null)
            wv_option1.setLabel(label1);
        if (label2 != null)
            wv_option2.setLabel(label2);
        if (label3 != null && wv_option3 != null)
            wv_option3.setLabel(label3);
    }

    /**
     * 设置是否循环滚动
     *
     * @param cyclic 是否循环
     */
    public void setCyclic(boolean cyclic) {
        // Only the first two wheels are changed; the third keeps its own setting.
        wv_option1.setCyclic(cyclic);
        wv_option2.setCyclic(cyclic);
    }

    /**
     * 返回当前选中的结果对应的位置数组 因为支持三级联动效果，分三个级别索引，0，1，2。
     *
     * @return 索引数组
     */
    public int[] getCurrentItems() {
        // The third slot stays 0 when no third wheel has been looked up; after setStyle1Picker it
        // holds that wheel's index even while the wheel is hidden.
        int[] currentItems = new int[3];
        currentItems[0] = wv_option1.getCurrentItem();
        currentItems[1] = wv_option2.getCurrentItem();
        if (wv_option3 != null) {
            currentItems[2] = wv_option3.getCurrentItem();
        }
        return currentItems;
    }

    /**
     * Sets the positions directly and does not change the second wheel's adapter to match option1.
     */
    public void setCurrentItems(int option1, int option2) {
        wv_option1.setCurrentItem(option1);
        wv_option2.setCurrentItem(option2);
    }

    public void setCurrentItems(int hour, int min, int second, int start_option3) {
        wv_option1.setCurrentItem(hour);
        wv_option2.setCurrentItem(min);
        if (wv_option3 != null) {
            wv_option3.setCurrentItem(second);
            // The offset is stored only when a third wheel exists, and it takes effect on later
            // list changes, not on this call.
            this.start_option3 = start_option3;
        }
    }


    /**
     * 添加改变监听
     *
     * @param listener 监听器
     */
    public void addChangingListener(OnWheelChangedListener listener) {
        // Adds the listener to the first two wheels alongside any listener the picker methods
        // attached; the third wheel is left out.
        wv_option1.addChangingListener(listener);
        wv_option2.addChangingListener(listener);
    }

}
