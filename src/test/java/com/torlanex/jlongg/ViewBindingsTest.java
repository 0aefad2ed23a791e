/*
 * Checks the generated view bindings for five layouts. Inflating each layout must bind its views,
 * including a nested include binding and a merge-style layout that attaches to a given parent.
 * Binding a root that lacks a required view must throw with that view's full resource name. Both
 * tests share one themed context and its inflater, built once for each test instance.
 */
package com.torlanex.jlongg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.drawerlayout.widget.DrawerLayout;

import com.torlanex.jlongg.databinding.ItemCalendarMainBinding;
import com.torlanex.jlongg.databinding.ItemContactRecordListBinding;
import com.torlanex.jlongg.databinding.ItemRecordAccountHeadBinding;
import com.torlanex.jlongg.databinding.MonthlyWorkBriefInfoViewBinding;
import com.torlanex.jlongg.databinding.RecordWorkAccountFragmentBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ViewBindingsTest {
    /**
     * Wrapping the application in AppTheme gives the inflated layouts the app's theme attributes
     * rather than only what the bare application context carries.
     */
    private final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
    private final LayoutInflater inflater = LayoutInflater.from(context);

    @Test
    public void eachBindingInflatesItsLayoutAndBindsEveryView() {
        assertNotNull(ItemContactRecordListBinding.inflate(inflater).workTagView);
        ItemRecordAccountHeadBinding head = ItemRecordAccountHeadBinding.inflate(inflater);
        // The include keeps its own binding, whose root view must carry the include tag's
        // ad_layout id.
        assertEquals(R.id.ad_layout, head.adLayout.getRoot().getId());
        assertNotNull(ItemCalendarMainBinding.inflate(inflater).ivGif);
        RecordWorkAccountFragmentBinding page = RecordWorkAccountFragmentBinding.inflate(inflater);
        // The fragment layout's root is the drawer itself, so getRoot and layoutDrawer are the
        // same view.
        assertEquals(page.getRoot(), page.layoutDrawer);
        FrameLayout parent = new FrameLayout(context);
        // The two-argument inflate adds the views straight into parent with no root of their own,
        // so getRoot is the parent and the year text sits two levels below it.
        MonthlyWorkBriefInfoViewBinding header = MonthlyWorkBriefInfoViewBinding.inflate(inflater, parent);
        assertEquals(parent, header.getRoot());
        assertEquals(parent, header.txtYearOfMonthCalendar.getParent().getParent());
    }

    @Test
    public void aMissingViewThrowsNamingItsId() {
        // Each bind gets an empty view of the layout's root type, so lookup fails on the first
        // required view the binding checks, which for the contact list is btnCall rather than
        // workTagView.
        assertMissing("btnCall", () -> ItemContactRecordListBinding.bind(new FrameLayout(context)));
        assertMissing("ad_layout", () -> ItemRecordAccountHeadBinding.bind(new LinearLayout(context)));
        assertMissing("iv_gif", () -> ItemCalendarMainBinding.bind(new RelativeLayout(context)));
        assertMissing("content_layout", () -> RecordWorkAccountFragmentBinding.bind(new DrawerLayout(context)));
        assertMissing("ib_back", () -> MonthlyWorkBriefInfoViewBinding.bind(new FrameLayout(context)));
    }

    /**
     * Passes only when bind throws NullPointerException with exactly the message naming the
     * package and id. A bind that succeeds reaches fail, whose AssertionError is not caught, and
     * any other exception propagates.
     */
    private static void assertMissing(String id, Runnable bind) {
        try {
            bind.run();
            fail("bound without " + id);
        } catch (NullPointerException e) {
            assertEquals("Missing required view with ID: com.torlanex.jlongg:id/" + id, e.getMessage());
        }
    }
}
