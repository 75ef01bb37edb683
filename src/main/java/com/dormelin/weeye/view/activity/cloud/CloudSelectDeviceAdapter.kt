/*
 * Lists cameras, each with a check mark, and keeps the selection state on the CameraInfo objects
 * themselves: isCheck marks a chosen device, and isEnable decides whether a row accepts clicks or
 * shows the fog overlay. A click changes those flags across the whole list according to
 * buyServiceType, maxSelect and each device's evt or lmf value. Most click paths then redraw every
 * row with notifyDataSetChanged and report the click to itemClickListener. getCheckCount and
 * getCheckDevice read the flags back. The list is held by reference and never copied, so the flags
 * stay on the caller's objects after the adapter is gone.
 */
package com.dormelin.weeye.view.activity.cloud

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.fenrofen.base.util.ImageUtil
import com.fenrofen.base.util.ToastUtils
import com.fenrofen.sdk.bean.CameraInfo
import com.dormelin.weeye.R

import java.util.ArrayList

class CloudSelectDeviceAdapter(val context: Context, val itemList: List<CameraInfo>) :
    RecyclerView.Adapter<CloudSelectDeviceAdapter.CloudDeviceHolder>() {
    /**
     * Optional; when null, a click still changes the flags but nobody is told.
     */
    var itemClickListener: ItemClickListener? = null
    /**
     * Cap on the number of checked devices, compared with >= in every branch; the host activity
     * sets it to 10.
     */
    var maxSelect = 5
    /**
     * Chooses the rule set in the click handler: 2 groups devices by lmf, 1 applies only the cap,
     * and any other value groups devices by evt.
     */
    var buyServiceType = 0
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CloudDeviceHolder {
        val view =
            LayoutInflater.from(context).inflate(R.layout.item_cloud_select_device, parent, false)
        return CloudDeviceHolder(view)
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    /**
     * Scans the whole list on every call, and the click handler calls it up to three times per
     * click.
     */
    fun getCheckCount(): Int {
        var checkCounts = 0
        for (cameraInfo in itemList) {
            if (cameraInfo.isCheck) {
                checkCounts++
            }
        }
        return checkCounts
    }

    /**
     * Returns a new list holding the same checked objects, in list order; it is empty when nothing
     * is checked.
     */
    fun getCheckDevice(): List<CameraInfo> {
        val list: MutableList<CameraInfo> = ArrayList()
        for (cameraInfo in itemList) {
            if (cameraInfo.isCheck) {
                list.add(cameraInfo)
            }
        }
        return list
    }

    override fun onBindViewHolder(holder: CloudDeviceHolder, position: Int) {
        val cameraInfo = itemList[position]
        ImageUtil.showDevIcon(holder.ivIcon, cameraInfo.getDeviceIcon())
        holder.tvDeviceName.text = cameraInfo.getDeviceName()
        // The version tag appears only when the list mixes evt values. Example: evt values 0, 0, 3
        // show 1.0, 1.0, 2.0, while all-zero values hide every tag.
        if (showTag()) {
            holder.tvType.visibility = View.VISIBLE
            if (cameraInfo.evt > 0) {
                holder.tvType.text = "2.0"
            } else {
                holder.tvType.text = "1.0"
            }
        } else {
            holder.tvType.visibility = View.GONE
        }
        if (cameraInfo.isCheck) {
            holder.ivCheck.setImageResource(R.drawable.ic_mode_selected)
        } else {
            holder.ivCheck.setImageResource(R.drawable.ic_mode_select)
        }
        // The fog covers disabled rows, and the click handler ignores them at the first check
        // below.
        if (cameraInfo.isEnable()) {
            holder.bgFog.visibility = View.GONE
        } else {
            holder.bgFog.visibility = View.VISIBLE
        }
        holder.itemView.setOnClickListener {
            if (!cameraInfo.isEnable()) {
                return@setOnClickListener
            }
            when (buyServiceType) {
                2 -> {
                    // At the cap, only unchecking is allowed. Unchecking re-enables only the
                    // disabled rows with lmf>0, so rows with lmf<=0 stay locked. An attempt to
                    // check shows the limit toast instead. This branch does its own redraw and
                    // returns, so the shared tail at the end is skipped, and the toast path
                    // notifies no listener.
                    if (getCheckCount() >= maxSelect) {
                        if (cameraInfo.isCheck) {
                            cameraInfo.isCheck = false
                            for (cameraInfo1 in itemList) {
                                if (!cameraInfo1.isEnable && cameraInfo1.lmf > 0) {
                                    cameraInfo1.isEnable = true
                                }
                            }
                            notifyDataSetChanged()

                            if (itemClickListener != null) {
                                itemClickListener!!.onClick(position, itemList[position])
                            }
                        } else {
                            ToastUtils.getInstance()
                                .showToast(
                                    context.getString(R.string.cloud_service_bind_devices_max)
                                        .replace("5", "3")
                                )
                        }
                        return@setOnClickListener
                    } else {
                        // Below the cap, a device with lmf>0 can only be combined with other lmf>0
                        // devices.
                        if (cameraInfo.lmf > 0) {
                            if (cameraInfo.isCheck) {
                                cameraInfo.isCheck = false

                                // 取消勾选后 根据 getCheckCount() 判断
                                if (getCheckCount() <= 0) {
                                    for (cameraInfo1 in itemList) {
                                        cameraInfo1.isEnable = true
                                    }
                                } else {
                                    for (cameraInfo1 in itemList) {
                                        if (cameraInfo1.lmf > 0) {
                                            cameraInfo1.isEnable = true
                                        }
                                    }
                                }
                            } else {
                                cameraInfo.isCheck = true

                                // Reaching the cap freezes every unchecked row; otherwise the
                                // lmf<=0 rows are disabled so the groups cannot mix. Example with
                                // maxSelect 10: the tenth lmf>0 check disables all remaining
                                // unchecked rows, while the third only disables the lmf<=0 rows.
                                if (getCheckCount() >= maxSelect) {
                                    for (cameraInfo1 in itemList) {
                                        if (!cameraInfo1.isCheck) {
                                            cameraInfo1.isEnable = false
                                        }
                                    }
                                } else {
                                    for (cameraInfo1 in itemList) {
                                        if (cameraInfo1.lmf <= 0) {
                                            cameraInfo1.isEnable = false
                                        }
                                    }
                                }
                            }
                        } else {
                            // A device with lmf<=0 is exclusive. Checking it disables every other
                            // unchecked row, so at most one such device is chosen, and unchecking
                            // it re-enables every row.
                            if (cameraInfo.isCheck) {
                                cameraInfo.isCheck = false
                                for (cameraInfo1 in itemList) {
                                    cameraInfo1.isEnable = true
                                }
                            } else {
                                cameraInfo.isCheck = true
                                for (cameraInfo1 in itemList) {
                                    if (!cameraInfo1.isCheck) {
                                        cameraInfo1.isEnable = false
                                    }
                                }
                            }
                        }
                    }
                }
                1 -> {
                    // Type 1 applies only the cap. At the cap, unchecking re-enables all disabled
                    // rows and a check attempt shows the toast. Unlike the other types, both cases
                    // fall through to the shared redraw and listener call.
                    if (getCheckCount() >= maxSelect) {
                        if (cameraInfo.isCheck) {
                            cameraInfo.isCheck = false
                            for (cameraInfo1 in itemList) {
                                if (!cameraInfo1.isEnable) {
                                    cameraInfo1.isEnable = true
                                }
                            }
                        } else {
                            ToastUtils.getInstance()
                                .showToast(context.getString(R.string.cloud_service_bind_devices_max))
                        }
                    } else {
                        if (cameraInfo.isCheck) {
                            cameraInfo.isCheck = false
                        } else {
                            cameraInfo.isCheck = true
                            // Only the check that reaches the cap disables the unchecked rows.
                            // Unchecking below the cap changes no isEnable flag.
                            if (getCheckCount() >= maxSelect) {
                                for (cameraInfo1 in itemList) {
                                    if (!cameraInfo1.isCheck) {
                                        cameraInfo1.isEnable = false
                                    }
                                }
                            }
                        }
                    }
                }
                else -> {
                    // Same rules as type 2, with evt in place of lmf: evt>0 devices can be
                    // combined up to the cap, and an evt<=0 device must be chosen alone.
                    if (getCheckCount() >= maxSelect) {
                        if (cameraInfo.isCheck) {
                            cameraInfo.isCheck = false
                            for (cameraInfo1 in itemList) {
                                if (!cameraInfo1.isEnable && cameraInfo1.evt > 0) {
                                    cameraInfo1.isEnable = true
                                }
                            }
                            notifyDataSetChanged()

                            if (itemClickListener != null) {
                                itemClickListener!!.onClick(position, itemList[position])
                            }
                        } else {
                            ToastUtils.getInstance()
                                .showToast(context.getString(R.string.cloud_service_bind_devices_max))
                        }
                        return@setOnClickListener
                    } else {
                        if (cameraInfo.evt > 0) {
                            if (cameraInfo.isCheck) {
                                cameraInfo.isCheck = false

                                // 取消勾选后 根据 getCheckCount() 判断
                                if (getCheckCount() <= 0) {
                                    for (cameraInfo1 in itemList) {
                                        cameraInfo1.isEnable = true
                                    }
                                } else {
                                    for (cameraInfo1 in itemList) {
                                        if (cameraInfo1.evt > 0) {
                                            cameraInfo1.isEnable = true
                                        }
                                    }
                                }
                            } else {
                                cameraInfo.isCheck = true

                                if (getCheckCount() >= maxSelect) {
                                    for (cameraInfo1 in itemList) {
                                        if (!cameraInfo1.isCheck) {
                                            cameraInfo1.isEnable = false
                                        }
                                    }
                                } else {
                                    for (cameraInfo1 in itemList) {
                                        if (cameraInfo1.evt <= 0) {
                                            cameraInfo1.isEnable = false
                                        }
                                    }
                                }
                            }
                        } else {
                            if (cameraInfo.isCheck) {
                                cameraInfo.isCheck = false
                                for (cameraInfo1 in itemList) {
                                    cameraInfo1.isEnable = true
                                }
                            } else {
                                cameraInfo.isCheck = true
                                for (cameraInfo1 in itemList) {
                                    if (!cameraInfo1.isCheck) {
                                        cameraInfo1.isEnable = false
                                    }
                                }
                            }
                        }

                    }
                }
            }
            // This shared tail runs for every path that did not return early. All rows are redrawn
            // because a click may change the flags of many rows, and then the host is told so it
            // can refresh its totals.
            notifyDataSetChanged()

            if (itemClickListener != null) {
                itemClickListener!!.onClick(position, itemList[position])
            }
        }
    }

    /**
     * Returns true only when there are at least two devices and some evt differs from the first
     * one's; an empty or single-item list gives false.
     */
    private fun showTag(): Boolean {
        if (itemList.size > 1) {
            val firstEvt = itemList[0].evt
            for (cameraInfo in itemList) {
                if (cameraInfo.evt != firstEvt) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Looks up the five row views once per inflated row, so rebinding does not search the layout
     * again.
     */
    class CloudDeviceHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ivIcon: ImageView = itemView.findViewById(R.id.iv_icon)
        val tvDeviceName: TextView = itemView.findViewById(R.id.tv_device_name)
        val tvType: TextView = itemView.findViewById(R.id.tv_type)
        val ivCheck: ImageView = itemView.findViewById(R.id.iv_check)
        val bgFog: View = itemView.findViewById(R.id.bg_fog)
    }

    /**
     * Called after a click has changed the selection; position is the one captured when the row
     * was bound.
     */
    interface ItemClickListener {
        fun onClick(position: Int, cameraInfo: CameraInfo)
    }
}
