package com.elvifen.module_add_device.view.lock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dormelin.tools.Views;
import com.elvifen.module_add_device.R;
import com.fenrofen.sdk.CloudTestSupport;
import com.fenrofen.sdk.bean.LockUserDetailBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 134: a lock user's palm veins are listed by alias; with one palm another may be added, which
 * leads through the tip (from the list: no "skip") to naming it and on to the collect-prepare
 * screen with that alias; with two palms adding is off. A row opens that palm's edit screen.
 */
@RunWith(RobolectricTestRunner.class)
public class Job134PalmVeinTest {

    private static PalmVeinListActivity open(String detailJson) {
        return LockScreens.openForUser(PalmVeinListActivity.class, detailJson);
    }

    @Before
    public void routerOpensFromThisApplication() throws Exception {
        CloudTestSupport.routeFromApplication();
    }

    @Test
    public void palmListedAddedThroughTipAndAliasAndEdited() {
        PalmVeinListActivity list = open("{\"id\":7,\"type\":0,\"palm\":[{\"alias\":\"Left\"}]}");
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        assertEquals(1, rows.getAdapter().getItemCount());
        assertEquals("Left", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_card_item_text)).getText().toString());
        assertTrue(list.findViewById(R.id.tv_add).isEnabled());

        list.findViewById(R.id.tv_add).performClick();
        Intent tipIntent = LockScreens.nextStarted();
        assertEquals(PalmVeinCollectTipActivity.class.getName(), tipIntent.getComponent().getClassName());
        PalmVeinCollectTipActivity tip = Robolectric.buildActivity(PalmVeinCollectTipActivity.class, tipIntent).setup().get();
        View tipRoot = tip.getWindow().getDecorView();
        assertNotNull(Views.find(tipRoot, tip.getString(R.string.device_palmvein_collect_tip_title)));
        assertNotNull(Views.find(tipRoot, tip.getString(R.string.device_palmvein_collect_tip_content)));
        assertTrue(Views.click(tipRoot, tip.getString(R.string.com_next)));
        Intent aliasIntent = LockScreens.nextStarted();
        assertEquals(PalmVeinAliasActivity.class.getName(), aliasIntent.getComponent().getClassName());
        PalmVeinAliasActivity alias = Robolectric.buildActivity(PalmVeinAliasActivity.class, aliasIntent).setup().get();
        View aliasRoot = alias.getWindow().getDecorView();
        assertNotNull(Views.find(aliasRoot, alias.getString(R.string.device_setting_set_palmvein_name)));
        assertEquals(alias.getString(R.string.device_setting_palmvein_name_please), ((EditText) alias.findViewById(R.id.edit_alias_layout)).getHint().toString());
        assertFalse(alias.findViewById(R.id.tv_next).isEnabled());
        ((EditText) alias.findViewById(R.id.edit_alias_layout)).setText("Right");
        assertTrue(Views.click(aliasRoot, alias.getString(R.string.com_next)));
        Intent prepare = LockScreens.nextStarted();
        assertEquals(PalmVeinCollectPrepareActivity.class.getName(), prepare.getComponent().getClassName());
        assertEquals("Right", prepare.getStringExtra("alias"));
        assertEquals(7, prepare.getIntExtra("id", 0));
        PalmVeinCollectPrepareActivity ready = Robolectric.buildActivity(PalmVeinCollectPrepareActivity.class, prepare).setup().get();
        assertNotNull(Views.find(ready.getWindow().getDecorView(), ready.getString(R.string.com_next)));

        rows.getChildAt(0).performClick();
        Intent edit = LockScreens.nextStarted();
        assertEquals(PalmVeinEditActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals("Left", ((LockUserDetailBean.PalmDTO) edit.getSerializableExtra("palm")).getAlias());
    }

    @Test
    public void twoPalmsLeaveNoRoomToAdd() {
        PalmVeinListActivity list = open("{\"id\":7,\"type\":0,\"palm\":[{\"alias\":\"Left\"},{\"alias\":\"Right\"}]}");
        assertEquals(2, ((RecyclerView) list.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
        assertFalse(list.findViewById(R.id.tv_add).isEnabled());
    }
}
