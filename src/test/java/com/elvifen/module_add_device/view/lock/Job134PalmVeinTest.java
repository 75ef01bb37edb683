package com.elvifen.module_add_device.view.lock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elvifen.module_add_device.R;
import com.fenrofen.sdk.bean.LockUserDetailBean;
import com.google.gson.Gson;

import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job 134: a lock user's palm veins are listed by alias; with one palm another may be added, which
 * leads through the tip (from the list: no "skip") to naming it and on to the collect-prepare
 * screen with that alias; with two palms adding is off. A row opens that palm's edit screen.
 */
@RunWith(RobolectricTestRunner.class)
public class Job134PalmVeinTest {

    private static PalmVeinListActivity open(String detailJson) {
        Bundle extras = new Bundle();
        extras.putInt("id", 7);
        extras.putSerializable("LockUserDetail", new Gson().fromJson(detailJson, LockUserDetailBean.class));
        PalmVeinListActivity list = Robolectric.buildActivity(PalmVeinListActivity.class,
                new Intent().putExtras(extras)).setup().get();
        list.getWindow().getDecorView().measure(1080, 1920);
        list.getWindow().getDecorView().layout(0, 0, 1080, 1920);
        return list;
    }

    /** ARouter opens screens from its own threads, through the application. */
    private static Intent nextStarted() {
        Intent next = null;
        for (int i = 0; i < 300 && next == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        return next;
    }

    @Before
    public void routerOpensFromThisApplication() throws Exception {
        Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, RuntimeEnvironment.getApplication());
    }

    @Test
    public void palmListedAddedThroughTipAndAliasAndEdited() {
        PalmVeinListActivity list = open("{\"id\":7,\"type\":0,\"palm\":[{\"alias\":\"Left\"}]}");
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        assertEquals(1, rows.getAdapter().getItemCount());
        assertEquals("Left", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_card_item_text)).getText().toString());
        assertTrue(list.findViewById(R.id.tv_add).isEnabled());

        list.findViewById(R.id.tv_add).performClick();
        Intent tipIntent = nextStarted();
        assertEquals(PalmVeinCollectTipActivity.class.getName(), tipIntent.getComponent().getClassName());
        PalmVeinCollectTipActivity tip = Robolectric.buildActivity(PalmVeinCollectTipActivity.class, tipIntent).setup().get();
        tip.findViewById(R.id.tv_next).performClick();
        Intent aliasIntent = nextStarted();
        assertEquals(PalmVeinAliasActivity.class.getName(), aliasIntent.getComponent().getClassName());
        PalmVeinAliasActivity alias = Robolectric.buildActivity(PalmVeinAliasActivity.class, aliasIntent).setup().get();
        ((EditText) alias.findViewById(R.id.edit_alias_layout)).setText("Right");
        alias.findViewById(R.id.tv_next).performClick();
        Intent prepare = nextStarted();
        assertEquals(PalmVeinCollectPrepareActivity.class.getName(), prepare.getComponent().getClassName());
        assertEquals("Right", prepare.getStringExtra("alias"));
        assertEquals(7, prepare.getIntExtra("id", 0));

        rows.getChildAt(0).performClick();
        Intent edit = nextStarted();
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
