/*
 * Lets the user choose one of their owned families as the destination for a list of cameras passed
 * in by intent, then submits that assignment. initView sets up the views, wires listeners through
 * setOnListener and then calls initData, which reads the extras and starts getFamilyList. Each
 * successful load refills allFenrofenFamilies in place, rebuilds the hidden pager and tab strip,
 * and writes the selected family and its first room to MMKVUtil. Tapping a row changes that stored
 * selection, and the confirm text button reads it back in addDeviceToRoom, so MMKVUtil is the
 * shared state between selecting and submitting.
 */
package com.dormelin.weeye.view.activity.setting

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.fenrofen.base.base.activity.BaseActivity
import com.fenrofen.base.common.Preference
import com.fenrofen.base.common.RxBus
import com.fenrofen.base.common.RxEvent
import com.fenrofen.base.util.NoDoubleClickUtil
import com.fenrofen.base.view.recyclerview.BaseQuickAdapter
import com.fenrofen.base.view.recyclerview.BaseViewHolder
import com.fenrofen.family.activity.CreateFamilyActivity
import com.fenrofen.sdk.FenrofenUser
import com.fenrofen.sdk.bean.CameraInfo
import com.fenrofen.sdk.bean.FenrofenFamily
import com.fenrofen.sdk.callback.IFamilyListCallback
import com.fenrofen.sdk.callback.IStringResultCallback
import com.fenrofen.sdk.utils.MMKVUtil
import com.dormelin.weeye.R
import com.dormelin.weeye.view.adapter.DeviceAssignment2Adapter
import com.dormelin.weeye.view.fragment.DeviceAssignmentFragment
import java.util.ArrayList
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

class DeviceAssignmentActivity: BaseActivity() {
    private lateinit var mMagicIndicator: MagicIndicator
    private lateinit var mViewPager: ViewPager
    /**
     * The same list instance is handed to the list adapter, so it is only ever cleared and
     * refilled, never reassigned, or the adapter would keep showing the old list.
     */
    private var allFenrofenFamilies: MutableList<FenrofenFamily> = ArrayList()
    private var fragmentList: MutableList<Fragment> = ArrayList()
    private lateinit var tvFamilyTitle : TextView
    /**
     * Filled from the "cameraInfo" extra and sent unchanged to addDeviceToRoom.
     */
    var cameraInfoList: MutableList<CameraInfo> = ArrayList()
    /**
     * Starts from the intent extra or the current family in Preference, and is updated whenever a
     * family is selected.
     */
    private var currentFamilyId = ""
    private var currentRoomId = ""
    private lateinit var recyclerView: RecyclerView
    private lateinit var adapter: DeviceAssignment2Adapter
    /**
     * Index into allFenrofenFamilies; set by a pager page change, a row tap or a familyId match on
     * the first load.
     */
    private var currentItem = 0
    /**
     * Stays false until the first successful load with a non-empty result; after that, every
     * onResume reloads the list.
     */
    private var isRefresh = false
    /**
     * Set when loading fails so that the next onResume retries.
     */
    private var loadFailed = false
    /**
     * Comes from the "type" extra; only 1 makes a successful submit return a "needClose" result.
     */
    private var type = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_device_assignment)
        // initView is called explicitly here, and it in turn runs setOnListener before initData,
        // so the adapter exists before any data arrives.
        initView()
    }

    override fun initView() {
        super.initView()
        setTitle(resources.getString(R.string.device_family_device_allocation_management))
        mMagicIndicator = findViewById(R.id.magic_indicator)
        mViewPager = findViewById(R.id.view_pager)
        tvFamilyTitle = findViewById(R.id.tv_family_title)
        recyclerView = findViewById(R.id.recyclerView)
        // The title bar's right text acts as the confirm button.
        rightText?.visibility = View.VISIBLE
        rightText?.text = resources.getString(R.string.com_ok)
        rightText?.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary))
        rightText?.textSize = 18f
        rightText?.typeface = Typeface.DEFAULT_BOLD
        // The pager and tab strip are hidden, so selection happens through the recyclerView;
        // getFamilyList still fills the pager on each load.
        mMagicIndicator.visibility = View.GONE
        mViewPager.visibility = View.GONE
        tvFamilyTitle.visibility = View.VISIBLE
        recyclerView.visibility = View.VISIBLE
        setOnListener()
        initData()
    }

    private fun setOnListener() {
        // The double-click guard keeps a quick second tap from submitting the same cameras twice.
        rightText?.setOnClickListener { if (!NoDoubleClickUtil.isDoubleClick()) addDeviceToRoom() }
        mViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener{
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {
                currentItem = position
            }

            override fun onPageScrollStateChanged(state: Int) {

            }

        })
        // The adapter shares allFenrofenFamilies, so refilling that list followed by
        // notifyDataSetChanged is enough to update the rows.
        adapter = DeviceAssignment2Adapter(allFenrofenFamilies)
        val footerView = layoutInflater.inflate(R.layout.footer_view_family, null)
        adapter.addFooterView(footerView)
        footerView.setOnClickListener {
            // Creating a family is allowed only below 10 owned families; the new family appears
            // once the screen resumes, because onResume reloads when isRefresh is set.
            if (allFenrofenFamilies.size < 10) {
                startActivityForResult(Intent(this, CreateFamilyActivity::class.java), 1001)
            }  else  {
                showToast(getString(com.fenrofen.family.R.string.toast_create_family_most))
            }
        }
        if (allFenrofenFamilies.size > 0) {
            for (index in allFenrofenFamilies.indices) {
                if (allFenrofenFamilies[index].familyId == currentFamilyId) {
                    currentItem = index
                }
            }
        }

        adapter.setOnItemClickListener(object: BaseQuickAdapter.OnItemClickListener<FenrofenFamily> {
            override fun onItemClick(
                adapter: BaseQuickAdapter<FenrofenFamily, out BaseViewHolder>?,
                view: View,
                position: Int
            ) {
                // Single selection: every isCheck flag is cleared before the tapped family is
                // marked.
                for (fenrofenFamily in allFenrofenFamilies) {
                    fenrofenFamily.isCheck = false
                }
                currentItem = position
                allFenrofenFamilies[position].isCheck = true
                adapter?.notifyDataSetChanged()
                currentFamilyId = allFenrofenFamilies[position].familyId
                // Selecting a family always targets its first room.
                currentRoomId = allFenrofenFamilies[position].roomList[0].roomId
                // addDeviceToRoom reads these stored ids, not the fields, so both must be written
                // here.
                MMKVUtil.setDeviceAssignmentFamilyId(currentFamilyId)
                MMKVUtil.setDeviceAssignmentRoomId(currentRoomId)
            }

        })
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = adapter
    }

    override fun initData() {
        // The caller must supply the extras; the !! throws if they are absent.
        cameraInfoList = intent.extras!!.getSerializable("cameraInfo") as MutableList<CameraInfo>
        currentFamilyId = intent.extras!!.getString("currentFamilyId", "")
        currentRoomId = intent.extras!!.getString("currentRoomId", "")
        type = intent.extras?.getInt("type", 0)!!
        // Clears any stored selection up front, so confirming before a family has been loaded or
        // chosen shows the "choose family" toast.
        MMKVUtil.setDeviceAssignmentFamilyId("")
        MMKVUtil.setDeviceAssignmentRoomId("")
        // With no family id passed in, the app's current family is preselected instead.
        if (currentFamilyId.isEmpty()) {
            val family = Preference.getPreference().currentFamily
            if (family != null) {
                currentFamilyId = family.familyId
            }
        }
        getFamilyList()
    }

    override fun onResume() {
        super.onResume()
        // Reloads after returning from another screen once a load has succeeded, or retries after
        // a failed one.
        if (isRefresh || loadFailed) {
            getFamilyList()
        }
    }

    private fun getFamilyList() {
        showLoading()
        FenrofenUser.getInstance().getFamilyList(object : IFamilyListCallback {
            override fun onSuccess(families: MutableList<out FenrofenFamily>?) {
                dismissLoading()
                loadFailed = false
                // An empty result returns early, keeping the previous list and selection;
                // loadFailed is still cleared.
                if (families!!.isEmpty()) {
                    return
                }
                allFenrofenFamilies.clear()
                // checkName drops families the user does not own, so the list can still be empty
                // here; the size check below then skips the selection step.
                allFenrofenFamilies.addAll(checkName(families))
                fragmentList.clear()
                // On a reload currentItem is not recomputed from currentFamilyId, so the same
                // index stays selected; for example, if it was 2, the third family in the new list
                // is selected.
                if (isRefresh) {
                    for (i in allFenrofenFamilies.indices) {
                        fragmentList.add(DeviceAssignmentFragment.newInstance(allFenrofenFamilies[i]))
                    }
                    RxBus.getInstance().post(RxEvent.RefreshDevices(true))
                }  else  {
                    // On the first load the selected index is the family whose id matches
                    // currentFamilyId; if none matches, currentItem keeps its earlier value,
                    // initially 0.
                    for (i in allFenrofenFamilies.indices) {
                        if (allFenrofenFamilies[i].familyId == currentFamilyId) {
                            currentItem = i
                        }
                        fragmentList.add(DeviceAssignmentFragment.newInstance(allFenrofenFamilies[i]))
                    }
                    isRefresh = true
                }
                // A new pager adapter is built on every load because fragmentList has just been
                // rebuilt.
                val adapter: TabPagerAdapter = TabPagerAdapter(supportFragmentManager, fragmentList)
                mViewPager.adapter = adapter
                initMagicIndicator1()
                // The page is set after the indicator is bound, so the tab strip follows it.
                mViewPager.currentItem = currentItem
                if (allFenrofenFamilies.size > 0) {
                    // The selection is stored right away, so confirming works without the user
                    // tapping a row.
                    currentFamilyId = allFenrofenFamilies[currentItem].familyId
                    currentRoomId = allFenrofenFamilies[currentItem].roomList[0].roomId
                    MMKVUtil.setDeviceAssignmentRoomId(currentRoomId)
                    MMKVUtil.setDeviceAssignmentFamilyId(currentFamilyId)
                    allFenrofenFamilies[currentItem].isCheck = true
                }
                // The qualified name refers to the activity's list adapter, not the local pager
                // adapter declared above with the same name.
                this@DeviceAssignmentActivity.adapter.notifyDataSetChanged()
            }

            override fun onError(code: Int, error: String) {
                dismissLoading()
                // The error is shown, and onResume will try again.
                loadFailed = true
                showToast(error)
            }

        })
    }

    // Keeps only owned families and fills in default family and room names
    private fun checkName(families: MutableList<out FenrofenFamily>?): MutableList<FenrofenFamily> {
        // Only owned families are copied into the result, but the family and room objects
        // themselves are renamed in place.
        val result: MutableList<FenrofenFamily> = ArrayList()
        if (families != null && families.size > 0) {
            for (family in families) {
                if (family.isOwner) {
                    var fName = family.familyName
                    // A blank family name becomes a formatted default built from the family's
                    // userName, or from the signed-in user's nickname when userName is also blank.
                    if (TextUtils.isEmpty(fName)) {
                        val name =
                            resources.getString(R.string.device_home_default_name_android)
                        fName = if (TextUtils.isEmpty(family.userName)) {
                            String.format(
                                "" + name,
                                FenrofenUser.getInstance().userInfo.nickName
                            )
                        } else {
                            String.format("" + name, family.userName)
                        }
                    }
                    family.familyName = fName
                    if (family.roomList != null && family.roomList.size > 0) {
                        for (room in family.roomList) {
                            var roomName = room.roomName
                            if (TextUtils.isEmpty(roomName)) {
                                // roomTarget values 1 to 4 map to default room names; any other
                                // value leaves the name blank.
                                when (room.roomTarget) {
                                    1 -> roomName =
                                        resources.getString(R.string.com_device_living_room)
                                    2 -> roomName = resources.getString(R.string.device_home_bedroom)
                                    3 -> roomName = resources.getString(R.string.device_home_door)
                                    4 -> roomName = resources.getString(R.string.device_home_backyard)
                                    else -> {}
                                }
                                room.roomName = roomName
                            }
                        }
                    }
                    result.add(family)
                }
            }
        }
        return result
    }

    /**
     * Serves the given fragments in list order, with one page per fragment; the FragmentManager
     * must not be null.
     */
    class TabPagerAdapter(
        fm: FragmentManager?,
        private val fragment_list: List<Fragment>
    ) : FragmentStatePagerAdapter(
        fm!!
    ) {
        override fun getItem(position: Int): Fragment {
            return fragment_list[position]
        }

        override fun getCount(): Int {
            return fragment_list.size
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return tab_title_list!![position]
        }

        private val tab_title_list: List<String>? = null

    }

    /**
     * Rebuilt on every load, so the tab titles match the current family list.
     */
    private fun initMagicIndicator1() {
        val commonNavigator = CommonNavigator(this)
        // With adjust mode off, tabs keep their natural width instead of being stretched to fill
        // the strip.
        commonNavigator.isAdjustMode = false
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                // The tab count follows allFenrofenFamilies, which matches fragmentList because both
                // are rebuilt together in the same order.
                return allFenrofenFamilies.size
            }

            override fun getTitleView(
                context: Context,
                index: Int
            ): IPagerTitleView {
                val simplePagerTitleView =
                    SimplePagerTitleView(context)
                simplePagerTitleView.text = allFenrofenFamilies[index].familyName
                simplePagerTitleView.normalColor = resources
                    .getColor(R.color.color_device_assign_normal)
                simplePagerTitleView.selectedColor = resources
                    .getColor(R.color.color_device_assign_selected)
                simplePagerTitleView.textSize = 16f
                // Tapping a tab moves both the indicator and the pager to that page.
                simplePagerTitleView.setOnClickListener {
                    mMagicIndicator.onPageSelected(index)
                    mViewPager.currentItem = index
                }
                return simplePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                // The underline is drawn at a fixed width and lifted 10dp from the bottom.
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.yOffset = UIUtil.dip2px(context, 10.0).toFloat()
                indicator.setColors(resources.getColor(R.color.colorPrimary))
                return indicator
            }
        }
        mMagicIndicator.setNavigator(commonNavigator)
        // Binding keeps the indicator in step with pager scrolls and page changes.
        ViewPagerHelper.bind(mMagicIndicator, mViewPager)
    }

    /**
     * Checks the stored family first, then the stored room, and shows a toast naming the first one
     * that is missing.
     */
    private fun addDeviceToRoom() {
        if (TextUtils.isEmpty(MMKVUtil.getDeviceAssignmentFamilyId())) {
            showToast(resources.getString(R.string.toast_choose_family))
            return
        }
        if (TextUtils.isEmpty(MMKVUtil.getDeviceAssignmentRoomId())) {
            showToast(resources.getString(R.string.com_device_pleash_select_room))
            return
        }
        showLoading()
        // All passed-in cameras are assigned in a single call.
        FenrofenUser.getInstance().addDeviceToRoom(MMKVUtil.getDeviceAssignmentFamilyId(),
            MMKVUtil.getDeviceAssignmentRoomId(),
            cameraInfoList, object : IStringResultCallback{
                override fun onSuccess(msg: String) {
                    // The refresh event is posted before the screen closes so that device lists
                    // elsewhere reload.
                    RxBus.getInstance().post(RxEvent.RefreshDevices(true))
                    dismissLoading()
                    // For callers that passed type 1, the result asks them to close as well.
                    if (type == 1) {
                        val intent = Intent()
                        val bundle = Bundle()
                        bundle.putBoolean("needClose", true)
                        intent.putExtras(bundle)
                        setResult(RESULT_OK, intent)
                    }
                    finish()
                }

                // On failure the screen stays open with the same selection, so the user can
                // confirm again.
                override fun onError(code: Int, error: String) {
                    dismissLoading()
                    showToast(error)
                }

            })
    }
}
