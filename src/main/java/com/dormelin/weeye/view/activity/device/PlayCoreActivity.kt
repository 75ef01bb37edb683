/*
 * Hosts a MotionLayout screen that pairs a basic-controls fragment with a scrolling list of thirty
 * generated alarm messages. On first creation the activity builds a PlayCoreViewModel through its
 * factory and hands it to BasicControlsFragment. A touch listener on the MotionLayout waits for
 * the finger to lift or the gesture to be cancelled. It then snaps the transition to whichever end
 * is nearer, while MotionLayout still receives every event.
 */
package com.dormelin.weeye.view.activity.device

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.viewModels
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenrofen.base.base.activity.BaseActivity
import com.fenrofen.base.databinding.ActivityPlayCoreBinding
import com.fenrofen.base.view.recyclerview.control.BasicControlClickHandler
import com.fenrofen.base.view.recyclerview.control.BasicControlRepository
import com.fenrofen.device.common.PlayCoreViewModel
import com.fenrofen.device.common.PlayCoreViewModelFactory
import com.fenrofen.sdk.utils.Logger
import com.dormelin.weeye.R
import com.dormelin.weeye.view.fragment.BasicControlsFragment

class PlayCoreActivity : BaseActivity() {

    private lateinit var binding: ActivityPlayCoreBinding

    private var onSlideChangeListener: ((distance: Float, percentage: Float) -> Unit)? = null


    /**
     * viewModels is lazy, so the factory runs on the first access in onCreate. After a
     * configuration change the existing ViewModel is returned and the factory is not used again.
     */
    private val viewModel: PlayCoreViewModel by viewModels<PlayCoreViewModel> {
        PlayCoreViewModelFactory(
            BasicControlClickHandler(BasicControlRepository()),
            BasicControlRepository()
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPlayCoreBinding.inflate(layoutInflater)
        setContentView(binding.root)


        // After recreation the fragment manager restores the fragment on its own, so adding it
        // only when there is no saved state avoids a second copy in layout_basic_control.
        if (savedInstanceState == null) {
            val fragment = BasicControlsFragment(viewModel)
            supportFragmentManager.beginTransaction()
                .add(R.id.layout_basic_control, fragment)
                .commit()
        }

        // 初始化 RecyclerView（使用 ViewBinding）
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        val adapter = CommentAdapter(generateDummyComments())
        binding.recyclerView.adapter = adapter



        // Every action is logged, but only ACTION_UP and ACTION_CANCEL trigger snapping, so a drag
        // in progress is left entirely to MotionLayout.
        binding.constraintLayout.setOnTouchListener { v, motionEvent ->

            Logger.e("PlayCoreActivity", "setOnTouchListener motionEvent = ${motionEvent.action}")
            when (motionEvent.action) {
                MotionEvent.ACTION_UP,
                MotionEvent.ACTION_CANCEL -> {
                    // 执行自定义操作
                    handleSlideCompletion()
                }
            }
            false // 继续 MotionLayout 的默认处理
        }

        // All four callbacks are empty, so transition progress reaches this activity only through
        // the touch listener above.
        binding.constraintLayout.setTransitionListener(object : MotionLayout.TransitionListener {
            override fun onTransitionStarted(motionLayout: MotionLayout, startId: Int, endId: Int) {
            }

            override fun onTransitionChange(
                motionLayout: MotionLayout,
                startId: Int,
                endId: Int,
                progress: Float
            ) {
            }

            override fun onTransitionCompleted(motionLayout: MotionLayout, currentId: Int) {
            }

            override fun onTransitionTrigger(
                motionLayout: MotionLayout,
                triggerId: Int,
                positive: Boolean,
                progress: Float
            ) {

            }

        })

        setOnSlideChangeListener { distance, percentage ->
            Logger.e("PlayCoreActivity", "距离: $distance, 百分比: $percentage")
        }

    }

    // 松手后根据当前进度自动滑到起点或终点
    private fun handleSlideCompletion() {
        val currentProgress = binding.constraintLayout.progress
        // 判断距离中点的远近
        Logger.e("PlayCoreActivity", "handleSlideCompletion currentProgress = $currentProgress")
        // Splits at the midpoint: progress 0.7 runs transitionToEnd, while 0.3 and exactly 0.5 run
        // transitionToStart.
        if (currentProgress > 0.5f) {
            binding.constraintLayout.transitionToEnd()
        } else {
            binding.constraintLayout.transitionToStart()
        }
    }

    // 设置监听器的方法
    fun setOnSlideChangeListener(listener: (Float, Float) -> Unit) {
        // Replaces any callback stored earlier; onCreate registers one that only logs the distance
        // and percentage.
        onSlideChangeListener = listener
    }

    // 生成测试数据
    private fun generateDummyComments(): List<Comment> {
        // Builds entries numbered 1 to 30; entry 3, for example, has user name "消息3" and content
        // "报警消息 3".
        return (1..30).map { Comment("消息$it", "报警消息 $it") }
    }

    // RecyclerView 适配器
    inner class CommentAdapter(private val comments: List<Comment>) :
        RecyclerView.Adapter<CommentAdapter.ViewHolder>() {

        /**
         * Looks up both TextViews once per holder, so each rebind only sets text instead of
         * searching the view tree again.
         */
        inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val userName: TextView = itemView.findViewById(R.id.user_name)
            val content: TextView = itemView.findViewById(R.id.comment_content)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_comment, parent, false)
            return ViewHolder(view)
        }

        /**
         * RecyclerView only asks for positions from 0 up to getItemCount minus one, so
         * comments[position] stays in bounds.
         */
        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val comment = comments[position]
            holder.userName.text = comment.userName
            holder.content.text = comment.content
        }

        /**
         * The list is fixed when the adapter is built, so the count stays at thirty for the life
         * of the screen.
         */
        override fun getItemCount(): Int = comments.size
    }

    data class Comment(val userName: String, val content: String)

}
