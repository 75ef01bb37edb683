/*
 * Shows a list of detection types, each row with an on/off switch image, a notification bell image
 * and a status line; the switch is hidden unless isMaster is true. Taps never change a bean here.
 * The adapter only passes the requested new value to the listener through onItemClick(position,
 * isCheck, showDialog, isNotice), and rows redraw only when a new list reaches setData, which
 * refreshes every row. A switch tap that would turn off the last checked type is stopped with a
 * dialog and not reported. The bell reacts only on rows that are both enabled and checked.
 */
package com.dormelin.weeye.view.activity.ai

import android.content.Context
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.fenrofen.base.entity.app_bean.SettingAiItemBean
import com.fenrofen.base.util.DialogUtils
import com.fenrofen.base.view.dialog.BeSureDialog
import com.fenrofen.sdk.bean.AiModel
import com.dormelin.weeye.R

class Ai2ItemAdapter(val context: Context, var itemList: List<SettingAiItemBean>, val isMaster: Boolean ): RecyclerView.Adapter<Ai2ItemAdapter.MyHolder>(){
    private var listener: OnItemClickListener? = null
    fun setOnItemClickListener(listener: OnItemClickListener?) {
        this.listener = listener
    }
    /**
     * Replaces the list reference and redraws all rows, so a state change requested through the
     * listener shows on screen only after this is called.
     */
    fun setData(itemLists: List<SettingAiItemBean>) {
        this.itemList = itemLists
        notifyDataSetChanged()
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.intelligent_detection_item_new2, parent, false)
        return MyHolder(view)
    }
    override fun getItemCount(): Int {
        return itemList.size
    }

    override fun onBindViewHolder(holder: MyHolder, position: Int) {
        val bean : SettingAiItemBean = itemList[position]
        holder.ivIcon.setImageResource(bean.icon)
        holder.tvName.text = bean.name
        // The bell click handler below reads this flag. It becomes true only for rows that are
        // enabled and checked, so bell taps on any other row are ignored.
        var isEQCheck = false
        // Set first because holders are reused, so rows that are not both enabled and checked keep
        // this unhighlighted bell.
        holder.ivNotice.setImageResource(R.drawable.ic_smart_ai_notice_n)
        if (isMaster) {
            holder.ivEnable.visibility = View.VISIBLE
        } else {
            holder.ivEnable.visibility = View.GONE
        }
        if (bean.isEnable) {
            switchStatus(bean, holder)
            holder.ivEnable.setOnClickListener {
                if (bean.check) {
                    var openSum = 0
                    // Counts checked beans across the whole list, disabled ones included. For
                    // example, with A and B checked a tap on A gives 2 and goes on, but with only
                    // A checked it gives 1 and the dialog is shown instead.
                    for (i in 0 until itemList.size) {
                        val ai = itemList[i]
                        if (ai.check) {
                            openSum++
                        }
                    }
                    if (openSum == 1) {
                        // 仅在有一个检测类型情况下，弹窗提示
                        DialogUtils.showConfirmDialog5_1(
                            context,
                            "",
                            context.getString(R.string.device_setting_detect_type_tip),
                            "",
                            context.getString(R.string.com_i_see),
                            "",
                            object : DialogUtils.OnClickListener {
                                override fun onClick(dialog: DialogInterface, vararg strings: String?) {
                                    dialog.dismiss()
                                }
                            },
                            object : DialogUtils.OnClickListener {
                                override fun onClick(dialog: DialogInterface, vararg strings: String?) {
                                    dialog.dismiss()
                                }
                            })
                        // Ends the click without calling the listener, so the last checked type
                        // stays on.
                        return@setOnClickListener
                    }
                }
                // Asks for the opposite of the current check state; the bean itself stays
                // unchanged until new data arrives.
                listener?.onItemClick(position, !bean.check, false,false)
            }
            if (bean.check) {
                isEQCheck = true
                if (bean.isPushCheck) {
                    holder.ivNotice.setImageResource(R.drawable.ic_smart_ai_notice_c)
                } else {
                    holder.ivNotice.setImageResource(R.drawable.ic_smart_ai_notice_n)
                }
            }
        } else {
            // Disabled rows always show the off image, and a tap reports isCheck false with
            // showDialog true whatever the bean's check flag is.
            holder.ivEnable.setImageResource(R.drawable.ic_smart_ai_n)
            holder.ivEnable.setOnClickListener {
                listener?.onItemClick(position, false, true,false)
            }
        }
        holder.ivNotice.setOnClickListener {
            // Requests the opposite push state, marked as a notice change by the last argument.
            if (isEQCheck) listener?.onItemClick(position, !bean.isPushCheck, false,true)
        }

        if (bean.aiModel == AiModel.OTHER_SPORT) {
            holder.ivHelp.visibility = View.VISIBLE
            holder.ivHelp.setOnClickListener { showMessageDialog() }
        } else {
            holder.ivHelp.visibility = View.GONE
        }
        // A row that is not checked always gets tip2, even if its push flag is set or the row is
        // disabled.
        if (bean.check) {
            if (bean.isPushCheck) {
                holder.tvNotice.text = context.getString(R.string.device_setting_ai_tip1)
            } else {
                holder.tvNotice.text = context.getString(R.string.device_setting_ai_tip3)
            }
        } else {
            holder.tvNotice.text = context.getString(R.string.device_setting_ai_tip2)
        }
    }

    private fun switchStatus(info: SettingAiItemBean, holder: MyHolder) {
        if (info.check) {
            holder.ivEnable.setImageResource(R.drawable.ic_smart_ai_c)
        } else {
            holder.ivEnable.setImageResource(R.drawable.ic_smart_ai_n)
        }
    }

    private fun showMessageDialog() {
        // A new dialog is built on every help tap from the other-sport title, tip text and
        // acknowledgement label; the click callback passed in does nothing itself.
        val dialog = BeSureDialog(context, context.getString(R.string.device_setting_smart_detection_other_sports), context.getString(R.string.device_other_sport_tip), context.getString(R.string.com_i_see), object : View.OnClickListener {
            override fun onClick(v: View?) {

        }
        })
        dialog.show()
    }

    class MyHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val layoutBackground: View = itemView.findViewById(R.id.layoutBackground)
        val ivHelp: ImageView = itemView.findViewById(R.id.ivHelp)
        val ivIcon: ImageView = itemView.findViewById(R.id.ivIcon)
        val ivEnable: ImageView = itemView.findViewById(R.id.ivEnable)
        val ivNotice: ImageView = itemView.findViewById(R.id.ivNotice)
        val tvNotice: TextView = itemView.findViewById(R.id.tvNotice)
        val tvName: TextView = itemView.findViewById(R.id.tvName)
    }

    /**
     * In this adapter at most one of showDialog and isNotice is true. Enabled switch taps pass
     * both as false, disabled switch taps pass showDialog true, and bell taps pass isNotice true.
     */
    interface OnItemClickListener {
        /**
         * @param position 位置指定
         * @param isCheck  开关
         * @param showDialog 是否弹窗提示
         * @param isNotice 消息开关
         */
        fun onItemClick(position: Int, isCheck: Boolean, showDialog: Boolean, isNotice: Boolean)
    }
}
