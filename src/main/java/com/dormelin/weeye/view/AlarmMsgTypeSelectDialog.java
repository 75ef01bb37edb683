/*
 * Builds a top-anchored filter dialog with two RecyclerViews, one of event types and one of AI
 * types. The caller fills them through setEventTypeList and setAiTypeList and can preselect items
 * with setCurMsgType. Types below 100 are ordinary filters: the event list is single-choice into
 * curEventType, and the AI list is multi-choice into curAiTypeList. Types above 100 are tags that
 * toggle freely and are gathered into curTagNameList and curTagTypeList. Item clicks and reset
 * change only this in-memory state; the listener receives it only when save is tapped, after which
 * the dialog dismisses.
 */
package com.dormelin.weeye.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrofen.base.entity.app_bean.BaseItemInfo;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.base.util.DisplayUtil;
import com.dormelin.weeye.R;
import com.dormelin.weeye.view.adapter.MessageAiAdapter;
import com.dormelin.weeye.view.adapter.MessageEventAdapter;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

public class AlarmMsgTypeSelectDialog extends Dialog {

    /**
     * Sentinel for no event type. Reset restores it, and while it is set, setEventTypeList checks
     * any item whose type is -1.
     */
    public static final int TYPE_ALL = -1;
    public static final int TYPE_BELL_GUEST = 0;
    public static final int TYPE_MOVE = 1;
    public static final int TYPE_CRY = 2;
    public static final int TYPE_NOISE = 3;
    public static final int TYPE_FACE = 4;
    public static final int TYPE_SB = 5;
    public static final int TYPE_DEVICE_DESTROY = 6;
    public static final int TYPE_HIGH_TEMP = 7;
    public static final int TYPE_LOW_TEMP = 8;
    public static final int TYPE_AIR_DRY = 9;
    public static final int TYPE_AIR_HUMID = 10;
    public static final int TYPE_PET_BARK = 11;
    public static final int TYPE_PET = 12;
    public static final int TYPE_PET_FEED = 13;
    public static final int TYPE_LIE_DOWN = 14;
    public static final int TYPE_COVER_FACE = 15;
    public static final int TYPE_NO_FACE = 16;

    public static final int TYPE_BABY_DANGER_AREA = 17;
    public static final int TYPE_PET_MEOW = 18;
    public static final int TYPE_PET_FOOD_EAT = 19;
    public static final int TYPE_PET_FOOD_DELIVERY = 20;
    public static final int TYPE_SMART_PERSON = 21;
    public static final int TYPE_SMART_PET = 22;
    public static final int TYPE_SMART_CAR = 23;
    public static final int TYPE_SMART_PACKAGE = 24;
    public static final int TYPE_SMART_FIRE = 25;
    public static final int TYPE_SMART_BICYCLE = 26;
    public static final int TYPE_SMART_ANIMAL = 27;
    public static final int TYPE_PET_FOOD_NO_EAT = 28;
    public static final int TYPE_BABY_BEYOUND_SAFETY_FENCE = 29;
    public static final int TYPE_BABY_FALL_ASLEEP = 30;
    public static final int TYPE_BABY_WAKE_UP = 31;
    public static final int TYPE_PET_FOOD_REMAIN = 32;
    public static final int TYPE_BABY_SMILE = 33;
    public static final int TYPE_BABY_VOMIT = 34;
    public static final int TYPE_BABY_AI_SMART_DETECTION = 61;

    @Retention(RetentionPolicy.SOURCE)
    public @interface MsgType {

    }

    /**
     * The code below treats types above TYPE_CUSTOM as tags, while an item whose type is exactly
     * 100 is ignored by both click listeners.
     */
    public static final int TYPE_CUSTOM = 100;
    public static final int TYPE_CUSTOM_1 = 101;
    public static final int TYPE_CUSTOM_2 = 102;
    public static final int TYPE_CUSTOM_3 = 103;

    private Context context;
    private boolean isDark;
    private onMsgTypeSelectedListener listener;

    private MessageEventAdapter eventAdapter;
    public MessageAiAdapter aiAdapter;

    private RecyclerView rvEvent;
    private RecyclerView rvAi;


    /**
     * The single selected event type; after a click, only one event item below 100 stays checked.
     */
    private int curEventType = TYPE_ALL;
    /**
     * AI types below 100 that are checked; the click listener adds and removes them one at a time,
     * so their order follows click order.
     */
    private ArrayList<Integer> curAiTypeList = new ArrayList<>();
    /**
     * Names and type ids of the checked tag items, kept index-aligned: both are cleared and
     * refilled together from the same items.
     */
    private List<String> curTagNameList = new ArrayList<>();
    private List<Integer> curTagTypeList =new ArrayList<>();
    /**
     * Count of AI items with type above 100, computed by setAiTypeList and handed to aiAdapter.
     */
    private int customAINum = 0;
    /**
     * These lists are passed to the adapters' constructors; the setters clear and refill them in
     * place rather than replacing them, then notify the adapters.
     */
    private List<BaseItemInfo> eventTypeList = new ArrayList<>();
    private List<BaseItemInfo> aiTypeList = new ArrayList<>();

    /**
     * Uses the light look; isDark stays false.
     */
    public AlarmMsgTypeSelectDialog(Context context, onMsgTypeSelectedListener listener) {
        this(context, false, listener);
    }

    public AlarmMsgTypeSelectDialog(Context context, boolean isDark, onMsgTypeSelectedListener listener) {
        // init runs here, so the views and both adapters exist before any setter can be called.
        super(context, R.style.custom_dialog2);
        this.isDark = isDark;
        init(listener);
    }

    /**
     * curTagList must not be null because isEmpty() is called on it. It is copied, so reset's
     * clear() leaves the caller's list untouched. Call this after the type
     * lists are set, because the set*TypeList methods alone never check tag items from curTagList.
     */
    public void setCurMsgType(int curEventType, ArrayList<Integer> curAiTypeList,List<Integer> curTagList) {
        this.curEventType = curEventType;
        this.curAiTypeList = new ArrayList<>(curAiTypeList);
        this.curTagTypeList = new ArrayList<>(curTagList);
        this.curTagNameList = new ArrayList<>(curTagNameList);
        for(BaseItemInfo info:eventTypeList){
            // Tag items take their check from membership in curTagList. Every other item, and tag
            // items when curTagList is empty, are checked only when their type equals
            // curEventType. Example: with curEventType 1 and curTagList [101], items 1 and 101 are
            // checked and 102 is not.
            if(!curTagList.isEmpty()&&info.getType()>100){
                boolean isVerdict = false;
                for(Integer integer:curTagList){
                    if(info.getType()==integer){
                        isVerdict=true;
                        break;
                    }
                }
                info.setCheck(isVerdict);
            }else {
                info.setCheck(info.getType() == curEventType);
            }
        }
        for (BaseItemInfo info : aiTypeList) {

            // Same rule for the AI list, except non-tag items are checked when curAiTypeList
            // contains their type; with [2, 5] and an empty tag list, items 2 and 5 are checked.
            if(!curTagList.isEmpty()&&info.getType()>100){
                boolean isVerdict = false;
                for(Integer integer:curTagList){
                    if(info.getType()==integer){
                        isVerdict=true;
                        break;
                    }
                }
                info.setCheck(isVerdict);
            }else {
                info.setCheck(curAiTypeList.contains(info.getType()));
            }
        }
        // Redraws both lists so the new check marks show even while the dialog is open.
        if (eventAdapter != null) {

            eventAdapter.notifyDataSetChanged();
        }
        if (aiAdapter != null) {

            aiAdapter.notifyDataSetChanged();
        }
    }

    private void init(onMsgTypeSelectedListener listener) {
        context = getContext();
        this.listener = listener;
        // initView sets the content view before the window below is sized to full width, wrapped
        // height and top gravity.
        initView();
        setCancelable(true);
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
        window.setWindowAnimations(R.style.fromTopDialogAnim);
        window.setGravity(Gravity.TOP);
    }

    private void initView() {
        View contentView = getLayoutInflater().inflate(R.layout.dialog_alarm_msg_type_select, null);
        // The listener stays attached and runs on every layout pass. Example: on a 2000 px tall
        // display, 1800 px of content exceeds the 1600 px limit and is set to 1600; on the next
        // pass 1600 is not above 1600, so nothing changes.
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Cap the dialog height at 80% of the screen
                int contentHeight = contentView.getHeight();
                if (contentHeight > DisplayUtil.getDisplayPxHeight(context) * 0.8) {
                    ViewGroup.LayoutParams params = contentView.getLayoutParams();
                    params.height = (int) (DisplayUtil.getDisplayPxHeight(context) * 0.8);
                    contentView.setLayoutParams(params);
                }
            }
        });
        // Reset only clears the in-memory selection and unchecks every item. It neither calls the
        // listener nor dismisses, so tapping save afterwards reports TYPE_ALL and empty lists.
        contentView.findViewById(R.id.tv_reset).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                curEventType = TYPE_ALL;
                curAiTypeList.clear();
                curTagNameList.clear();
                curTagTypeList.clear();
                for (BaseItemInfo info : eventTypeList) {
                    info.setCheck(false);
                }
                for (BaseItemInfo info : aiTypeList) {
                    info.setCheck(false);
                }
                eventAdapter.notifyDataSetChanged();
                aiAdapter.notifyDataSetChanged();
            }
        });
        // Save hands over the dialog's own list objects, not copies, then closes the dialog
        // whether or not a listener was given.
        contentView.findViewById(R.id.tv_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onMsgTypeSelected(curEventType, curAiTypeList,curTagNameList,curTagTypeList);
                }
                dismiss();
            }
        });
        rvEvent = contentView.findViewById(R.id.rv_event);
        rvAi = contentView.findViewById(R.id.rv_ai);
        // The adapters must exist before the dark branch below calls setDark on them.
        initRecyclerView();
        setContentView(contentView);

        // Dark mode recolours the background, titles, button bar and reset text, then switches
        // both adapters to their dark look.
        if (isDark) {
            contentView.setBackgroundResource(R.drawable.bg_solid_dark_bottom_10);
            ((TextView) contentView.findViewById(R.id.tv_filter)).setTextColor(Color.WHITE);
            ((TextView) contentView.findViewById(R.id.tv_event_tag)).setTextColor(context.getResources().getColor(R.color.color_white_alpha_60));
            ((TextView) contentView.findViewById(R.id.tv_video_tag)).setTextColor(context.getResources().getColor(R.color.color_white_alpha_60));
            contentView.findViewById(R.id.layout_button).setBackgroundResource(R.drawable.bg_solid_dark_bottom_10);
            ((TextView) contentView.findViewById(R.id.tv_reset)).setTextColor(Color.WHITE);
            eventAdapter.setDark();
            aiAdapter.setDark();
        }
    }

    private void initRecyclerView() {
        // When the CustomUiManager check is true, both lists use a three-column grid with the
        // alternate item layouts; otherwise each uses a vertical list.
        if (CustomUiManager.isArenti()) {
            eventAdapter = new MessageEventAdapter(eventTypeList, R.layout.item_message_event_arenti);
            rvEvent.setLayoutManager(new GridLayoutManager( context,3));
        } else {
            eventAdapter = new MessageEventAdapter(eventTypeList, R.layout.item_message_event);
            rvEvent.setLayoutManager(new LinearLayoutManager(context));
        }
        rvEvent.setAdapter(eventAdapter);
        if (CustomUiManager.isArenti()) {
            aiAdapter = new MessageAiAdapter(aiTypeList, R.layout.item_message_ai_arenti);
            rvAi.setLayoutManager(new GridLayoutManager( context,3));
        } else {
            aiAdapter = new MessageAiAdapter(aiTypeList, R.layout.item_message_ai);
            rvAi.setLayoutManager(new LinearLayoutManager(context));
        }
        // customAINum is still 0 here because this runs from the constructor; setAiTypeList later
        // passes the real count.
        aiAdapter.setCustomAiNum(customAINum);
        rvAi.setAdapter(aiAdapter);

        eventAdapter.setOnItemClickListener((adapter, view, position) -> {
            BaseItemInfo info = ((List<BaseItemInfo>) adapter.getData()).get(position);
            // Item 100 does nothing; tags toggle, and any other item becomes the single selected
            // event type.
            if (info.getType() == TYPE_CUSTOM) {
                return;
            }
            // Tag items toggle independently. The tag name and type lists are then rebuilt, in
            // list order, from the checked tag items of the event list alone.
            if(info.getType()>100){
                info.setCheck(!info.isCheck());
                curTagNameList.clear();
                curTagTypeList.clear();
                for (int i = 0; i < eventTypeList.size(); i++) {
                    BaseItemInfo info1 = ((List<BaseItemInfo>) adapter.getData()).get(i);
                    if (info1.getType()>100&&info1.isCheck()) {
                        curTagNameList.add(info1.getContent());
                        curTagTypeList.add(info1.getType());
                    }
                }
            } else {
                // Checks the clicked item and unchecks every other item below 100, while tag items
                // and item 100 keep their state. Clicking the checked item again leaves it
                // checked. Example: clicking type 1 sets curEventType to 1 and unchecks types 0
                // and -1 if present.
                for (int i = 0; i < eventTypeList.size(); i++) {
                    if (i == position) {
                        info.setCheck(true);
                    } else {
                        BaseItemInfo info1 = ((List<BaseItemInfo>) adapter.getData()).get(i);
                        if (info1.getType()<100) {
                            info1.setCheck(false);
                        }
                    }
                }
                curEventType = info.getType();
            }
            adapter.notifyDataSetChanged();
        });
        aiAdapter.setOnItemClickListener((adapter, view, position) -> {
            BaseItemInfo info = ((List<BaseItemInfo>) adapter.getData()).get(position);
            // Negative types and item 100 do nothing. Every other item toggles its check first,
            // and that new state drives the update below.
            if(info.getType()<0||info.getType()== TYPE_CUSTOM){
                return;
            }
            info.setCheck(!info.isCheck());
            // Tags rebuild the shared tag lists from the AI list's checked tag items alone.
            if(info.getType()>100){
                curTagNameList.clear();
                curTagTypeList.clear();
                for (int i = 0; i < aiTypeList.size(); i++) {
                    BaseItemInfo info1 = ((List<BaseItemInfo>) adapter.getData()).get(i);
                    if (info1.getType()>100&&info1.isCheck()) {
                        curTagNameList.add(info1.getContent());
                        curTagTypeList.add(info1.getType());
                    }
                }
            }else {
                // Non-tag types are added on check and removed on uncheck.
                if (info.isCheck()) {
                    curAiTypeList.add(info.getType());
                } else {
                    // Boxing to Integer selects remove(Object), which removes by value: for type 5
                    // it removes the element 5, not the element at index 5.
                    curAiTypeList.remove((Integer) info.getType());
                }
            }
            adapter.notifyDataSetChanged();
        });
    }

    /**
     * Rebuilds the event items in place, labelling types above 100 with strName and others with
     * the string resource typeName. A null list leaves the items empty with the header shown; an
     * empty list hides the event header, and nothing here shows it again.
     */
    public void setEventTypeList(List<AlarmMsgType> types) {
        eventTypeList.clear();
        if(types!=null){
            for (AlarmMsgType type : types) {
                BaseItemInfo info = new BaseItemInfo();
                if(type.getType()>100){
                    info.setContent(type.strName);
                }else {
                    info.setContent(context.getString(type.getTypeName()));
                }
                info.setIconRes(type.getIconResId());
                info.setIconRes2(type.getIconResId2());
                info.setCheck(curEventType== type.getType());
                info.setType(type.getType());
                eventTypeList.add(info);
            }
            if(types.isEmpty()){
                // findViewById on the dialog finds this view because the content view was set in
                // the constructor.
                findViewById(R.id.tv_event_tag).setVisibility(View.GONE);
            }
        }

        if (eventAdapter != null) {
            eventAdapter.notifyDataSetChanged();
        }
    }


    /**
     * Rebuilds the AI items in place and recounts customAINum. Unlike the event list, the label
     * comes from strName whenever it is non-empty, whatever the type, and otherwise from the
     * string resource typeName.
     */
    public void setAiTypeList(List<AiType> types) {
        aiTypeList.clear();
        customAINum = 0;
        if(types!=null){
            for (AiType type : types) {
                BaseItemInfo info = new BaseItemInfo();
                if(!TextUtils.isEmpty(type.strName)){
                    info.setContent(type.strName);
                }else {
                    info.setContent(context.getString(type.typeName));
                }
                info.setIconRes(type.getIconResId());
                info.setIconRes2(type.iconResId2);
                // The initial check comes from curAiTypeList, so calling setCurMsgType first also
                // preselects these items.
                info.setCheck(curAiTypeList.contains(type.getType()));
                info.setType(type.getType());
                aiTypeList.add(info);
                // Counts tag items; for types 2, 101 and 102, customAINum ends at 2.
                if (type.getType()>100) {
                    customAINum++;
                }
            }
            // An empty list hides both the AI header and the cv_video container; a null list hides
            // neither.
            if(types.size()==0){
                findViewById(R.id.tv_video_tag).setVisibility(View.GONE);
                findViewById(R.id.cv_video).setVisibility(View.GONE);
            }
        }
        if (aiAdapter != null) {
            aiAdapter.setCustomAiNum(customAINum);
            aiAdapter.notifyDataSetChanged();
        }
    }

    /**
     * One event-type option: a type id, two icon resources, a string resource id for the label,
     * and an optional strName used as the label for types above 100. The extra icon fields stay 0
     * unless set.
     */
    public static class AlarmMsgType {
        private final int type;
        private final int iconResId;
        private final int iconResId2;
        private final int typeName;

        private String strName;
        private int iconRulerResId = 0;
        private int iconResId4 = 0;
        private int iconResId6 = 0;

        public AlarmMsgType(int type, int iconResId, int iconResId2, int typeName) {
            this.type = type;
            this.iconResId = iconResId;
            this.iconResId2 = iconResId2;

            this.typeName = typeName;
        }
        public AlarmMsgType(int type, int iconResId, int iconResId2, int typeName, String strName) {
            this.type = type;
            this.iconResId = iconResId;
            this.iconResId2 = iconResId2;

            this.typeName = typeName;
            this.strName = strName;
        }

        /**
         * In this constructor iconRulerResId comes before typeName, unlike the argument order of
         * the other two.
         */
        public AlarmMsgType(int type, int iconResId, int iconResId2, int iconRulerResId, int typeName, String strName) {
            this.type = type;
            this.iconResId = iconResId;
            this.iconResId2 = iconResId2;

            this.iconRulerResId = iconRulerResId;
            this.typeName = typeName;
            this.strName = strName;
        }

        public int getTypeName() {
            return typeName;
        }

        public int getIconResId() {
            return iconResId;
        }

        public int getIconResId2() {
            return iconResId2;
        }


        public int getIconRulerResId() {
            return iconRulerResId;
        }

        public int getIconResId4() {
            return iconResId4;
        }

        public void setIconResId4(int iconResId4) {
            this.iconResId4 = iconResId4;
        }

        public int getIconResId6() {
            return iconResId6;
        }

        public void setIconResId6(int iconResId6) {
            this.iconResId6 = iconResId6;
        }

        public int getType() {
            return type;
        }
    }

    /**
     * One AI-type option. setAiTypeList reads strName, typeName and iconResId2 directly, since the
     * enclosing class can access a nested class's private fields.
     */
    public static class AiType {
        private final int type;
        private final int iconResId;
        private final int iconResId2;

        private final int typeName;
        private String strName;
        private int iconRulerResId = 0;
        private int iconResId6 = 0;

        public AiType(int type, int iconResId, int iconResId2, int typeName) {
            this.type = type;
            this.iconResId = iconResId;
            this.iconResId2 = iconResId2;

            this.typeName = typeName;
        }
        public AiType(int type, int iconResId, int iconResId2, int typeName, String strName) {
            this.type = type;
            this.iconResId = iconResId;
            this.iconResId2 = iconResId2;

            this.typeName = typeName;
            this.strName = strName;
        }

        public int getType() {
            return type;
        }

        public int getIconResId() {
            return iconResId;
        }


        public int getIconRulerResId() {
            return iconRulerResId;
        }

        public void setIconRulerResId(int iconRulerResId) {
            this.iconRulerResId = iconRulerResId;
        }

        public int getIconResId6() {
            return iconResId6;
        }

        public void setIconResId6(int iconResId6) {
            this.iconResId6 = iconResId6;
        }
    }

    /**
     * Called on save with the selected event type, the checked AI types below 100, and the names
     * and ids of the checked tags in matching order.
     */
    public interface onMsgTypeSelectedListener {
        void onMsgTypeSelected(int eventType, ArrayList<Integer> aiTypeList, List<String> curTagNameList, List<Integer> curTagTypeList);
    }
}
