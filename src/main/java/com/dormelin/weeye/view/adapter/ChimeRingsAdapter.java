/*
 * Shows each ring's name with a filled or empty circle, filled only for the row whose uri equals
 * selectUri. A row click first goes through refreshSelectRing, which stores the uri and redraws
 * every row, and then hands the same uri to the presenter's motion or ring save, chosen by the
 * remindType fixed at construction. refreshSelectRing can also be called on its own to mark the
 * current tone without saving anything.
 */
package com.dormelin.weeye.view.adapter;

import android.text.TextUtils;

import com.dormelin.weeye.R;
import com.dormelin.weeye.presenter.setting.chime.ChimeAudioRingTonePresenter;
import com.fenrofen.base.entity.app_bean.ChimeRingsResult;
import com.fenrofen.base.view.recyclerview.BaseQuickAdapter;
import com.fenrofen.base.view.recyclerview.BaseViewHolder;

/**
 * Chime ring list. A click marks the ring and saves it as the ring tone or the motion tone,
 * according to the remind type.
 */
public class ChimeRingsAdapter extends BaseQuickAdapter<ChimeRingsResult.Ring, BaseViewHolder> {

    public enum RemindType {
        RING, MOTION
    }

    private final ChimeAudioRingTonePresenter presenter;
    private final RemindType remindType;
    private String selectUri;

    public ChimeRingsAdapter(ChimeAudioRingTonePresenter presenter, RemindType remindType) {
        super(R.layout.item_chime_rings);
        this.presenter = presenter;
        this.remindType = remindType;
        // The click listener is set once, in the constructor, so rows save on click with no
        // outside wiring; the mark is redrawn before the save is asked for.
        setOnItemClickListener((adapter, view, position) -> {
            String uri = getItem(position).getUri();
            refreshSelectRing(uri);
            // Every type other than MOTION, which here means RING, is saved as the ring tone.
            if (this.remindType == RemindType.MOTION) {
                this.presenter.saveMotionUri(uri);
            } else {
                this.presenter.saveRingUri(uri);
            }
        });
    }

    public void refreshSelectRing(String uri) {
        selectUri = uri;
        // The whole list is redrawn because the position of the previously marked row is not kept.
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, ChimeRingsResult.Ring item) {
        helper.setText(R.id.ring_name, item.getName());
        // A null or empty selectUri marks no row, even one whose own uri is also empty.
        boolean selected = !TextUtils.isEmpty(selectUri) && selectUri.equals(item.getUri());
        helper.setImageResource(R.id.checkbox, selected ? R.drawable.ic_checkbox_circle_small_p : R.drawable.ic_checkbox_circle_small_n);
    }
}
