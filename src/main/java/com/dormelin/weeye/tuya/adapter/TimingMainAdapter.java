/*
 * Shows a device's timers as rows, each with the time, remark, repeat days and on or off action.
 * Each row also has a switch that enables the timer or, in edit mode, a delete icon in its place.
 * The owning screen passes the list through setTimers and toggles edit mode; each of these causes
 * a full rebind. Deletions and switch changes go through the Tuya timer manager for the device in
 * TuyaDeviceHelper.homeDevice and change local state only on success. When the last timer is
 * deleted, the context is told through handleEmpty.
 */
package com.dormelin.weeye.tuya.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.reflect.TypeToken;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.GsonUtil;
import com.fenrofen.base.view.widget.SwitchButton;
import com.fenrofen.scene.util.StringUtils;
import com.dormelin.weeye.R;
import com.dormelin.weeye.tuya.device.setting.timing.TuyaTimingActivity;
import com.dormelin.weeye.tuya.device.setting.timing.TuyaTimingSetActivity;
import com.dormelin.weeye.util.TuyaDeviceHelper;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.sdk.api.IResultStatusCallback;
import com.tuya.smart.sdk.bean.Timer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TimingMainAdapter extends RecyclerView.Adapter<TimingMainAdapter.ViewHolder> {

    /**
     * Starts empty so getItemCount works before setTimers is called. setTimers stores the caller's
     * list itself, so removals on delete also change that list.
     */
    List<Timer> timers = new ArrayList();

    Context mContext;

    private boolean isEdit;



    public TimingMainAdapter(Context context) {
        this.mContext = context;
    }

    public void setTimers(List<Timer> timers) {
        this.timers = timers;
        notifyDataSetChanged();
    }

    public boolean isEdit() {
        return isEdit;
    }

    public void setEdit(boolean edit) {
        isEdit = edit;
        notifyDataSetChanged();
    }
    public void changeEdit(){
        setEdit(!isEdit);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_timing_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Edit mode and normal mode are exclusive per row: exactly one of the delete icon and the
        // switch is visible.
        if (isEdit) {
            holder.deleteImg.setVisibility(View.VISIBLE);
            holder.switchButton.setVisibility(View.GONE);
        } else {
            holder.deleteImg.setVisibility(View.GONE);
            holder.switchButton.setVisibility(View.VISIBLE);
        }

        Timer timer = timers.get(position);
        holder.timeTv.setText(timer.getTime());
        // The timer value is a JSON object keyed by data point; the device's state data point
        // holds a Boolean that chooses the on or off label; a timer without it reads as off.
        HashMap<String, Object> hashMap = GsonUtil.fromJson(timer.getValue(), new TypeToken<HashMap<String, Object>>() {
        });
        // A present value that is not a Boolean makes this cast throw ClassCastException.
        Boolean productOnOff = (Boolean) hashMap.get(TuyaDeviceHelper.homeDevice.getStateDp());
        String productOnOffValue = Boolean.TRUE.equals(productOnOff) ? mContext.getString(R.string.com_on) : mContext.getString(R.string.com_off);
        // For example, remark "Kitchen" with a true state gives "Kitchen  " followed by the loops
        // formatted as week days, a space and the on label. An empty remark adds nothing.
        String remark ="";
        if(!TextUtils.isEmpty(timer.getRemark())){
            remark += timer.getRemark()+"  ";
        }
        holder.remarkTV.setText(remark+StringUtils.getWeeks(mContext, timer.getLoops()) + " " + productOnOffValue);
        // Listeners are set on every bind so they capture the timer now at this position, not one
        // from a recycled row.
        holder.parentLayout.setOnClickListener(v ->{
            TuyaTimingSetActivity.start(mContext,timer);
        });
        holder.deleteImg.setOnClickListener(v -> {
            CommonUtils.showDlg(mContext, mContext.getString(R.string.alert_tips),
                    mContext.getString(R.string.alert_delete),
                    mContext.getString(R.string.com_ok), (dialog, which) -> {
                        // The removal runs asynchronously, and the dialog is dismissed right away,
                        // before the result arrives.
                        TuyaHomeSdk.getTimerManagerInstance().removeTimerWithTask("default_task_name",TuyaDeviceHelper.homeDevice.getDeviceBean().getDevId(), timer.getTimerId(), new IResultStatusCallback() {
                            @Override
                            public void onSuccess() {
                                // Removes by object, so the right timer leaves the list even if
                                // positions have shifted. When the list reaches zero, the context
                                // must be a TuyaTimingActivity, or the cast throws.
                                timers.remove(timer);
                                notifyDataSetChanged();
                                if(timers.size()<=0){
                                    ((TuyaTimingActivity)mContext).handleEmpty();
                                }
                            }

                            @Override
                            public void onError(String code, String error) {
                                Toast.makeText(mContext,error,Toast.LENGTH_SHORT).show();
                            }
                        });

                        dialog.dismiss();
                    }, mContext.getString(R.string.com_cancel), (dialog, which) -> {
                        dialog.dismiss();
                    }, true);
        });


        // Detaching the listener before setChecked stops the state restored on a recycled holder
        // from sending a status update for this timer.
        holder.switchButton.setOnCheckedChangeListener(null);
        holder.switchButton.setChecked(timer.getStatus()==1);
        holder.switchButton.setOnCheckedChangeListener((view, checked) -> {
            TuyaHomeSdk.getTimerManagerInstance().updateTimerStatusWithTask("default_task_name",TuyaDeviceHelper.homeDevice.getDeviceBean().getDevId(), timer.getTimerId(), checked, new IResultStatusCallback() {
                @Override
                public void onSuccess() {
                    Toast.makeText(mContext,mContext.getString(R.string.toast_set_success),Toast.LENGTH_LONG).show();
                    // The stored status changes only after the server accepts, so onError can
                    // restore the switch from it.
                    timer.setStatus(checked?1:0);
                }

                @Override
                public void onError(String code, String error) {
                    Toast.makeText(mContext,error,Toast.LENGTH_LONG).show();
                    holder.switchButton.setChecked(timer.getStatus()==1);
                }
            });

        });


    }

    @Override
    public int getItemCount() {
        return timers.size();
    }


    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.img_delete)
        ImageView deleteImg;
        @BindView(R.id.time_content)
        TextView timeTv;
        @BindView(R.id.tv_remark)
        TextView remarkTV;
        @BindView(R.id.switch_button)
        SwitchButton switchButton;
        @BindView(R.id.item_layout)
        View parentLayout;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the annotated fields through the generated binding class.
            ButterKnife.bind(this, itemView);
        }
    }
}
