/*
 * Builds an action popup for one camera with up to three rows: add to card, share and delete. Each
 * row reports a fixed index to ItemClickListener and then closes the popup. setType chooses which
 * rows show and whether the top or bottom layout variant is used. It estimates the popup height in
 * dp, converts it to pixels and compares it with the space between the anchor and the screen
 * bottom. It then places a bitmap snapshot of the anchor, plus an optional horizontal strip of
 * screenshots, in the chosen variant. The constructor calls setType once without a card view,
 * while showing dims the host activity and dismissing restores it.
 */
package com.dormelin.weeye.view.pop;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrofen.base.util.AppUtil;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.base.util.NoDoubleClickUtil;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.callback.IStringResultCallback;
import com.dormelin.weeye.R;
import com.dormelin.weeye.view.adapter.ScreenshotAdapter;

import java.util.ArrayList;
import java.util.List;

public class ComDeviceListPop extends PopupWindow {
    private final Context context;
    public View parentView;
    private CameraInfo cameraInfo;
    private final ItemClickListener itemClickListener;

    private LinearLayout ll_add_card;
    private RelativeLayout rl_top;
    private RelativeLayout rl_bottom;
    private ImageView iv_top;
    private ImageView iv_bottom;
    private LinearLayout ll_top;
    private LinearLayout ll_bottom;

    /**
     * Pixel height from the most recent setType call, including its 100 dp margin.
     */
    public int parentHeight;

    public CameraInfo getCameraInfo() {
        return cameraInfo;
    }

    public void setCameraInfo(CameraInfo cameraInfo) {
        this.cameraInfo = cameraInfo;
    }

    public ComDeviceListPop(Context context, int type, CameraInfo cameraInfo, View anchor, ItemClickListener itemClickListener) {
        super(context);
        this.context = context;
        this.cameraInfo = cameraInfo;
        this.itemClickListener = itemClickListener;
        parentView = LayoutInflater.from(context).inflate(R.layout.pop_home_device_list, null);
        ll_add_card = parentView.findViewById(R.id.ll_add_card);
        LinearLayout ll_share = parentView.findViewById(R.id.ll_share);
        LinearLayout ll_delete = parentView.findViewById(R.id.ll_delete);
        iv_top = parentView.findViewById(R.id.iv_top);
        iv_bottom = parentView.findViewById(R.id.iv_bottom);
        ll_top = parentView.findViewById(R.id.ll_top);
        ll_bottom = parentView.findViewById(R.id.ll_bottom);
        rl_top = parentView.findViewById(R.id.rl_top);
        rl_bottom = parentView.findViewById(R.id.rl_bottom);
        // setType sets this same visibility again when the constructor calls it below with the
        // same type.
        if (type == 1) {
            ll_add_card.setVisibility(View.VISIBLE);
        } else {
            ll_add_card.setVisibility(View.GONE);
        }
        // Share is offered only to a master camera, and setType subtracts 50 dp from its height
        // estimate when the row is hidden.
        if (cameraInfo.isMaster()) {
            ll_share.setVisibility(View.VISIBLE);
        } else {
            ll_share.setVisibility(View.GONE);
        }
        // Row indices are fixed (0 add to card, 1 share, 2 delete) whether or not the other rows
        // are visible.
        ll_add_card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps that NoDoubleClickUtil reports as a repeat are dropped. The listener runs
                // before dismiss, and dismiss restores the activity's opacity.
                if (!NoDoubleClickUtil.isDoubleClick()) {
                    itemClickListener.onItemClick(0, cameraInfo);
                    ComDeviceListPop.this.dismiss();
                }
            }
        });
        ll_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NoDoubleClickUtil.isDoubleClick()) {
                    itemClickListener.onItemClick(1, cameraInfo);
                    ComDeviceListPop.this.dismiss();
                }
            }
        });
        ll_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NoDoubleClickUtil.isDoubleClick()) {
                    itemClickListener.onItemClick(2, cameraInfo);
                    ComDeviceListPop.this.dismiss();
                }
            }
        });
        // With no card view and no delete callback, no screenshot strip is built. In the bottom
        // variant this also means rl_bottom is hidden.
        setType(type, false, anchor, null, null);
        setContentView(parentView);
        // Under CustomUiManager.isArenti() the popup spans the full width; otherwise it wraps its
        // content.
        if (CustomUiManager.isArenti()){
            setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        } else {
            setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable so the popup receives key input such as back. The fully transparent drawable
        // gives the window a background without changing how the layout looks.
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(0x00000000));
    }

    /**
     * @param type 1：添加到卡片
     */
    public boolean setType(int type, boolean isSimple, View anchor, View cardView, IStringResultCallback onDeleteClick) {
        // isTop records which variant was chosen and is also the value returned to the caller.
        boolean isTop = false;
        anchor.setDrawingCacheEnabled(true);
        RecyclerView rc = null;
        // Height estimate in dp: 165 base, plus 50 for the add-to-card row, minus 50 when share is
        // hidden, then plus a 100 margin. For example, type 1 on a master camera gives 165+50+100
        // = 315 dp, and type 0 on a non-master gives 165-50+100 = 215 dp.
        int height = 165;
        if (type == 1) {
            ll_add_card.setVisibility(View.VISIBLE);
            height += 50;
            // A strip is built only when a card view is given. A card view that is not a
            // RecyclerView still produces a strip, but with no bitmaps.
            if (null != cardView) {
                List<Bitmap> list = new ArrayList<>();
                if (cardView instanceof RecyclerView) {
                    ll_add_card.setVisibility(View.VISIBLE);
                    RecyclerView rc1 = (RecyclerView) cardView;
                    // Only children currently attached to the RecyclerView are captured. Each one
                    // is read from its drawing cache, and the cache is turned off again right
                    // after.
                    for (int i = 0; i < rc1.getChildCount(); i++) {
                        View view = rc1.getChildAt(i);
                        if (view != null) {
                            view.setDrawingCacheEnabled(true);
                            Bitmap b = Bitmap.createBitmap(view.getDrawingCache());
                            view.setDrawingCacheEnabled(false);
                            list.add(b);
                        }
                    }
                }
                // Horizontal list that shows the captured bitmaps. The delete callback is passed
                // to the adapter only when one was supplied.
                rc = new RecyclerView(context);
                rc.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
                ScreenshotAdapter adapter = new ScreenshotAdapter(list);
                if (null != onDeleteClick) {
                    adapter.setDeleteCallback(onDeleteClick);
                }
                rc.setAdapter(adapter);
            }
        } else {
            ll_add_card.setVisibility(View.GONE);
        }
        if (!cameraInfo.isMaster()) {
            height -= 50;
        }
        // dis is measured in pixels, and height is converted from dp to pixels on the next line,
        // so both sides of the comparison below use the same unit.
        int dis = getDistanceToBottom(anchor);
        height = AppUtil.dp2px(anchor.getContext(), height + 100);
        Bitmap b = AppUtil.createViewBitmap(anchor);
        // More room below the anchor than the estimated height selects the ll_top variant;
        // otherwise ll_bottom is used. For example, 315 dp at density 3 is 945 px, so an anchor
        // whose bottom is 1000 px above the screen bottom picks ll_top.
        if (dis > height) {
            isTop = true;
            ll_top.setVisibility(View.VISIBLE);
            ll_bottom.setVisibility(View.GONE);
            iv_top.setImageBitmap(b);
            // Earlier strip views are removed first, so calling setType again does not stack
            // strips.
            rl_top.removeAllViews();
            if (null != rc) {
                // Under isArenti outside simple mode, the strip replaces the anchor snapshot
                // rather than both being shown.
                if (CustomUiManager.isArenti() && !isSimple)
                    iv_top.setVisibility(View.GONE);
                rl_top.addView(rc);
            }
        } else {
            isTop = false;
            ll_top.setVisibility(View.GONE);
            ll_bottom.setVisibility(View.VISIBLE);
            iv_bottom.setImageBitmap(b);
            rl_bottom.setVisibility(View.VISIBLE);
            rl_bottom.removeAllViews();
            if (null != rc) {
                if (CustomUiManager.isArenti() && !isSimple)
                    iv_bottom.setVisibility(View.GONE);
                rl_bottom.addView(rc);
            } else {
                // With no strip, the bottom container is hidden entirely.
                rl_bottom.setVisibility(View.GONE);
            }
            // Setting weight to 0 with wrap_content makes ll_bottom take its content height. The
            // cast requires ll_bottom's parent to be a LinearLayout.
            if (CustomUiManager.isArenti() && !isSimple) {
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) ll_bottom.getLayoutParams();
                params.weight = 0;
                params.height=ViewGroup.LayoutParams.WRAP_CONTENT;
                ll_bottom.setLayoutParams(params);
            }
        }
        parentHeight = height;
        return isTop;
    }

    public interface ItemClickListener {
        void onItemClick(int position, CameraInfo cameraInfo);

    }

    /**
     * Marks the child at index as deletable. Its delete icon becomes visible and reports the index
     * as a string through onSuccess, and its fog overlay becomes visible, transparent and
     * clickable. An index at or past the attached child count does nothing.
     */
    private static void setRcChild(IStringResultCallback onDeleteClick, RecyclerView rc, int index) {
        if (rc.getChildCount() > index) {
            View child = rc.getChildAt(index);
            if (null != child) {
                ImageView ivDelete = child.findViewById(R.id.iv_delete);
                if (null != ivDelete) {
                    ivDelete.setVisibility(View.VISIBLE);
                    ivDelete.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            onDeleteClick.onSuccess(index + "");
                        }
                    });
                }
                View fog = child.findViewById(R.id.bgFog);
                if (null != fog) {
                    fog.setVisibility(View.VISIBLE);
                    fog.setBackgroundColor(Color.TRANSPARENT);
                    fog.setClickable(true);
                }
            }
        }
    }

    /**
     * Undoes the other setRcChild: it hides the delete icon and the fog, gives the fog a
     * translucent white colour and makes it non-clickable.
     */
    private static void setRcChild(RecyclerView rc, int index) {
        if (rc.getChildCount() > index) {
            View child = rc.getChildAt(index);
            if (null != child) {
                ImageView ivDelete = child.findViewById(R.id.iv_delete);
                View fog = child.findViewById(R.id.bgFog);
                if (null != ivDelete) {
                    ivDelete.setVisibility(View.GONE);
                }
                if (null != fog) {
                    fog.setVisibility(View.GONE);
                    fog.setBackgroundColor(Color.parseColor("#88ffffff"));
                    fog.setClickable(false);
                }
            }
        }
    }

    /**
     * Screen height in pixels minus the bottom edge of the view's visible area in screen
     * coordinates. For example, a 2000 px screen with the view ending at 1400 gives 600.
     */
    private int getDistanceToBottom(View view) {
        Resources resources = view.getContext().getResources();
        DisplayMetrics dm = resources.getDisplayMetrics();
        int height = dm.heightPixels;
        Rect rect = new Rect();
        view.getGlobalVisibleRect(rect);
        return height - rect.bottom;
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        // Dims the host window to 40% opacity only when the context is an Activity. Each show
        // needs a matching dismiss to bring the opacity back.
        if (null != context) {
            if (context instanceof Activity) {
                Activity activity = (Activity) context;
                Window window = activity.getWindow();
                WindowManager.LayoutParams params = window.getAttributes();
                params.alpha = 0.4f;
                window.setAttributes(params);
            }
        }
        super.showAsDropDown(anchor, xoff, yoff);
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        if (null != context) {
            if (context instanceof Activity) {
                Activity activity = (Activity) context;
                Window window = activity.getWindow();
                WindowManager.LayoutParams params = window.getAttributes();
                params.alpha = 0.4f;
                window.setAttributes(params);
            }
        }
        super.showAtLocation(parent, gravity, x, y);
    }

    @Override
    public void dismiss() {
        // Always resets the Activity window to full opacity before closing, however the popup was
        // shown.
        if (null != context) {
            if (context instanceof Activity) {
                Activity activity = (Activity) context;
                Window window = activity.getWindow();
                WindowManager.LayoutParams params = window.getAttributes();
                params.alpha = 1f;
                window.setAttributes(params);
            }
        }
        super.dismiss();
    }
}
