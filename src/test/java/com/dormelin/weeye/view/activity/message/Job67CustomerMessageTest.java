package com.dormelin.weeye.view.activity.message;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dormelin.tools.Views;
import com.dormelin.weeye.R;
import com.dormelin.weeye.view.activity.MainActivity;
import com.dormelin.weeye.view.activity.customer.CustomerServiceActivity;
import com.dormelin.weeye.view.fragment.HomeTab;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 67: Home's customer-service icon opens the chat; two lines typed are sent to the cloud and shown in
 * turn as the user's, and the chat opened again shows them from the cloud, still as the user's.
 */
@RunWith(RobolectricTestRunner.class)
public class Job67CustomerMessageTest {

    @Test
    public void twoLinesTypedAreSentAndShown() throws Exception {
        MsgCloudSession.start("cs");
        MainActivity main = HomeTab.open();
        Intent chat = HomeTab.tap(main.findViewById(R.id.rl_customer));
        assertEquals(CustomerServiceActivity.class.getName(), chat.getComponent().getClassName());
        CustomerServiceActivity screen = Robolectric.buildActivity(CustomerServiceActivity.class, chat).setup().get();
        RecyclerView lines = screen.findViewById(R.id.rl_msg);
        for (String line : new String[]{"The porch camera is offline", "It was online yesterday"}) {
            ((EditText) screen.findViewById(R.id.et_content)).setText(line);
            Views.tap(screen.findViewById(R.id.tv_send));
            MsgCloudSession.await(() -> Views.find(lines, line) != null);
        }
        assertEquals(2, lines.getAdapter().getItemCount());

        CustomerServiceActivity again = Robolectric.buildActivity(CustomerServiceActivity.class, chat).setup().get();
        RecyclerView kept = again.findViewById(R.id.rl_msg);
        MsgCloudSession.await(() -> kept.getAdapter().getItemCount() == 2);
        // in the order sent, on the user's side (the right), as when they were sent
        for (RecyclerView chatLines : new RecyclerView[]{lines, kept}) {
            String[] shown = {"The porch camera is offline", "It was online yesterday"};
            for (int i = 0; i < shown.length; i++) {
                TextView line = (TextView) chatLines.getLayoutManager().findViewByPosition(i);
                assertEquals(shown[i], line.getText().toString());
                assertEquals(Gravity.END, line.getGravity() & Gravity.RELATIVE_HORIZONTAL_GRAVITY_MASK);
            }
        }
        Views.assertTitleAndBack(screen, screen.getString(R.string.com_customer_service));
    }
}
