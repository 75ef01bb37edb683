package com.fenrofen.sdk.utils;

import android.text.TextUtils;

import com.fenrofen.sdk.bean.BfcInfo;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.ClnInfo;
import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.sdk.bean.FenrofenDevice;
import com.fenrofen.sdk.bean.FenrofenFamily;
import com.fenrofen.sdk.bean.MscInfo;
import com.fenrofen.sdk.common.DeviceType;
import com.google.gson.reflect.TypeToken;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * What a device can do, read from the capability fields of its CameraInfo (a field above 0
 * means the feature is there), and the device lists built from the cloud's answers.
 */
public class FenrofenDeviceUtil {
    private static final String TAG = "FenrofenDeviceUtil";

    /** Device types. */
    public static final int TYPE_DOORBELL = 4;
    public static final int TYPE_LOW_POWER = 6;
    public static final int TYPE_B3T = 15;
    public static final int TYPE_NVR = 11;
    public static final int TYPE_NO_STATUS = 19;
    public static final int TYPE_LOCK = 20;
    public static final int TYPE_BASE = 21;

    /** Stream id of the adaptive ("auto") stream, apart from the fixed ids 0-8 and 100-104. */
    private static final int ADAPTIVE_STREAM_ID = 200;

    // ---------------------------------------------------------------- device kinds

    /** NVR (type 11), base station (type 17) or jingle base (type 21). */
    public static boolean isNvrOrBase(int devTypeID) {
        return devTypeID == TYPE_NVR || devTypeID == 17 || devTypeID == TYPE_BASE;
    }

    public static boolean isNvrOrBase(CameraInfo info) {
        return info != null && isNvrOrBase(info.getDevTypeID());
    }

    /** One channel of an NVR or base station (a channel id above 0). */
    public static boolean isNvrOrBaseChannel(CameraInfo info) {
        return isNvrOrBase(info) && info.getNvrChannelId() > 0;
    }

    public static boolean isNvrChannel(CameraInfo info) {
        return info != null && info.getDevTypeID() == TYPE_NVR && info.getNvrChannelId() > 0;
    }

    /** An NVR or base station itself, not one of its channels. */
    public static boolean isNvrOrBaseNeutral(CameraInfo info) {
        return isNvrOrBase(info) && info.getNvrChannelId() <= 0;
    }

    public static boolean isB3T(CameraInfo info) {
        return info != null && "B3T".equalsIgnoreCase(info.getTp());
    }

    public static boolean isLowPowerDevice(CameraInfo info) {
        return info != null && info.isLowPowerDevice();
    }

    /** A low-power device without a 4G modem. */
    public static boolean isLowPowerDeviceNo4G(CameraInfo info) {
        return isLowPowerDevice(info) && !DeviceType.is4GCamera(info.getDevTypeID());
    }

    /** A 4G camera whose traffic is limited (not on a wired or Wi-Fi link). */
    public static boolean is4GLimit(CameraInfo info) {
        return info != null && DeviceType.is4GCamera(info.getDevTypeID()) && info.getSdc() > 0;
    }

    /** 4G cameras and channels of an NVR or base station use the 4G signal display. */
    public static boolean is4GOrChannel(CameraInfo info) {
        return info != null && (DeviceType.is4GCamera(info.getDevTypeID()) || isNvrOrBaseChannel(info));
    }

    public static boolean isIothub(CameraInfo info) {
        return info != null && info.getIotType() > 0;
    }

    /** Devices played on the single-video screen (channels too; not an NVR or base itself, locks or multi-camera devices). */
    public static boolean isSingleVideoPlayDevice(CameraInfo info) {
        return info != null && !isNvrOrBaseNeutral(info) && info.getDevTypeID() != TYPE_LOCK && TextUtils.isEmpty(info.getMsc());
    }

    public static boolean isSpecialUiDevice(CameraInfo info) {
        return info != null && info.getUif() > 0;
    }

    public static boolean isLikeBestech(CameraInfo info) {
        return info != null && info.getVec() > 0;
    }

    /** Device types without an SD card slot: locks and devices that report no status. */
    public static boolean isDeviceWithoutSdCard(int devTypeID) {
        return devTypeID == TYPE_LOCK || devTypeID == TYPE_NO_STATUS;
    }

    /** Device types that take a SIM card. */
    public static boolean haveSim(int devTypeID) {
        return DeviceType.is4GCamera(devTypeID);
    }

    public static boolean isSupportHuntUI(CameraInfo info) {
        return info != null && info.getHnt() > 0;
    }

    public static boolean isSupportPetUI(CameraInfo info) {
        return info != null && info.getPet() > 0;
    }

    /** Pet devices of the newer kind (pet 2 and above). */
    public static boolean isSupportPetNewUI(CameraInfo info) {
        return info != null && info.getPet() > 1;
    }

    public static boolean isSupportCat(CameraInfo info) {
        return info != null && info.getMeow() > 0;
    }

    public static boolean isSupportBabyNewUI(CameraInfo info) {
        return info != null && info.getBhs() > 0;
    }

    public static boolean isSupportDesiccant(CameraInfo info) {
        return info != null && info.getDsa() > 0;
    }

    // ---------------------------------------------------------------- PTZ and picture

    public static int getPtz(CameraInfo info) {
        return info == null ? 0 : info.getPtz();
    }

    public static boolean isSupportPtz(CameraInfo info) {
        return info != null && info.getPtz() > 0;
    }

    public static boolean isPtz2(CameraInfo info) {
        return info != null && info.getPtz2() > 0;
    }

    public static boolean isSupportGesturePtz(CameraInfo info) {
        return isSupportPtz(info) && info.getPtza() > 0;
    }

    public static boolean isSupportPreset(CameraInfo info) {
        return isSupportPtz(info) && info.getPsp() > 0;
    }

    public static boolean isSupportPatrol(CameraInfo info) {
        return isSupportPtz(info) && info.getPtr() > 0;
    }

    public static boolean isSupportPtzCalibration(CameraInfo info) {
        return isSupportPtz(info) && info.getPtc() > 0;
    }

    public static boolean isSupportAutoCalibrate(CameraInfo info) {
        return isSupportPtz(info) && info.getPtf() > 0;
    }

    public static boolean isSupportPtzLinkage(CameraInfo info) {
        return info != null && info.getMptz() > 0;
    }

    public static boolean isSupportHumanTrack(CameraInfo info) {
        return info != null && info.getHrt() > 0;
    }

    public static boolean isSupportHandTrack(CameraInfo info) {
        return info != null && info.getHkt() > 0;
    }

    public static boolean isSupportEleZoom(CameraInfo info) {
        return info != null && info.getZae() > 0;
    }

    public static boolean isSupportFishEyeCalibration(CameraInfo info) {
        return info != null && info.getFmr() > 0;
    }

    /** Fish-eye correction parameters of the device, null for devices without it. */
    public static float[] getFishEyeParams(CameraInfo info) {
        if (!isSupportFishEyeCalibration(info)) {
            return null;
        }
        return new float[]{info.getFmr() / 100f};
    }

    /** Rotation of the device's picture in degrees (0, 90, 180 or 270). */
    public static int getDeviceVideoRotation(CameraInfo info) {
        if (info == null) {
            return 0;
        }
        int rotation = info.getRbt();
        return rotation == 90 || rotation == 180 || rotation == 270 ? rotation : 0;
    }

    /** Optical zoom levels of the device (mzr, a JSON array of numbers). */
    public static List<Integer> getMzrInfo(CameraInfo info) {
        List<Integer> list = new ArrayList<>();
        if (info == null || TextUtils.isEmpty(info.getMzr())) {
            return list;
        }
        try {
            JSONArray array = new JSONArray(info.getMzr());
            for (int i = 0; i < array.length(); i++) {
                list.add(array.optInt(i));
            }
        } catch (JSONException e) {
            Logger.e(TAG, "getMzrInfo: " + e.getMessage());
        }
        return list;
    }

    /** Largest zoom factor of the device. */
    public static int getMezInfo(CameraInfo info) {
        return info == null ? 0 : info.getMez();
    }

    /** Lenses of a multi-camera device (msc). */
    public static ArrayList<MscInfo> getMscInfo(CameraInfo info) {
        ArrayList<MscInfo> list = null;
        if (info != null && !TextUtils.isEmpty(info.getMsc())) {
            list = GsonUtil.fromJson(info.getMsc(), new TypeToken<ArrayList<MscInfo>>() {
            });
        }
        return list == null ? new ArrayList<>() : list;
    }

    /** Picture settings per lens (bfc2). */
    public static List<BfcInfo> getBfcInfoList(CameraInfo info) {
        List<BfcInfo> list = null;
        if (info != null && !TextUtils.isEmpty(info.getBfc2())) {
            list = GsonUtil.fromJson(info.getBfc2(), new TypeToken<List<BfcInfo>>() {
            });
        }
        return list == null ? new ArrayList<>() : list;
    }

    /** Picture settings of the first lens, null without bfc2. */
    public static BfcInfo getBfcInfo(CameraInfo info) {
        List<BfcInfo> list = getBfcInfoList(info);
        return list.isEmpty() ? null : list.get(0);
    }

    /** Lens names (cln). */
    public static ArrayList<ClnInfo> getClnInfo(CameraInfo info) {
        ArrayList<ClnInfo> list = null;
        if (info != null && !TextUtils.isEmpty(info.getCln())) {
            list = GsonUtil.fromJson(info.getCln(), new TypeToken<ArrayList<ClnInfo>>() {
            });
        }
        return list == null ? new ArrayList<>() : list;
    }

    public static boolean isSupportControlRealTimePreview(CameraInfo info) {
        return info != null && info.getPcr() > 0;
    }

    public static boolean isSupportFps(CameraInfo info) {
        return info != null && info.getFcr() > 0;
    }

    // ---------------------------------------------------------------- streams

    public static boolean isSupportAdaptiveStream(CameraInfo info) {
        return info != null && info.getSvc() > 0;
    }

    public static int getAdaptiveStreamId() {
        return ADAPTIVE_STREAM_ID;
    }

    /** Playback resolutions come from pbr. */
    public static boolean isSupportPlaybackResolution(CameraInfo info) {
        return info != null && !TextUtils.isEmpty(info.getPbr());
    }

    /** Stream id of SD playback for devices without pbr: the sub stream (1) when bps has it, else 0. */
    public static int getPlaybackVideoId(CameraInfo info) {
        return info != null && (info.getBps() & 2) != 0 ? 1 : 0;
    }

    /** Playback speeds the device offers: bits 0-5 of pfv stand for 0.5x, 1x, 2x, 4x, 8x and 16x; null when none is set. */
    public static double[] getSupportPlaybackSpeed(CameraInfo info) {
        if (info == null || info.getPfv() <= 0) {
            return null;
        }
        double[] all = {0.5, 1, 2, 4, 8, 16};
        int count = 0;
        for (int i = 0; i < all.length; i++) {
            if ((info.getPfv() & (1 << i)) != 0) {
                count++;
            }
        }
        if (count == 0) {
            return null;
        }
        double[] speeds = new double[count];
        for (int i = 0, j = 0; i < all.length; i++) {
            if ((info.getPfv() & (1 << i)) != 0) {
                speeds[j++] = all[i];
            }
        }
        return speeds;
    }

    public static boolean isSupportVideoPrivateFormat(CameraInfo info) {
        return info != null && info.getPfp() > 0;
    }

    // ---------------------------------------------------------------- SD card and recording

    public static boolean isSupportSdCard(CameraInfo info) {
        return info != null && info.getSd() > 0;
    }

    public static boolean isSupportSdPlayback(CameraInfo info) {
        return isSupportSdCard(info) || isNvrOrBaseChannel(info);
    }

    public static boolean isSupportDownloadSdRecord(CameraInfo info) {
        return isSupportSdCard(info) && info.getSdm() > 0;
    }

    public static boolean isSupportDeleteSdRecord(CameraInfo info) {
        return isSupportSdCard(info) && info.getSds() > 0;
    }

    public static boolean isSupportSdCardExtension(CameraInfo info) {
        return info != null && info.getEsd() > 0;
    }

    public static boolean isSupportSdRecordingDuration(CameraInfo info) {
        return isSupportSdCard(info) && info.getRdd() > 0;
    }

    public static boolean isSupportEventRecordingDuration(CameraInfo info) {
        return info != null && info.getEvs() > 0;
    }

    public static boolean isSupportTimeAlbum(CameraInfo info) {
        return info != null && info.getTlr() > 0;
    }

    /** NVR disk state: 1 when a disk is in use, 0 when there is none. */
    public static int getNvrDiskState(List<DeviceParams.NvrNeutralParams.Disk> disks) {
        if (disks != null) {
            for (DeviceParams.NvrNeutralParams.Disk disk : disks) {
                if (disk != null && disk.getState() == 1) {
                    return 1;
                }
            }
        }
        return 0;
    }

    /** The NVR disk state as an SD card state: a disk in use reads as a card in use (1), none as no card (0). */
    public static int changeNvrDiskToSdcardState(int diskState) {
        return diskState == 1 ? 1 : 0;
    }

    // ---------------------------------------------------------------- detection and alarms

    public static boolean isSupportMotion(CameraInfo info) {
        return info != null && info.getVmd() > 0;
    }

    public static boolean isSupportPir(CameraInfo info) {
        return info != null && info.getPir() > 0;
    }

    /** PIR with sensitivity levels (plv above 1). */
    public static boolean isSupportMultiLevelPir(CameraInfo info) {
        return isSupportPir(info) && info.getPlv() > 1;
    }

    public static boolean isSupportMultiLevelPirImg(CameraInfo info) {
        return isSupportMultiLevelPir(info) && info.getPvim() > 0;
    }

    public static boolean isSupportDoublePir(CameraInfo info) {
        return info != null && info.getPdt() > 0;
    }

    /** 2 for a floodlight camera with two PIR sensors, 1 otherwise. */
    public static int getFlightCameraModel(CameraInfo info) {
        return isSupportDoublePir(info) ? 2 : 1;
    }

    public static boolean hasIdt(CameraInfo info) {
        return info != null && info.getIdt() > 0;
    }

    public static boolean hasIdt2(CameraInfo info) {
        return info != null && info.getIdt2() > 0;
    }

    /** Each detection kind has its own settings (idt or idt2). */
    public static boolean isIndependentSettings(CameraInfo info) {
        return hasIdt(info) || hasIdt2(info);
    }

    public static boolean isSupportAlarmFrequency(CameraInfo info) {
        return info != null && info.getAfq() > 0;
    }

    public static boolean isSupportTamperAlarm(CameraInfo info) {
        return info != null && info.getTha() > 0;
    }

    public static boolean isSupportSirenAlarm(CameraInfo info) {
        if (info == null) {
            return false;
        }
        // From version 56 the siren is read from sir, before that from flt.
        return info.getVer() >= 56 ? info.getSir() > 0 : info.getFlt() > 0;
    }

    public static boolean isSupportMmRadar(CameraInfo info) {
        return info != null && info.getRdi() > 0;
    }

    public static boolean isSupportRadioSignal(CameraInfo info) {
        return info != null && info.getRng() > 0;
    }

    public static boolean isSupportLinkageSetting(CameraInfo info) {
        return info != null && info.getLac() > 0;
    }

    public static boolean isSupportWatchSlot(CameraInfo info) {
        return info != null && info.getWml() > 0;
    }

    // ---------------------------------------------------------------- lights, audio, power

    public static boolean isSupportLaser(CameraInfo info) {
        return info != null && info.getLas() > 0;
    }

    public static boolean isAllowLightSwitch(CameraInfo info) {
        return info != null && info.isAllowControl() && info.getLgh() > 0;
    }

    public static boolean isSupportLightSetting(CameraInfo info) {
        return info != null && info.getLgh() > 0;
    }

    public static boolean isSupportLightBrightness(CameraInfo info) {
        return isSupportLightSetting(info) && info.getLbr() > 0;
    }

    public static boolean isSupportLightMotion(CameraInfo info) {
        return isSupportLightSetting(info) && info.getLgo() > 0;
    }

    public static boolean isSupportLightSchedule(CameraInfo info) {
        return isSupportLightSetting(info) && info.getLct() > 0;
    }

    public static boolean isSupportNightLight(CameraInfo info) {
        return info != null && info.getLgl() > 0;
    }

    public static boolean isSupportNightLight2(CameraInfo info) {
        return info != null && info.getLgl() > 1;
    }

    /** RGB light, from version 49 on. */
    public static boolean isSupportRGB(CameraInfo info) {
        return info != null && info.getVer() >= 49 && info.getRgb() > 0;
    }

    /** Bit 0 of rgb: warm light can be switched on and off. */
    public static boolean isSupportOnOffWarmLight(CameraInfo info) {
        return info != null && info.getVer() >= 49 && (info.getRgb() & 2) != 0;
    }

    /** Bit 1 of rgb: the cold (non-warm) light can be switched on and off. */
    public static boolean isSupportOnOffUnWarmLight(CameraInfo info) {
        return info != null && info.getVer() >= 49 && (info.getRgb() & 4) != 0;
    }

    public static boolean isSupportSpeakerVolume(CameraInfo info) {
        return info != null && info.getSps() > 0;
    }

    public static boolean isAllowIntercom(CameraInfo info) {
        return info != null && info.isAllowVideoCall() && info.getDevTypeID() != TYPE_LOCK;
    }

    /** Two-way talk on the device itself (not only push-to-talk). */
    public static boolean isAllowIntercom2(CameraInfo info) {
        return isAllowIntercom(info) && info.getDbc() > 0;
    }

    public static boolean isSupportQuickReply(CameraInfo info) {
        return info != null && info.getCqr() > 0;
    }

    public static boolean isSupportHostMessage(CameraInfo info) {
        return info != null && info.getHms() > 0;
    }

    public static boolean isSupportMechanicalBell(CameraInfo info) {
        return info != null && info.getMlc() > 0;
    }

    public static boolean isSupportWirelessBell(CameraInfo info) {
        return info != null && info.getWlc() > 0;
    }

    /** Battery is shown for low-power devices and for devices reporting a battery level. */
    public static boolean isSupportPowerShow(CameraInfo info, DeviceParams params) {
        return isSupportPowerShow2(info) || (params != null && params.getBatteryPercent() > 0);
    }

    public static boolean isSupportPowerShow2(CameraInfo info) {
        return info != null && (info.getBat() > 0 || info.getPwm() > 0);
    }

    public static boolean isSupportPowerManagement(CameraInfo info) {
        return info != null && info.getLwm() > 0;
    }

    // ---------------------------------------------------------------- account and services

    public static boolean isSupportShare(CameraInfo info) {
        return info != null && info.isMaster() && info.getDevTypeID() != TYPE_LOCK;
    }

    public static boolean isSupportTransfer(CameraInfo info) {
        return info != null && info.isMaster() && info.getTtc() > 0;
    }

    public static boolean isSupportInstallGuide(CameraInfo info) {
        return info != null && info.getGcp() > 0;
    }

    public static boolean supportAiService(CameraInfo info) {
        return info != null && info.getAi() > 0;
    }

    /** Cloud video exists for the device (cloud support above 0). */
    public static boolean canShowCloudVideo(CameraInfo info) {
        return info != null && info.getCloudSupport() > 0;
    }

    /** The cloud entry of version 6 screens: cloud support with a cloud type. */
    public static boolean canShowCloudVideo6(CameraInfo info) {
        return canShowCloudVideo(info) && info.getCloudType() > 0;
    }

    /** Cloud video can be played while the device's cloud service is active. */
    public static boolean canPlayCloudVideo(CameraInfo info) {
        return canShowCloudVideo(info) && info.getCloudStatus() == 1;
    }

    /** The owner of a cloud-capable device can buy cloud service for it. */
    public static boolean canBuyCloudService(CameraInfo info) {
        return canShowCloudVideo(info) && info.isMaster();
    }

    /** The cloud entry is offered while cloud service can be bought and none is active. */
    public static boolean showCloudEntry(CameraInfo info) {
        return canBuyCloudService(info) && info.getCloudStatus() != 1;
    }

    // ---------------------------------------------------------------- lists

    /** ndr of the device as the given list holds it (by device id), else its own. */
    public static int getNdr(CameraInfo info, List<CameraInfo> list) {
        if (info == null) {
            return 0;
        }
        if (list != null) {
            for (CameraInfo each : list) {
                if (each != null && TextUtils.equals(each.getDeviceID(), info.getDeviceID())) {
                    return each.getNdr();
                }
            }
        }
        return info.getNdr();
    }

    /** The channel number in a channel string ("2" or "ch2"), 0 for none. */
    public static int getChannel(String channel) {
        if (TextUtils.isEmpty(channel)) {
            return 0;
        }
        String digits = channel.replaceAll("\\D", "");
        try {
            return digits.isEmpty() ? 0 : Integer.parseInt(digits);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Every camera of the account: its own, the shared ones and the sub-devices they hold. */
    public static List<CameraInfo> ParsingDevice(FenrofenDevice device) {
        List<CameraInfo> list = new ArrayList<>();
        getAllDevices(list, device);
        return list;
    }

    /** Adds the cameras of the device list, NVRs and locks included, to list. */
    public static void getAllDevices(List<CameraInfo> list, FenrofenDevice device) {
        if (list == null || device == null) {
            return;
        }
        addAll(list, device.getAllList());
        addAll(list, device.getNvrs());
        addAll(list, device.getLock());
    }

    private static void addAll(List<CameraInfo> list, List<CameraInfo> cameras) {
        if (cameras == null) {
            return;
        }
        for (CameraInfo info : cameras) {
            if (info == null) {
                continue;
            }
            list.add(info);
            addAll(list, info.getSubDevices());
        }
    }

    /** The devices of every family, each once (by device id). */
    public static List<CameraInfo> getAllFamilyDeviceList(List<FenrofenFamily> families) {
        return new ArrayList<>(getAllFamilyDeviceMap(families).values());
    }

    /** The devices of every family by device id. */
    public static Map<String, CameraInfo> getAllFamilyDeviceMap(List<FenrofenFamily> families) {
        Map<String, CameraInfo> map = new LinkedHashMap<>();
        if (families != null) {
            for (FenrofenFamily family : families) {
                if (family == null || family.getFamilyDeviceList() == null) {
                    continue;
                }
                for (CameraInfo info : family.getFamilyDeviceList()) {
                    if (info != null && !map.containsKey(info.getDeviceID())) {
                        map.put(info.getDeviceID(), info);
                    }
                }
            }
        }
        return map;
    }

    /** The devices that have a live preview: no locks, no NVRs or bases themselves. */
    public static ArrayList<CameraInfo> filterPreviewDevice(List<CameraInfo> list) {
        ArrayList<CameraInfo> out = new ArrayList<>();
        if (list != null) {
            for (CameraInfo info : list) {
                if (info != null && info.getDevTypeID() != TYPE_LOCK && !isNvrOrBaseNeutral(info)) {
                    out.add(info);
                }
            }
        }
        return out;
    }

    // ---------------------------------------------------------------- used by the Kotlin screens

    public static boolean isNvr(CameraInfo info) {
        return info != null && info.getDevTypeID() == TYPE_NVR;
    }

    /** Device types of the newer IoT sub-devices (the picture doorbell, type 15). */
    public static boolean isNewIoTDevice(int devTypeID) {
        return devTypeID == TYPE_B3T;
    }

    /** The devices this SDK serves itself, without the ones linked through the Tuya cloud (iotType 3). */
    public static List<CameraInfo> filterFenrofenDevice(List<CameraInfo> list) {
        List<CameraInfo> out = new ArrayList<>();
        if (list != null) {
            for (CameraInfo info : list) {
                if (info != null && info.getIotType() != 3) {
                    out.add(info);
                }
            }
        }
        return out;
    }

    /** The device ids, comma-separated, as the package queries take them. */
    public static String getDeviceIdList(List<CameraInfo> list) {
        StringBuilder sb = new StringBuilder();
        if (list != null) {
            for (CameraInfo info : list) {
                if (info == null || TextUtils.isEmpty(info.getDeviceID())) {
                    continue;
                }
                if (sb.length() > 0) {
                    sb.append(',');
                }
                sb.append(info.getDeviceID());
            }
        }
        return sb.toString();
    }

    /** 4G service can be bought for 4G cameras. */
    public static boolean support4gService(int devTypeID) {
        return DeviceType.is4GCamera(devTypeID);
    }

    /** AI on a 4G camera is bought as part of its 4G plan. */
    public static boolean buy4GAi(CameraInfo info) {
        return info != null && DeviceType.is4GCamera(info.getDevTypeID()) && supportAiService(info);
    }

    public static boolean filterCloudDevice(CameraInfo info) {
        return canShowCloudVideo(info);
    }

    public static boolean filterAiDevice(CameraInfo info) {
        return supportAiService(info);
    }

    public static boolean filter4GDevice(CameraInfo info) {
        return info != null && DeviceType.is4GCamera(info.getDevTypeID());
    }

    /** A deployment time may run past midnight (bit of the detection type set in cycf). */
    public static boolean isSupportDeploymentTimeCrossDay(CameraInfo info, int detectionType) {
        return info != null && info.getCycf() > 0 && (detectionType <= 0 || (info.getCycf() & (1 << detectionType)) != 0);
    }

    public static boolean hasBfc2(CameraInfo info) {
        return info != null && !TextUtils.isEmpty(info.getBfc2());
    }

    /** The lenses with a PIR area (air), an empty bean without air. */
    public static com.fenrofen.sdk.bean.PirAirBean getAirInfo(CameraInfo info) {
        com.fenrofen.sdk.bean.PirAirBean bean = info == null || TextUtils.isEmpty(info.getAir()) ? null
                : GsonUtil.fromJson(info.getAir(), com.fenrofen.sdk.bean.PirAirBean.class);
        return bean == null ? new com.fenrofen.sdk.bean.PirAirBean() : bean;
    }

    /** Length in seconds of one time-album clip (alb), 15 when the device gives none. */
    public static int getTimeAlbumDuration(CameraInfo info) {
        return info != null && info.getAlb() > 0 ? info.getAlb() : 15;
    }

    public static boolean support4gService(CameraInfo info) {
        return info != null && support4gService(info.getDevTypeID());
    }
}
