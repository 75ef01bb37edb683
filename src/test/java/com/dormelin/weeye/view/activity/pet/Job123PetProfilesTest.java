package com.dormelin.weeye.view.activity.pet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dormelin.tools.Views;
import com.dormelin.weeye.R;
import com.dormelin.weeye.view.activity.MainActivity;
import com.dormelin.weeye.view.activity.baby.BabyListActivity;
import com.dormelin.weeye.view.activity.pet.add.PetAddAgeActivity;
import com.dormelin.weeye.view.activity.pet.add.PetAddBreedActivity;
import com.dormelin.weeye.view.activity.pet.add.PetAddGenderActivity;
import com.dormelin.weeye.view.activity.pet.add.PetAddInfoActivity;
import com.dormelin.weeye.view.activity.pet.add.PetAddTypeActivity;
import com.dormelin.weeye.view.activity.pet.add.PetAddWeightActivity;
import com.fenrofen.base.util.TimeUtil;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.PetBreed;
import com.fenrofen.sdk.bean.PetInfo;
import com.fenrofen.sdk.json.BaseJSONObject;
import com.fenrofen.sdk.utils.JsonUtil;

import java.util.Calendar;
import java.util.List;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Job 123: the add-pet wizard takes the cat or dog breeds from the cloud, goes on from the name step
 * only once a name is typed, saves the pet there with the birth date and weight its screens show
 * (untouched: today, the middle of the breed's range), and the pet's info screen, opened from its row in
 * the list, shows what the cloud keeps; deleting a pet the cloud doesn't know is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class Job123PetProfilesTest {

    /** Taps closer than half a second apart are dropped as double taps (the last tap is kept across tests, the clock is not). */
    static void nextTap() throws Exception {
        java.lang.reflect.Field last = com.fenrofen.base.util.NoDoubleClickUtil.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, -com.fenrofen.base.util.NoDoubleClickUtil.MIN_CLICK_DELAY_TIME);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
    }

    private static List<PetInfo> pets() throws Exception {
        Object answer = PetsStandIn.answer(cb -> FenrofenUser.getInstance().getPetInfoList(cb));
        return JsonUtil.getPetInfos(new BaseJSONObject((String) answer).optBaseJSONObject("result").optBaseJSONArray("pets"));
    }

    @Test
    public void wizardSavesTheCatAndItsInfoScreenShowsIt() throws Exception {
        // the empty list's Add (the account's only kind of device is a pet camera)
        BabyListActivity list = PetsStandIn.petsFromMe();
        PetAddTypeActivity type = (PetAddTypeActivity) PetsStandIn.tapText(list, list.getString(R.string.com_add));
        // each step of the wizard shows the wizard's title and a back
        Views.assertTitle(type, type.getString(R.string.com_pet_info));
        nextTap();
        assertTrue(Views.find(type.getWindow().getDecorView(), type.getString(R.string.device_pet_dog)) != null);
        assertTrue(Views.click(type.getWindow().getDecorView(), type.getString(R.string.device_pet_cat)));
        Intent toBreed = shadowOf(type).getNextStartedActivity();
        assertEquals(PetAddBreedActivity.class.getName(), toBreed.getComponent().getClassName());

        PetAddBreedActivity breeds = Robolectric.buildActivity(PetAddBreedActivity.class, toBreed).setup().get();
        PetsStandIn.await(() -> !breeds.getSearchData().isEmpty());
        Views.assertTitle(breeds, breeds.getString(R.string.com_pet_info));
        // only the cat breeds of the catalog
        assertEquals(1, breeds.getSearchData().size());
        PetBreed siamese = breeds.getSearchData().get(0).getPetBreed();
        assertEquals("Siamese", siamese.getName());
        nextTap();
        assertTrue(Views.click(breeds.getWindow().getDecorView(), "Siamese"));
        Intent toGender = shadowOf(breeds).getNextStartedActivity();
        assertEquals(PetAddGenderActivity.class.getName(), toGender.getComponent().getClassName());

        PetAddGenderActivity gender = Robolectric.buildActivity(PetAddGenderActivity.class, toGender).setup().get();
        Views.assertTitle(gender, gender.getString(R.string.com_pet_info));
        nextTap();
        View genderRoot = gender.getWindow().getDecorView();
        assertTrue(Views.find(genderRoot, gender.getString(R.string.device_female)) != null);
        assertTrue(Views.find(genderRoot, gender.getString(R.string.device_pet_neutered)) != null);
        assertTrue(Views.click(genderRoot, gender.getString(R.string.device_male)));
        nextTap();
        assertTrue(Views.click(genderRoot, gender.getString(R.string.com_next)));
        PetAddInfoActivity nick = Robolectric.buildActivity(PetAddInfoActivity.class, shadowOf(gender).getNextStartedActivity()).setup().get();
        Views.assertTitle(nick, nick.getString(R.string.com_pet_info));
        // no way on without a name
        assertFalse(nick.findViewById(R.id.tv_next).isEnabled());
        ((EditText) nick.findViewById(R.id.et_name)).setText("Momo");
        assertTrue(nick.findViewById(R.id.tv_next).isEnabled());
        nextTap();
        Views.tap(nick.findViewById(R.id.tv_next));

        // the birth date and the weight are left as the screens show them: today, and the middle of
        // the breed's range
        PetAddAgeActivity age = Robolectric.buildActivity(PetAddAgeActivity.class, shadowOf(nick).getNextStartedActivity()).setup().get();
        Views.assertTitle(age, age.getString(R.string.com_pet_info));
        nextTap();
        Views.tap(age.findViewById(R.id.tv_next));
        PetAddWeightActivity weight = Robolectric.buildActivity(PetAddWeightActivity.class, shadowOf(age).getNextStartedActivity()).setup().get();
        Views.assertTitle(weight, weight.getString(R.string.com_pet_info));
        assertEquals("4.0", ((TextView) weight.findViewById(R.id.tv_weight)).getText().toString());
        nextTap();
        Views.tap(weight.findViewById(R.id.tv_done));
        PetsStandIn.await(weight::isFinishing);
        // the app goes back to its main screen (ARouter checks its interceptors on a thread of its own first)
        PetsStandIn.await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());

        List<PetInfo> pets = pets();
        assertEquals(1, pets.size());
        PetInfo momo = pets.get(0);
        assertEquals("Momo", momo.getNickName());
        assertEquals("Siamese", momo.getBreedName());

        // the pets' list (with the babies, from the Me tab) opens her info from her row
        BabyListActivity again = PetsStandIn.petsAgain();
        nextTap();
        PetsStandIn.await(() -> Views.click(again.getWindow().getDecorView(), "Momo"));
        PetInfoActivity info = (PetInfoActivity) PetsStandIn.opened(again);
        Views.assertTitle(info, info.getString(R.string.com_pet_info));
        assertEquals("Momo", ((TextView) info.findViewById(R.id.tv_nick)).getText().toString());
        assertEquals("Siamese", ((TextView) info.findViewById(R.id.tv_breed)).getText().toString());
        assertEquals(info.getString(R.string.device_male) + "（" + info.getString(R.string.com_unneutered) + "）",
                ((TextView) info.findViewById(R.id.tv_gender)).getText().toString());
        assertEquals(4.0f, momo.getWeight(), 0.01f);
        Calendar today = Calendar.getInstance();
        assertEquals(today.get(Calendar.YEAR), momo.getYear());
        assertEquals(today.get(Calendar.MONTH) + 1, momo.getMonth());
        assertEquals(today.get(Calendar.DAY_OF_MONTH), momo.getDay());
    }

    @Test
    public void deletingAPetTheCloudDoesNotKnowIsRefusedAndTheScreenStays() throws Exception {
        // a pet the account's other phone added, opened from the list, and deleted there meanwhile
        BabyListActivity empty = PetsStandIn.petsFromMe();
        PetsStandIn.answer(cb -> FenrofenUser.getInstance().savePetInfo("b1", "1", "Ghost", "2024", "1", "1", "4.0", "0", "", null, cb));
        nextTap();
        Views.tap(empty.findViewById(R.id.iv_back));
        BabyListActivity list = PetsStandIn.petsAgain();
        nextTap();
        PetsStandIn.await(() -> Views.click(list.getWindow().getDecorView(), "Ghost"));
        PetInfoActivity info = (PetInfoActivity) PetsStandIn.opened(list);
        String id = pets().get(0).getId();
        PetsStandIn.answer(cb -> FenrofenUser.getInstance().removePetInfo(id, cb));
        nextTap();
        Views.tap(info.findViewById(R.id.v_delete));
        android.app.Dialog confirm = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(confirm.isShowing());
        Views.tap(confirm.findViewById(com.fenrofen.base.R.id.positiveButton));
        PetsStandIn.await(() -> ShadowToast.getLatestToast() != null);
        assertFalse(info.isFinishing());
        assertTrue(pets().isEmpty());
    }

    /** A pet born on 31 January is 29 days old on 1 March, not a negative number of days. */
    @Test
    public void aPetBornOnTheLastOfJanuaryIsTwentyNineDaysOldOnTheFirstOfMarch() {
        Calendar firstOfMarch = Calendar.getInstance();
        firstOfMarch.set(2023, Calendar.MARCH, 1);
        android.content.Context app = RuntimeEnvironment.getApplication();
        assertEquals(String.format(app.getString(com.fenrofen.base.R.string.cloud_service_days), 29),
                TimeUtil.getPetAge(app, firstOfMarch, 2023, 1, 31));
    }
}
