/*
 * Keeps alert messages and per-day markers in a local SQLite database, in the ALERT_MSG and
 * ALERTMSG_POINT tables reached through OpenHelper, behind one process-wide instance. Callers get
 * that instance from getInstance. Its constructor adds late columns to ALERT_MSG before any other
 * call can run. addAlertMsg writes rows by column position, the find methods rebuild
 * DeviceAlarmMessage objects from them, and the update and delete methods mark or remove rows by
 * message id, device, date prefix or type filters. Many queries share one ownership test,
 * user_id=? and (user_ids=0 or user_ids=?). Filter SQL comes from formatAiTypeSql and
 * formatTagNameSql, and device ownership comes from the cached device list through
 * getCachedDevices.
 */
package com.fenrofen.base.util.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.google.gson.reflect.TypeToken;
import com.fenrofen.base.common.Preference;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.base.util.FileUtil;
import com.fenrofen.base.util.GsonUtil;
import com.fenrofen.sdk.VideoInfo;
import com.fenrofen.sdk.bean.AiMultiVideoInfo;
import com.fenrofen.sdk.bean.AiVideoInfo;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.DeviceAlarmMessage;
import com.fenrofen.sdk.bean.DevicesWithNewestMsg;
import com.fenrofen.sdk.bean.LockMessageBean;
import com.fenrofen.sdk.utils.JsonUtil;
import com.fenrofen.sdk.utils.Logger;
import com.fenrofen.sdk.utils.FenrofenDeviceUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 数据库
 */
public class AlertMsgDb {


    /**
     * Page size that findAlertCallMsg and findAlertMsg1 turn into a row limit. The limit is
     * pageNum times this value, and the query starts at row 0, so page 3 asks for the first 60
     * rows rather than rows 41 to 60. Callers therefore get every earlier page again with each
     * request.
     */
    public static final int MSG_LIST_ONE_PAGE_SIZE = 20;
    /**
     * The single shared instance. getInstance creates it lazily and never replaces it, so every
     * caller works through the same OpenHelper and the same instance lock.
     */
    private static AlertMsgDb mAlertMsgDb;
    /**
     * Creation is guarded by a lock on the class, so two threads that call this at the same time
     * still get one instance. The application context is stored rather than the caller's context,
     * so the long-lived singleton does not keep a short-lived context alive. Once the instance
     * exists, the context passed on later calls is ignored.
     */
    public static AlertMsgDb getInstance(Context context) {
        synchronized (AlertMsgDb.class) {
            if (mAlertMsgDb == null) {
                mAlertMsgDb = new AlertMsgDb(context.getApplicationContext());
            }
            return mAlertMsgDb;
        }
    }

    /**
     * Every method asks the helper for a database handle instead of caching one. A handle closed
     * by closeSQLiteDatabase is therefore reopened on the next call.
     */
    private final OpenHelper dbOpenHelper;

    /**
     * 打开数据库并补齐缺少的列.
     */
    private AlertMsgDb(Context context) {
        // 打开或者创建一个数据库
        dbOpenHelper = new OpenHelper(context);
        // The UI build flag decides which late column is guaranteed. One branch ensures
        // AI_MULTI_VIDEO_LIST. The other ensures LOCK_CONTENT together with MESSAGE_TYPE. Only one
        // branch runs per instance.
        if(CustomUiManager.isArenti()){
            // Any exception while opening, checking or altering is caught and ignored. The
            // instance is still built, and later calls run against whatever columns the table
            // already has.
            try {
                SQLiteDatabase db = dbOpenHelper.getWritableDatabase();
                if (db.isOpen() ) {
                    // LIMIT 0 returns no rows but still reports the table's column names, which is
                    // all this check needs.
                    Cursor data = db.rawQuery("SELECT * FROM ALERT_MSG LIMIT 0", null);
                    if (data != null) {
                        boolean isHasColumn = false;
                        String[] columns =  data.getColumnNames();
                        int count = columns.length;
                        for (int i = 0; i < count; i++) {
                            String columnName = columns[i];
                            // 这个log可以把列出来看到
                            Log.d("Column Name", columnName);
                            // Column names are compared case-sensitively with equals, so the check
                            // finds the column only when its name comes back in upper case.
                            if(columnName.equals("AI_MULTI_VIDEO_LIST")){
                                isHasColumn = true;
                                break;
                            }
                        }
                        data.close();
                        if (!isHasColumn){
                            Logger.i("AlertMsgDb", "Lack of column AI_MULTI_VIDEO_LIST, add it!!!");
                            // ALTER TABLE gives existing rows NULL in the new column. The readers
                            // treat a null or empty value as no data, so old rows stay readable.
                            db.execSQL("ALTER TABLE  ALERT_MSG ADD COLUMN AI_MULTI_VIDEO_LIST TEXT");
                        } else {
                            Logger.i("AlertMsgDb", "Column AI_MULTI_VIDEO_LIST is exist!!!");
                        }
                    }
                }
            } catch (Exception e) {
            }
        }else {
            // Same check as the branch above, but it looks for LOCK_CONTENT. Exceptions are
            // dropped in the same way.
            try {
                SQLiteDatabase db = dbOpenHelper.getWritableDatabase();

                if (db.isOpen() ) {
                    Cursor data = db.rawQuery("SELECT * FROM ALERT_MSG LIMIT 0", null);
                    if (data != null) {
                        boolean isHasColumn = false;
                        String[] columns =  data.getColumnNames();
                        int count = columns.length;
                        for (int i = 0; i < count; i++) {
                            String columnName = columns[i];
                            // 这个log可以把列出来看到
                            Log.d("Column Name", columnName);
                            if(columnName.equals("LOCK_CONTENT")){
                                isHasColumn = true;
                                break;
                            }
                        }
                        data.close();
                        // Only LOCK_CONTENT is tested. When it is missing, LOCK_CONTENT and
                        // MESSAGE_TYPE are added together, so a table that already has
                        // LOCK_CONTENT is taken to hold MESSAGE_TYPE as well.
                        if (!isHasColumn){
                            Logger.i("AlertMsgDb", "Lack of column LOCK_CONTENT, add it!!!");
                            db.execSQL("ALTER TABLE  ALERT_MSG ADD COLUMN LOCK_CONTENT TEXT");
                            db.execSQL("ALTER TABLE  ALERT_MSG ADD COLUMN MESSAGE_TYPE TEXT");
                        } else {
                            Logger.i("AlertMsgDb", "Column LOCK_CONTENT is exist!!!");
                        }
                    }
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * Closes the handles the helper holds. Each method fetches a handle again through
     * getWritableDatabase or getReadableDatabase, so a later call reopens the database instead of
     * failing.
     */
    public synchronized void closeSQLiteDatabase() {
        dbOpenHelper.close();
    }


    /**
     * 保存到本地数据库
     */
    public synchronized void addAlertMsg(List<DeviceAlarmMessage> msgList) {
        // The 0-based column position CUSTOM_AI_INFO must have for the first value order below to
        // line up with the table.
        int sqlCount =  28;
        SQLiteDatabase db =dbOpenHelper.getWritableDatabase();
        if (db.isOpen()) {
            // msgList must not be null. Each message is inserted on its own with no surrounding
            // transaction, so earlier messages stay stored if a later one fails. A failure inside
            // the per-message try skips only that message.
            for (int i = 0; i < msgList.size(); i++) {
                try {
                    DeviceAlarmMessage message = msgList.get(i);
                    Cursor cursor = null;
                    int index = -1;

                    try {
                        cursor = db.rawQuery("PRAGMA table_info(ALERT_MSG)", null);
                        int position = 0;
                        while (cursor.moveToNext()) {
                            int columnIndex = cursor.getColumnIndex("name");
                            if (columnIndex >= 0) {
                                String columnName = cursor.getString(columnIndex);
                                // 检查列名是否与目标列名匹配
                                if ("CUSTOM_AI_INFO".equals(columnName)) {
                                    index = position;
                                    break;
                                }
                                position++;
                            }

                        }
                    } finally {
                        if (cursor != null) {
                            cursor.close();
                        }
                    }
                    // the order of CUSTOM_AI_INFO and PET_FOOD_OUT_CNT depends on the table layout
                    if (index == sqlCount) {
                        // The inserts give values without a column list, so the 32 placeholders
                        // are filled strictly in table column order. The two value lists differ
                        // only in slots 27 and 28. With CUSTOM_AI_INFO at position 28, the pet
                        // food count goes into slot 27 and the custom AI info into slot 28. At any
                        // other position the two swap, so a table with CUSTOM_AI_INFO at index 27
                        // takes the else branch. The video URL list and the AI lists are stored as
                        // fastjson text. A null face name or null AI video list becomes "", and
                        // lock content becomes its JSON or "".
                        db.execSQL("insert into ALERT_MSG values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,"
                                        + "?,?,?,?,?,?)",
                                new Object[]{
                                        message.getMsgID(),
                                        message.getImgUrl(),
                                        message.getIsRead(),
                                        message.getCreateDate(),
                                        message.getDeviceID(),
                                        message.getUserID(),
                                        message.getUserIDS(),
                                        message.getImageAlertType(),
                                        message.getTumbnailPic(),
                                        message.getDecibel(),
                                        message.getImageUrl1(),
                                        message.getImageUrl2(),
                                        message.getFaceName()==null?"":message
                                                .getFaceName(),
                                        message.getVideoDuration(),
                                        JSON.toJSON(message.getVideoUrl()).toString(),
                                        message.getImageUrl(),
                                        message.getEventTime(),
                                        message.getAiVideoInfo(),
                                        message.getAiVideoInfoList() != null ? JSON.toJSON(message
                                                .getAiVideoInfoList()).toString() : "",
                                        message.getStorageType(),
                                        message.getDefaultImage(),
                                        message.getCallbackUser(),
                                        message.getChannel(),
                                        message.getCloudImgType(),
                                        message.getAiInfo(),
                                        message.getAiPasswordStatus(),
                                        JSON.toJSON(message.getAiMultiVideoInfoList()),
                                        message.getPetFoodOutCnt(),
                                        message.getCustomAiInfo(),
                                        message.getAiDescription(),
                                        message.getContent()!=null? JSON.toJSON(message.getContent()):"",
                                        message.getMessageType()
                                });
                    }else {
                        // Layout with CUSTOM_AI_INFO before PET_FOOD_OUT_CNT: slot 27 takes the
                        // custom AI info and slot 28 the pet food count. Every other slot matches
                        // the branch above.
                        db.execSQL("insert into ALERT_MSG values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,"
                                        + "?,?,?,?,?,?)",
                                new Object[]{
                                        message.getMsgID(),
                                        message.getImgUrl(),
                                        message.getIsRead(),
                                        message.getCreateDate(),
                                        message.getDeviceID(),
                                        message.getUserID(),
                                        message.getUserIDS(),
                                        message.getImageAlertType(),
                                        message.getTumbnailPic(),
                                        message.getDecibel(),
                                        message.getImageUrl1(),
                                        message.getImageUrl2(),
                                        message.getFaceName()==null?"":message
                                                .getFaceName(),
                                        message.getVideoDuration(),
                                        JSON.toJSON(message.getVideoUrl()).toString(),
                                        message.getImageUrl(),
                                        message.getEventTime(),
                                        message.getAiVideoInfo(),
                                        message.getAiVideoInfoList() != null ? JSON.toJSON(message
                                                .getAiVideoInfoList()).toString() : "",
                                        message.getStorageType(),
                                        message.getDefaultImage(),
                                        message.getCallbackUser(),
                                        message.getChannel(),
                                        message.getCloudImgType(),
                                        message.getAiInfo(),
                                        message.getAiPasswordStatus(),
                                        JSON.toJSON(message.getAiMultiVideoInfoList()),
                                        message.getCustomAiInfo(),
                                        message.getPetFoodOutCnt(),
                                        message.getAiDescription(),
                                        message.getContent()!=null? JSON.toJSON(message.getContent()):"",
                                        message.getMessageType()
                                });
                    }
                    Logger.i("dealDbData","本地插入数据 :"+msgList.get(i).getMsgID()+" "+JSON.toJSON(message.getVideoUrl()).toString());
                } catch (Exception e) {
                    android.util.Log.e("插入THUMBNAIL失败",e.getMessage());
                }
            }
        }
    }

    /**
     * Records that a device has messages on a given day by adding an ALERTMSG_POINT row, unless a
     * matching row is already there. getDays reads these rows back.
     */
    public synchronized void setDayMessage(long deviceId, long user_id, long user_ids, int owner, int day) {

        SQLiteDatabase db = dbOpenHelper.getWritableDatabase();
        if (db.isOpen()) {
            // The lookup uses the shared ownership test, so a marker stored under user_ids 0 for
            // the same user also counts as present and blocks a new insert. For example, with
            // user_id 7 and user_ids 9, an existing row (7, 0) or (7, 9) for the same device,
            // owner and day means nothing is inserted.
            Cursor cursor = db.rawQuery(
                    "select * from ALERTMSG_POINT where DEVICE_ID=? and (user_id=? and (user_ids=0 or user_ids=?)) and owner=? and day=? ",
                    new String[]{String.valueOf(deviceId),String.valueOf(user_id),
                            String.valueOf(user_ids),String.valueOf(owner),String.valueOf(day)
                    });

            boolean hasData = false;
            while (cursor.moveToNext()) {
                hasData = true;
            }
            if (!hasData) {
                // Values are bound in table order with no column list: device id, user_id,
                // user_ids, owner, day. The check and the insert both run under the instance lock,
                // so two calls through this object cannot insert the same marker twice.
                db.execSQL("insert into ALERTMSG_POINT values(?,?,?,?,?)",
                        new Object[]{
                                deviceId,
                                user_id,
                                user_ids,
                                owner,
                                day
                        });
            }
            cursor.close();
        }
    }

    /**
     * Removes day markers by the same key that setDayMessage checks. Markers stored under user_ids
     * 0 and under the given user_ids are both deleted.
     */
    public synchronized void setNoDayMessage(long deviceId, long user_id, long user_ids, int owner, int day) {

        SQLiteDatabase db = dbOpenHelper.getWritableDatabase();
        if (db.isOpen()) {
            db.execSQL("delete from ALERTMSG_POINT where" +
                            " device_id=? and (user_id=? and (user_ids=0 or user_ids=?)) and " +
                            "owner=? and day=?"
                    , new Object[]{deviceId, user_id, user_ids,owner,day});

        }

    }


    /**
     * 获取有记录的日期
     */
    public synchronized List<Integer> getDays(long deviceId, long user_id, long user_ids, int owner) {
        // Returns the DAY value of each matching marker in cursor order, without sorting or
        // removing duplicates. A day stored under both user_ids 0 and the given user_ids appears
        // twice. The list is empty when nothing matches or the database is not open.
        SQLiteDatabase db = dbOpenHelper.getWritableDatabase();
        ArrayList<Integer> tmpList = new ArrayList<Integer>();
        if (db.isOpen()) {
            Cursor cursor = db.rawQuery(
                    "select * from ALERTMSG_POINT where DEVICE_ID=? and (user_id=? and (user_ids=0 or user_ids=?)) and owner=? "
                    ,new String[]{String.valueOf(deviceId),String.valueOf(user_id),String.valueOf(user_ids),
                            String.valueOf(owner)});

            while (cursor.moveToNext()) {
                int curDay = cursor.getInt(cursor.getColumnIndex("DAY"));
                tmpList.add(curDay);
            }
            cursor.close();
        }
        return tmpList;
    }


    /**
     * 更新记录为已读
     */
    public synchronized void updateAlertMsgIsRead(Long msgID) {
        SQLiteDatabase db = dbOpenHelper.getWritableDatabase();
        // msgID is a boxed Long, and the > 0 test unboxes it. A null id therefore throws
        // NullPointerException before any SQL runs, and ids of 0 or below change nothing.
        if (db.isOpen() && msgID > 0) {
            db.execSQL("update ALERT_MSG set IS_READ='Y' WHERE MSG_ID=?", new Object[]{
                    msgID
            });
        }
    }

    /**
     * 更新指定设备记录为已读
     */
    public synchronized void updateAlertMsgIsReadByDeviceId(Long deviceId) {
        SQLiteDatabase db = dbOpenHelper.getWritableDatabase();
        // Marks every message of the device as read under every user id, because no ownership test
        // is applied. deviceId follows the same unboxing rule as updateAlertMsgIsRead.
        if (db.isOpen() && deviceId > 0) {
            db.execSQL("update ALERT_MSG set IS_READ='Y' WHERE DEVICE_ID=?", new Object[]{
                    deviceId
            });
        }
    }

    /**
     * Marks as read the messages of one device and ownership key whose CREATE_DATE starts with
     * date. The SQL appends '%' to the bound value, so LIKE does a prefix match, and any '%' or
     * '_' inside date also acts as a wildcard. A shorter prefix covers a wider span of dates.
     */
    public synchronized void updateAlertMsgIsReadByDate(long deviceId,String date,Long user_id,Long user_ids) {
        SQLiteDatabase db = dbOpenHelper.getWritableDatabase();
        if (db.isOpen() ) {
            db.execSQL("update ALERT_MSG set IS_READ='Y' where device_id=? and (user_id=? and (user_ids=0 or user_ids=?)) and CREATE_DATE like ? || '%' "
                    , new Object[]{deviceId,user_id,user_ids,String.valueOf(date)});

        }

    }

    /**
     * 已读指定类型消息
     */
    public synchronized void updateAlertMsgIsReadByDateWithType(int[] msgTypeArr, int[] aiTypeArr, String[] tagNameArr,long deviceId, String date, Long userID, Long userIDS) {
        // Builds up to three filter fragments and chains them into one OR group that follows the
        // date test. The first fragment written opens the group with " and ( (", and later
        // fragments start with " or (". The outer closing parenthesis is added in the final
        // statement only when at least one fragment exists. A row is therefore marked when it
        // matches any one of the three lists.
        SQLiteDatabase db = dbOpenHelper.getWritableDatabase();
        if (db.isOpen()) {
            String typeWhere="";
            String aiWhere="";
            String tagWhere="";
            if(msgTypeArr!=null){
                StringBuilder stringBuilder=new StringBuilder();
                stringBuilder.append(" and ( (");
                for(int i=0;i<msgTypeArr.length;i++){
                    if (i!=0){
                        stringBuilder.append(" or ");
                    }
                    stringBuilder.append("IMAGE_ALERT_TYPE=");
                    // Ints are written straight into the SQL text, so no quoting is needed here.
                    stringBuilder.append(msgTypeArr[i]);
                }
                stringBuilder.append(") ");
                typeWhere = stringBuilder.toString();
            }

            // aiTypeArr and tagNameArr are used only when they are non-null and non-empty.
            // msgTypeArr is used whenever it is non-null.
            if (aiTypeArr != null && aiTypeArr.length > 0){
                StringBuilder stringBuilder=new StringBuilder();
                if (msgTypeArr == null){
                    stringBuilder.append(" and ( (");
                }else {
                    stringBuilder.append(" or (");
                }
                formatAiTypeSql(stringBuilder, aiTypeArr);
                stringBuilder.append(") ");
                aiWhere = stringBuilder.toString();
            }

            if (tagNameArr != null && tagNameArr.length > 0) {
                StringBuilder stringBuilder = new StringBuilder();
                // The tag fragment opens the group only when neither earlier fragment was written.
                // It applies the same tests that produced them, so exactly one " and ( (" appears.
                if (msgTypeArr == null && (aiTypeArr == null || aiTypeArr.length == 0)) {
                    stringBuilder.append(" and ( (");
                } else {
                    stringBuilder.append(" or (");
                }
                formatTagNameSql(stringBuilder, tagNameArr);
                stringBuilder.append(") ");
                tagWhere = stringBuilder.toString();
            }

            // Example: msgTypeArr {1,2}, aiTypeArr {0} and tagNameArr {"a"} append " and (
            // (IMAGE_ALERT_TYPE=1 or IMAGE_ALERT_TYPE=2)  or (AI_VIDEO_INFO LIKE '%people%')  or
            // (CUSTOM_AI_INFO LIKE '%a%') )". When all three fragments are empty, nothing is
            // appended and every message of that device, owner and date prefix is marked.
            db.execSQL("update ALERT_MSG set IS_READ='Y' where device_id=? and (user_id=? " +
                            "and (user_ids=0 or user_ids=?)) and CREATE_DATE like ? || '%'"
                            + typeWhere + aiWhere + (TextUtils.isEmpty(typeWhere) && TextUtils.isEmpty(aiWhere)
                            && TextUtils.isEmpty(tagWhere)?tagWhere:tagWhere + ")")
                    , new Object[]{deviceId,userID,userIDS,String.valueOf(date)});

        }

    }

    /**
     * Appends one LIKE test on AI_VIDEO_INFO per type, joined by " or ". The chain below maps each
     * type number to a fixed word; for example 1 gives '%pet%' and 8 gives '%babycry%'. The tests
     * are substring matches, so '%fire%' for 27 also matches text that contains smokefire. The
     * caller supplies the surrounding parentheses.
     */
    private void formatAiTypeSql(StringBuilder where, int[] aiTypeArr) {
        for (int i = 0; i < aiTypeArr.length; i++) {
            if (i != 0) {
                where.append(" or ");
            }
            int type = aiTypeArr[i];
            // Each branch tests equality, so the branch order has no effect. Numbers 0 to 15 and
            // 21 to 30 have branches. Any other number adds no LIKE test for its entry.
            if(type==0){
                where.append("AI_VIDEO_INFO LIKE ");
                where.append("'%people%'");
            }else if(type==1){
                where.append("AI_VIDEO_INFO LIKE ");
                where.append("'%pet%'");
            }else if(type==2){
                where.append("AI_VIDEO_INFO LIKE ");
                where.append("'%car_come%'");
            }else if(type==3){
                where.append("AI_VIDEO_INFO LIKE ");
                where.append("'%car_stay%'");
            }else if(type==4){
                where.append("AI_VIDEO_INFO LIKE ");
                where.append("'%car_away%'");
            }else if(type==5){
                where.append("AI_VIDEO_INFO LIKE ");
                where.append("'%package_come%'");
            }else if(type==6){
                where.append("AI_VIDEO_INFO LIKE ");
                where.append("'%package_stay%'");
            }else if(type==7){
                where.append("AI_VIDEO_INFO LIKE ");
                where.append("'%package_away%'");
            }else if(type==8){
                where.append("AI_VIDEO_INFO LIKE ");
                where.append("'%babycry%'");
            }else if(type==9){
                where.append("AI_VIDEO_INFO LIKE ");
                where.append("'%dogbark%'");
            }else if(type==10){
                where.append("AI_VIDEO_INFO LIKE ");
                where.append("'%wild_animal%'");
            }else if(type==11){
                where.append("AI_VIDEO_INFO LIKE ");
                where.append("'%bird%'");
            }else if(type==15){
                where.append("AI_VIDEO_INFO LIKE ");
                where.append("'%babyfacedown_stay%'");
            }else if(type==14){
                where.append("AI_VIDEO_INFO LIKE ");
                where.append("'%babyfaceocc_stay%'");
            }else if(type==13){
                where.append("AI_VIDEO_INFO LIKE ");
                where.append("'%babysmile_stay%'");
            }else if(type==12){
                where.append("AI_VIDEO_INFO LIKE ");
                where.append("'%baby_stay%'");
            }else if(type==27){
                where.append("AI_VIDEO_INFO LIKE ");
                where.append("'%fire%'");
            }else if(type==30){
                where.append("AI_VIDEO_INFO LIKE ");
                where.append("'%smokefire%'");
            }else if(type==28){
                where.append("AI_VIDEO_INFO LIKE ");
                where.append("'%fall%'");
            }else if(type==21){
                where.append("AI_VIDEO_INFO LIKE ");
                where.append("'%deer%'");
            }else if(type==22){
                where.append("AI_VIDEO_INFO LIKE ");
                where.append("'%turkey%'");
            }else if(type==24){
                where.append("AI_VIDEO_INFO LIKE ");
                where.append("'%bear%'");
            }else if(type==26){
                where.append("AI_VIDEO_INFO LIKE ");
                where.append("'%wild_boar%'");
            }else if(type==25){
                where.append("AI_VIDEO_INFO LIKE ");
                where.append("'%wild_cat%'");
            }else if(type==23){
                where.append("AI_VIDEO_INFO LIKE ");
                where.append("'%wolf%'");
            }else if(type==29){
                where.append("AI_VIDEO_INFO LIKE ");
                where.append("'%babyvomit%'");
            }

        }
    }

    /**
     * 根据tagNameArr格式化查询条件
     *
     * @param where      sql 查询条件,最后生成的语句串联在原本的where语句下
     * @param tagNameArr 标签名数组
     */
    private void formatTagNameSql(StringBuilder where, String[] tagNameArr) {
        // Each tag becomes a substring test on CUSTOM_AI_INFO. The readers split that column on
        // commas, so tag "cat" matches the stored value "cat,dog" and also "bigcat". A null
        // element turns into the text "null" through String.valueOf, and a tag such as it's
        // becomes '%it''s%'.
        for (int i = 0; i < tagNameArr.length; i++) {
            if (i != 0) {
                where.append(" or ");
            }
            //这里查询数据库的LIKE的写法要特别注意
            where.append("CUSTOM_AI_INFO LIKE ");
            // quotes in tag names are doubled so they stay inside the SQL literal
            where.append("'%" + String.valueOf(tagNameArr[i]).replace("'", "''") + "%'");
        }
    }

    /**
     * 删除多条数据
     */
    public synchronized void deleteAlertMsgIsRead(List<Long> msgID_List) {
        // Deletes by MSG_ID with one statement per id. With no surrounding transaction, each
        // statement takes effect on its own. Ids that are not in the table change nothing, and
        // msgID_List must not be null.
        SQLiteDatabase db = dbOpenHelper.getWritableDatabase();
        if (db.isOpen()) {
            for (int i = 0; i < msgID_List.size(); i++) {
                db.execSQL("delete from  ALERT_MSG WHERE MSG_ID=?"
                    , new Object[]{msgID_List.get(i)});

            }
        }
    }
    /**
     * Removes the messages of every device and user whose CREATE_DATE lies between the two bounds.
     * BETWEEN includes both ends and compares text here, so the bounds must use the same string
     * form as CREATE_DATE. Unlike most writers, this runs without an isOpen check.
     */
    public synchronized void deleteAlertMsgIsRead(String stringOne, String stringTwo) {
        Logger.i("MessageDetailTAG 2.0","时间段："+stringOne+"-"+stringTwo);
        SQLiteDatabase db = dbOpenHelper.getWritableDatabase();
        db.execSQL("delete from  ALERT_MSG WHERE CREATE_DATE Between ? and ?"
                , new Object[]{stringOne,stringTwo});
    }
    /**
     * One device's rows (under the same user keys and EVENT_TIME test as findNewAlertMsgByDataAll)
     * whose CREATE_DATE lies in the range, by the same rules as deleteAlertMsgIsRead(String, String).
     */
    public synchronized void deleteAlertMsgByTimeRange(long deviceID, String stringOne, String stringTwo, long user_id, long user_ids) {
        SQLiteDatabase db = dbOpenHelper.getWritableDatabase();
        // Arguments are bound in placeholder order: device, user_id, user_ids, range start, range
        // end.
        db.execSQL("delete from ALERT_MSG WHERE (EVENT_TIME!=\'\' and EVENT_TIME is NOT NULL) AND DEVICE_ID=? and (user_id=? and (user_ids=0 or user_ids=?))"
                + " AND CREATE_DATE Between ? and ?", new Object[]{deviceID, user_id, user_ids, stringOne, stringTwo});
    }
    /**
     * Works like deleteAlertMsgIsRead(String, String) but only touches rows with a non-empty
     * EVENT_TIME. Those are the rows that findNewAlertMsgByDataAll, and findAlertMsg1 with
     * msg_type 2, return. Rows in the range with an empty or NULL EVENT_TIME stay.
     */
    public synchronized void deleteAlertMsgIsReadShortVideo(String stringOne, String stringTwo) {
        Logger.i("MessageDetailTAG 2.0", "时间段：" + stringOne + "-" + stringTwo);
        SQLiteDatabase db = dbOpenHelper.getWritableDatabase();
        db.execSQL("delete from ALERT_MSG WHERE (EVENT_TIME!=\'\' and EVENT_TIME is NOT NULL)"+" AND CREATE_DATE Between ? and ?",
                new Object[]{stringOne,stringTwo});
    }
    /**
     * Runs the same statement as deleteAlertMsgIsRead(List). The list holds message ids, and each
     * one is deleted by MSG_ID alone, whatever its device.
     */
    public synchronized void deleteDeviceAllMsg(List<Long> msgID_List) {
        SQLiteDatabase db = dbOpenHelper.getWritableDatabase();
        if (db.isOpen()) {
            for (int i = 0; i < msgID_List.size(); i++) {
                db.execSQL("delete from  ALERT_MSG WHERE MSG_ID=?"
                        , new Object[]{msgID_List.get(i)});

            }
        }
    }

    /**
     * Deletes all messages and day markers for each device id under the ownership rule that fits
     * the caller. The rule is chosen from the cached device list as shown below. deviceIDS and
     * userId must not be null.
     */
    public synchronized void deleteAlertMsgByDeviceID(List<Long> deviceIDS, Long userId) throws org.json.JSONException {
        SQLiteDatabase db = dbOpenHelper.getWritableDatabase();
        if (db.isOpen()) {
            for (int i = 0; i < deviceIDS.size(); i++) {
                Long deviceID = deviceIDS.get(i);
                // The cached device map is rebuilt from Preference for every id in the list.
                Map<Long,CameraInfo> map = getCachedDevices();
                CameraInfo info;
                long user_ids;
                Long ownerId = userId;
                if (map.containsKey(deviceID) && (info = map.get(deviceID)) != null) {
                    // For a known device, the filter uses the device's own user id as owner.
                    // user_ids is 0 when the caller is master, otherwise the caller's id. Example:
                    // owner 5 and caller 7 on a shared device delete rows (5, 0) and (5, 7). If
                    // caller 5 is master, only rows (5, 0) go.
                    user_ids = info.isMaster() ? 0 : userId;
                    // the owner id is used for this device only
                    ownerId = info.getUserID();
                } else {
                    // -1 marks a device that is not in the cache and selects the wider filter
                    // below.
                    user_ids = -1;
                }
                if (user_ids == -1) {
                    // For an unknown device, this removes the caller's own rows (user_id = userId
                    // with user_ids 0) plus every row whose user_ids equals the caller, whoever
                    // its user_id is. Day markers are removed with the same key, so getDays stops
                    // listing those days.
                    db.execSQL("delete from ALERT_MSG where device_id=? and ((user_id=? " +
                            "and user_ids=0) or user_ids=?)", new Object[]{deviceID, userId, userId});

                    db.execSQL("delete from ALERTMSG_POINT where" +
                            " device_id=? and ((user_id=? and user_ids=0) or user_ids=?)"
                            , new Object[]{deviceID, userId, userId});
                } else {
                    // The markers below use the same key as the messages, so messages and day
                    // markers for the device leave together.
                    db.execSQL("delete from ALERT_MSG where device_id=? and (user_id=? " +
                            "and (user_ids=0 or user_ids=?))", new Object[]{deviceID, ownerId, user_ids});

                    db.execSQL("delete from ALERTMSG_POINT where" +
                            " device_id=? and (user_id=? and (user_ids=0 or user_ids=?))"
                            , new Object[]{deviceID, ownerId, user_ids});
                }

            }
        }
    }

    /**
     * Builds a map from device id to CameraInfo out of the cached device list. Ids that do not
     * parse as a long are logged and skipped. A later entry with the same id replaces an earlier
     * one. A fresh map is returned on each call.
     */
    private Map<Long, CameraInfo> getCachedDevices() {
        List<CameraInfo> devicesList = Preference.getPreference().getCacheDeviceList();
        Map<Long, CameraInfo> map = new HashMap<>();
        for (CameraInfo cameraInfo : devicesList) {
            try {
                map.put(Long.parseLong(cameraInfo.getDeviceID()),cameraInfo);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        return map;
    }

    /**
     * Removes every message of one device under the ownership key, for all dates. Day markers in
     * ALERTMSG_POINT are not touched.
     */
    public synchronized void deleteAlertMsgByDevice(long deviceID, Long user_id, Long user_ids) {

        SQLiteDatabase db = dbOpenHelper.getWritableDatabase();
        if (db.isOpen()) {
            db.execSQL("delete from ALERT_MSG where device_id=? and (user_id=? and " +
                            "(user_ids=0 or user_ids=?))", new Object[]{deviceID, user_id, user_ids});

        }
    }

    /**
     * Deletes the device's messages whose CREATE_DATE starts with data, then the one day marker
     * for that owner and day, so getDays stops reporting that day. The two are separate statements
     * with no surrounding transaction.
     */
    public synchronized void deleteAlertMsgByDate(long deviceID, String data, Long user_id, Long user_ids, int owner, int day) {

        SQLiteDatabase db = dbOpenHelper.getWritableDatabase();
        if (db.isOpen()) {
            db.execSQL("delete from ALERT_MSG where device_id=? and (user_id=? and " +
                            "(user_ids=0 or user_ids=?)) and CREATE_DATE like ? || '%' ",
                    new Object[]{deviceID, user_id, user_ids, String.valueOf(data)});
            // The marker is matched by owner and day, not by the date prefix, so the caller must
            // pass a day that agrees with data.
            db.execSQL("delete from ALERTMSG_POINT where" +
                            " device_id=? and (user_id=? and (user_ids=0 or user_ids=?)) and " +
                            "owner=? and day=?"
                    , new Object[]{deviceID, user_id, user_ids,owner, day});

        }
    }
    /**
     * Deletes only the device's short-video rows (non-empty EVENT_TIME) under the date prefix.
     * Rows with an empty or NULL EVENT_TIME on that date stay.
     */
    public synchronized void deleteAlertMsgByDateShortVideo(long deviceID, String data, Long user_id, Long user_ids, int owner, int day) {

        SQLiteDatabase db = dbOpenHelper.getWritableDatabase();
        if (db.isOpen()) {
            db.execSQL("delete from ALERT_MSG where device_id=? and (user_id=? " +
                            "and (user_ids=0 or user_ids=?)) and (EVENT_TIME!=\'\' and EVENT_TIME is NOT NULL)"
                            + " and CREATE_DATE like ? || '%' ",
                    new Object[]{deviceID, user_id, user_ids, String.valueOf(data)});

            // The day marker is removed whether or not rows with an empty EVENT_TIME remain for
            // that day.
            db.execSQL("delete from ALERTMSG_POINT where" +
                            " device_id=? and (user_id=? and (user_ids=0 or user_ids=?)) and " +
                            "owner=? and day=?"
                    , new Object[]{deviceID, user_id, user_ids, owner,day});

        }
    }
    /**
     * 删除指定类型消息
     * @param typeNameArr 警情消息类型数组
     * @param aiNameArr 智能分析类型数组
     * @param tagNameArr 标签名数组
     * @param deviceID  deviceID
     * @param data  查询的日期前缀
     * @param user_ids  user_ids
     * @param day   删除某一天的消息点
     */
    public synchronized void deleteAlertMsgByDateWithType(int[] typeNameArr,
                                                          int[] aiNameArr, String[] tagNameArr,
                                                          long deviceID, String data,
                                                          Long user_id,
                                                          Long user_ids,
                                                          int owner,
                                                          int day) {
        Logger.i("deleteAlertMsgByDateWithType","msgTypeArr="+typeNameArr+" aiTypeArr="+aiNameArr+" deviceIDs="+deviceID+" date="+data+" userID="+user_id+" userIDs="+user_ids);
        SQLiteDatabase db = dbOpenHelper.getWritableDatabase();
        // Builds its filter exactly as updateAlertMsgIsReadByDateWithType does, but deletes the
        // matching rows. Example: typeNameArr null, aiNameArr {1} and tagNameArr null give " and (
        // (AI_VIDEO_INFO LIKE '%pet%') )".
        if (db.isOpen() ) {
            String typeWhere = "";
            String aiWhere = "";
            String tagWhere="";
            if (typeNameArr != null) {
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append(" and ( (");
                for (int i = 0; i < typeNameArr.length; i++) {
                    if (i != 0) {
                        stringBuilder.append(" or ");
                    }
                    stringBuilder.append("IMAGE_ALERT_TYPE=");
                    stringBuilder.append(typeNameArr[i]);
                }
                stringBuilder.append(") ");
                typeWhere = stringBuilder.toString();
            }

            if (aiNameArr != null && aiNameArr.length > 0) {
                StringBuilder stringBuilder = new StringBuilder();
                if (typeNameArr == null) {
                    stringBuilder.append(" and ( (");
                } else {
                    stringBuilder.append(" or (");
                }
                formatAiTypeSql(stringBuilder, aiNameArr);
                stringBuilder.append(") ");
                aiWhere = stringBuilder.toString();
            }

            if (tagNameArr != null && tagNameArr.length > 0) {
                StringBuilder stringBuilder = new StringBuilder();
                if (typeNameArr == null && (aiNameArr == null || aiNameArr.length == 0)) {
                    stringBuilder.append(" and ( (");
                } else {
                    stringBuilder.append(" or (");
                }
                formatTagNameSql(stringBuilder, tagNameArr);
                stringBuilder.append(") ");
                tagWhere = stringBuilder.toString();
            }
            // When no fragment is written, nothing is appended, and every message of the device,
            // ownership key and date prefix is deleted.
            db.execSQL("delete from ALERT_MSG where device_id=? and (user_id=? " +
                        "and (user_ids=0 or user_ids=?)) and CREATE_DATE like ? || '%'"
                            + typeWhere + aiWhere + (TextUtils.isEmpty(typeWhere) && TextUtils.isEmpty(aiWhere) && TextUtils.isEmpty(tagWhere)?tagWhere:tagWhere + ")")
                    , new Object[]{deviceID,user_id,user_ids,String.valueOf(data)});

        }

    }




    /**
     * Returns the ids of devices that have at least one unread message ('N') for the user. These
     * are the user's own rows plus rows whose user_ids equals the same id, because both
     * placeholders get user_id. GROUP BY also covers user_id and user_ids, so a device with unread
     * rows under both (u, 0) and (u, u) appears twice. Returns null when the database is not open.
     */
    public synchronized List<Long> findAlertMsgNoReadStatus(long user_id) {
        SQLiteDatabase db = dbOpenHelper.getReadableDatabase();
        List<Long> devicesID = null;
        if (db.isOpen() ) {

            // The same value is bound to both placeholders, so only the caller's own rows and rows
            // shared to the caller match.
            Cursor cursor = db.rawQuery(
                    "select DEVICE_ID from ALERT_MSG where is_read='N' and (user_id=? and (user_ids=0 or user_ids=?)) group by device_id,user_id,user_ids"
                    ,new String[]{String.valueOf(user_id),String.valueOf(user_id)});

            devicesID = new ArrayList<Long>();
            while (cursor.moveToNext()) {
                long deviceID = cursor.getLong(cursor.getColumnIndex("DEVICE_ID"));
                devicesID.add(deviceID);
            }
            cursor.close();
        }

        return devicesID;
    }


    /**
     * Same grouping and ownership as findAlertMsgNoReadStatus, but read state is ignored. Any
     * stored message puts its device in the list.
     */
    public synchronized List<Long> findAlertMsgStatus(long user_id) {
        SQLiteDatabase db = dbOpenHelper.getReadableDatabase();
        List<Long> devicesID = null;
        if (db.isOpen() ) {

            Cursor cursor = db.rawQuery(
                    "select DEVICE_ID from ALERT_MSG where (user_id=? and (user_ids=0 or user_ids=?)) group by device_id,user_id,user_ids"
                    ,new String[]{String.valueOf(user_id),String.valueOf(user_id)});

            devicesID = new ArrayList<Long>();
            while (cursor.moveToNext()) {
                long deviceID = cursor.getLong(cursor.getColumnIndex("DEVICE_ID"));
                devicesID.add(deviceID);
            }
            cursor.close();
        }

        return devicesID;
    }



    /**
     * Unread messages on the user's own rows only (user_ids 0). Rows shared to the user are left
     * out.
     */
    public synchronized List<Long> findSelfAlertMsgStatus(long user_id) {
        SQLiteDatabase db = dbOpenHelper.getReadableDatabase();
        List<Long> devicesID = null;
        if (db.isOpen() ) {

            // Only one placeholder is used, so rows shared to this user never match.
            Cursor cursor = db.rawQuery(
                    "select DEVICE_ID from ALERT_MSG where is_read='N' and user_id=? and user_ids=0 group by device_id,user_id,user_ids"
            ,new String[]{String.valueOf(user_id)});

            devicesID = new ArrayList<Long>();
            while (cursor.moveToNext()) {
                long deviceID = cursor.getLong(cursor.getColumnIndex("DEVICE_ID"));
                devicesID.add(deviceID);
            }
            cursor.close();
        }

        return devicesID;
    }



    /**
     * 根据 设备id,用户id，查询所在月消息
     */
    public ArrayList<DeviceAlarmMessage>  findNewAlertMsgByDataAll(long deviceID, String data, long user_id, long user_ids) {

        // Returns every short-video message (non-empty EVENT_TIME) of the device, ownership key
        // and CREATE_DATE prefix, mapped to DeviceAlarmMessage objects. The query has no ORDER BY
        // or LIMIT, so rows come in the order SQLite returns them. Returns null when the database
        // is not open, otherwise a list that may be empty.
        SQLiteDatabase db = dbOpenHelper.getReadableDatabase();
        ArrayList<DeviceAlarmMessage> msgList  = null;
        if (db.isOpen() ) {
            String where="DEVICE_ID=? and (user_id=? and (user_ids=0 or user_ids=?)) and CREATE_DATE like ? || '%' ";
            // The inner select keeps only rows with a non-empty EVENT_TIME. The outer where then
            // applies the device, ownership and date tests.
            String sql="select * from (select * from ALERT_MSG where EVENT_TIME!=\'\' and EVENT_TIME is NOT NULL) as new where "+where;
            Cursor cursor = db.rawQuery(sql,new String[]{String.valueOf(deviceID),
                    String.valueOf(user_id),String.valueOf(user_ids),String.valueOf(data),});

            msgList = new ArrayList<DeviceAlarmMessage>();
            while (cursor.moveToNext()) {
                // Any exception while mapping one row drops only that row. This includes reading a
                // column the table lacks, because getColumnIndex then returns -1 and the cursor
                // read throws.
                try {

                    DeviceAlarmMessage message = new DeviceAlarmMessage();
                    message.setMsgID(cursor.getLong(cursor.getColumnIndex("MSG_ID")));
                    message.setImgUrl(cursor.getString(cursor.getColumnIndex("IMG_URL")));
                    // IMG_URL holds comma-separated URLs. Each piece is added through addUrl, and
                    // the full string is also kept.
                    if (message.getImgUrl() != null) {
                        message.addUrl(message.getImgUrl().split(","));
                    }

                    message.setIsRead(cursor.getString(cursor.getColumnIndex("IS_READ")));
                    message.setCreateDate(cursor.getString(cursor.getColumnIndex("CREATE_DATE")));
                    message.setDeviceID(cursor.getLong(cursor.getColumnIndex("DEVICE_ID")));
                    message.setUserID(cursor.getLong(cursor.getColumnIndex("USER_ID")));
                    message.setUserIDS(cursor.getLong(cursor.getColumnIndex("USER_IDS")));
                    message.setImageAlertType(cursor.getInt(cursor.getColumnIndex("IMAGE_ALERT_TYPE")));
                    message.setTumbnailPic(cursor.getString(cursor.getColumnIndex("THUMBNAIL")));
                    message.setDecibel(cursor.getString(cursor.getColumnIndex("DECIBEL")));
                    String imageUrl1 = cursor.getString(cursor.getColumnIndex("IMAGE_URL1"));
                    // Empty image paths are left unset instead of being passed to
                    // changeUrlToNewPath. Rows cleared by clearAlertMsgImagePath, which stores '',
                    // therefore come back without images.
                    if (!TextUtils.isEmpty(imageUrl1)) {
                        imageUrl1 = FileUtil.changeUrlToNewPath(imageUrl1);
                        message.setImageUrl1(imageUrl1);
                    }
                    String imageUrl2 = cursor.getString(cursor.getColumnIndex("IMAGE_URL2"));
                    if (!TextUtils.isEmpty(imageUrl2)) {
                        imageUrl2 = FileUtil.changeUrlToNewPath(imageUrl2);
                        message.setImageUrl2(imageUrl2);
                    }
                    Logger.i("tag","AlarmMsg-查询数据库消息个数："+cursor.getString(cursor.getColumnIndex("CREATE_DATE")) + " "+cursor.getLong(cursor.getColumnIndex("USER_ID"))+" "+cursor.getLong(cursor.getColumnIndex("USER_IDS")));
                    message.setFaceName(cursor.getString(cursor.getColumnIndex("FACE_NAME")));
                    message.setCallbackUser(cursor.getString(cursor.getColumnIndex("CALL_BACK_USER")));
                    String aiInfo = cursor.getString(cursor.getColumnIndex("AIINFO"));
                    message.setAiInfo(aiInfo);
                    Logger.i("tag", "--->getAlertMsg: AiInfo-" + message.getAiInfo());
                    // Hands the raw AIINFO text to JsonUtil.initAiInfo together with the message,
                    // after setAiInfo has stored the same text on it.
                    JsonUtil.initAiInfo(message.getAiInfo(),message);
                    message.setCloudImgType(cursor.getInt(cursor.getColumnIndex("CLOUD_IMG_TYPE")));
                    message.setVideoDuration(cursor.getInt(cursor.getColumnIndex("VIDEO_DURATION")));
                    String videoJson = cursor.getString(cursor.getColumnIndex("VIDEO_URL"));
                    ArrayList<VideoInfo> videoList = new ArrayList<>();
                    // An empty or null VIDEO_URL gives an empty list, not null. addAlertMsg wrote
                    // the list with fastjson, and it is read back here with Gson as VideoInfo
                    // items.
                    if (!TextUtils.isEmpty(videoJson)) {
                        videoList = GsonUtil.fromJson(videoJson, new TypeToken<ArrayList<VideoInfo>>() {
                        });
                    }
                    message.setVideoUrl(videoList);
                    String imageUrl=cursor.getString(cursor.getColumnIndex("IMAGE_URL"));
                    if (!TextUtils.isEmpty(imageUrl)) {
                        message.setImageUrl(imageUrl);
                    } else {
                        message.setImageUrl("");
                    }

                    String eventTime=cursor.getString(cursor.getColumnIndex("EVENT_TIME"));
                    message.setEventTime(eventTime);
                    String aiType = cursor.getString(cursor.getColumnIndex("AI_VIDEO_INFO"));
                    Logger.i("tag","--->getAlertMsg: aiVideoInfo=" + aiType);
                    message.setAiVideoInfo(aiType);
                    String customAiType = cursor.getString(cursor.getColumnIndex("CUSTOM_AI_INFO"));
                    Logger.i("tag","--->getAlertMsg: customAiInfo=" + customAiType);
                    message.setCustomAiInfo(customAiType);
                    // Both "0" and empty mean no custom tags. Otherwise the text is split on
                    // commas, so "cat,dog" gives [cat, dog]. The split is copied into an ArrayList
                    // because Arrays.asList returns a fixed-size list.
                    if (!TextUtils.isEmpty(customAiType) && !"0".equals(customAiType)) {
                        String[] split = customAiType.split(",");
                        if (split.length > 0) {
                            List<String> tmpList = new ArrayList<>(Arrays.asList(split));
                            message.setCustomAiTagList(tmpList);
                        }
                    }

                    String aiJson = cursor.getString(cursor.getColumnIndex("AI_VIDEO_LIST"));
                    ArrayList<AiVideoInfo> aiList = new ArrayList<>();
                    if (!TextUtils.isEmpty(aiJson)) {
                        aiList = GsonUtil.fromJson(aiJson, new TypeToken<ArrayList<AiVideoInfo>>() {
                        });
                    }
                    message.setAiVideoInfoList(aiList);

                    // 获取AI_MULTI_VIDEO_LIST字段
                    String aiMultiJson = cursor.getString(cursor.getColumnIndex("AI_MULTI_VIDEO_LIST"));
                    Logger.i("tag", "--->findAlertMsg1: aiMultiVideoList: " + aiMultiJson);
                    ArrayList<AiMultiVideoInfo> aiMultiList = new ArrayList<>();
                    if (!TextUtils.isEmpty(aiMultiJson)) {
                        aiMultiList = GsonUtil.fromJson(aiMultiJson, new TypeToken<ArrayList<AiMultiVideoInfo>>() {
                        });
                    }
                    message.setAiMultiVideoInfoList(aiMultiList);

                    String storageType = cursor.getString(cursor.getColumnIndex("STORAGE_TYPE"));
                    // A null or empty storage type becomes "0". DEFAULT_IMAGE below gets the same
                    // default.
                    if (TextUtils.isEmpty(storageType)) {
                        storageType = "0";
                    }
                    message.setStorageType(storageType);

                    String lock_content = cursor.getString(cursor.getColumnIndex("LOCK_CONTENT"));
                    Logger.i("tag", "--->findAlertMsg1: lock_content: " + lock_content);
                    // addAlertMsg stores the content as JSON or "". Only non-empty text is parsed,
                    // so messages without lock content keep a null content, and findAlertMsg1
                    // relies on that to tell lock logs apart.
                    if (!TextUtils.isEmpty(lock_content)) {
                        LockMessageBean lock_content_bean = GsonUtil.fromJson(lock_content, LockMessageBean.class);
                        message.setContent(lock_content_bean);
                    }
                    // getInt returns 0 for a NULL value. Rows stored before MESSAGE_TYPE existed
                    // therefore read back as type 0.
                    message.setMessageType(cursor.getInt(cursor.getColumnIndex("MESSAGE_TYPE")));

                    String defaultImage=cursor.getString(cursor.getColumnIndex("DEFAULT_IMAGE"));
                    if (TextUtils.isEmpty(defaultImage)) {
                        defaultImage="0";
                    }
                    message.setDefaultImage(defaultImage);
                    message.setAiPasswordStatus(cursor.getInt(cursor.getColumnIndex("AI_PASSWORD_STATUS")));

                    message.setPetFoodOutCnt(cursor.getInt(cursor.getColumnIndex("PET_FOOD_OUT_CNT")));

                    message.setAiDescription(cursor.getString(cursor.getColumnIndex("AI_DESCRIPTION")));
                    msgList.add(message);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
            cursor.close();
        }

        // null only when the database was not open.
        return msgList;
    }

    /**
     * Lists the device's messages whose IMAGE_ALERT_TYPE is 3 under the ownership key and date
     * prefix, newest first by CREATE_DATE, up to pageNum times 20 rows. callMsgType decides
     * whether the AI and tag filters must all hold or whether any one is enough. msg_type picks
     * old, short-video or all rows.
     */
    public synchronized ArrayList<DeviceAlarmMessage> findAlertCallMsg(int msg_type, int[] msgTypeArr,
                                                                       String[] tagNameArr,
                                                                       int callMsgType,
                                                                       long deviceID,
                                                                       String data,
                                                                       long user_id,
                                                                       long user_ids,
                                                                       int pageNum) {

        SQLiteDatabase db = dbOpenHelper.getReadableDatabase();
        ArrayList<DeviceAlarmMessage> msgList = null;
        if (db.isOpen()) {
            // The IMAGE_ALERT_TYPE placeholder is bound to the fixed text "3" in the argument
            // array.
            String where = "DEVICE_ID=? and (user_id=? and (user_ids=0 or user_ids=?)) and " +
                    "CREATE_DATE like ? || '%' and IMAGE_ALERT_TYPE=? ";

            boolean isAnd = false;
            // callMsgType 0 joins the later filters with AND. Value 1 also requires an empty
            // CALL_BACK_USER and joins the filters in one OR group. Any other value adds no
            // callback test and uses the OR group.
            if (callMsgType == 0) {
                isAnd = true;
            } else if (callMsgType == 1) {
                where = where + " and CALL_BACK_USER=''";
            }

            // msgTypeArr is passed to formatAiTypeSql here, so its entries are AI type numbers
            // tested against AI_VIDEO_INFO, not IMAGE_ALERT_TYPE values.
            if (msgTypeArr != null && msgTypeArr.length > 0) {
                StringBuilder stringBuilder = new StringBuilder();
                if (isAnd) {
                    stringBuilder.append(" and (");
                } else {
                    stringBuilder.append(" and ( (");
                }
                formatAiTypeSql(stringBuilder, msgTypeArr);
                stringBuilder.append(") ");
                where = where + stringBuilder.toString();
            }

            // With AND joining, the tag test becomes its own " and (" group. In OR mode it extends
            // the group opened by the AI filter, or opens the group itself when the AI filter is
            // absent.
            if (tagNameArr != null && tagNameArr.length > 0) {
                StringBuilder stringBuilder = new StringBuilder();
                if (isAnd) {
                    stringBuilder.append(" and (");
                } else if (msgTypeArr != null && msgTypeArr.length > 0) {
                    stringBuilder.append(" or (");
                } else {
                    stringBuilder.append(" and ( (");
                }
                formatTagNameSql(stringBuilder, tagNameArr);
                stringBuilder.append(") ");
                where = where + stringBuilder.toString();
            }

            // Example: callMsgType 1, msgTypeArr {1} and tagNameArr {"x"} give " and
            // CALL_BACK_USER='' and ( (AI_VIDEO_INFO LIKE '%pet%')  or (CUSTOM_AI_INFO LIKE '%x%')
            // )". With callMsgType 0, the same arrays give " and (AI_VIDEO_INFO LIKE '%pet%')  and
            // (CUSTOM_AI_INFO LIKE '%x%') ", and both tests must hold.
            if (!isAnd && ((msgTypeArr != null && msgTypeArr.length > 0) || (tagNameArr != null && tagNameArr.length > 0))) {
                where = where + ")";
            }

            String sql;
            // The sort is on CREATE_DATE as text, and the bound limit takes the first pageNum
            // times 20 rows, so pageNum 0 returns nothing.
            if (msg_type == 1) {
                //EVENT_TIME为空，为旧消息
                sql = "select * from (select * from ALERT_MSG where EVENT_TIME=\'\' or EVENT_TIME is NULL) as old where " + where + " order by CREATE_DATE desc limit 0,?";
            } else if (msg_type == 2) {
                //EVENT_TIME不为空，为短视频
                sql = "select * from (select * from ALERT_MSG where EVENT_TIME!=\'\' and EVENT_TIME is NOT NULL) as new where " + where + " order by CREATE_DATE desc limit 0,?";
            } else {
                //查询所有消息
                sql = "select * from ALERT_MSG where " + where + " order by CREATE_DATE desc limit 0,?";
            }

            // Arguments follow placeholder order: device, user_id, user_ids, date prefix, the
            // fixed alert type, then the row limit.
            Cursor cursor = db.rawQuery(sql, new String[]{String.valueOf(deviceID), String.valueOf(user_id), String.valueOf(user_ids),
                    String.valueOf(data), "3", String.valueOf(pageNum * MSG_LIST_ONE_PAGE_SIZE)});
            msgList = new ArrayList<DeviceAlarmMessage>();
            while (cursor.moveToNext()) {
                try {

                    DeviceAlarmMessage message = new DeviceAlarmMessage();
                    message.setMsgID(cursor.getLong(cursor.getColumnIndex("MSG_ID")));
                    message.setImgUrl(cursor.getString(cursor.getColumnIndex("IMG_URL")));
                    if (message.getImgUrl() != null) {
                        message.addUrl(message.getImgUrl().split(","));
                    }

                    message.setIsRead(cursor.getString(cursor.getColumnIndex("IS_READ")));
                    message.setCreateDate(cursor.getString(cursor.getColumnIndex("CREATE_DATE")));
                    message.setDeviceID(cursor.getLong(cursor.getColumnIndex("DEVICE_ID")));
                    message.setUserID(cursor.getLong(cursor.getColumnIndex("USER_ID")));
                    message.setUserIDS(cursor.getLong(cursor.getColumnIndex("USER_IDS")));
                    message.setImageAlertType(cursor.getInt(cursor.getColumnIndex("IMAGE_ALERT_TYPE")));
                    message.setTumbnailPic(cursor.getString(cursor.getColumnIndex("THUMBNAIL")));
                    message.setDecibel(cursor.getString(cursor.getColumnIndex("DECIBEL")));
                    String imageUrl1 = cursor.getString(cursor.getColumnIndex("IMAGE_URL1"));
                    if (!TextUtils.isEmpty(imageUrl1)) {
                        imageUrl1 = FileUtil.changeUrlToNewPath(imageUrl1);
                        message.setImageUrl1(imageUrl1);
                    }
                    String imageUrl2 = cursor.getString(cursor.getColumnIndex("IMAGE_URL2"));
                    if (!TextUtils.isEmpty(imageUrl2)) {
                        imageUrl2 = FileUtil.changeUrlToNewPath(imageUrl2);
                        message.setImageUrl2(imageUrl2);
                    }

                    message.setFaceName(cursor.getString(cursor.getColumnIndex("FACE_NAME")));
                    message.setCallbackUser(cursor.getString(cursor.getColumnIndex("CALL_BACK_USER")));
                    String aiInfo = cursor.getString(cursor.getColumnIndex("AIINFO"));
                    message.setAiInfo(aiInfo);
                    Logger.i("tag", "--->getAlertMsg: AiInfo-" + message.getAiInfo());
                    JsonUtil.initAiInfo(message.getAiInfo(), message);
                    message.setCloudImgType(cursor.getInt(cursor.getColumnIndex("CLOUD_IMG_TYPE")));
                    message.setVideoDuration(cursor.getInt(cursor.getColumnIndex("VIDEO_DURATION")));
                    String videoJson = cursor.getString(cursor.getColumnIndex("VIDEO_URL"));
                    ArrayList<VideoInfo> videoList = new ArrayList<>();
                    if (!TextUtils.isEmpty(videoJson)) {
                        videoList = GsonUtil.fromJson(videoJson, new TypeToken<ArrayList<VideoInfo>>() {
                        });
                    }
                    message.setVideoUrl(videoList);
                    String imageUrl = cursor.getString(cursor.getColumnIndex("IMAGE_URL"));
                    if (!TextUtils.isEmpty(imageUrl)) {
                        message.setImageUrl(imageUrl);
                    } else {
                        message.setImageUrl("");
                    }

                    String eventTime = cursor.getString(cursor.getColumnIndex("EVENT_TIME"));
                    message.setEventTime(eventTime);
                    String aiType = cursor.getString(cursor.getColumnIndex("AI_VIDEO_INFO"));
                    Logger.i("tag", "--->getAlertMsg: aiVideoInfo=" + aiType);
                    message.setAiVideoInfo(aiType);
                    String customAiType = cursor.getString(cursor.getColumnIndex("CUSTOM_AI_INFO"));
                    Logger.i("tag", "--->getAlertMsg: customAiInfo=" + customAiType);
                    message.setCustomAiInfo(customAiType);

                    if (!TextUtils.isEmpty(customAiType) && !"0".equals(customAiType)) {
                        String[] split = customAiType.split(",");
                        if (split.length > 0) {
                            List<String> tmpList = new ArrayList<>(Arrays.asList(split));
                            message.setCustomAiTagList(tmpList);
                        }
                    }
                    String aiJson = cursor.getString(cursor.getColumnIndex("AI_VIDEO_LIST"));
                    ArrayList<AiVideoInfo> aiList = new ArrayList<>();
                    if (!TextUtils.isEmpty(aiJson)) {
                        aiList = GsonUtil.fromJson(aiJson, new TypeToken<ArrayList<AiVideoInfo>>() {
                        });
                    }
                    message.setAiVideoInfoList(aiList);

                    // 获取AI_MULTI_VIDEO_LIST字段
                    String aiMultiJson = cursor.getString(cursor.getColumnIndex("AI_MULTI_VIDEO_LIST"));
                    Logger.i("tag", "--->findAlertMsg1: aiMultiVideoList: " + aiMultiJson);
                    ArrayList<AiMultiVideoInfo> aiMultiList = new ArrayList<>();
                    if (!TextUtils.isEmpty(aiMultiJson)) {
                        aiMultiList = GsonUtil.fromJson(aiMultiJson, new TypeToken<ArrayList<AiMultiVideoInfo>>() {
                        });
                    }
                    message.setAiMultiVideoInfoList(aiMultiList);

                    String storageType = cursor.getString(cursor.getColumnIndex("STORAGE_TYPE"));
                    if (TextUtils.isEmpty(storageType)) {
                        storageType = "0";
                    }
                    message.setStorageType(storageType);

                    String lock_content = cursor.getString(cursor.getColumnIndex("LOCK_CONTENT"));
                    Logger.i("tag", "--->findAlertMsg: lock_content: " + lock_content);
                    if (!TextUtils.isEmpty(lock_content)) {
                        LockMessageBean lock_content_bean = GsonUtil.fromJson(lock_content, LockMessageBean.class);
                        message.setContent(lock_content_bean);
                    }
                    message.setMessageType(cursor.getInt(cursor.getColumnIndex("MESSAGE_TYPE")));

                    String defaultImage = cursor.getString(cursor.getColumnIndex("DEFAULT_IMAGE"));
                    if (TextUtils.isEmpty(defaultImage)) {
                        defaultImage = "0";
                    }
                    message.setDefaultImage(defaultImage);
                    message.setAiPasswordStatus(cursor.getInt(cursor.getColumnIndex("AI_PASSWORD_STATUS")));
                    message.setPetFoodOutCnt(cursor.getInt(cursor.getColumnIndex("PET_FOOD_OUT_CNT")));
                    message.setAiDescription(cursor.getString(cursor.getColumnIndex("AI_DESCRIPTION")));
                    msgList.add(message);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
            cursor.close();
        }

        return msgList;
    }
    /**
     * 根据 设备id,用户id，查询所在月消息
     */
    public synchronized ArrayList<DeviceAlarmMessage>  findAlertMsg1(int msg_type,int[] msgTypeArr, int[] aiTypeArr, String[] tagNameArr,long deviceID, String data, long user_id, long user_ids, int pageNum, boolean isLockLog) {
        // Lists the device's messages for the ownership key and CREATE_DATE prefix, newest first.
        // They can be filtered by alert types, AI types or tags, where matching any one list is
        // enough. msg_type picks old, short-video or all rows. isLockLog then keeps either lock
        // messages only or non-lock messages only. Returns null when the database is not open.
        Logger.i("MessageDetailTAG","findAlertMsg type="+msg_type+" deviceID="+deviceID+" date="+data+" userID="+user_id +" userIds="+user_ids +" pageNum="+pageNum+" isLockLog="+isLockLog+" msgTypeArr="+Arrays.toString(msgTypeArr)+" aiTypeArr="+Arrays.toString(aiTypeArr)+" tagNameArr="+Arrays.toString(tagNameArr));
        SQLiteDatabase db = dbOpenHelper.getReadableDatabase();
        ArrayList<DeviceAlarmMessage> msgList  = null;
        if (db.isOpen() ) {
            String where="DEVICE_ID=? and (user_id=? and (user_ids=0 or user_ids=?)) and CREATE_DATE like ? || '%'";

            // Message types become IMAGE_ALERT_TYPE equality tests and open the OR group. AI types
            // and tags join it with " or (", in the same way as in
            // updateAlertMsgIsReadByDateWithType.
            if(msgTypeArr!=null){
                StringBuilder stringBuilder=new StringBuilder(where);
                stringBuilder.append(" and ( (");
                for(int i=0;i<msgTypeArr.length;i++){
                    if (i!=0){
                        stringBuilder.append(" or ");
                    }
                    stringBuilder.append("IMAGE_ALERT_TYPE=");
                    stringBuilder.append(msgTypeArr[i]);
                }
                stringBuilder.append(") ");
                where=stringBuilder.toString();
            }
            if (aiTypeArr != null && aiTypeArr.length > 0) {
                StringBuilder stringBuilder=new StringBuilder();
                if (msgTypeArr == null) {
                    stringBuilder.append(" and ( (");
                } else {
                    stringBuilder.append(" or (");
                }
                formatAiTypeSql(stringBuilder, aiTypeArr);
                stringBuilder.append(") ");
                where = where + stringBuilder.toString();
            }

            if (tagNameArr != null && tagNameArr.length > 0) {
                StringBuilder stringBuilder = new StringBuilder();
                if (msgTypeArr == null && (aiTypeArr == null || aiTypeArr.length == 0)) {
                    stringBuilder.append(" and ( (");
                } else {
                    stringBuilder.append(" or (");
                }
                formatTagNameSql(stringBuilder, tagNameArr);
                stringBuilder.append(") ");
                where = where + stringBuilder.toString();
            }

            // Closes the group only when one of the three tests above opened it. The condition
            // mirrors those tests exactly.
            if (msgTypeArr != null ||(aiTypeArr != null && aiTypeArr.length > 0) || (tagNameArr != null && tagNameArr.length > 0)) {
                where = where + ")";
            }

            String sql;
            if(msg_type==1){
                //EVENT_TIME为空，为旧消息
                sql="select * from (select * from ALERT_MSG where EVENT_TIME=\'\' or EVENT_TIME is NULL) as old where "+where+" order by CREATE_DATE desc limit 0,?";
            }else if(msg_type==2){
                //EVENT_TIME不为空，为短视频
                sql="select * from (select * from ALERT_MSG where EVENT_TIME!=\'\' and EVENT_TIME is NOT NULL) as new where "+where+" order by CREATE_DATE desc limit 0,?";
            }else {
                //查询所有消息
                sql="select * from ALERT_MSG where "+where+" order by CREATE_DATE desc limit 0,?";
            }
            // Example: pageNum 2 gives num 40, so the newest 40 matching rows are read. pageNum 0
            // gives LIMIT 0,0 and an empty list.
            int num = pageNum * MSG_LIST_ONE_PAGE_SIZE;
            Logger.i("MessageDetailTAG","rawQuery="+sql+" deviceID="+deviceID+" userID="+user_id+" userIds="+user_ids +" num="+String.valueOf(num));
            Cursor cursor = db.rawQuery(sql,new String[]{String.valueOf(deviceID),
                    String.valueOf(user_id),String.valueOf(user_ids),String.valueOf(data),String.valueOf(num),});

            msgList = new ArrayList<DeviceAlarmMessage>();
            while (cursor.moveToNext()) {
                try {

                    DeviceAlarmMessage message = new DeviceAlarmMessage();
                    message.setMsgID(cursor.getLong(cursor.getColumnIndex("MSG_ID")));
                    message.setImgUrl(cursor.getString(cursor.getColumnIndex("IMG_URL")));
                    if(message.getImgUrl() != null){
                        message.addUrl(message.getImgUrl().split(","));
                    }

                    message.setIsRead(cursor.getString(cursor.getColumnIndex("IS_READ")));
                    message.setCreateDate(cursor.getString(cursor.getColumnIndex("CREATE_DATE")));
                    message.setDeviceID(cursor.getLong(cursor.getColumnIndex("DEVICE_ID")));
                    // Only this reader copies CHANNEL_ID onto the message.
                    // findNewAlertMsgByDataAll and findAlertCallMsg do not set it.
                    message.setChannel(cursor.getInt(cursor.getColumnIndex("CHANNEL_ID")));
                    message.setUserID(cursor.getLong(cursor.getColumnIndex("USER_ID")));
                    message.setUserIDS(cursor.getLong(cursor.getColumnIndex("USER_IDS")));
                    message.setImageAlertType(cursor.getInt(cursor.getColumnIndex("IMAGE_ALERT_TYPE")));
                    message.setTumbnailPic(cursor.getString(cursor.getColumnIndex("THUMBNAIL")));
                    message.setDecibel(cursor.getString(cursor.getColumnIndex("DECIBEL")));
                    String imageUrl1 = cursor.getString(cursor.getColumnIndex("IMAGE_URL1"));
                    if (!TextUtils.isEmpty(imageUrl1)) {
                        imageUrl1 = FileUtil.changeUrlToNewPath(imageUrl1);
                        message.setImageUrl1(imageUrl1);
                    }
                    String imageUrl2 = cursor.getString(cursor.getColumnIndex("IMAGE_URL2"));
                    if (!TextUtils.isEmpty(imageUrl2)) {
                        imageUrl2 = FileUtil.changeUrlToNewPath(imageUrl2);
                        message.setImageUrl2(imageUrl2);
                    }

                    Logger.i("tag","AlarmMsg-查询数据库消息个数："+cursor.getString(cursor.getColumnIndex("CREATE_DATE")) + " "+cursor.getLong(cursor.getColumnIndex("USER_ID"))+" "+cursor.getLong(cursor.getColumnIndex("USER_IDS")));
                    message.setFaceName(cursor.getString(cursor.getColumnIndex("FACE_NAME")));
                    message.setCallbackUser(cursor.getString(cursor.getColumnIndex("CALL_BACK_USER")));
                    String aiInfo = cursor.getString(cursor.getColumnIndex("AIINFO"));
                    message.setAiInfo(aiInfo);
                    Logger.i("tag", "--->getAlertMsg: AiInfo-" + message.getAiInfo());
                    JsonUtil.initAiInfo(message.getAiInfo(),message);
                    message.setCloudImgType(cursor.getInt(cursor.getColumnIndex("CLOUD_IMG_TYPE")));
                    message.setVideoDuration(cursor.getInt(cursor.getColumnIndex("VIDEO_DURATION")));
                    String videoJson = cursor.getString(cursor.getColumnIndex("VIDEO_URL"));
                    ArrayList<VideoInfo> videoList = new ArrayList<>();
                    if (!TextUtils.isEmpty(videoJson)) {
                        videoList = GsonUtil.fromJson(videoJson, new TypeToken<ArrayList<VideoInfo>>() {
                        });
                    }
                    message.setVideoUrl(videoList);
                    String imageUrl=cursor.getString(cursor.getColumnIndex("IMAGE_URL"));
                    if (!TextUtils.isEmpty(imageUrl)) {
                        message.setImageUrl(imageUrl);
                    } else {
                        message.setImageUrl("");
                    }

                    String eventTime=cursor.getString(cursor.getColumnIndex("EVENT_TIME"));
                    message.setEventTime(eventTime);
                    String aiType = cursor.getString(cursor.getColumnIndex("AI_VIDEO_INFO"));
                    Logger.i("tag","--->getAlertMsg: aiVideoInfo=" + aiType);
                    message.setAiVideoInfo(aiType);
                    String customAiType = cursor.getString(cursor.getColumnIndex("CUSTOM_AI_INFO"));
                    Logger.i("tag","--->getAlertMsg: customAiInfo=" + customAiType);
                    message.setCustomAiInfo(customAiType);

                    if (!TextUtils.isEmpty(customAiType) && !"0".equals(customAiType)) {
                        String[] split = customAiType.split(",");
                        if (split.length > 0) {
                            List<String> tmpList = new ArrayList<>(Arrays.asList(split));
                            message.setCustomAiTagList(tmpList);
                        }
                    }

                    String aiJson = cursor.getString(cursor.getColumnIndex("AI_VIDEO_LIST"));
                    ArrayList<AiVideoInfo> aiList = new ArrayList<>();
                    if (!TextUtils.isEmpty(aiJson)) {
                        aiList = GsonUtil.fromJson(aiJson, new TypeToken<ArrayList<AiVideoInfo>>() {
                        });
                    }
                    message.setAiVideoInfoList(aiList);

                    // 获取AI_MULTI_VIDEO_LIST字段
                    String aiMultiJson = cursor.getString(cursor.getColumnIndex("AI_MULTI_VIDEO_LIST"));
                    Logger.i("tag", "--->findAlertMsg1: aiMultiVideoList: " + aiMultiJson);
                    ArrayList<AiMultiVideoInfo> aiMultiList = new ArrayList<>();
                    if (!TextUtils.isEmpty(aiMultiJson)) {
                        aiMultiList = GsonUtil.fromJson(aiMultiJson, new TypeToken<ArrayList<AiMultiVideoInfo>>() {
                        });
                    }
                    message.setAiMultiVideoInfoList(aiMultiList);

                    String storageType = cursor.getString(cursor.getColumnIndex("STORAGE_TYPE"));
                    if (TextUtils.isEmpty(storageType)) {
                        storageType = "0";
                    }
                    message.setStorageType(storageType);

                    String lock_content = cursor.getString(cursor.getColumnIndex("LOCK_CONTENT"));
                    Logger.i("tag", "--->findAlertMsg: lock_content: " + lock_content);
                    if (!TextUtils.isEmpty(lock_content)) {
                        LockMessageBean lock_content_bean = GsonUtil.fromJson(lock_content, LockMessageBean.class);
                        message.setContent(lock_content_bean);
                    }
                    message.setMessageType(cursor.getInt(cursor.getColumnIndex("MESSAGE_TYPE")));

                    String defaultImage=cursor.getString(cursor.getColumnIndex("DEFAULT_IMAGE"));
                    if (TextUtils.isEmpty(defaultImage)) {
                        defaultImage="0";
                    }
                    message.setDefaultImage(defaultImage);
                    // Logged before it is stored; the value is 0 when the column is NULL.
                    int mAiPasswordStatus = cursor.getInt(cursor.getColumnIndex("AI_PASSWORD_STATUS"));
                    Logger.i("tag", "--->findAlertMsg1: aiPasswordStatus: " + mAiPasswordStatus);
                    message.setAiPasswordStatus(mAiPasswordStatus);
                    message.setPetFoodOutCnt(cursor.getInt(cursor.getColumnIndex("PET_FOOD_OUT_CNT")));
                    message.setAiDescription(cursor.getString(cursor.getColumnIndex("AI_DESCRIPTION")));
                    // A message counts as a lock log when LOCK_CONTENT parsed into a content
                    // object. This filter runs after the SQL LIMIT, so a call can return fewer
                    // than num messages even when more matching rows exist beyond the limit.
                    if (isLockLog) {
                        if (message.getContent() != null) {
                            msgList.add(message);
                        }
                    } else {
                        if (message.getContent() == null) {
                            msgList.add(message);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
            cursor.close();
        }

        return msgList;
    }

    /**
     * 查询是否有报警消息
     */
    public synchronized boolean existAlarmMsg(long deviceID, String data, long user_id, long user_ids) {

        // Answers whether the device has any message under the ownership key and date prefix,
        // whatever its type or EVENT_TIME. It returns false when the database is not open.
        SQLiteDatabase db = dbOpenHelper.getReadableDatabase();
        boolean result=false;
        if (db.isOpen() ) {

            String where="DEVICE_ID=? and (user_id=? and (user_ids=0 or user_ids=?)) and CREATE_DATE like ? || '%' ";

            String sql="select * from ALERT_MSG where "+where+" order by CREATE_DATE desc limit 0,?";
            // LIMIT is bound to "1", so at most one row is read and the loop sets result at most
            // once.
            Cursor cursor = db.rawQuery(sql,new String[]{String.valueOf(deviceID),
                    String.valueOf(user_id),String.valueOf(user_ids),String.valueOf(data),"1"});

            while (cursor.moveToNext()) {
                //如果有一条数据则认为有消息字段,返回true
                result=true;
            }
            cursor.close();
        }

        return result;
    }

    public synchronized void updateAlertMsgImageUrl(DeviceAlarmMessage message, String imageUrl, int imageUrlIndex) {

        SQLiteDatabase db = dbOpenHelper.getWritableDatabase();
        // Index 0 writes IMAGE_URL1 and any other index writes IMAGE_URL2. The passed message is
        // updated too, so callers see the new path without a new query. A null imageUrl is stored
        // as the text "null". Messages with id 0 or below are changed neither in the table nor in
        // the object.
        if (db.isOpen() && message.getMsgID() > 0) {
            if(imageUrlIndex==0) {
                db.execSQL("update ALERT_MSG set IMAGE_URL1=? WHERE MSG_ID=?", new Object[]{
                        String.valueOf(imageUrl),
                        message.getMsgID()
                });
                message.setImageUrl1(imageUrl);
            }else {
                db.execSQL("update ALERT_MSG set IMAGE_URL2=? WHERE MSG_ID=?", new Object[]{
                        String.valueOf(imageUrl),
                        message.getMsgID()
                });
                message.setImageUrl2(imageUrl);
            }
        }
    }

    public synchronized void updateAlertMsgImageUrlAndVideoUrl(DeviceAlarmMessage message, String imageUrl,
                                                               List<VideoInfo> videoInfoList,
                                                               int videoDuration,
                                                               String createDate,
                                                               String eventTime) {
        Logger.i("updateAlertMsgImageUrlAndVideoUrl",message.getImageUrl1()+" "+imageUrl);
        SQLiteDatabase db = dbOpenHelper.getWritableDatabase();
        // Writes five columns in one statement. The video list is stored as fastjson text, as in
        // addAlertMsg, and the duration is bound as a string. Only the message's id is read here,
        // and the object itself is left unchanged.
        if (db.isOpen() && message.getMsgID() > 0) {
            db.execSQL("update ALERT_MSG set IMAGE_URL1=?, VIDEO_URL=?, VIDEO_DURATION=?, CREATE_DATE=?, EVENT_TIME=? WHERE MSG_ID=?",
                    new Object[]{
                            String.valueOf(imageUrl),
                            JSON.toJSON(videoInfoList).toString(),
                            ""+videoDuration,
                            String.valueOf(createDate),
                            String.valueOf(eventTime),
                            message.getMsgID()
                    }
            );
        }
    }


    /**
     * Collects one newest-message summary per cached device. Each query uses the device's owner id
     * as user_id, and as user_ids either 0 when the caller is master or the caller's user_id.
     * Returns null when the database is not open or no device yields a summary. Order follows
     * HashMap iteration, so it is unspecified.
     */
    public synchronized List<DevicesWithNewestMsg> getNewestMsgGroupByDevice(String user_id) {
        SQLiteDatabase db = dbOpenHelper.getReadableDatabase();
        if (!db.isOpen()) {
            return null;
        }
        List<DevicesWithNewestMsg> list = null;
        Map<Long, CameraInfo> map = getCachedDevices();
        for (Long deviceID : map.keySet()) {
            CameraInfo info = map.get(deviceID);
            if (info == null) {
                continue;
            }
            if (FenrofenDeviceUtil.isNvrOrBase(info)) { //nvr和base需要查询多路的数据
                // Devices of these kinds are checked under eight derived ids instead of their own.
                // For i = 1 to 8 the id is the device id plus i times 10000000, so device 123
                // gives 10000123, 20000123, up to 80000123.
                for (int i = 1; i < 9; i++) {
                    try {
                        String did = (Long.parseLong(info.getDeviceID()) + i * 10000000) + "";
                        // The owner id and the chosen user_ids are passed as strings because the
                        // query binds everything as text.
                        DevicesWithNewestMsg msg = getDevicesWithNewestMsgByDevice(String.valueOf(info.getUserID()), String.valueOf(info.isMaster() ? 0 : user_id), did);
                        // The deviceID > 0 test drops ids with no matching messages. For those,
                        // getDevicesWithNewestMsgByDevice returns a bean whose device id is 0.
                        if (msg != null && msg.deviceID > 0) {
                            if (list == null) {
                                list = new ArrayList<>();
                            }
                            list.add(msg);
                        }
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }
            } else {
                // Single-id devices are checked under their own id, with the same user keys.
                DevicesWithNewestMsg msg = getDevicesWithNewestMsgByDevice(String.valueOf(info.getUserID()), String.valueOf(info.isMaster() ? 0 : user_id), info.getDeviceID());
                if (msg != null && msg.deviceID > 0) {
                    if (list == null) {
                        list = new ArrayList<>();
                    }
                    list.add(msg);
                }
            }
        }
        return list;
    }

    /**
     * 根据设备ID获取最新消息实体
     * @param user_id 用户ID
     * @param user_ids 分享用户ID
     * @param deviceIDS 设备ID
     * @return 最新消息实体
     */
    public synchronized DevicesWithNewestMsg getDevicesWithNewestMsgByDevice(String user_id,
                                                                             String user_ids,
                                                                             String deviceIDS) {
        DevicesWithNewestMsg bean = null;
        SQLiteDatabase db = dbOpenHelper.getReadableDatabase();
        if (!db.isOpen()) {
            return null;
        }
        // An aggregate without GROUP BY returns exactly one row even when nothing matches. Its
        // columns are then NULL, which getLong and getInt read as 0 and getString as null. With
        // max(), SQLite takes the bare columns from the row that holds the largest CREATE_DATE.
        // lock_content='' leaves out lock messages, and also rows whose LOCK_CONTENT is NULL.
        String sql = "select max(create_date) as CREATE_DATE,DEVICE_ID,CHANNEL_ID,MSG_ID,IMAGE_ALERT_TYPE,CALL_BACK_USER,EVENT_TIME from ALERT_MSG where (user_id=? and (user_ids=0 or user_ids=?)) and device_id=? and lock_content=''";
        Cursor cursor = db.rawQuery(sql, new String[]{user_id, user_ids, deviceIDS});
        // The loop runs once because the aggregate yields one row. The bean is therefore non-null
        // whenever the database is open.
        while (cursor.moveToNext()) {
            bean = new DevicesWithNewestMsg();
            long device_id = cursor.getLong(cursor.getColumnIndex("DEVICE_ID"));
            int channel = cursor.getInt(cursor.getColumnIndex("CHANNEL_ID"));
            String create_date = cursor.getString(cursor.getColumnIndex("CREATE_DATE"));
            int alert_type = cursor.getInt(cursor.getColumnIndex("IMAGE_ALERT_TYPE"));
            String call_back = cursor.getString(cursor.getColumnIndex("CALL_BACK_USER"));
            String evt = cursor.getString(cursor.getColumnIndex("EVENT_TIME"));
            bean.devLocalTime = create_date;
            bean.imageAlertType = alert_type;
            bean.callbackUser = call_back;
            bean.deviceID = device_id;
            bean.channel = channel + "";
            // evt is set to 1 only when the newest row has an event time. Otherwise this method
            // does not assign it.
            if(!TextUtils.isEmpty(evt)){
                bean.evt = 1;
            }
        }
        cursor.close();

        return bean;
    }

    /**
     * 根据设备ID获取最新消息时间实体
     *
     * @param user_id   用户ID
     * @param user_ids  分享用户ID
     * @param deviceIDS 设备ID
     * @return 最新消息时间实体
     */
    public synchronized String getNewestMsgTimeByDevice(long user_id,
                                                        long user_ids,
                                                        long deviceIDS) {
        // Returns the newest CREATE_DATE string for the device, or null when nothing matches,
        // because max over no rows is NULL. user_ids -1 switches to the wider key: the user's own
        // rows plus any row whose user_ids equals the user. For example, user 7 with -1 matches
        // rows (7, 0) and every row with user_ids 7.
        SQLiteDatabase db = dbOpenHelper.getReadableDatabase();
        if (!db.isOpen()) {
            return null;
        }
        String sql = "select max(create_date) as create_date from alert_msg where (user_id=? and (user_ids=0 or user_ids=?)) and device_id=?";
        Cursor cursor = db.rawQuery(sql, new String[]{String.valueOf(user_id), String.valueOf(user_ids), String.valueOf(deviceIDS)});

        // The first cursor is opened even in the -1 case and is closed before the variable is
        // reused, so it does not stay open.
        if (user_ids == -1) {
            cursor.close();
            sql = "select max(create_date) as create_date from alert_msg where ((user_id=? and user_ids=0) or user_ids=?) and device_id=?";
            cursor = db.rawQuery(sql, new String[]{String.valueOf(user_id), String.valueOf(user_id), String.valueOf(deviceIDS)});
        }

        String result = null;
        while (cursor.moveToNext()) {
            result = cursor.getString(cursor.getColumnIndex("create_date"));
        }
        cursor.close();
        return result;
    }

    //根据ID查询
    public synchronized String getAlertMessageIsRead(long msgID) {

        SQLiteDatabase db = dbOpenHelper.getReadableDatabase();
        // "N" is returned when no row has this id or the database is not open. If several rows
        // share the id, the last one read wins.
        String results = "N";
        if (db.isOpen()) {
            Cursor cursor = db.rawQuery(
                    "select * from ALERT_MSG where  MSG_ID=?"
                    ,new String[]{String.valueOf(msgID)});
            // Returns the stored IS_READ text as it is; updates in this class write 'Y'.
            while (cursor.moveToNext()) {
                results = cursor.getString(cursor.getColumnIndex("IS_READ"));
            }
            cursor.close();
        }
        return results;
    }

    /**
     * 搜索时删除多条数据
     */
    public synchronized void deleteAlertMsgForSearch(List<Long> msgID_List) {
        // Deletes by MSG_ID and skips ids of 0 or below. A null element throws on unboxing for the
        // > 0 test, and rows deleted before it stay deleted.
        SQLiteDatabase db = dbOpenHelper.getWritableDatabase();
        if (db.isOpen()) {
            for (int i = 0; i < msgID_List.size(); i++) {
                Long msg_id=msgID_List.get(i);
                // The id check runs per element, so one bad id does not stop the rest of the list.
                if (msg_id>0) {
                    db.execSQL("delete from  ALERT_MSG WHERE MSG_ID=?"
                            , new Object[]{msg_id});
                }
            }
        }
    }

    /**
     * For each cached device, sets IMAGE_URL1 and IMAGE_URL2 to '' for the rows under the device
     * owner's user id. The device id is not part of the filter, so one statement covers every
     * device of that owner. The readers treat '' as no image path.
     */
    public void clearAlertMsgImagePath(long user_id) {
        SQLiteDatabase db = dbOpenHelper.getWritableDatabase();
        if (db.isOpen()) {
            Map<Long, CameraInfo> map = getCachedDevices();
            // Keeps the caller's id, because user_id is overwritten inside the loop for master
            // devices.
            final long callerId = user_id;
            for (Long deviceID : map.keySet()) {
                CameraInfo info = map.get(deviceID);
                long user_id_tmp;
                if (info != null) {
                    // For a master device, user_ids becomes 0, so only the owner's own rows are
                    // cleared. For a shared device it stays the caller's id, so rows shared to the
                    // caller are cleared too.
                    if (info.isMaster()) {
                        user_id = 0;
                    }
                    user_id_tmp = info.getUserID();
                } else {
                    user_id_tmp = user_id;
                    user_id = -1;
                }
                if (user_id == -1) {
                    db.execSQL("update ALERT_MSG set IMAGE_URL1='', IMAGE_URL2='' WHERE (user_id=? and user_ids=0) or user_ids=?", new Object[]{user_id_tmp,user_id_tmp});
                } else {
                    // Example: owner 5 and caller 7 on a shared device clear rows (5, 0) and (5,
                    // 7). If 7 is master of its own device, only rows (7, 0) are cleared.
                    db.execSQL("update ALERT_MSG set IMAGE_URL1='', IMAGE_URL2='' WHERE user_id=? and (user_ids=0 or user_ids=?)", new Object[]{user_id_tmp,user_id});
                }
                // the next device starts from the caller's user id
                user_id = callerId;

            }
        }
    }
}
