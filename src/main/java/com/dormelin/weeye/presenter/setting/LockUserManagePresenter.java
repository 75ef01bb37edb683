/*
 * Loads the lock users, splits them into type-1 users and all others, marks each entry's place
 * within its group, and shows both groups in one adapter list with type-1 users first. initData
 * must run before getUserList, because it reads cameraInfo and creates the adapter that the
 * success path fills. Each successful load dismisses loading, tells the view whether another user
 * may be added and passes it the user count. Tapping a row stores its id in the shared bundle and
 * opens the detail screen for a result.
 */
package com.dormelin.weeye.presenter.setting;

import android.app.Activity;
import android.os.Bundle;

import com.fenrofen.base.util.ARouterUtil;
import com.fenrofen.base.util.ToastUtils;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.LockUserInfo;
import com.fenrofen.sdk.callback.IGetLockUserCallback;
import com.dormelin.weeye.R;
import com.dormelin.weeye.view.adapter.LockUserManageAdapter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class LockUserManagePresenter implements LockUserManageContract.Presenter {
    private LockUserManageContract.View mView;
    private Bundle bundle;
    private CameraInfo cameraInfo;
    private Activity context;
    private LockUserManageAdapter adapter;
    private ArrayList<LockUserInfo> dataList = new ArrayList<>();
    private ArrayList<LockUserInfo> managerList = new ArrayList<>();
    private ArrayList<LockUserInfo> commonList = new ArrayList<>();

    @Inject
    public LockUserManagePresenter(LockUserManageContract.View view) {
        mView = view;
    }

    public void initData(Activity context, Bundle bundle) {
        this.context = context;
        this.bundle = bundle;
        // Expects a serializable CameraInfo under the "cameraInfo" key, because its getLun value
        // later limits adding users.
        cameraInfo = (CameraInfo) bundle.getSerializable("cameraInfo");
        initAdapter();
    }

    public CameraInfo getCameraInfo() {
        return cameraInfo;
    }

    public void getUserList(CameraInfo cameraInfo) {
        FenrofenUser.getInstance().getLockUser("5050", new IGetLockUserCallback() {
            @Override
            public void onSuccess(List<LockUserInfo> list) {
                convertUserList(list);
            }

            @Override
            public void onError(int code, String message) {
                // The lists and adapter are left unchanged, so the users shown before stay on
                // screen.
                ToastUtils.getInstance().showToast(message);
                mView.dismissLoading();
            }
        });
    }

    /**
     * Rebuilds all three lists on each load and keeps the incoming order within each group.
     */
    private void convertUserList(List<LockUserInfo> list) {
        dataList.clear();
        managerList.clear();
        commonList.clear();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getType().intValue() == 1) {
                managerList.add(list.get(i));
            } else {
                commonList.add(list.get(i));
            }
        }
        setItemStyle(managerList);
        setItemStyle(commonList);
        dataList.addAll(managerList);
        dataList.addAll(commonList);
        adapter.setNewData(dataList);
        mView.dismissLoading();
        int userCount = managerList.size() + commonList.size();
        // Only non-type-1 users count here: with getLun() of 4, two such users give 2 < 3, which
        // is true, and three give false.
        boolean isAddUser = commonList.size() < cameraInfo.getLun() - 1;
        mView.onUserInfoSuccess(isAddUser);
        mView.onEmptyView(userCount);
    }

    /**
     * 用于item分组背景样式
     */
    private void setItemStyle(List<LockUserInfo> list) {
        if (list.size() > 0) {
            // A lone entry gets background 0 and is its own group top. Longer groups get 1 at the
            // top, 3 in the middle and 2 at the end, so three entries get 1, 3, 2.
            if (list.size() == 1) {
                list.get(0).setBg(0);
                list.get(0).setGroupTop(true);
            } else {
                for (int position = 0; position < list.size(); position++) {
                    final LockUserInfo data = list.get(position);
                    if (position == 0) {
                        data.setGroupTop(true);
                        data.setBg(1);
                    } else if (position == list.size() - 1) {
                        data.setGroupTop(false);
                        data.setBg(2);
                    } else {
                        data.setGroupTop(false);
                        data.setBg(3);
                    }
                }
            }
        }
    }

    @Override
    public void addUser() {
    }

    private void initAdapter() {
        adapter = new LockUserManageAdapter(R.layout.item_lock_user_manage);
        mView.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter, view, position) -> {
            // position indexes dataList, the list handed to the adapter, so it matches the tapped
            // row. Each tap overwrites "id" in the same bundle.
            bundle.putInt("id", dataList.get(position).getId());
            ARouterUtil.goActivityForResult("/app/activity/setting/LockUserDetailActivity",
                    bundle, context, 101);
        });
    }
}
