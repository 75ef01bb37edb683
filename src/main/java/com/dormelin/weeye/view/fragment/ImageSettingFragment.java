/*
 * Builds a settings page for one camera channel, with a rotation switch, an image quality seek
 * bar, a bit-rate list and a resolution list; each control is shown only when the capability info
 * (BfcInfo) advertises it. onViewCreated first runs initData, which picks this channel's
 * PairDeviceParams from the SDK's cached device params and turns the capability bitmasks and
 * resolution map into SettingItemInfo lists with the current value selected. It then runs
 * initView, which wires the controls and fills them through initStatus. Every change goes through
 * getConfigString, which rewrites one field of this channel's entry in the cached pair config list
 * and serializes the whole list for setPairConfig. SDK callbacks post success or failure codes to
 * the handler, and its show* methods close the progress dialog, show a toast, and refresh or roll
 * back the display.
 */
package com.dormelin.weeye.view.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.fenrofen.base.base.BaseFragment;
import com.fenrofen.base.entity.app_bean.SettingItemInfo;
import com.fenrofen.base.util.AppUtil;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.base.util.NoDoubleClickUtil;
import com.fenrofen.base.view.SwitchButton;
import com.fenrofen.base.view.adapter.ItemSelectSecondAdapter;
import com.fenrofen.base.view.dialog.BottomDialogView;
import com.fenrofen.base.view.recyclerview.BaseQuickAdapter;
import com.fenrofen.base.view.recyclerview.BaseViewHolder;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.BfcInfo;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.sdk.bean.PairConfigBean;
import com.fenrofen.sdk.bean.PairDeviceParams;
import com.fenrofen.sdk.callback.ISetDeviceParamsCallback;
import com.fenrofen.sdk.json.BaseJSONArray;
import com.fenrofen.sdk.json.BaseJSONObject;
import com.fenrofen.sdk.utils.GsonUtil;
import com.fenrofen.sdk.utils.JsonUtil;
import com.fenrofen.sdk.utils.Logger;
import com.fenrofen.sdk.utils.FenrofenDeviceUtil;
import com.dormelin.weeye.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;

public class ImageSettingFragment extends BaseFragment {

    /**
     * Log tag used by getPairConfigParamsList and getConfigString.
     */
    public final String TAG = getClass().getSimpleName();
    @BindView(R.id.mLayoutRotate)
    RelativeLayout mLayoutRotate;
    @BindView(R.id.mSwitchRotate)
    SwitchButton mSwitchRotate;
    @BindView(R.id.mLayoutImageRate)
    RelativeLayout mLayoutImageRate;
    @BindView(R.id.mTvImageRate)
    TextView mTvImageRate;
    @BindView(R.id.mLayoutImageQuality)
    LinearLayout mLayoutImageQuality;
    @BindView(R.id.mSeekBarImageSensitivity)
    SeekBar mSeekBarImageSensitivity;
    @BindView(R.id.mLayoutResolution)
    RelativeLayout mLayoutResolution;
    @BindView(R.id.mTvResolution)
    TextView mTvResolution;
    @BindView(R.id.mLayoutLevelNumberSensitivity)
    LinearLayout mLayoutLevelNumberSensitivity;
    @BindView(R.id.ll_layout)
    LinearLayout ll_layout;
    @BindView(R.id.tv_image_quality_tip)
    TextView tv_image_quality_tip;
    /**
     * Video ids (v_id) read from the camera's msc array by matchDeviceParams. When the camera has
     * no bfc2 string, setConfigForType uses them to pick which pair config entry to edit.
     */
    private int fixedId;
    private int removableId;
    private PairDeviceParams removableDeviceParams;
    private PairDeviceParams fixedDeviceParams;
    /**
     * Params of the channel this page edits; the current quality, rate, resolution and mirror
     * values are read from it. matchDeviceParams picks it by position, and matchDeviceParams2
     * picks it by bfcInfo's vId.
     */
    private PairDeviceParams currentDeviceParams;
    /**
     * Currently selected options. Each is replaced only in its SDK success callback, so after a
     * failure it still holds the last value the device accepted.
     */
    private SettingItemInfo settingRateItemInfo;
    private SettingItemInfo settingResolutionItemInfo;
    private SettingItemInfo settingImageItemInfo;
    /**
     * Option lists built in initData. A list stays null when its capability is absent; initView
     * then hides the matching layout and attaches no listener that would read it.
     */
    private List<SettingItemInfo> settingRateItemInfoList;
    private List<SettingItemInfo> settingResolutionItemInfoList;
    private List<SettingItemInfo> settingImageItemInfoList;
    /**
     * Message codes for handler. Each setting has a success code and a failure code, and the
     * handler routes each code to the matching show* method with true or false.
     */
    private final int MSG_SWITCH_ROTATE_SUCCESS = 2003;
    private final int MSG_SWITCH_ROTATE_FAILED = 2004;
    private final int MSG_SET_IMAGE_SUCCESS = 2017;
    private final int MSG_SET_IMAGE_FAILED = 2018;
    private final int MSG_SET_RATE_SUCCESS = 2019;
    private final int MSG_SET_RATE_FAILED = 2020;
    private final int MSG_SET_RESOLUTION_SUCCESS = 2021;
    private final int MSG_SET_RESOLUTION_FAILED = 2022;
    /**
     * Page index from the arguments. 0 selects the removable channel and any other value selects
     * the fixed one, both in matchDeviceParams and in setConfigForType.
     */
    private int position = 0;
    private CameraInfo cameraInfo;
    private BfcInfo bfcInfo;
    private BottomDialogView listImageDialogView;
    private BottomDialogView listResolutionDialogView;
    private ItemSelectSecondAdapter itemSelectSecondImageAdapter;
    private ItemSelectSecondAdapter itemSelectResolutionAdapter;
    /**
     * Number of quality levels. initImageLevel resets it to the list size, and dealMultiLevel
     * splits the seek bar range by it.
     */
    private int maxLevel = 9;
    /**
     * The handler is created from a callback with no explicit looper, so it runs on the looper of
     * the thread that constructs the fragment; SDK callbacks only send empty messages here.
     * Messages that arrive after the fragment is no longer added are dropped before any view is
     * touched.
     */
    private Handler handler = new Handler(message -> {
        if (!isAdded()) return false;
        if (isDetached()) return false;
        switch (message.what) {
            case MSG_SWITCH_ROTATE_SUCCESS:
                showSwitchRotateSet(true);
                break;
            case MSG_SWITCH_ROTATE_FAILED:
                showSwitchRotateSet(false);
                break;
            case MSG_SET_IMAGE_SUCCESS:
                showSetImage(true);
                break;
            case MSG_SET_IMAGE_FAILED:
                showSetImage(false);
                break;
            case MSG_SET_RATE_SUCCESS:
                showSetRate(true);
                break;
            case MSG_SET_RATE_FAILED:
                showSetRate(false);
                break;
            case MSG_SET_RESOLUTION_SUCCESS:
                showSetResolution(true);
                break;
            case MSG_SET_RESOLUTION_FAILED:
                showSetResolution(false);
                break;
        }
        return false;
    });

    /**
     * Stores the arguments under the keys that initData reads back. A null blcInfo makes initData
     * match the channel through msc and position, and derive the capability info from cameraInfo.
     */
    public static ImageSettingFragment newInstance(int position, CameraInfo cameraInfo, BfcInfo blcInfo) {
        Bundle args = new Bundle();
        args.putInt("position", position);
        args.putSerializable("cameraInfo", cameraInfo);
        args.putSerializable("PAIR_BFC_INFO", blcInfo);
        ImageSettingFragment fragment = new ImageSettingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_image_setting_position, container, false);
        // Binds the @BindView fields. They stay null until this runs, and initView depends on
        // them.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initData must run before initView, because initView reads bfcInfo and the option lists
        // that initData builds.
        initData();
        initView(view);
    }

    protected void initData() {
        position = getArguments().getInt("position", 0);

        cameraInfo = (CameraInfo) getArguments().getSerializable("cameraInfo");
        bfcInfo = (BfcInfo) getArguments().getSerializable("PAIR_BFC_INFO");
        // A passed BfcInfo identifies the channel by its vId. Without one, the channel comes from
        // msc and the position, and the capability info is then derived from the camera info.
        if (bfcInfo != null) {
            matchDeviceParams2();
        } else {
            matchDeviceParams();

            bfcInfo = FenrofenDeviceUtil.getBfcInfo(cameraInfo);
        }

        if (bfcInfo.getVdq() > 0) {
            // the highest set bit of vdq decides the number of quality levels
            int maxLevel = 9;

            if (2 == (bfcInfo.getVdq() & 2)) {
                maxLevel = 3;
            }

            if (4 == (bfcInfo.getVdq() & 4)) {
                maxLevel = 4;
            }

            if (8 == (bfcInfo.getVdq() & 8)) {
                maxLevel = 5;
            }

            if (16 == (bfcInfo.getVdq() & 16)) {
                maxLevel = 6;
            }

            if (32 == (bfcInfo.getVdq() & 32)) {
                maxLevel = 7;
            }

            if (64 == (bfcInfo.getVdq() & 64)) {
                maxLevel = 8;
            }

            if (128 == (bfcInfo.getVdq() & 128)) {
                maxLevel = 9;
            }
            // Starts as a blank item and is replaced only when a level's value equals the current
            // image quality.
            settingImageItemInfo = new SettingItemInfo();
            settingImageItemInfoList = new ArrayList<SettingItemInfo>();
            // Levels get values 0 to maxLevel-1 and are named value+1. For example, vdq 24 sets
            // bits 8 and 16 and gives 6 levels named 1 to 6, and a current quality of 2 selects
            // the item named 3.
            for (int i = 0; i < maxLevel; i++) {
                SettingItemInfo settingItemInfo = new SettingItemInfo();
                settingItemInfo.setValue(i);
                settingItemInfo.setName(String.valueOf(i + 1));
                settingImageItemInfoList.add(settingItemInfo);

                if (currentDeviceParams.getImageQuality() == settingItemInfo.getValue()) {
                    settingImageItemInfo = settingItemInfo;
                }
            }
        }

        // Each set bit of sbt adds one bit rate, in ascending order from 256 (bit 1) to 4096 (bit
        // 1024). For example, sbt 5 has bits 1 and 4 set and lists 256 and 640.
        if (bfcInfo.getSbt() > 0) {
            settingRateItemInfo = new SettingItemInfo();
            settingRateItemInfoList = new ArrayList<SettingItemInfo>();
            List<String> rateNameList = new ArrayList<>();
            List<Integer> rateValueList = new ArrayList<>();
            if (1 == (bfcInfo.getSbt() & 1)) {
                rateNameList.add("256");
                rateValueList.add(256);
            }

            if (2 == (bfcInfo.getSbt() & 2)) {
                rateNameList.add("512");
                rateValueList.add(512);
            }

            if (4 == (bfcInfo.getSbt() & 4)) {
                rateNameList.add("640");
                rateValueList.add(640);
            }

            if (8 == (bfcInfo.getSbt() & 8)) {
                rateNameList.add("896");
                rateValueList.add(896);
            }

            if (16 == (bfcInfo.getSbt() & 16)) {
                rateNameList.add("1024");
                rateValueList.add(1024);
            }

            if (32 == (bfcInfo.getSbt() & 32)) {
                rateNameList.add("1280");
                rateValueList.add(1280);
            }

            if (64 == (bfcInfo.getSbt() & 64)) {
                rateNameList.add("1536");
                rateValueList.add(1536);
            }

            if (128 == (bfcInfo.getSbt() & 128)) {
                rateNameList.add("1792");
                rateValueList.add(1792);
            }

            if (256 == (bfcInfo.getSbt() & 256)) {
                rateNameList.add("2048");
                rateValueList.add(2048);
            }

            if (512 == (bfcInfo.getSbt() & 512)) {
                rateNameList.add("3072");
                rateValueList.add(3072);
            }

            if (1024 == (bfcInfo.getSbt() & 1024)) {
                rateNameList.add("4096");
                rateValueList.add(4096);
            }

            // The name and value lists were filled in step, so index i pairs them. The item whose
            // value equals the current image rate becomes the selection.
            for (int i = 0; i < rateNameList.size(); i++) {
                SettingItemInfo settingItemInfo = new SettingItemInfo();
                settingItemInfo.setValue(rateValueList.get(i));
                settingItemInfo.setName(rateNameList.get(i));
                settingRateItemInfoList.add(settingItemInfo);
                if (currentDeviceParams.getImageRate() == settingItemInfo.getValue()) {
                    settingRateItemInfo = settingItemInfo;
                }
            }
        }

        // rns is a JSON object whose keys are resolution codes and whose values are display names.
        // Every key except "0" becomes an item, in the object's entry order.
        if (!AppUtil.isNullJSONObject(bfcInfo.getRns())) {
            settingResolutionItemInfo = new SettingItemInfo();
            settingResolutionItemInfoList = new ArrayList<SettingItemInfo>();
            Gson gson = new Gson();
            boolean isMaxResoluton = false;
            JsonObject jsonObject = gson.fromJson(bfcInfo.getRns(), JsonObject.class);
            Set<Map.Entry<String, JsonElement>> entrySet = jsonObject.entrySet();
            for (Map.Entry<String, JsonElement> entry : entrySet) {
                String key = entry.getKey();
                JsonElement jsonElement = entry.getValue();
                if (key.equals("0")) {
                    isMaxResoluton = true;
                } else {
                    SettingItemInfo settingItemInfo = new SettingItemInfo();
                    settingItemInfo.setValue(AppUtil.toInt(key, 0));
                    // toString on a string element keeps its JSON quotes, so straight and curly
                    // quote marks are stripped from the name. For example, the entry "2": "1080P"
                    // gives value 2 and name 1080P.
                    settingItemInfo.setName(jsonElement.toString().replaceAll("[\"\u2018\u2019\u201C\u201D]", ""));
                    if (currentDeviceParams.getDeviceResolution() == settingItemInfo.getValue()) {
                        settingResolutionItemInfo = settingItemInfo;
                    }
                    settingResolutionItemInfoList.add(settingItemInfo);

                }
            }

            // key "0" stands for the maximum resolution and is listed last
            if (isMaxResoluton) {
                SettingItemInfo maxSettingItemInfo = new SettingItemInfo();
                maxSettingItemInfo.setValue(0);
                maxSettingItemInfo.setName(getString(R.string.com_max_resolution));
                if (currentDeviceParams.getDeviceResolution() == maxSettingItemInfo.getValue()) {
                    settingResolutionItemInfo = maxSettingItemInfo;
                }
                settingResolutionItemInfoList.add(maxSettingItemInfo);
            }
        }
    }

    /**
     * Resolves the removable and fixed channel ids from msc and picks the params for this page's position.
     */
    private void matchDeviceParams() {
        // With no cached params the method returns early, leaving both channel ids and
        // currentDeviceParams unchanged.
        DeviceParams deviceParams = FenrofenUser.getInstance().getCachedDeviceParams();
        if (deviceParams == null) return;
        String msc = cameraInfo.getMsc();
        try {
            BaseJSONArray jsonArray = new BaseJSONArray(msc);
            for (int i = 0; i < jsonArray.length(); i++) {
                BaseJSONObject baseJSONObject = jsonArray.getJSONObject(i);
                // An entry with a positive ptz2 sets removableId. Every other entry overwrites
                // fixedId, so when there are several, the last one wins.
                if ((baseJSONObject.has("ptz2") && baseJSONObject.optInt("ptz2") > 0)) {
                    removableId = baseJSONObject.optInt("v_id");
                } else {
                    fixedId = baseJSONObject.optInt("v_id");
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // When no entry has a positive ptz2, msc is parsed again: the first entry becomes the
        // removable channel and each later entry overwrites fixedId.
        if (removableId == 0) {
            try {
                BaseJSONArray jsonArray = new BaseJSONArray(msc);
                for (int i = 0; i < jsonArray.length(); i++) {
                    BaseJSONObject baseJSONObject = jsonArray.getJSONObject(i);
                    if (i == 0) {
                        removableId = baseJSONObject.optInt("v_id");
                    } else {
                        fixedId = baseJSONObject.optInt("v_id");
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }

        // The cached entry whose vId equals removableId becomes removableDeviceParams. Every other
        // entry overwrites fixedDeviceParams, so the last non-matching one is kept.
        List<PairDeviceParams> mPairDeviceParams = deviceParams.getPairDeviceParams();
        if (mPairDeviceParams != null && !mPairDeviceParams.isEmpty()) {
            for (int i = 0; i < mPairDeviceParams.size(); i++) {
                PairDeviceParams pairDeviceParams = mPairDeviceParams.get(i);
                int vid = pairDeviceParams.getvId();
                if (vid == removableId) {
                    this.removableDeviceParams = pairDeviceParams;
                } else {
                    this.fixedDeviceParams = pairDeviceParams;
                }

            }
        }

        currentDeviceParams = position == 0 ? this.removableDeviceParams : this.fixedDeviceParams;

    }

    /**
     * Picks the cached pair params whose vId equals bfcInfo's. If none matches,
     * currentDeviceParams keeps its earlier value. bfcInfo must already be set when this runs.
     */
    private void matchDeviceParams2() {
        DeviceParams deviceParams = FenrofenUser.getInstance().getCachedDeviceParams();
        if (deviceParams == null) return;
        List<PairDeviceParams> mPairDeviceParams = deviceParams.getPairDeviceParams();

        if (mPairDeviceParams != null && !mPairDeviceParams.isEmpty()) {
            for (int i = 0; i < mPairDeviceParams.size(); i++) {
                PairDeviceParams pairDeviceParams = mPairDeviceParams.get(i);
                int vid = pairDeviceParams.getvId();
                if (bfcInfo.getvId() == vid) {
                    currentDeviceParams = pairDeviceParams;
                }
            }
        }
    }

    /**
     * Re-resolves the channel params from the current cache, choosing the matching method by
     * whether the camera has a bfc2 string. initStatus calls it so the displayed mirror state
     * follows the latest cached params.
     */
    private void setCurrentDeviceParams() {
        if (TextUtils.isEmpty(cameraInfo.getBfc2())) {
            matchDeviceParams();
        } else {
            matchDeviceParams2();
        }
    }

    private void initView(View view) {
        // Each control is shown only when its capability is present, and listeners are attached
        // only to the controls that are shown.
        mLayoutRotate.setVisibility(bfcInfo.getFlp() > 0 ? View.VISIBLE : View.GONE);

        if (bfcInfo.getVdq() > 0) {
            mLayoutImageQuality.setVisibility(View.VISIBLE);
            // The hint under the quality bar appears only when CustomUiManager.isFenrofen() is
            // true.
            if(CustomUiManager.isFenrofen()){
                tv_image_quality_tip.setVisibility(View.VISIBLE);
            }
            initImageLevel();
            mSeekBarImageSensitivity.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {


                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {

                }

                // The level is applied only when the user releases the thumb, so a drag sends one
                // request rather than one per progress step.
                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                    int progress = seekBar.getProgress();
                    dealMultiLevel(progress);
                }
            });
        } else {
            mLayoutImageQuality.setVisibility(View.GONE);
        }

        if (bfcInfo.getSbt() > 0) {
            mLayoutImageRate.setVisibility(View.VISIBLE);
            mLayoutImageRate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Taps that NoDoubleClickUtil reports as double clicks are ignored, so the
                    // dialog is not opened twice.
                    if (NoDoubleClickUtil.isDoubleClick()) return;
                    showImageListDialog();
                }
            });
        } else {
            mLayoutImageRate.setVisibility(View.GONE);
        }


        if (!AppUtil.isNullJSONObject(bfcInfo.getRns())) {
            mLayoutResolution.setVisibility(View.VISIBLE);
            mLayoutResolution.setOnClickListener(v -> {
                if (NoDoubleClickUtil.isDoubleClick()) return;
                showResolutionListDialog();
            });
        } else {
            mLayoutResolution.setVisibility(View.GONE);
        }

        // A change sends a request only while the switch is enabled. Checked maps to flip value 1
        // and unchecked to 0, and the progress dialog opens before the request.
        mSwitchRotate.setOnCheckedChangeListener((button, checkedId) -> {
            if (button.isEnabled()) {
                startProgressDialog();
                switchRotate(checkedId ? 1 : 0);
            }
        });

        // Fills the switch and the rate and resolution labels from the current channel params.
        initStatus();
    }

    /**
     * Sends the rotation flag as config type "102". The success callback closes the progress
     * dialog itself; on failure, showSwitchRotateSet closes it through the handler.
     */
    public void switchRotate(int flipEnable) {
        String configString = getConfigString("102", flipEnable);
        FenrofenUser.getInstance().setPairConfig(configString, new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                stopProgressDialog();
                if (handler == null) return;
                handler.sendEmptyMessage(MSG_SWITCH_ROTATE_SUCCESS);
            }

            @Override
            public void onFailed(int errorcode, String msg) {
                if (handler == null) return;
                handler.sendEmptyMessage(MSG_SWITCH_ROTATE_FAILED);
            }
        });

    }

    /**
     * Re-reads the channel params, then shows the switch as checked when getMirrorEnable is 1. It
     * also shows the selected rate, with its unit from getRateText, and the selected resolution
     * name.
     */
    private void initStatus() {
        setCurrentDeviceParams();
        setSwitch(mSwitchRotate, currentDeviceParams.getMirrorEnable() == 1);

        if (settingRateItemInfo != null) {
            mTvImageRate.setText(getRateText(settingRateItemInfo.getName()));
        }

        if (settingResolutionItemInfo != null) {
            mTvResolution.setText(settingResolutionItemInfo.getName());
        }
    }

    public void showSetImage(boolean isShow) {
        stopProgressDialog();
        if (isShow) {
            showToast(R.string.toast_set_success);
        } else {
            // Finds the index of the last accepted level, which is still in settingImageItemInfo
            // because setImage updates it only on success.
            int position = 0;
            for (int i = 0; i < settingImageItemInfoList.size(); i++) {
                if (settingImageItemInfoList.get(i).getValue() == settingImageItemInfo.getValue()) {
                    position = i;
                }
            }
            // Puts the seek bar back on the last level the device accepted, at the same position
            // initImageLevel sets: with 7 levels the top index gives 6 * 100 / 6 = 100.
            mSeekBarImageSensitivity.setProgress(position * 100 / (settingImageItemInfoList.size() - 1));
            showToast(R.string.toast_setting_fail);
        }
    }

    /**
     * On success, the rate label shows the item that the success callback stored. On failure the
     * label is left alone, so it still shows the previous rate.
     */
    public void showSetRate(boolean isShow) {
        stopProgressDialog();
        if (isShow) {
            if (settingRateItemInfo != null) {
                mTvImageRate.setText(getRateText(settingRateItemInfo.getName()));
            }
            showToast(R.string.toast_set_success);
        } else {
            showToast(R.string.toast_setting_fail);
        }
    }

    /**
     * On success, the resolution label shows the item stored by the success callback. On failure
     * it keeps the previous name.
     */
    public void showSetResolution(boolean isShow) {
        stopProgressDialog();
        if (isShow) {
            if (settingResolutionItemInfo != null) {
                mTvResolution.setText(settingResolutionItemInfo.getName());
            }
            showToast(R.string.toast_set_success);
        } else {
            showToast(R.string.toast_setting_fail);
        }
    }

    /**
     * Lists the bit rates. The bottom dialog and its adapter are built on first use with the
     * current rate marked, and later openings reuse them and only move the mark to the current
     * selection. Picking an item opens the progress dialog, sends the rate and dismisses the list;
     * the selection itself changes only once the device accepts it.
     */
    public void showImageListDialog() {
        if (listImageDialogView == null) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.bottom_dialog_list, null, false);
            listImageDialogView = new BottomDialogView(requireActivity(), view, true);
            RecyclerView rvList = (RecyclerView) view.findViewById(R.id.rv_list);
            itemSelectSecondImageAdapter = new ItemSelectSecondAdapter(requireActivity(), settingRateItemInfo);
            rvList.setLayoutManager(new LinearLayoutManager(getContext()));
            rvList.setAdapter(itemSelectSecondImageAdapter);
            itemSelectSecondImageAdapter.setNewData(settingRateItemInfoList);
            itemSelectSecondImageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<SettingItemInfo>() {
                @Override
                public void onItemClick(BaseQuickAdapter<SettingItemInfo, ? extends BaseViewHolder> adapter, View view, int position) {
                    startProgressDialog();
                    setImageRate(adapter.getItem(position));
                    listImageDialogView.dismiss();
                }
            });
        } else {
            if (itemSelectSecondImageAdapter != null) {
                itemSelectSecondImageAdapter.setItem(settingRateItemInfo);
                itemSelectSecondImageAdapter.notifyDataSetChanged();
            }
        }
        listImageDialogView.show();
    }

    /**
     * Follows the same build-once-then-reuse pattern as showImageListDialog, but for the
     * resolution list. A picked item is sent through setDeviceResolution.
     */
    public void showResolutionListDialog() {
        if (listResolutionDialogView == null) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.bottom_dialog_list, null, false);
            listResolutionDialogView = new BottomDialogView(getContext(), view, true);
            RecyclerView rvList = (RecyclerView) view.findViewById(R.id.rv_list);
            itemSelectResolutionAdapter = new ItemSelectSecondAdapter(getContext(), settingResolutionItemInfo);
            rvList.setLayoutManager(new LinearLayoutManager(getContext()));
            rvList.setAdapter(itemSelectResolutionAdapter);
            itemSelectResolutionAdapter.setNewData(settingResolutionItemInfoList);
            itemSelectResolutionAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<SettingItemInfo>() {
                @Override
                public void onItemClick(BaseQuickAdapter<SettingItemInfo, ? extends BaseViewHolder> adapter, View view, int position) {
                    startProgressDialog();
                    setDeviceResolution(adapter.getItem(position));
                    listResolutionDialogView.dismiss();
                }
            });
        } else {
            if (itemSelectResolutionAdapter != null) {
                itemSelectResolutionAdapter.setItem(settingResolutionItemInfo);
                itemSelectResolutionAdapter.notifyDataSetChanged();
            }
        }

        listResolutionDialogView.show();
    }

    /**
     * Sends the image quality as config type "305". settingImageItemInfo is set only on success,
     * so showSetImage can roll the seek bar back to it.
     */
    public void setImage(SettingItemInfo settingItemInfo) {
        String configString = getConfigString("305", settingItemInfo.getValue());
        FenrofenUser.getInstance().setPairConfig(configString, new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                stopProgressDialog();
                if (handler == null) return;
                settingImageItemInfo = settingItemInfo;
                handler.sendEmptyMessage(MSG_SET_IMAGE_SUCCESS);
            }

            @Override
            public void onFailed(int errorCode, String msg) {
                if (handler == null) return;
                handler.sendEmptyMessage(MSG_SET_IMAGE_FAILED);
            }
        });

    }

    /**
     * Sends the bit rate as config type "227". settingRateItemInfo is replaced only on success,
     * and showSetRate then displays it.
     */
    public void setImageRate(SettingItemInfo settingItemInfo) {
        String configString = getConfigString("227", settingItemInfo.getValue());
        FenrofenUser.getInstance().setPairConfig(configString, new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                stopProgressDialog();
                if (handler == null) return;
                settingRateItemInfo = settingItemInfo;
                handler.sendEmptyMessage(MSG_SET_RATE_SUCCESS);

            }

            @Override
            public void onFailed(int errorCode, String msg) {
                if (handler == null) return;
                handler.sendEmptyMessage(MSG_SET_RATE_FAILED);
            }
        });

    }

    /**
     * Sends the resolution code as config type "332". Value 0 stands for the maximum-resolution
     * item that initData appends.
     */
    public void setDeviceResolution(SettingItemInfo settingItemInfo) {
        String configString = getConfigString("332", settingItemInfo.getValue());
        FenrofenUser.getInstance().setPairConfig(configString, new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                stopProgressDialog();
                if (handler == null) return;
                settingResolutionItemInfo = settingItemInfo;
                handler.sendEmptyMessage(MSG_SET_RESOLUTION_SUCCESS);
            }

            @Override
            public void onFailed(int errorCode, String msg) {
                if (handler == null) return;
                handler.sendEmptyMessage(MSG_SET_RESOLUTION_FAILED);
            }
        });

    }

    /**
     * Lays out one equal-weight label per level under the seek bar and sets the bar to the current
     * level. Lower-half labels align to the start, upper-half labels to the end, and an exact
     * middle label to the center; with 5 levels, indices 0 and 1 align to the start, 2 to the
     * center, and 3 and 4 to the end.
     */
    private void initImageLevel() {
        maxLevel = settingImageItemInfoList.size();
        mLayoutLevelNumberSensitivity.removeAllViews();
        int position = 0;
        for (int i = 0; i < settingImageItemInfoList.size(); i++) {
            TextView childView = new TextView(requireActivity());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams
                    (LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f);
            childView.setLayoutParams(params);
            if (i == 0 || i < maxLevel / 2) {
                childView.setGravity(Gravity.START);
            } else {
                if (i == settingImageItemInfoList.size() - 1 || i > maxLevel / 2) {
                    childView.setGravity(Gravity.END);
                } else {
                    childView.setGravity(Gravity.CENTER_HORIZONTAL);
                }
            }
            childView.setText(settingImageItemInfoList.get(i).getName());
            childView.setTextColor(getResources().getColor(R.color.font_light));
            mLayoutLevelNumberSensitivity.addView(childView);
            if (settingImageItemInfoList.get(i).getValue() == settingImageItemInfo.getValue()) {
                position = i;

            }

        }


        // Level index i sits at progress i * 100 / (levels - 1), so the positions span 0 to 100.
        // For example, level index 2 of 5 gives 50.
        mSeekBarImageSensitivity.setProgress(position * 100 / (settingImageItemInfoList.size() - 1));
    }

    private void dealMultiLevel(int progress) {
        // snap the seek bar to the nearest level and apply it
        for (int i = 1; i < maxLevel + 1; i++) {
            // Takes the first level i whose upper bound 100 * i / maxLevel covers the progress.
            // With 5 levels and progress 30, the bound 20 fails and 40 passes, so the thumb moves
            // to 25 and the item named 2 (value 1) is sent.
            if (progress <= 100 * i / maxLevel) {
                mSeekBarImageSensitivity.setProgress((i - 1) * 100 / (maxLevel - 1));
                if (i - 1 < maxLevel && i - 1 >= 0) {
                    startProgressDialog();
                    setImage(settingImageItemInfoList.get(i - 1));
                }
                return;
            }
        }
    }

    /**
     * Parses the cached pair setting config string into a new list. It logs each entry and the
     * whole list as JSON before any edit.
     */
    private List<PairConfigBean> getPairConfigParamsList() {
        List<PairConfigBean> pairConfigParamsList = JsonUtil.getPairConfigList(FenrofenUser.getInstance().getCachedDeviceParams().getPairSettingConfigString());
        for (int i = 0; i < pairConfigParamsList.size(); i++) {
            PairConfigBean pairConfigParams = pairConfigParamsList.get(i);
            Logger.e(TAG, "before getPairConfigParamsList = " + pairConfigParams.toString());

        }
        String json = GsonUtil.toJson(pairConfigParamsList);
        Logger.e(TAG, "before json = " + json);
        return pairConfigParamsList;
    }

    /**
     * After either result, initStatus refreshes the switch from the cached params.
     */
    public void showSwitchRotateSet(boolean isSuccess) {
        stopProgressDialog();
        if (isSuccess) {
            showToast(R.string.toast_set_success);
        } else {
            showToast(R.string.toast_setting_fail);
        }
        initStatus();
    }

    /**
     * Edits this channel's entry in the freshly parsed list and returns the whole list as JSON.
     * The other channels' entries are sent back exactly as parsed, and the entries are logged
     * again after the edit.
     */
    private String getConfigString(String type, int typeValue) {
        List<PairConfigBean> pairConfigParamsList = getPairConfigParamsList();

        for (int i = 0; i < pairConfigParamsList.size(); i++) {
            PairConfigBean pairConfigParams = pairConfigParamsList.get(i);
            setConfigForType(pairConfigParams, type, typeValue);
        }

        for (int i = 0; i < pairConfigParamsList.size(); i++) {
            PairConfigBean pairConfigParams = pairConfigParamsList.get(i);
            Logger.e(TAG, "after getPairConfigParamsList = " + pairConfigParams.toString());

        }
        String json = GsonUtil.toJson(pairConfigParamsList);
        Logger.e(TAG, "after json = " + json);
        return json;
    }

    /**
     * Chooses which entry to edit. Without a bfc2 string it matches removableId or fixedId
     * according to position, as matchDeviceParams does; with one it matches the vId of
     * currentDeviceParams.
     */
    private void setConfigForType(PairConfigBean pairConfigParams, String type, int typeValue) {
        if (TextUtils.isEmpty(cameraInfo.getBfc2())) {
            if (position == 0) {
                if (pairConfigParams.getVId() == removableId) {
                    setConfigValue(pairConfigParams, type, typeValue);
                }
            } else {
                if (pairConfigParams.getVId() == fixedId) {
                    setConfigValue(pairConfigParams, type, typeValue);
                }
            }
        } else {
            if (pairConfigParams.getVId() == currentDeviceParams.getvId()) {
                setConfigValue(pairConfigParams, type, typeValue);
            }
        }
    }

    /**
     * Maps each type code to the field it sets. An unknown code leaves the entry unchanged.
     */
    private void setConfigValue(PairConfigBean pairConfigParams, String type, int typeValue) {

        switch (type) {
            case "305":
                pairConfigParams.setImageQuality(typeValue);
                break;
            case "332":
                pairConfigParams.setDeviceResolution(typeValue);
                break;
            case "227":
                pairConfigParams.setImageRate(typeValue);
                break;
            case "102":
                pairConfigParams.setRotateEnable(typeValue);
                break;
        }
    }

    /**
     * Adds a " Kbps" unit only when CustomUiManager.isFenrofen() is true, so "512" becomes "512
     * Kbps"; otherwise the name is shown as is.
     */
    private String getRateText(String itemText) {
        String text = itemText;
        if (CustomUiManager.isFenrofen()) {
            text = itemText + " Kbps";
        }
        return text;
    }

}
