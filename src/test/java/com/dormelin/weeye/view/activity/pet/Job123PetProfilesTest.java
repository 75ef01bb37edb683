package com.dormelin.weeye.view.activity.pet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.dormelin.weeye.R;
import com.dormelin.weeye.view.activity.pet.add.PetAddBreedActivity;
import com.dormelin.weeye.view.activity.pet.add.PetAddGenderActivity;
import com.dormelin.weeye.view.activity.pet.add.PetAddTypeActivity;
import com.dormelin.weeye.view.activity.pet.add.PetAddWeightActivity;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.PetBreed;
import com.fenrofen.sdk.bean.PetInfo;
import com.fenrofen.sdk.json.BaseJSONObject;
import com.fenrofen.sdk.utils.JsonUtil;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Job 123: the add-pet wizard takes the cat or dog breeds from the cloud, saves the pet there, and
 * the pet's info screen shows what the cloud keeps; deleting a pet the cloud doesn't know is refused.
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
        PetsStandIn.account();
        PetAddTypeActivity type = Robolectric.buildActivity(PetAddTypeActivity.class).setup().get();
        nextTap();
        type.findViewById(R.id.cv_type_cat).performClick();
        Intent toBreed = shadowOf(type).getNextStartedActivity();
        assertEquals(PetAddBreedActivity.class.getName(), toBreed.getComponent().getClassName());

        PetAddBreedActivity breeds = Robolectric.buildActivity(PetAddBreedActivity.class, toBreed).setup().get();
        PetsStandIn.await(() -> !breeds.getSearchData().isEmpty());
        // only the cat breeds of the catalog
        assertEquals(1, breeds.getSearchData().size());
        PetBreed siamese = breeds.getSearchData().get(0).getPetBreed();
        assertEquals("Siamese", siamese.getName());
        nextTap();
        breeds.selectCallback(siamese);
        Intent toGender = shadowOf(breeds).getNextStartedActivity();
        assertEquals(PetAddGenderActivity.class.getName(), toGender.getComponent().getClassName());

        Intent toWeight = new Intent(breeds, PetAddWeightActivity.class).putExtras(toGender)
                .putExtra("petNick", "Momo").putExtra("petGender", 1).putExtra("petNeutered", 0)
                .putExtra("petYear", 2021).putExtra("petMonth", 3).putExtra("petDay", 9);
        PetAddWeightActivity weight = Robolectric.buildActivity(PetAddWeightActivity.class, toWeight).setup().get();
        String shownWeight = ((TextView) weight.findViewById(R.id.tv_weight)).getText().toString();
        nextTap();
        weight.findViewById(R.id.tv_done).performClick();
        PetsStandIn.await(weight::isFinishing);

        List<PetInfo> pets = pets();
        assertEquals(1, pets.size());
        PetInfo momo = pets.get(0);
        assertEquals("Momo", momo.getNickName());
        assertEquals("Siamese", momo.getBreedName());

        PetInfoActivity info = Robolectric.buildActivity(PetInfoActivity.class,
                new Intent().putExtra("petInfo", momo)).setup().get();
        assertEquals("Momo", ((TextView) info.findViewById(R.id.tv_nick)).getText().toString());
        assertEquals("Siamese", ((TextView) info.findViewById(R.id.tv_breed)).getText().toString());
        assertEquals(info.getString(R.string.device_male) + "（" + info.getString(R.string.com_unneutered) + "）",
                ((TextView) info.findViewById(R.id.tv_gender)).getText().toString());
        assertTrue(((TextView) info.findViewById(R.id.tv_weight)).getText().toString().endsWith("kg"));
        assertEquals(shownWeight.isEmpty() ? 0f : Float.parseFloat(shownWeight), momo.getWeight(), 0.01f);
    }

    @Test
    public void deletingAPetTheCloudDoesNotKnowIsRefusedAndTheScreenStays() throws Exception {
        PetsStandIn.account();
        PetInfo ghost = new PetInfo();
        ghost.setId("999");
        ghost.setNickName("Ghost");
        PetInfoActivity info = Robolectric.buildActivity(PetInfoActivity.class,
                new Intent().putExtra("petInfo", ghost)).setup().get();
        nextTap();
        info.findViewById(R.id.v_delete).performClick();
        android.app.Dialog confirm = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(confirm.isShowing());
        confirm.findViewById(com.fenrofen.base.R.id.positiveButton).performClick();
        PetsStandIn.await(() -> ShadowToast.getLatestToast() != null);
        assertFalse(info.isFinishing());
        assertTrue(pets().isEmpty());
    }
}
