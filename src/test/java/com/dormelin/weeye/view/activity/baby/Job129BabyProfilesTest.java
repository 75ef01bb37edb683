package com.dormelin.weeye.view.activity.baby;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dormelin.tools.Views;
import com.dormelin.weeye.R;
import com.dormelin.weeye.view.activity.baby.add.BabyAddGenderActivity;
import com.dormelin.weeye.view.activity.baby.add.BabyAddBirthdayActivity;
import com.dormelin.weeye.view.activity.baby.add.BabyAddInfoActivity;
import com.dormelin.weeye.view.activity.baby.growthrecord.BabyGrowthRecordEditActivity;
import com.dormelin.weeye.view.activity.pet.PetsStandIn;
import com.fenrofen.base.base.adapter.BaseAdapter;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.BabyInfo;
import com.fenrofen.sdk.json.BaseJSONObject;
import com.fenrofen.sdk.utils.JsonUtil;

import java.util.Calendar;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 129: the add-baby wizard, opened from the Me tab's baby list, shows its title on each step; its name step goes
 * on only once a name is typed; its last step saves
 * the baby in the cloud with the birthday its picker shows (untouched: today), the baby list shows
 * it, her row opens her info, and a growth record added from there is checked (height up to 200)
 * before it is kept for that baby.
 */
@RunWith(RobolectricTestRunner.class)
public class Job129BabyProfilesTest {

    private static List<BabyInfo> babies() throws Exception {
        Object answer = PetsStandIn.answer(cb -> FenrofenUser.getInstance().getBabyInfoList(cb));
        return JsonUtil.getBabyInfos(new BaseJSONObject((String) answer).optBaseJSONObject("result").optBaseJSONArray("babies"));
    }

    @Test
    public void wizardSavesTheBabyListShowsItAndAGrowthRecordIsChecked() throws Exception {
        // the Me tab's baby list, its Add (the account's only kind of device is a baby camera): the gender step, under
        // the wizard's title, both choices with their labels; the boy is picked
        BabyListActivity empty = PetsStandIn.petsFromMe("{\"devTypeID\":3}");
        BabyAddGenderActivity gender = (BabyAddGenderActivity) PetsStandIn.tapText(empty, empty.getString(R.string.com_add));
        Views.assertTitle(gender, gender.getString(R.string.com_baby_info));
        View genderRoot = gender.getWindow().getDecorView();
        assertTrue(Views.find(genderRoot, gender.getString(R.string.com_female)) != null);
        PetsStandIn.nextTap();
        assertTrue(Views.click(genderRoot, gender.getString(R.string.com_male)));
        PetsStandIn.nextTap();
        assertTrue(Views.click(genderRoot, gender.getString(R.string.com_next)));
        Intent toName = shadowOf(gender).getNextStartedActivityForResult().intent;
        assertEquals(BabyAddInfoActivity.class.getName(), toName.getComponent().getClassName());
        BabyAddInfoActivity name = Robolectric.buildActivity(BabyAddInfoActivity.class, toName).setup().get();
        Views.assertTitle(name, name.getString(R.string.com_baby_info));
        assertFalse(name.findViewById(R.id.tv_next).isEnabled());
        ((EditText) name.findViewById(R.id.et_name)).setText("Lily");
        PetsStandIn.nextTap();
        Views.tap(name.findViewById(R.id.tv_next));
        BabyAddBirthdayActivity birthday = Robolectric.buildActivity(BabyAddBirthdayActivity.class,
                shadowOf(name).getNextStartedActivity()).setup().get();
        Views.assertTitle(birthday, birthday.getString(R.string.com_baby_info));
        PetsStandIn.nextTap();
        Views.tap(birthday.findViewById(R.id.tv_next));
        PetsStandIn.await(birthday::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(birthday).getResultCode());

        BabyListActivity list = PetsStandIn.petsAgain();
        RecyclerView rvBaby = list.findViewById(R.id.rv_baby);
        PetsStandIn.await(() -> rvBaby.getAdapter().getItemCount() == 1);
        assertTrue(Views.find(list.getWindow().getDecorView(), list.getString(R.string.com_my_baby3)) != null);
        BabyInfo lily = (BabyInfo) ((BaseAdapter<?>) rvBaby.getAdapter()).getListData().get(0);
        assertEquals("Lily", lily.getNickName());
        assertEquals(1, lily.getGender());
        // the birthday left as the picker shows it: today
        Calendar today = Calendar.getInstance();
        assertEquals(today.get(Calendar.YEAR) + "-" + (today.get(Calendar.MONTH) + 1) + "-" + today.get(Calendar.DAY_OF_MONTH),
                lily.getYear() + "-" + lily.getMonth() + "-" + lily.getDay());

        // her row opens her info, whose growth record (none yet) opens a new record
        PetsStandIn.nextTap();
        assertTrue(Views.click(list.getWindow().getDecorView(), "Lily"));
        BabyInfoActivity info = (BabyInfoActivity) PetsStandIn.opened(list);
        Views.assertTitle(info, info.getString(R.string.com_baby_info));
        assertEquals("Lily", ((TextView) info.findViewById(R.id.tv_nick)).getText().toString());
        PetsStandIn.nextTap();
        Views.tap(info.findViewById(R.id.v_growth));
        BabyGrowthRecordEditActivity edit = (BabyGrowthRecordEditActivity) PetsStandIn.opened(info);
        EditText height = edit.findViewById(R.id.et_height);
        EditText weight = edit.findViewById(R.id.et_weight);
        height.setText("250");
        assertEquals("", height.getText().toString());
        weight.setText("9.5");
        assertFalse(edit.findViewById(R.id.tv_save).isEnabled());
        height.setText("80");
        assertTrue(edit.findViewById(R.id.tv_save).isEnabled());
        Views.tap(edit.findViewById(R.id.tv_save));
        PetsStandIn.await(edit::isFinishing);

        BabyInfo kept = babies().get(0);
        assertEquals(1, kept.getGrowthRecords().size());
        assertEquals("80", kept.getGrowthRecords().get(0).getHeight());
        assertEquals("9.5", kept.getGrowthRecords().get(0).getWeight());
    }
}
