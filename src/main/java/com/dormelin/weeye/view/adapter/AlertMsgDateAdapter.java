/*
 * The row count is the number of days in selectDate's month, and position p stands for day p + 1,
 * so a 30-day month gives positions 0 to 29 labelled 1 to 30. selectPosition is tracked apart from
 * selectDate: setSelectDate changes the month and clears the message days, but the position has to
 * be set with setSelectPosition, which does not refresh on its own. A tap on a day that is not in
 * the future moves both, tells the listener and redraws the whole strip.
 */
package com.dormelin.weeye.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dormelin.weeye.databinding.ItemAlertMsgDateBinding;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * The day strip over a message list: one row per day of the selected month, the selected day
 * marked, a point under the days that have messages. Days after today can't be picked.
 */
public class AlertMsgDateAdapter extends RecyclerView.Adapter<AlertMsgDateAdapter.DateHolder> {

    public interface OnDateSelectListener {
        void onSelect(Calendar calendar);
    }

    private final Context context;
    private final OnDateSelectListener listener;
    private Calendar selectDate;
    private int selectPosition;
    /**
     * Day numbers of the month, 1-based like the labels; cleared whenever the month changes, until
     * updateHasMsgDays fills them again.
     */
    private final List<Integer> hasMsgDays = new ArrayList<>();

    private int selectTextColor = 0xFFFFFFFF;
    /**
     * Stays 0 until setColor; a resource id of 0 leaves the selected day without a background.
     */
    private int selectBgRes;
    private int textColor = 0xFF333333;
    private int disableTextColor = 0xFFBBBBBB;

    public AlertMsgDateAdapter(Calendar calendar, Context context, OnDateSelectListener listener) {
        // Cloned so later changes to the caller's calendar do not move the strip.
        this.selectDate = (Calendar) calendar.clone();
        this.context = context;
        this.listener = listener;
        // DATE is 1-based and positions are 0-based: the 15th becomes position 14.
        this.selectPosition = calendar.get(Calendar.DATE) - 1;
    }

    public void setColor(int selectTextColor, int selectBgRes, int textColor, int disableTextColor) {
        this.selectTextColor = selectTextColor;
        this.selectBgRes = selectBgRes;
        this.textColor = textColor;
        this.disableTextColor = disableTextColor;
        notifyDataSetChanged();
    }

    public void setSelectDate(Calendar calendar) {
        this.selectDate = (Calendar) calendar.clone();
        hasMsgDays.clear();
        notifyDataSetChanged();
    }

    public Calendar getSelectDate() {
        return selectDate;
    }

    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
    }

    public void updateHasMsgDays(List<Integer> days) {
        hasMsgDays.clear();
        if (days != null) {
            hasMsgDays.addAll(days);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public DateHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new DateHolder(ItemAlertMsgDateBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull DateHolder holder, int position) {
        Calendar day = (Calendar) selectDate.clone();
        day.set(Calendar.DATE, position + 1);
        // Compared with the current moment, so a later day of this month, or any day of a later
        // month, counts as future.
        boolean future = day.after(Calendar.getInstance());
        holder.binding.date.setText(String.valueOf(position + 1));
        // The selected row keeps the selected style even if it lies in the future.
        if (position == selectPosition) {
            holder.binding.date.setTextColor(selectTextColor);
            holder.binding.date.setBackgroundResource(selectBgRes);
        } else {
            holder.binding.date.setTextColor(future ? disableTextColor : textColor);
            holder.binding.date.setBackgroundResource(0);
        }
        holder.binding.point.setVisibility(hasMsgDays.contains(position + 1) ? View.VISIBLE : View.INVISIBLE);
        holder.itemView.setOnClickListener(v -> {
            if (future) {
                return;
            }
            selectPosition = position;
            // day is already a clone, and the listener gets another one, so the receiver cannot
            // change the adapter's date.
            selectDate = day;
            if (listener != null) {
                listener.onSelect((Calendar) day.clone());
            }
            notifyDataSetChanged();
        });
    }

    @Override
    public int getItemCount() {
        return selectDate.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    static class DateHolder extends RecyclerView.ViewHolder {
        final ItemAlertMsgDateBinding binding;

        DateHolder(ItemAlertMsgDateBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
