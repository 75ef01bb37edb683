package com.dormelin.weeye.view.activity.device;

import android.content.DialogInterface;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.sdk.utils.FenrofenDeviceUtil;
import com.dormelin.weeye.R;
import com.dormelin.weeye.R2;
import com.dormelin.weeye.presenter.device.SingleVideoPlayContract;
import com.dormelin.weeye.presenter.device.SingleVideoPlayPresenter;
import com.dormelin.weeye.utils.TipRecord;
import com.dormelin.weeye.view.SdAlarmMsgTypeSelectDialog;
import com.dormelin.weeye.view.pop.ScaleRulePop;
import java.util.Random;

import javax.inject.Inject;

/**
 * Live-view screen for one device. It shows battery state on two indicators:
 * iv_electricity/tv_electricity and the in-video iv_video_electricity/tv_video_electricity. It
 * also builds the loading text shown while the stream starts.
 */
public class SingleVideoPlayActivity extends BaseActivity implements SingleVideoPlayContract.View, ScaleRulePop.ScaleCallback {

    private SdAlarmMsgTypeSelectDialog dialog;
    private boolean isShowBatteryNum;
    private boolean mInitElectricity;
    /**
     * Holds the last visibility given to iv_video_electricity, so it always matches the view's
     * actual state.
     */
    private int visibilityIvVideoElectricity;

    private int loadingCount;
    private final StringBuilder loadingStringBuilder;
    private String loadingDesc0;
    private String loadingDesc1;
    private int curLoadingProgress;
    private int curLoadingState;
    private final Random loadingProgressRandom;

    @Inject
    SingleVideoPlayPresenter presenter;

    @BindView(R2.id.iv_electricity)
    ImageView iv_electricity;
    @BindView(R2.id.tv_electricity)
    TextView tv_electricity;
    @BindView(R2.id.iv_video_electricity)
    ImageView iv_video_electricity;
    @BindView(R2.id.tv_video_electricity)
    TextView tv_video_electricity;
    @BindView(R2.id.tv_low_battery_warning)
    View lowBatteryWarningTv;


    @Override
    public void setBatteryPercent(boolean isShow, boolean isCharg, int batter) {

        // When getPbat() is positive, the in-video indicator is drawn first. Devices without the
        // new pet UI return before reaching the main indicator.
        if (presenter.getCameraInfo().getPbat() > 0) {
            // Outside position 0, both video views are hidden and the method ends here. The main
            // indicator and the low-battery tips are then left untouched.
            if (getCurrentPosition() != 0) {
                visibilityIvVideoElectricity = View.GONE;
                iv_video_electricity.setVisibility(View.GONE);
                tv_video_electricity.setVisibility(View.GONE);
                return;
            }
            // Pet icon bands differ from the 10/20/45/70/90 bands used elsewhere. For example, 35
            // gives icon 4, 36 gives icon 3, and 81 or more gives icon 1. A negative level hides
            // the icon.
            if (presenter.getCameraInfo().getPbat() == 1) {
                if (batter >= 0) {
                    visibilityIvVideoElectricity = View.VISIBLE;
                    iv_video_electricity.setVisibility(View.VISIBLE);
                    if (isCharg) {
                        if (batter < 6) {
                            iv_video_electricity.setImageResource(R.drawable.ic_pet_battery_charging_5);
                        } else if (batter < 36) {
                            iv_video_electricity.setImageResource(R.drawable.ic_pet_battery_charging_4);
                        } else if (batter < 60) {
                            iv_video_electricity.setImageResource(R.drawable.ic_pet_battery_charging_3);
                        } else if (batter < 81) {
                            iv_video_electricity.setImageResource(R.drawable.ic_pet_battery_charging_2);
                        } else {
                            iv_video_electricity.setImageResource(R.drawable.ic_pet_battery_charging_1);
                        }
                    } else {
                        if (batter < 6) {
                            iv_video_electricity.setImageResource(R.drawable.ic_pet_battery_5);
                        } else if (batter < 36) {
                            iv_video_electricity.setImageResource(R.drawable.ic_pet_battery_4);
                        } else if (batter < 60) {
                            iv_video_electricity.setImageResource(R.drawable.ic_pet_battery_3);
                        } else if (batter < 81) {
                            iv_video_electricity.setImageResource(R.drawable.ic_pet_battery_2);
                        } else {
                            iv_video_electricity.setImageResource(R.drawable.ic_pet_battery_1);
                        }
                    }
                } else {
                    visibilityIvVideoElectricity = View.GONE;
                    iv_video_electricity.setVisibility(View.GONE);
                }
            } else if (presenter.getCameraInfo().getPbat() == 2) {
                if (batter >= 0) {
                    visibilityIvVideoElectricity = View.VISIBLE;
                    iv_video_electricity.setVisibility(View.VISIBLE);

                    if (isCharg) {
                        if (batter < 10) {
                            iv_video_electricity.setImageResource(R.drawable.battery_ico_charging_10_2);
                        } else if (batter < 20) {
                            iv_video_electricity.setImageResource(R.drawable.battery_ico_charging_20_2);
                        } else if (batter < 45) {
                            iv_video_electricity.setImageResource(R.drawable.battery_ico_charging_40_2);
                        } else if (batter < 70) {
                            iv_video_electricity.setImageResource(R.drawable.battery_ico_charging_60_2);
                        } else if (batter < 90) {
                            iv_video_electricity.setImageResource(R.drawable.battery_ico_charging_80_2);
                        } else {
                            iv_video_electricity.setImageResource(R.drawable.battery_ico_charging_100_2);
                        }
                    } else {
                        if (batter < 10) {
                            iv_video_electricity.setImageResource(R.drawable.battery_ico_10_2);
                        } else if (batter < 20) {
                            iv_video_electricity.setImageResource(R.drawable.battery_ico_20_2);
                        } else if (batter < 45) {
                            iv_video_electricity.setImageResource(R.drawable.battery_ico_40_2);
                        } else if (batter < 70) {
                            iv_video_electricity.setImageResource(R.drawable.battery_ico_60_2);
                        } else if (batter < 90) {
                            iv_video_electricity.setImageResource(R.drawable.battery_ico_80_2);
                        } else {
                            iv_video_electricity.setImageResource(R.drawable.battery_ico_100_2);
                        }
                    }
                    tv_video_electricity.setVisibility(View.VISIBLE);
                    // Only the pbat 2 style shows the percentage. Below 20 it uses text_logout,
                    // otherwise white.
                    tv_video_electricity.setText(batter + "%");
                    if (batter < 20) {
                        tv_video_electricity.setTextColor(getResources().getColor(R.color.text_logout));
                    } else {
                        tv_video_electricity.setTextColor(getResources().getColor(R.color.white));
                    }
                } else {
                    visibilityIvVideoElectricity = View.GONE;
                    iv_video_electricity.setVisibility(View.GONE);
                }
            }
            // Past this point, pbat-positive devices continue only with the new pet UI. Devices
            // with getPbat() of zero or less always continue.
            if (!FenrofenDeviceUtil.isSupportPetNewUI(presenter.getCameraInfo())) {
                return;
            }
        }

        // Set before any branch, so it is true after the first call that gets this far, even if
        // everything ends up hidden.
        mInitElectricity = true;
        if (isShow) {
            iv_electricity.setVisibility(View.VISIBLE);
            if (isShowBatteryNum) {
                tv_electricity.setVisibility(View.VISIBLE);
            }
        } else {
            iv_electricity.setVisibility(View.GONE);
            tv_electricity.setVisibility(View.GONE);
        }
        // Negative levels are not filtered here. Any value below 10, including -1, picks the
        // lowest icon.
        if (isCharg) {
            if (batter < 10) {
                iv_electricity.setImageResource(R.drawable.battery_ico_charging_10);
            } else if (batter < 20) {
                iv_electricity.setImageResource(R.drawable.battery_ico_charging_20);
            } else if (batter < 45) {
                iv_electricity.setImageResource(R.drawable.battery_ico_charging_40);
            } else if (batter < 70) {
                iv_electricity.setImageResource(R.drawable.battery_ico_charging_60);
            } else if (batter < 90) {
                iv_electricity.setImageResource(R.drawable.battery_ico_charging_80);
            } else {
                iv_electricity.setImageResource(R.drawable.battery_ico_charging_100);
            }
            // With new pet UI and pbat 2, the video icon is redrawn with the same bands as above.
            // This keeps the video icon and the main icon in step.
            if (presenter.getCameraInfo().getPbat() == 2) {
                if (batter >= 0) {
                    visibilityIvVideoElectricity = View.VISIBLE;
                    iv_video_electricity.setVisibility(View.VISIBLE);
                    if (batter < 10) {
                        iv_video_electricity.setImageResource(R.drawable.battery_ico_charging_10_2);
                    } else if (batter < 20) {
                        iv_video_electricity.setImageResource(R.drawable.battery_ico_charging_20_2);
                    } else if (batter < 45) {
                        iv_video_electricity.setImageResource(R.drawable.battery_ico_charging_40_2);
                    } else if (batter < 70) {
                        iv_video_electricity.setImageResource(R.drawable.battery_ico_charging_60_2);
                    } else if (batter < 90) {
                        iv_video_electricity.setImageResource(R.drawable.battery_ico_charging_80_2);
                    } else {
                        iv_video_electricity.setImageResource(R.drawable.battery_ico_charging_100_2);
                    }
                } else {
                    visibilityIvVideoElectricity = View.GONE;
                    iv_video_electricity.setVisibility(View.GONE);
                }
            }
            // While charging, the number is hidden unless getBat() is 2. This overrides the
            // visibility set from isShow just above.
            tv_electricity.setVisibility(View.GONE);
            if (isShowBatteryNum && presenter.getCameraInfo().getBat() == 2) {
                tv_electricity.setVisibility(View.VISIBLE);
                tv_electricity.setText(batter + "%");
                if (batter < 20) {
                    tv_electricity.setTextColor(getResources().getColor(R.color.text_logout));
                } else {
                    tv_electricity.setTextColor(getResources().getColor(R.color.color_green));
                }
            }
        } else {
            if (batter < 10) {
                iv_electricity.setImageResource(R.drawable.battery_ico_10);
            } else if (batter < 20) {
                iv_electricity.setImageResource(R.drawable.battery_ico_20);
            } else if (batter < 45) {
                iv_electricity.setImageResource(R.drawable.battery_ico_40);
            } else if (batter < 70) {
                iv_electricity.setImageResource(R.drawable.battery_ico_60);
            } else if (batter < 90) {
                iv_electricity.setImageResource(R.drawable.battery_ico_80);
            } else {
                iv_electricity.setImageResource(R.drawable.battery_ico_100);
            }
            if (presenter.getCameraInfo().getPbat() == 2) {
                if (batter >= 0) {
                    visibilityIvVideoElectricity = View.VISIBLE;
                    iv_video_electricity.setVisibility(View.VISIBLE);
                    if (batter < 10) {
                        iv_video_electricity.setImageResource(R.drawable.battery_ico_10_2);
                    } else if (batter < 20) {
                        iv_video_electricity.setImageResource(R.drawable.battery_ico_20_2);
                    } else if (batter < 45) {
                        iv_video_electricity.setImageResource(R.drawable.battery_ico_40_2);
                    } else if (batter < 70) {
                        iv_video_electricity.setImageResource(R.drawable.battery_ico_60_2);
                    } else if (batter < 90) {
                        iv_video_electricity.setImageResource(R.drawable.battery_ico_80_2);
                    } else {
                        iv_video_electricity.setImageResource(R.drawable.battery_ico_100_2);
                    }
                } else {
                    visibilityIvVideoElectricity = View.GONE;
                    iv_video_electricity.setVisibility(View.GONE);
                }
            }
            // When not charging, the number follows isShowBatteryNum alone. It uses font_des
            // instead of green.
            if (isShowBatteryNum) {
                tv_electricity.setVisibility(View.VISIBLE);
                tv_electricity.setText(batter + "%");
                if (batter < 20) {
                    tv_electricity.setTextColor(getResources().getColor(R.color.text_logout));
                } else {
                    tv_electricity.setTextColor(getResources().getColor(R.color.font_des));
                }
            }
        }
        // A device limit from getElt() takes priority over the fixed 10/20 tips. Both tip flags
        // are saved so the fixed tips below stay silent for this device.
        if (isShow && presenter.getCameraInfo().getElt() > 0) {
            if (batter < presenter.getCameraInfo().getElt()) {
                String deviceId = presenter.getCameraInfo().getDeviceID();
                showLowBattery(presenter.getCameraInfo().getElt());
                setLowBatteryAlarm(true);
                TipRecord.saveLowBatteryTipShowed10(deviceId);
                TipRecord.saveLowBatteryTipShowed20(deviceId);
            } else {
                // The alarm is cleared only when isShow is true and a limit exists. Otherwise it
                // is left as it was.
                setLowBatteryAlarm(false);
            }
        }
        // Fixed tips show at most once per device per level. Saving the 20 flag together with the
        // 10 flag stops a later reading of 10–19 from showing the 20 tip again.
        if (!isCharg && isShow) {
            if (batter >= 0 && batter < 10) {
                String deviceId = presenter.getCameraInfo().getDeviceID();
                if (!TipRecord.isLowBatteryTipShowed10(deviceId)) {
                    showLowBattery(10);
                    TipRecord.saveLowBatteryTipShowed10(deviceId);
                    TipRecord.saveLowBatteryTipShowed20(deviceId);
                }
            } else if (batter >= 10 && batter < 20) {
                String deviceId = presenter.getCameraInfo().getDeviceID();
                if (!TipRecord.isLowBatteryTipShowed20(deviceId)) {
                    showLowBattery(20);
                    TipRecord.saveLowBatteryTipShowed20(deviceId);
                }
            }
            // The warning text shows for 0–19 only while not charging and shown. Negative levels
            // hide it.
            if (batter >= 0 && batter < 20) {
                lowBatteryWarningTv.setVisibility(View.VISIBLE);
            } else {
                lowBatteryWarningTv.setVisibility(View.GONE);
            }
        } else {
            lowBatteryWarningTv.setVisibility(View.GONE);
        }
        // Done last because the branches above may have made the main indicator visible again.
        if (getCurrentPosition() != 0) {
            iv_electricity.setVisibility(View.GONE);
            tv_electricity.setVisibility(View.GONE);
        }
    }

    /**
     * batter is the value placed into the message and colored, such as 10, 20 or the device limit.
     */
    private void showLowBattery(int batter) {
        String text = getString(R.string.device_low_power_reminder_1);
        CharSequence message = text;
        if (presenter.getCameraInfo().getElt() > 0) {
            text = getString(R.string.com_limit_battery_tips);
            message = text;
        }
        // split takes a regex, and "%s" has no special characters, so it matches literally. Java
        // drops trailing empty parts. A placeholder at the very end, or more than one placeholder,
        // gives a length other than 2, and the raw string is shown unformatted.
        String[] temp = text.split("%s");
        if (temp.length == 2) {
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
            setSpan(spannableStringBuilder, temp[0]);
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#FF945E"));
            setSpan(spannableStringBuilder, batter + "%", colorSpan);
            setSpan(spannableStringBuilder, temp[1]);
            message = spannableStringBuilder;
        }
        CommonUtils.showDialog(this, message, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        }, false);
    }

    /**
     * Appends text and applies every span in args to exactly the appended range.
     * EXCLUSIVE_EXCLUSIVE keeps text appended later from taking the color. With no args, it only
     * appends.
     */
    private void setSpan(SpannableStringBuilder spannableStringBuilder, String text, Object... args) {
        int start = spannableStringBuilder.toString().length();
        int end = start + text.length();
        spannableStringBuilder.append(text);
        for (Object obj : args) {
            spannableStringBuilder.setSpan(obj, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    /**
     * Reuses one builder on every call. The result looks like "<desc> 42%". Any state other than 0
     * is treated as state 1.
     */
    private String getLoadingStr(int state) {
        int len = loadingStringBuilder.length();
        if (len != 0) {
            loadingStringBuilder.delete(0, len);
        }
        String desc;
        if (state == 0) {
            if (loadingDesc0 == null) {
                loadingDesc0 = getString(R.string.video_play_state_1_desc);
            }
            // On a state change the counter restarts. Only a change to state 0 sets progress back
            // to 0. resetLoadingProgress(1) keeps the current value, so progress carries over into
            // state 1.
            if (curLoadingState != 0) {
                loadingCount = 0;
                curLoadingState = 0;
                resetLoadingProgress(0);
            }
            desc = loadingDesc0;
        } else {
            if (loadingDesc1 == null) {
                loadingDesc1 = getString(R.string.video_play_state_2_desc);
            }
            if (curLoadingState != 1) {
                loadingCount = 0;
                curLoadingState = 1;
                resetLoadingProgress(1);
            }
            desc = loadingDesc1;
        }
        loadingStringBuilder.append(desc);
        loadingStringBuilder.append(" ");
        // loadingCount cycles 1, 2, 3, then back to 0.
        if (++loadingCount > 3) {
            loadingCount = 0;
        }
        loadingStringBuilder.append(curLoadingProgress).append("%");
        return loadingStringBuilder.toString();
    }

    /**
     * 0 sets progress to 0 and -1 sets it to 100. Any other state leaves it unchanged.
     */
    private void resetLoadingProgress(int state) {
        if (state == 0) {
            curLoadingProgress = 0;
        } else if (state == -1) {
            curLoadingProgress = 100;
        }
    }

    /**
     * Each step adds 1 to 3, because nextInt(3) yields 0–2, and the result is capped at 100. For
     * example, 98 + 3 = 101, which becomes 100. Once the cap is reached, further calls return 100.
     */
    private int increaseLoadingProgress() {
        if (curLoadingState == 0) {
            int temp = curLoadingProgress + 1 + loadingProgressRandom.nextInt(3);
            curLoadingProgress = temp <= 100 ? temp : 100;
        } else {
            int temp = curLoadingProgress + 1 + loadingProgressRandom.nextInt(3);
            curLoadingProgress = temp <= 100 ? temp : 100;
        }
        return curLoadingProgress;
    }
}
