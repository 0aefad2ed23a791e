/*
 * Checks how GroupServerAdapter renders and handles clicks for team entries, using a ListView
 * placed inside a launched MainActivity. The @Before step parses four BuyAppServerInfo records
 * with statuses 0 to 3 from JSON, attaches the adapter, and idles the main looper so that every
 * row exists before a test looks it up by child index. One test reads each row's coloured status
 * span, expiry text and end drawable. The other clicks rows and counts the toasts that Robolectric
 * recorded.
 */
package com.torlanex.jlongg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.torlanex.jlongg.main.MainActivity;
import com.torlanex.jlongg.main.adpter.GroupServerAdapter;
import com.torlanex.jlongg.main.bean.BuyAppServerInfo;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GroupServerAdapterTest {
    private MainActivity activity;
    private ListView list;

    @Before
    public void showGroups() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Statuses 0 to 3 give one row per case, and only rows 2 and 3 carry an expire_time, which
        // the expiry assertions read back.
        List<BuyAppServerInfo> infos = new Gson().fromJson("[{status:0,free_day:7},{status:1},{status:2,expire_time:'2027-01-31'},{status:3,expire_time:'2026-06-30'}]",
                new TypeToken<List<BuyAppServerInfo>>() { }.getType());
        list = new ListView(activity);
        // The group name passed here reappears inside the toast message that the click test
        // expects.
        list.setAdapter(new GroupServerAdapter(activity, infos, "g1", "一班组", "team"));
        ((FrameLayout) activity.findViewById(android.R.id.content)).addView(list);
        // Without this idle the ListView has not laid out any children, and getChildAt would
        // return null.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The child index stands in for the adapter position, which holds while the list is unscrolled
     * and shows every row.
     */
    private TextView text(int row, int id) {
        return list.getChildAt(row).findViewById(id);
    }

    /**
     * The status text, with its coloured part as "part#RRGGBB".
     */
    private String status(int row) {
        // Only the first ForegroundColorSpan is read, and the mask drops alpha, so a span colour
        // 0xFFFF6600 prints as "#FF6600" after the coloured part.
        Spanned text = (Spanned) text(row, R.id.txt_team_status).getText();
        ForegroundColorSpan span = text.getSpans(0, text.length(), ForegroundColorSpan.class)[0];
        String part = text.subSequence(text.getSpanStart(span), text.getSpanEnd(span)).toString();
        return String.format("%s %s#%06X", text, part, span.getForegroundColor() & 0xFFFFFF);
    }

    @Test
    public void rowsShowStatusExpiryAndArrow() {
        assertEquals(View.VISIBLE, text(0, R.id.txt_title).getVisibility());
        assertEquals(View.GONE, text(1, R.id.txt_title).getVisibility());
        // Status 0 and status 1 produce identical text and colour, so both rows expect the same
        // string.
        assertEquals("班组状态: 未付费 未付费#FF6600", status(0));
        assertEquals("班组状态: 未付费 未付费#FF6600", status(1));
        assertEquals("班组状态: 已付费 已付费#41A448", status(2));
        // The expired row uses the theme's color_primary, masked the same way status() masks the
        // span colour.
        assertEquals(String.format("班组状态: 已过期 已过期#%06X", activity.getColor(R.color.color_primary) & 0xFFFFFF), status(3));
        assertEquals("有效期\n至 2027-01-31", text(2, R.id.txt_team_remain_time).getText().toString());
        assertEquals("有效期\n至 2026-06-30", text(3, R.id.txt_team_remain_time).getText().toString());
        // Index 2 of the compound drawables is the right-hand drawable: it is present on the
        // unpaid and expired rows and absent on the paid row.
        assertNotNull(text(0, R.id.txt_team_remain_time).getCompoundDrawables()[2]);
        assertNull(text(2, R.id.txt_team_remain_time).getCompoundDrawables()[2]);
        assertNotNull(text(3, R.id.txt_team_remain_time).getCompoundDrawables()[2]);
    }

    @Test
    public void unpaidAndExpiredRowsOpenThePurchaseWhichAnswersUnpaid() {
        // Clicking the paid row shows no toast, while the unpaid and expired rows add one each,
        // and the latest toast names the group.
        list.getChildAt(2).performClick();
        assertEquals(0, ShadowToast.shownToastCount());
        list.getChildAt(0).performClick();
        list.getChildAt(3).performClick();
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals("班组「一班组」未付费，当前版本不能购买", ShadowToast.getTextOfLatestToast());
    }
}
