/*
 * Runs one scenario against the cloud through the SDK and the family view model. Two accounts are
 * registered, and the second one is signed in last because register also logs in. That account
 * owns the default family and gets a device, and it is refused a delete of that family. It invites
 * the guest with permission 1 on the device. The guest then signs in, answers the first invitation
 * and checks what it sees. LiveData results are read through next, and SDK callbacks store their
 * results in AtomicReferences that FamilyCloud.await polls on the main looper.
 */
package com.fenrofen.family;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.LiveData;

import com.fenrofen.base.common.Preference;
import com.fenrofen.family.viewmodel.FamilyViewModel;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.DevicePermission;
import com.fenrofen.sdk.bean.FamilyMember;
import com.fenrofen.sdk.bean.FamilyShareMsg;
import com.fenrofen.sdk.bean.FenrofenFamily;
import com.fenrofen.sdk.bean.UserInfo;
import com.fenrofen.sdk.callback.IBaseModelCallback;
import com.fenrofen.sdk.callback.IResultCallback;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The rules job 139 rests on: the default family stays, an invited member sees the owner's devices
 * with the permission given only after accepting, and only the owner may delete a family.
 */
@RunWith(RobolectricTestRunner.class)
public class FamilyRulesTest {

    /**
     * Observes forever and runs the main looper until a non-null value arrives. The observer is
     * never removed. Because LiveData hands an observer any value it already holds, a value set
     * earlier counts at once.
     */
    private static <T> T next(LiveData<T> data) {
        AtomicReference<T> out = new AtomicReference<>();
        data.observeForever(out::set);
        FamilyCloud.await(() -> out.get() != null);
        return out.get();
    }

    @Test
    public void memberSeesTheOwnersDevicesButOnlyTheOwnerDeletes() throws Exception {
        FamilyCloud.start();
        // One nanoTime value keeps both addresses new on each run, so they do not clash with
        // accounts from earlier tests on the same cloud.
        long n = System.nanoTime();
        String guest = "guest" + n + "@example.com";
        UserInfo guestInfo = FamilyCloud.register(guest);
        FamilyCloud.register("owner" + n + "@example.com");
        FamilyCloud.addDevice("SN-139-" + n);

        // A fresh view model is read while the owner is signed in. The first family must be the
        // owner's default one and must hold the device just added.
        FenrofenFamily home = next(new FamilyViewModel().getFamilyList()).get(0);
        assertTrue(home.isDefault() && home.isOwner());
        CameraInfo device = home.getFamilyDeviceList().get(0);
        // The operating family is set to the one being deleted before deleteFamily runs. For the
        // default family the result is expected to be false.
        Preference.getPreference().setOperatingFamily(home);
        FamilyViewModel owner = new FamilyViewModel();
        owner.deleteFamily(home.getFamilyId());
        assertFalse(next(owner.isDeleteFamilySuccess()));

        // done holds true on success or the error code on failure. The wait ends either way, so a
        // failure shows in the asserts rather than as a timeout.
        AtomicReference<Object> done = new AtomicReference<>();
        FenrofenUser.getInstance().addMemberToFamily(home.getFamilyId(), guest,
                Collections.singletonList(new DevicePermission(device.getDeviceID(), 1, null)), result(done));
        FamilyCloud.await(() -> done.get() != null);

        FamilyCloud.login(guest);
        AtomicReference<List<FamilyShareMsg>> invitations = new AtomicReference<>();
        FenrofenUser.getInstance().getFamilyShareMessages(new IBaseModelCallback<List<FamilyShareMsg>>() {
            @Override public void onSuccess(List<FamilyShareMsg> list) { invitations.set(list); }
            @Override public void onFailed(int code, String msg) { }
        });
        FamilyCloud.await(() -> invitations.get() != null);
        // Cleared so that this wait ends on the answer to the invitation, not on the earlier
        // invite's result.
        done.set(null);
        FenrofenUser.getInstance().dealFamilyShareMessage(Collections.singletonList(invitations.get().get(0).msgID), 1, result(done));
        FamilyCloud.await(() -> done.get() != null);

        // Keeps the last family whose id matches the owner's family. If none matches, joined stays
        // null and the next line throws.
        FenrofenFamily joined = null;
        for (FenrofenFamily f : next(new FamilyViewModel().getFamilyList())) {
            joined = f.getFamilyId().equals(home.getFamilyId()) ? f : joined;
        }
        assertFalse(joined.isOwner());
        CameraInfo seen = joined.getFamilyDeviceList().get(0);
        assertTrue(seen.isShare());
        // The permission map is keyed by the guest's user id as a string, and its value must be
        // the 1 granted in the invite.
        assertEquals(Integer.valueOf(1), seen.getPermissionMap().get(String.valueOf(guestInfo.getUserID())));

        Preference.getPreference().setOperatingFamily(joined);
        FamilyViewModel member = new FamilyViewModel();
        member.deleteFamily(joined.getFamilyId());
        assertFalse(next(member.isDeleteFamilySuccess()));
        // Cleared because next would otherwise return the false from the refused delete at once.
        member.isDeleteFamilySuccess().setValue(null);
        // leaveFamily is given an empty FamilyMember, and the same LiveData must then report true.
        member.leaveFamily(new FamilyMember());
        assertTrue(next(member.isDeleteFamilySuccess()));
        FamilyCloud.stop();
    }

    private static IResultCallback result(AtomicReference<Object> done) {
        return new IResultCallback() {
            @Override public void onSuccess() { done.set(true); }
            @Override public void onError(int errorCode, String errorMsg) { done.set(errorCode); }
        };
    }
}
