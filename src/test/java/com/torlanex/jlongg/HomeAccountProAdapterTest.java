/*
 * Tests HomeAccountProAdapter, a RecyclerView adapter over ProList projects, inside MainActivity.
 * Setup parses three projects, registers a listener that appends each reported position to
 * reported, and lays out the list by idling the main looper. selected() reads a row's marker view,
 * name colour and name background, asserts that all three agree, and returns the shared selection
 * state. Selection comes either from setSelectedGroupId, which reports through the listener, or
 * from a MainDrawerSelectProInfo event posted on RxBus, which does not.
 */
package com.torlanex.jlongg;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jz.common.compat.util.RxBus;
import com.torlanex.jlongg.db.datacenter.entity.ProList;
import com.torlanex.jlongg.main.MainActivity;
import com.torlanex.jlongg.main.adpter.HomeAccountProAdapter;
import com.torlanex.jlongg.main.mvvm.RxEvent;
import com.torlanex.jongg.widget.DrawableTextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeAccountProAdapterTest {
    private MainActivity activity;
    private RecyclerView list;
    private HomeAccountProAdapter adapter;
    /**
     * JUnit creates a new instance for each test method, so every test starts with an empty list
     * of reported positions.
     */
    private final List<Integer> reported = new ArrayList<>();

    @Before
    public void showProjects() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        List<ProList> projects = new Gson().fromJson("[{pro_id:'1',pro_name:'八个字的项目名称'},{pro_id:'2',pro_name:'六个字项目'},{pro_id:'3',pro_name:''}]",
                new TypeToken<List<ProList>>() { }.getType());
        adapter = new HomeAccountProAdapter(projects);
        adapter.setOnProSelectedListener(reported::add);
        list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        ((FrameLayout) activity.findViewById(android.R.id.content)).addView(list);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private DrawableTextView name(int position) {
        return list.getLayoutManager().findViewByPosition(position).findViewById(R.id.txt_proname);
    }

    private boolean selected(int position) {
        View row = list.getLayoutManager().findViewByPosition(position);
        // The name background must be a GradientDrawable, and the default colour of its
        // ColorStateList is compared.
        int fill = ((GradientDrawable) name(position).getBackground()).getColor().getDefaultColor();
        boolean marked = row.findViewById(R.id.view_select_item).getVisibility() == View.VISIBLE;
        boolean primary = name(position).getCurrentTextColor() == activity.getColor(R.color.color_primary);
        assertEquals(marked, primary);
        // A selected row has the fill 0xfff1f9ff, and an unselected row has a transparent fill.
        assertEquals(marked ? 0xfff1f9ff : Color.TRANSPARENT, fill);
        return marked;
    }

    @Test
    public void selectedProjectIsHighlightedAndLongNamesCut() {
        // The eight-character name is cut to its first six characters plus "...", while the
        // five-character name is shown whole.
        assertEquals("八个字的项目...", name(0).getText().toString());
        assertEquals("六个字项目", name(1).getText().toString());
        assertEquals(activity.getColor(R.color.color_666666), name(0).getCurrentTextColor());

        // Id "2" belongs to the project at position 1, so that row is highlighted and 1 is
        // reported.
        adapter.setSelectedGroupId("2");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(false, true, false), List.of(selected(0), selected(1), selected(2)));
        assertEquals(List.of(1), reported);

        // Id "9" matches no project: no row is highlighted, yet the listener still receives
        // position 0.
        adapter.setSelectedGroupId("9");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(false, false, false), List.of(selected(0), selected(1), selected(2)));
        assertEquals("an unknown id reports the first row", List.of(1, 0), reported);
    }

    @Test
    public void drawerSelectionEventSelectsWithoutReporting() {
        // The drawer event selects the row with id "3" but leaves reported empty.
        RxBus.getDefault().post(new RxEvent.MainDrawerSelectProInfo("3"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(false, false, true), List.of(selected(0), selected(1), selected(2)));
        assertEquals(List.of(), reported);

        List<String> changes = new ArrayList<>();
        // The observer records full data-set change notifications on the original adapter only.
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                changes.add("changed");
            }
        });
        // A detached adapter is expected to ignore drawer events. After it is reattached, the next
        // event selects row 0 again.
        list.setAdapter(new HomeAccountProAdapter(new ArrayList<>()));
        RxBus.getDefault().post(new RxEvent.MainDrawerSelectProInfo("1"));
        assertEquals("a replaced adapter no longer follows the drawer", List.of(), changes);
        list.setAdapter(adapter);
        RxBus.getDefault().post(new RxEvent.MainDrawerSelectProInfo("1"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(true, false, false), List.of(selected(0), selected(1), selected(2)));
    }
}
