/*
 * Buffers event strings in one MMKV store under a TmpLog folder in the app's external files
 * directory and hands them back for upload. init must succeed first; until then persist and
 * getData return at once. persist prepends each value to a comma-joined string under the current
 * key. getData moves writing onto a fresh key and returns, newest first, every stored entry not
 * already handed out. syncDataStatus then clears those handed-out marks and deletes the entries
 * flagged with markRemove. All instance state is shared through one singleton and is changed only
 * while holding its own lock.
 */
package com.fenrofen.base.statistic;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONArray;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.sdk.utils.Logger;
import com.dormelin.utils.Mrmr;
import com.tencent.mmkv.MMKV;
import com.tencent.mmkv.MMKVLogLevel;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.atomic.AtomicLong;

/**
 * 用来缓存数据，数据来源于 {@link #persist(String)}
 */
@SuppressWarnings({"SameParameterValue", "KotlinInternalInJava", "DuplicatedCode"})
class MMKVEventPersist implements IEventPersist {

    private static final String TAG = MMKVEventPersist.class.getSimpleName();

    // Set only after the storage folder exists and MMKV is initialised, so a failed init leaves it
    // false and a later call can retry.
    private static boolean sIsInit;

    private static final String MMKV_CRC_SUFFIX = ".crc";
    private static final String BACKUP_DIR_NAME = "backup";

    // 使用多个mmkv存储日志数据的方式
    private static final int MODE_MULTI_MMKV = 0;

    // 存在一个mmkv，多个key的方式存储
    private static final int MODE_ONE_MMKV_MULTI_KEY = 1;

    // true is use backup
    private static final boolean USE_BACKUP = false;
    // true is sort log by asc
    private static final boolean SORT_BY_TIME_ASC = false;

    // Never assigned here, so it stays 0 and getData takes the MODE_MULTI_MMKV branch.
    private static int sMode;

    private static String sRootPath;
    private static String sBackupPath;

    private static final int CUR_DATA_FROM_MMKV = 0;
    private static final int CUR_DATA_FROM_MY_CACHE = 1;
    private static final int WAY = 2;

    // Stays at its default of 0, so appendData reads the running value back from MMKV on every
    // call.
    private static int sCurDataFrom;

    private static final int DATA_JSON_ARRAY_STRING = 0;
    private static final int DATA_STRING_SPLIT_BY_COMMA = 1;

    private static int sDataFormat = DATA_STRING_SPLIT_BY_COMMA;

    private static final int DATA_OUT_FORMAT_JSON_ARRAY = 0;

    private static int sDataOutFormat = DATA_OUT_FORMAT_JSON_ARRAY;

    // 已输出的数据，判断是否需要重复输出数据
    private Set<String> hasOutputData = new HashSet<>();

    // Stays null if opening the store throws; persist then drops every value without error.
    private MMKV mmkv;

    // In the MMKV path this is only a scratch buffer and is emptied after each write.
    private StringBuilder curData;
    // Every persist call writes here until getData replaces it, which separates already-read
    // batches from new ones.
    private String curDataKey;

    // The counter value is hashed into each key, so two keys made in the same millisecond still
    // differ.
    private static final AtomicLong KEY_SALT_GEN_FOR_ONE_MMKV = new AtomicLong(0);

    private static final String ID_PREFIX = "LOG_";

    // Volatile so the double-checked locking in getInstance never exposes a half-built instance to
    // another thread.
    private static volatile MMKVEventPersist instance;

    private MMKVEventPersist() {
    }

    // A null context or an earlier successful init returns without doing anything.
    public static void init(Context context, IMMKVInit init) {
        if (sIsInit || context == null) {
            return;
        }
        // Null when external storage is unavailable; init then stops before setting sIsInit.
        File externalFilesDir = context.getExternalFilesDir(null);
        if (externalFilesDir == null) {
            return;
        }
        String root = externalFilesDir.getAbsolutePath();
        try {
            if (!TextUtils.isEmpty(root)) {
                File file = new File(root);
                boolean hasDir = file.exists();
                if (!hasDir) {
                    hasDir = file.mkdir();
                }

                // The store lives in a TmpLog subfolder; any failed mkdir sets root to null, and
                // init aborts below.
                if (hasDir) {
                    file = new File(file, "TmpLog");
                    hasDir = file.exists();
                    if (!hasDir) {
                        hasDir = file.mkdir();
                    }
                    if (hasDir) {
                        root = file.getAbsolutePath();
                    } else {
                        root = null;
                    }
                } else {
                    root = null;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            Logger.e(TAG, "init: error." + root);
            root = null;
        }
        if (TextUtils.isEmpty(root)) {
            return;
        }
        sRootPath = root;
        sBackupPath = sRootPath + File.separator + BACKUP_DIR_NAME;
        // A supplied IMMKVInit replaces the default MMKV setup. The stores are still opened with
        // sRootPath as their explicit directory.
        if (init != null) {
            init.init();
        } else {
            MMKV.initialize(context);
            MMKV.setLogLevel(MMKVLogLevel.LevelDebug);
        }
        // The flag is set before the store is opened, so a store that fails to open leaves an
        // initialised instance whose mmkv is null.
        sIsInit = true;

        MMKVEventPersist persist = (MMKVEventPersist) getInstance();
        persist.initInternalMMKV();
    }

    // Creates the instance lazily and without a Context; it has no store until init calls
    // initInternalMMKV.
    static IEventPersist getInstance() {
        if (instance == null) {
            synchronized (MMKVEventPersist.class) {
                if (instance == null) {
                    instance = new MMKVEventPersist();
                }
            }
        }
        return instance;
    }

    // Opens the fixed store and starts a new key with an empty buffer; init calls this once.
    private void initInternalMMKV() {
        String newMMKVName = getNewMMKVName();
        mmkv = mmkvFormId(newMMKVName);
        curDataKey = genDataKeyForDataStr(String.valueOf(KEY_SALT_GEN_FOR_ONE_MMKV.getAndIncrement()));
        curData = new StringBuilder();
    }

    // 固定的 mmkv id
    private String getNewMMKVName() {
        // A constant id makes every launch reopen the same store, so entries not yet removed
        // survive restarts.
        long id = 1234567891234L;
        String prefix = ID_PREFIX;
        return prefix + id;
    }

    private List<Data> getOneMMKVAllData(MMKV mmkv) {
        return getOneMMKVAllData(mmkv, false);
    }

    // Returns null rather than an empty list when the store is missing or has no unexpired keys.
    // With filterOutput, keys already handed out are skipped.
    private List<Data> getOneMMKVAllData(MMKV mmkv, boolean filterOutput) {
        if (mmkv == null) {
            return null;
        }
        String[] keys = mmkv.allNonExpireKeys();
        if (keys == null || keys.length == 0) {
            return null;
        }
        // Sorts newest first by the timestamp prefix; malformed keys parse as 0 and end up last.
        Arrays.sort(keys, comparatorMmkvInternalKey);
        List<Data> ret = new ArrayList<>();
        for (int i = 0; i < keys.length; i++) {
            if (filterOutput && hasOutputData.contains(keys[i])) {
                continue;
            }
            String string = mmkv.decodeString(keys[i]);
            ret.add(new Data(false, keys[i], string));
        }
        Logger.i(TAG, "getOneMMKVAllData: " + ret);
        // Data.compareTo uses the same timestamp rule, so this second sort keeps the newest-first
        // order.
        Collections.sort(ret);
        return ret;
    }

    // Returns the store ids found directly in rootPath, newest first, or null if the path is empty
    // or not a directory.
    private List<String> restoreDirMMKVIdList(String rootPath) {
        if (TextUtils.isEmpty(rootPath)) {
            return null;
        }
        File rootDir = new File(rootPath);
        if (!rootDir.isDirectory()) {
            return null;
        }
        String[] list = rootDir.list();
        if (list == null) {
            return null;
        }
        List<String> ids = new ArrayList<>();
        for (String item : list) {
            // Skips the .crc companion files that MMKV writes beside each store and keeps only
            // names with the LOG_ prefix.
            if (!item.endsWith(MMKV_CRC_SUFFIX) && item.startsWith(ID_PREFIX)) {
                ids.add(new File(item).getName());
            }
        }
        Collections.sort(ids, comparatorMmkvId);
        return ids;
    }

    private MMKV mmkvFormId(String mmkvId) {
        return mmkvFormId(mmkvId, false);
    }

    // An open failure is logged and yields null instead of throwing; the backup flag only chooses
    // the directory.
    private MMKV mmkvFormId(String mmkvId, boolean isBackup) {
        MMKV ret = null;
        try {
            String pathDir = isBackup ? sBackupPath : sRootPath;
            ret = MMKV.mmkvWithID(mmkvId, MMKV.SINGLE_PROCESS_MODE, Mrmr.s(12), pathDir);
        } catch (RuntimeException e) {
            e.printStackTrace();
            Logger.e(TAG, mmkvId + "] restore error");
        }
        return ret;
    }

    // Switches persist to a new key before reading, so the batch returned is not appended to
    // afterwards. Each returned key is recorded as handed out until syncDataStatus clears it.
    private List<Data> getAllMMKVData(boolean filterOutput) {
        if (TextUtils.isEmpty(sRootPath)) {
            return null;
        }
        List<Data> ret = null;
        synchronized (this) {
            if (mmkv != null) {
                // The new key is not written until the next persist call, so it does not appear in
                // this read.
                curDataKey = genDataKeyForDataStr(String.valueOf(KEY_SALT_GEN_FOR_ONE_MMKV.getAndIncrement()));
                // 复用
                curData.delete(0, curData.length());
                ret = getOneMMKVAllData(mmkv, filterOutput);
                if (ret != null) {
                    for (Data data : ret) {
                        hasOutputData.add(data.key);
                    }
                }
            }
        }
        return ret;
    }

    // Empty values are ignored. The null check on mmkv sits inside the lock because getData and
    // syncDataStatus use the same store.
    @Override
    public void persist(String value) {
        if (!sIsInit) {
            return;
        }
        if (TextUtils.isEmpty(value)) {
            return;
        }
        Logger.i(TAG, "persist: " + value);
        synchronized (this) {
            if (mmkv == null) {
                return;
            }

            appendData(value);
        }
    }

    // Newest value first: persisting "a" and then "b" under one key stores "a", then "b,a". No
    // comma is added while the key is still empty.
    private void appendData(String appendValue) {
        if (sCurDataFrom == CUR_DATA_FROM_MMKV) {
            // Re-reading the stored value on each call keeps the key's contents authoritative;
            // curData does not carry state between calls.
            String curValue = mmkv.decodeString(curDataKey, "");
            if (sDataFormat == DATA_STRING_SPLIT_BY_COMMA) {
                // curDataKey --- 时间戳_data1 数据内容 data2数据+data1数据 data3数据+data2+data1 data4数据+data3+data2+data1
                // [] --- data1 data2 data3 data4
                curData.delete(0, curData.length());
                curData.append(appendValue);
                curData.append((curValue.length() > 0) ? ',' : "");
                curData.append(curValue);
                mmkv.encode(curDataKey, curData.toString());
                Logger.i(TAG, "appendData: " + curDataKey + "___" + curData);
                curData.delete(0, curData.length());
            } else {
                Logger.e(TAG, "appendData: NO IMPL");
            }
        } else if (sCurDataFrom == CUR_DATA_FROM_MY_CACHE) {
            // In this path the running string is kept in curData itself and is never cleared.
            String curValue = curData.toString();
            if (sDataFormat == DATA_STRING_SPLIT_BY_COMMA) {
                curData.delete(0, curData.length());
                curData.append(appendValue);
                curData.append((curValue.length() > 0) ? ',' : "");
                curData.append(curValue);
                mmkv.encode(curDataKey, curData.toString());
                Logger.i(TAG, "appendData: " + curData);
            } else {
                Logger.e(TAG, "appendData: NO IMPL");
            }
            Logger.e(TAG, "appendData: NO IMPL");
        } else {
            Logger.e(TAG, "appendData: NO IMPL");
        }
    }

    // Returns null when not initialised or when nothing new is stored. Repeated calls without
    // syncDataStatus return only keys written since the previous call.
    @Override
    public List<Data> getData() {
        if (!sIsInit) {
            return null;
        }
        List<Data> ret = null;
        if (sMode == MODE_MULTI_MMKV) {
            synchronized (this) {
                ret = getAllMMKVData(true);
            }
        } else if (sMode == MODE_ONE_MMKV_MULTI_KEY) {
            synchronized (this) {
                synchronized (this) {
                    ret = getAllMMKVData(true);
                }
            }
        }
        return ret;
    }

    @Override
    public void syncDataStatus(Object statusData) {
        if (statusData == null) {
            return;
        }
        syncDataStatusImpl((List<Data>) statusData);
    }

    // Every listed key is released from the handed-out set, so an entry not marked for removal is
    // returned again by the next getData.
    public void syncDataStatusImpl(List<Data> statusDataList) {
        if (statusDataList == null || statusDataList.isEmpty()) {
            return;
        }
        synchronized (this) {
            int needRemoveDataCount = 0;
            for (int i = 0; i < statusDataList.size(); i++) {
                Data item = statusDataList.get(i);
                hasOutputData.remove(item.key);

                // Flagged entries whose key is a store id go to closeAndRemoveMMKVFile rather than
                // to key deletion.
                if (item.needRemove) {
                    if (item.isKeyMMKVId) {
                        closeAndRemoveMMKVFile(item.key);
                        continue;
                    }
                    needRemoveDataCount++;
                }
            }
            // A first pass counts so the key array can be sized, and a second fills it; all
            // removals go to MMKV in one call.
            if (needRemoveDataCount > 0 && mmkv != null) {
                String[] keys = new String[needRemoveDataCount];
                for (int i = 0, j = 0; i < statusDataList.size(); i++) {
                    Data item = statusDataList.get(i);
                    if (item.needRemove) {
                        keys[j] = item.key;
                        j++;
                    }
                }
                mmkv.removeValuesForKeys(keys);
            }
        }
    }

    private void closeAndRemoveMMKVFile(String mmkv) {
        return;
    }

    // Produces a 13-digit millisecond timestamp, an underscore and the MD5 of the salt, which
    // matches the length getDataKeyTime checks.
    static String genDataKeyForDataStr(String data) {
        return System.currentTimeMillis() + "_" + CommonUtils.md5Encode32(data);
    }

    static long getDataKeyTime(String key) {
        return getDataKeyTime(key, false);
    }


    // keyformat : 13 + 1 + 32
    static long getDataKeyTime(String key, boolean isMMKVId) {
        // A data key must have length 46 (13 + 1 + 32) and yields its first 13 characters as the
        // time. A store id such as LOG_1584945758711 must have length 17 and yields the digits
        // after LOG_. Any other length or non-numeric text returns 0.
        int len = 13 + (isMMKVId ? 4 : 1 + 32);

        if (isMMKVId) {
            if (key == null || key.length() != len) {
                return 0;
            }
        } else if (key == null || key.length() != len) {
            return 0;
        }

        try {
            if (isMMKVId) {
                return Long.parseLong(key.substring(4));
            }
            return Long.parseLong(key.substring(0, 13));
        } catch (NumberFormatException e) {
        }

        return 0;
    }

    // Orders newest first, because SORT_BY_TIME_ASC is false.
    private final Comparator<String> comparatorMmkvInternalKey = new Comparator<String>() {
        @Override
        public int compare(String o1, String o2) {
            long key1 = MMKVEventPersist.getDataKeyTime(o1);
            long key2 = MMKVEventPersist.getDataKeyTime(o2);
            if (SORT_BY_TIME_ASC) {
                return Long.compare(key1, key2);
            }
            return Long.compare(key2, key1);
        }
    };

    // example = LOG_1584945758711
    private final Comparator<String> comparatorMmkvId = new Comparator<String>() {
        @Override
        public int compare(String id1, String id2) {
            // Store ids are compared by the number after their LOG_ prefix.
            long key1 = MMKVEventPersist.getDataKeyTime(id1, true);
            long key2 = MMKVEventPersist.getDataKeyTime(id2, true);
            if (SORT_BY_TIME_ASC) {
                return Long.compare(key1, key2);
            }
            return Long.compare(key2, key1);
        }
    };

    static class DataUtils {
        /**
         * Returns "[]" for a null or empty list. Each entry is already comma-joined, so "b,a" and
         * "c" become "[b,a,c]". The result is JSON only if each persisted value is JSON text.
         */
        static String toJson(List<Data> data) {
            String ret = "{}";
            if (sDataOutFormat == DATA_OUT_FORMAT_JSON_ARRAY) {
                if (data == null || data.isEmpty()) {
                    return "[]";
                }
                if (sDataFormat == DATA_JSON_ARRAY_STRING) {
                    JSONArray array = new JSONArray();
                    for (int i = 0, len = data.size(); i < len; i++) {
                        Data item = data.get(i);
                        JSONArray a = (JSONArray) item.data;
                        array.addAll(a);
                    }
                    ret = array.toJSONString();
                } else if (sDataFormat == DATA_STRING_SPLIT_BY_COMMA) {
                    StringBuilder array = new StringBuilder();
                    array.append('[');
                    for (int i = 0, len = data.size(); i < len; i++) {
                        Data item = data.get(i);
                        String s = item.getStringData();
                        array.append(s);
                        if (i != len - 1) {
                            array.append(',');
                        }
                    }
                    array.append(']');
                    System.out.println("uploadLog:" + array.toString());
                    ret = array.toString();
                }
            }
            return ret;
        }
    }

    // Carries one stored entry: its key, its contents and whether the caller asked for it to be
    // deleted.
    static class Data implements Comparable<Data> {
        // key 是否为 mmkv id
        private final boolean isKeyMMKVId;
        private final String key;
        private final Object data;
        // 是否需要移除该数据
        private boolean needRemove;

        public Data(boolean isKeyMMKVId, String key, Object data) {
            this.isKeyMMKVId = isKeyMMKVId;
            this.key = key;
            this.data = data;
            this.needRemove = false;
        }

        public String getStringData() {
            if (this.data == null) {
                return "";
            }

            return this.data.toString();
        }

        /**
         * Returns this, so calls can be chained while building the list passed to syncDataStatus.
         */
        Data markRemove() {
            this.needRemove = true;
            return this;
        }

        /**
         * A null argument sorts before this entry. Otherwise the newer timestamp comes first.
         */
        @Override
        public int compareTo(Data o) {
            if (o == null) {
                return 1;
            }
            long key1 = MMKVEventPersist.getDataKeyTime(this.key, this.isKeyMMKVId);
            long key2 = MMKVEventPersist.getDataKeyTime(o.key, o.isKeyMMKVId);
            if (SORT_BY_TIME_ASC) {
                return Long.compare(key1, key2);
            }
            return Long.compare(key2, key1);
        }

        /**
         * Identity is the key and its kind only, so the contents and the removal flag do not
         * affect equality or hashing.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            Data data = (Data) o;
            return isKeyMMKVId == data.isKeyMMKVId &&
                    Objects.equals(key, data.key);
        }

        @Override
        public int hashCode() {
            return Objects.hash(isKeyMMKVId, key);
        }

        @Override
        public String toString() {
            return "Data{" +
                    "isKeyMMKVId=" + isKeyMMKVId +
                    ", key='" + key + '\'' +
                    ", needRemove=" + needRemove +
                    '}';
        }
    }

}
