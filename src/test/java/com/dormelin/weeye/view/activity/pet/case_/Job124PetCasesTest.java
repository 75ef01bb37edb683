package com.dormelin.weeye.view.activity.pet.case_;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dormelin.tools.Views;
import com.dormelin.weeye.R;
import com.dormelin.weeye.view.activity.pet.PetInfoActivity;
import com.dormelin.weeye.view.activity.pet.PetsStandIn;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.PetInfo;
import com.fenrofen.sdk.json.BaseJSONObject;
import com.fenrofen.sdk.utils.JsonUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Job 124: a pet without cases shows the empty note; a case added (date and what happened) is
 * saved in the cloud and listed once the add screen returns, and again when Cases is opened anew from
 * the pet's page; deleting it after the confirmation
 * removes it from the cloud and the list is empty again.
 */
@RunWith(RobolectricTestRunner.class)
public class Job124PetCasesTest {

    /**
     * Reads the account's pets through the SDK and parses the "result" object's "pets" array; the
     * test saves only Momo, so index 0 is that pet. A refusal makes answer return an Integer error
     * code, and the String cast then throws, failing the test.
     */
    private static PetInfo pet() throws Exception {
        Object answer = PetsStandIn.answer(cb -> FenrofenUser.getInstance().getPetInfoList(cb));
        return JsonUtil.getPetInfos(new BaseJSONObject((String) answer).optBaseJSONObject("result").optBaseJSONArray("pets")).get(0);
    }

    @Test
    public void caseAddedListedAndDeleted() throws Exception {
        PetsStandIn.account();
        // Breed id "b1" is one of the two catalog breeds that account() put in the store; the save
        // must succeed before pet() can read it back.
        PetsStandIn.answer(cb -> FenrofenUser.getInstance().savePetInfo("b1", "1", "Momo", "2021", "3", "9", "4", "0", "", null, cb));
        PetInfo momo = pet();

        // Cases, opened from the pet's page (its row in the pets' list)
        com.dormelin.weeye.view.activity.baby.BabyListActivity list =
                Robolectric.buildActivity(com.dormelin.weeye.view.activity.baby.BabyListActivity.class).setup().get();
        PetsStandIn.nextTap();
        // The list loads its pets asynchronously, so await retries the click until the nickname
        // text is found and clicked.
        PetsStandIn.await(() -> Views.click(list.getWindow().getDecorView(), momo.getNickName()));
        PetInfoActivity page = (PetInfoActivity) PetsStandIn.opened(list);
        PetsStandIn.nextTap();
        Views.tap(page.findViewById(R.id.v_case));
        // The page starts Cases for a result, so its intent comes from
        // getNextStartedActivityForResult; getNextStartedActivity would not return it.
        PetCaseManageActivity manage = Robolectric.buildActivity(PetCaseManageActivity.class,
                shadowOf(page).getNextStartedActivityForResult().intent).setup().get();
        // With no cases, the empty note carries the no-case text and the add button is visible.
        TextView empty = manage.findViewById(R.id.tv_empty);
        assertEquals(manage.getString(R.string.com_no_case), empty.getText().toString());
        assertEquals(View.VISIBLE, manage.findViewById(R.id.tv_add_case).getVisibility());

        PetsStandIn.nextTap();
        Views.tap(manage.findViewById(R.id.tv_add_case));
        // toAdd is kept so the same request intent can be handed back to the manage screen in
        // receiveResult below.
        Intent toAdd = shadowOf(manage).getNextStartedActivityForResult().intent;
        assertEquals(PetCaseAddActivity.class.getName(), toAdd.getComponent().getClassName());
        PetCaseAddActivity add = Robolectric.buildActivity(PetCaseAddActivity.class, toAdd).setup().get();
        ((EditText) add.findViewById(R.id.et_content)).setText("Vaccinated");
        PetsStandIn.nextTap();
        // Save is the title bar's right text from the base library layout; the add screen finishes
        // with RESULT_OK only after the cloud stores the case, which the wait and the pet() read
        // confirm.
        Views.tap(add.findViewById(com.fenrofen.base.R.id.tv_right_text));
        PetsStandIn.await(add::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());
        assertEquals("Vaccinated", pet().getCases().get(0).getContent());

        // The manage screen does not see the new case by itself; delivering RESULT_OK makes it
        // reload, after which one row shows and the add button turns GONE.
        shadowOf(manage).receiveResult(toAdd, Activity.RESULT_OK, null);
        RecyclerView rows = manage.findViewById(R.id.rv_case);
        PetsStandIn.await(() -> rows.getAdapter().getItemCount() == 1);
        assertEquals(View.GONE, manage.findViewById(R.id.tv_add_case).getVisibility());
        // Idling the main looper lets the RecyclerView lay out its rows, so getChildAt(0) returns
        // a view.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("Vaccinated", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_content)).getText().toString());

        // Cases opened again from the same pet page lists the case too
        PetsStandIn.nextTap();
        Views.tap(page.findViewById(R.id.v_case));
        PetCaseManageActivity again = Robolectric.buildActivity(PetCaseManageActivity.class,
                shadowOf(page).getNextStartedActivityForResult().intent).setup().get();
        RecyclerView listed = again.findViewById(R.id.rv_case);
        PetsStandIn.await(() -> listed.getAdapter().getItemCount() == 1);
        // With a case listed, the empty note is cleared to "" rather than hidden.
        assertEquals("", ((TextView) again.findViewById(R.id.tv_empty)).getText().toString());

        shadowOf(android.os.Looper.getMainLooper()).idle();
        PetsStandIn.nextTap();
        // Delete only opens a confirmation dialog; the case is removed after its OK is tapped, and
        // then the count falls to 0 and the no-case text returns.
        Views.tap(listed.getChildAt(0).findViewById(R.id.tv_delete));
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(confirm.isShowing());
        Views.tap(confirm.findViewById(com.fenrofen.base.R.id.tvOk));
        PetsStandIn.await(() -> listed.getAdapter().getItemCount() == 0);
        assertEquals(again.getString(R.string.com_no_case), ((TextView) again.findViewById(R.id.tv_empty)).getText().toString());
        assertTrue(pet().getCases().isEmpty());
        Views.assertTitleAndBack(again, again.getString(R.string.com_case_manage));
    }
}
