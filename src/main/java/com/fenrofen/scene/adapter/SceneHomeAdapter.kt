/*
 * Shows each scene as a card and handles what a user can do with it: switch an automatic scene on
 * or off, delete it after confirming, open the editor, or run a tap-to-run scene. A scene with
 * null or empty conditions counts as tap-to-run, and any other scene counts as automatic. This
 * test decides the label, whether the switch shows, and whether a card tap does anything. Each
 * server request goes through ISceneDataModelImpl with a callback object built from this adapter,
 * plus the scene's id and isTuyaScene flag.
 */
package com.fenrofen.scene.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bigman.wmzx.customcardview.library.CardView
import com.fenrofen.base.base.activity.BaseActivity
import com.fenrofen.base.util.CommonUtils
import com.fenrofen.base.view.SwitchButton
import com.fenrofen.base.view.wheelview.DensityUtil
import com.fenrofen.scene.R
import com.fenrofen.scene.model.ISceneDataModelImpl
import com.fenrofen.scene.util.SceneHelper
import com.fenrofen.scene.view.activity.SceneEditActivity
import com.fenrofen.scene.view.widget.SceneActionDialog
import com.fenrofen.sdk.scene.bean.SceneBean

class SceneHomeAdapter(
    var sceneBeans: List<SceneBean>,
    val context: Context,
    val onDeleteListener: (Boolean) -> Unit
) :
    RecyclerView.Adapter<SceneHomeAdapter.ViewHolder>() {
    var radius: Int = DensityUtil.dip2px(context, 5f)
    /**
     * The arguments are fromX, toX, fromY and toY, followed by two pivot type/value pairs.
     * RELATIVE_TO_SELF with 0.5 puts the pivot at the view's own center.
     */
    private fun newAnimation(): ScaleAnimation = ScaleAnimation(
        1f,
        0.95f,
        1f,
        0.95f,
        Animation.RELATIVE_TO_SELF,
        0.5f,
        Animation.RELATIVE_TO_SELF,
        0.5f
    ).apply {
        duration = 200
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val sceneBean = sceneBeans[position]
        holder.sceneNameTv.text = sceneBean.name
        // displayColor is stored without the leading hash, so "FF8800" is parsed as "#FF8800". A
        // null or empty value leaves the card's current color in place. A string that
        // Color.parseColor cannot read throws IllegalArgumentException.
        if (!sceneBean.displayColor.isNullOrEmpty()) {
            holder.parentView.setCardBackgroundColor(Color.parseColor("#${sceneBean.displayColor}"))
        }
        // A scene with no conditions gets the tap-to-run label and no switch, because there is no
        // automatic state to turn on or off.
        if (sceneBean.conditions == null || sceneBean.conditions.size == 0) {
            holder.actionTypeTv.setText(R.string.scene_add_tap_run)
            holder.switchButton.visibility = View.GONE

        } else {
            holder.actionTypeTv.setText(R.string.scene_main_auto_execute)
            holder.switchButton.visibility = View.VISIBLE
            holder.switchButton.isChecked = sceneBean.isEnabled
            // Turning the switch on calls enableScene and turning it off calls disableScene, both
            // for this scene's id. The result goes to a callback object that receives this
            // adapter.
            holder.switchButton.setOnCheckedChangeListener { view, isChecked ->
                if (isChecked) {
                    ISceneDataModelImpl.enableScene(
                        sceneBean.id,
                        SceneHomeAdapterEnableCallback(this),
                        sceneBean.isTuyaScene
                    )
                } else {
                    ISceneDataModelImpl.disableScene(
                        sceneBean.id,
                        SceneHomeAdapterDisableCallback(this),
                        sceneBean.isTuyaScene
                    )

                }
            }
        }
        // Null actions count as zero, so a scene with three actions passes 3 to the format string.
        val count = if (sceneBean.actions == null) 0 else sceneBean.actions.size
        holder.countDeviceTv.text = String.format(
            context.getString(R.string.scene_main_device_count),
            count
        )
        // Deletion only happens after the confirm dialog. Returning true consumes the long press.
        holder.parentView.setOnLongClickListener {
            // The confirm button does not dismiss the dialog here. The dialog and the scene are
            // handed to SceneHomeAdapterDeleteCallback along with the delete request. Cancel only
            // dismisses the dialog.
            CommonUtils.showDlg(
                context,
                context.getString(R.string.alert_tips),
                context.getString(R.string.alert_scene_delete_des),
                context.getString(R.string.com_ok),
                { dialogInterface, i ->
                    ISceneDataModelImpl.deleteScene(
                        sceneBean.id,
                        SceneHomeAdapterDeleteCallback(this, dialogInterface, sceneBean),
                        sceneBean.isTuyaScene
                    )
                },
                context.getString(R.string.com_cancel),
                { dialogInterface, i -> dialogInterface.dismiss() },
                true
            )
            true
        }
        // The SceneHelper scene cache is cleared before every editor launch. This includes the
        // launch triggered from the empty-action path below.
        holder.editIv.setOnClickListener {
            SceneHelper.clearSceneCache()
            SceneEditActivity.start(
                context,
                sceneBean
            )
        }
        holder.parentView.setOnClickListener {
            // Only tap-to-run scenes respond to a card tap, and taps on automatic scenes are
            // ignored.
            if (sceneBean.conditions == null || sceneBean.conditions.size == 0) {
                val animation = newAnimation()
                it.startAnimation(animation)
                // The tap is handled when the 200 ms scale-down (to 95% around the center) ends.
                // Each tap has its own animation and listener.
                animation.setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(p0: Animation?) {
                    }

                    override fun onAnimationEnd(p0: Animation?) {
                        if (sceneBean.actions == null || sceneBean.actions.size == 0) {
                            // A tap-to-run scene with no actions has nothing to run, so the tap
                            // opens the editor through the edit icon's own click handler.
                            holder.editIv.callOnClick()
                        } else {
                            // The dialog lists the scene's actions. The device check and the run,
                            // or the offline toast, happen only when the dialog is dismissed,
                            // however it is closed.
                            SceneActionDialog(
                                context,
                                sceneBean.actions,
                                sceneBean.name
                            ).apply {
                                setOnDismissListener {
                                    // dpIssue actions only run when a usable device is found
                                    val needCheckStatus = (sceneBean.actions.find {
                                        it.actionExecutor == "dpIssue"
                                    } != null)
                                    // The flag becomes true as soon as any device in
                                    // SceneHelper.deviceList is either a non-Tuya device whose
                                    // iotType is not 3, or a non-Tuya device with iotType 3 and
                                    // status 1 whose deviceID equals the action's entityId.
                                    var checkDeviceStatusResult = false
                                    if (needCheckStatus) {
                                        sceneBean.actions.forEach { action ->
                                            if (checkDeviceStatusResult) {
                                                // return@forEach ends only the current lambda call.
                                                // Here it skips the remaining actions once a device
                                                // has matched. The inner return@forEach likewise
                                                // ends only that device's call.
                                                return@forEach
                                            }
                                            SceneHelper.deviceList.forEach { device ->
                                                if (!device.isTuyaDevice() && device.cameraInfo.iotType != 3
                                                    || !device.isTuyaDevice() && device.deviceID == action.entityId && device.cameraInfo.iotType == 3 && device.cameraInfo.status == 1
                                                ) {
                                                    checkDeviceStatusResult = true
                                                    return@forEach
                                                }
                                            }
                                        }
                                    }
                                    // If the actions include a dpIssue entry but no device
                                    // qualifies, a toast is shown and nothing runs. Without a
                                    // dpIssue action, the scene always runs. The cast requires
                                    // context to be a BaseActivity and throws ClassCastException
                                    // otherwise.
                                    if (needCheckStatus && !checkDeviceStatusResult) {
                                        (this@SceneHomeAdapter.context as BaseActivity).showToast(R.string.scene_main_device_offline)
                                    } else {
                                        ISceneDataModelImpl.executeScene(
                                            sceneBean.id,
                                            SceneHomeAdapterExecuteCallback(this@SceneHomeAdapter),
                                            sceneBean.isTuyaScene
                                        )
                                    }
                                }
                                show()
                            }

                        }
                    }

                    override fun onAnimationRepeat(p0: Animation?) {
                    }

                })

            }
        }
    }

    override fun getItemCount(): Int {
        return sceneBeans.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(context).inflate(R.layout.item_scene_home, parent, false)
        // Transparency is set once when the view is inflated, not on every bind.
        view.findViewById<SwitchButton>(R.id.switch_button).setIsTransparent(true)
        return ViewHolder(view)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var actionTypeTv: TextView = itemView.findViewById(R.id.type_action)
        var sceneNameTv: TextView = itemView.findViewById(R.id.scene_name)
        var countDeviceTv: TextView = itemView.findViewById(R.id.count_device)
        var switchButton: SwitchButton = itemView.findViewById(R.id.switch_button)
        var parentView: CardView = itemView.findViewById(R.id.item_layout)
        var editIv: ImageView = itemView.findViewById(R.id.icon_edit)


    }
}
