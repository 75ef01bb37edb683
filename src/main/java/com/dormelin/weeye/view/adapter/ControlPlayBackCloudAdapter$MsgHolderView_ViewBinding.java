/*
 * Fills the view fields of one ControlPlayBackCloudAdapter.MsgHolderView from an inflated item
 * layout and clears them again. The constructor looks up each view by resource id inside the given
 * source view, casts it where a concrete type is needed, and stores it on the holder. unbind later
 * sets the same fields back to null. The two lists must stay in step, because a field bound here
 * but not cleared in unbind keeps its view referenced after unbinding. Construct the binding once
 * per holder, then call unbind at most once.
 */
package com.dormelin.weeye.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.fenrofen.base.view.SwipeLayout;
import com.dormelin.weeye.R;

public class ControlPlayBackCloudAdapter$MsgHolderView_ViewBinding implements Unbinder {
    /**
     * Holder being filled. unbind sets this to null, and that is how a second unbind call is
     * detected.
     */
    private ControlPlayBackCloudAdapter.MsgHolderView target;

    public ControlPlayBackCloudAdapter$MsgHolderView_ViewBinding(ControlPlayBackCloudAdapter.MsgHolderView target, View source) {
        this.target = target;

        // Each lookup is required: if the id is absent from source, the ButterKnife helper throws,
        // and the quoted text names the holder field in that error. Ids and field names do not
        // always match, as the following lookups show.
        target.select_img = Utils.findRequiredViewAsType(source, R.id.select_img, "field 'select_img'", ImageView.class);
        // btn_paly is filled from the iv_message_type view, not from a view of the same name. The
        // adapter hides it in edit mode and for device type 15.
        target.btn_paly = Utils.findRequiredViewAsType(source, R.id.iv_message_type, "field 'btn_paly'", ImageView.class);
        // layout_play, info_h, layoutGuide, layoutMessage and layoutCloudEntryMessage are kept as
        // plain View, so no cast is made for them.
        target.layout_play = Utils.findRequiredView(source, R.id.layout_play, "field 'layout_play'");
        target.img_pre = Utils.findRequiredViewAsType(source, R.id.img_pre, "field 'img_pre'", SimpleDraweeView.class);
        target.info_h = Utils.findRequiredView(source, R.id.time_info_h, "field 'info_h'");
        target.text_type_v = Utils.findRequiredViewAsType(source, R.id.text_type_v, "field 'text_type_v'", TextView.class);
        target.txt_time_v = Utils.findRequiredViewAsType(source, R.id.txt_time_v, "field 'txt_time_v'", TextView.class);
        target.tv_type_extra = Utils.findRequiredViewAsType(source, R.id.tv_type_extra, "field 'tv_type_extra'", TextView.class);
        target.layoutGuide = Utils.findRequiredView(source, R.id.layoutGuide, "field 'layoutGuide'");
        target.ivEvent = Utils.findRequiredViewAsType(source, R.id.ivEvent, "field 'ivEvent'", ImageView.class);
        target.ivAiMore = Utils.findRequiredViewAsType(source, R.id.ivAiMore, "field 'ivAiMore'", ImageView.class);
        target.ivAiPerson = Utils.findRequiredViewAsType(source, R.id.ivAiPerson, "field 'ivAiPerson'", ImageView.class);
        target.ivDeer = Utils.findRequiredViewAsType(source, R.id.ivDeer, "field 'ivDeer'", ImageView.class);
        target.ivTurkey = Utils.findRequiredViewAsType(source, R.id.ivTurkey, "field 'ivTurkey'", ImageView.class);
        target.ivBear = Utils.findRequiredViewAsType(source, R.id.ivBear, "field 'ivBear'", ImageView.class);
        target.ivBoar = Utils.findRequiredViewAsType(source, R.id.ivBoar, "field 'ivBoar'", ImageView.class);
        target.ivBobcat = Utils.findRequiredViewAsType(source, R.id.ivBobcat, "field 'ivBobcat'", ImageView.class);
        target.ivWolf = Utils.findRequiredViewAsType(source, R.id.ivWolf, "field 'ivWolf'", ImageView.class);
        target.ivAiCar = Utils.findRequiredViewAsType(source, R.id.ivAiCar, "field 'ivAiCar'", ImageView.class);
        target.ivAiPet = Utils.findRequiredViewAsType(source, R.id.ivAiPet, "field 'ivAiPet'", ImageView.class);
        target.ivAiPackage = Utils.findRequiredViewAsType(source, R.id.ivAiPackage, "field 'ivAiPackage'", ImageView.class);
        target.ivAiFire = Utils.findRequiredViewAsType(source, R.id.ivAiFire, "field 'ivAiFire'", ImageView.class);
        target.ivCry = Utils.findRequiredViewAsType(source, R.id.ivCry, "field 'ivCry'", ImageView.class);
        target.ivBark = Utils.findRequiredViewAsType(source, R.id.ivBark, "field 'ivBark'", ImageView.class);
        target.ivAnimal = Utils.findRequiredViewAsType(source, R.id.ivAnimal, "field 'ivAnimal'", ImageView.class);
        target.ivBird = Utils.findRequiredViewAsType(source, R.id.ivBird, "field 'ivBird'", ImageView.class);
        target.ivBabyLieDown = Utils.findRequiredViewAsType(source, R.id.ivBabyLieDown, "field 'ivBabyLieDown'", ImageView.class);
        target.ivBabyCoverFace = Utils.findRequiredViewAsType(source, R.id.ivBabyCoverFace, "field 'ivBabyCoverFace'", ImageView.class);
        target.ivBaby = Utils.findRequiredViewAsType(source, R.id.ivBaby, "field 'ivBaby'", ImageView.class);
        target.ivBabySmile = Utils.findRequiredViewAsType(source, R.id.ivBabySmile, "field 'ivBabySmile'", ImageView.class);
        target.ivBabyVomit = Utils.findRequiredViewAsType(source, R.id.ivBabyVomit, "field 'ivBabyVomit'", ImageView.class);
        // tvDuration reads tv_duration, the same id that the adapter also toggles through
        // setVisible.
        target.tvDuration = Utils.findRequiredViewAsType(source, R.id.tv_duration, "field 'tvDuration'", TextView.class);
        target.ivCustom = Utils.findRequiredViewAsType(source, R.id.ivCustom, "field 'ivCustom'", ImageView.class);
        target.layoutMessage = Utils.findRequiredView(source, R.id.layoutMessage, "field 'layoutMessage'");
        target.layoutCloudEntryMessage = Utils.findRequiredView(source, R.id.layoutCloudEntryMessage, "field 'layoutCloudEntryMessage'");
        target.ivCloudEntryDelete = Utils.findRequiredViewAsType(source, R.id.ivCloudEntryDelete, "field 'ivCloudEntryDelete'", ImageView.class);
        target.iv_alarm_message_type = Utils.findRequiredViewAsType(source, R.id.iv_alarm_message_type, "field 'iv_alarm_message_type'", ImageView.class);
        // The view is cast to the base library's SwipeLayout, because the adapter calls
        // enableSwipe and setTag on it. A view of another type at this id fails here rather than
        // later.
        target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'swipeLayout'", SwipeLayout.class);
    }

    @Override
    public void unbind() {
        ControlPlayBackCloudAdapter.MsgHolderView target = this.target;
        // A second call finds target already null and throws, so callers must unbind at most once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is cleared before the fields so that any later unbind call hits the check
        // above.
        this.target = null;

        // Each field set in the constructor is nulled so the holder stops referring to views of
        // the detached layout. A field added to the constructor needs a matching line here.
        target.select_img = null;
        target.btn_paly = null;
        target.layout_play = null;
        target.img_pre = null;
        target.info_h = null;
        target.text_type_v = null;
        target.txt_time_v = null;
        target.tv_type_extra = null;
        target.layoutGuide = null;
        target.ivEvent = null;
        target.ivAiMore = null;
        target.ivAiPerson = null;
        target.ivDeer = null;
        target.ivTurkey = null;
        target.ivBear = null;
        target.ivBoar = null;
        target.ivBobcat = null;
        target.ivWolf = null;
        target.ivAiCar = null;
        target.ivAiPet = null;
        target.ivAiPackage = null;
        target.ivAiFire = null;
        target.ivCry = null;
        target.ivBark = null;
        target.ivAnimal = null;
        target.ivBird = null;
        target.ivBabyLieDown = null;
        target.ivBabyCoverFace = null;
        target.ivBaby = null;
        target.ivBabySmile = null;
        target.ivBabyVomit = null;
        target.tvDuration = null;
        target.ivCustom = null;
        target.layoutMessage = null;
        target.layoutCloudEntryMessage = null;
        target.ivCloudEntryDelete = null;
        target.iv_alarm_message_type = null;
        target.swipeLayout = null;
    }
}
