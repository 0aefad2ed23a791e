/*
 * Exercises HeaderFuncOfRecordWorkAdapter in a RecyclerView with a four-column GridLayoutManager,
 * hosted by MainActivity. Each test builds HorizotalItemBean tiles and attaches an adapter through
 * show(), which idles the main looper so the grid binds and lays out its children. It then binds
 * ItemCalendarMainBinding to the view at a position to read that tile's widgets. Corner rounding
 * is read from the tile background's GradientDrawable and normalised to units of 10dp. Badge
 * visibility and the item-height callback are checked on a separate three-tile list.
 */
package com.torlanex.jlongg;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torlanex.jlongg.databinding.ItemCalendarMainBinding;
import com.torlanex.jlongg.main.MainActivity;
import com.torlanex.jlongg.main.adpter.HeaderFuncOfRecordWorkAdapter;
import com.torlanex.jlongg.main.bean.HorizotalItemBean;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.xutils.common.util.DensityUtil;

@RunWith(RobolectricTestRunner.class)
public class HeaderFuncOfRecordWorkAdapterTest {
    private MainActivity activity;
    private RecyclerView grid;

    @Before
    public void startApp() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        grid = new RecyclerView(activity);
        // With four columns, positions 0 to 3 fill the first row, 4 to 7 the second, and so on,
        // which the corner assertions depend on.
        grid.setLayoutManager(new GridLayoutManager(activity, 4));
        ((FrameLayout) activity.findViewById(android.R.id.content)).addView(grid);
    }

    private static List<HorizotalItemBean> tiles(int count) {
        List<HorizotalItemBean> items = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            // Menu texts run "tile0", "tile1", and so on, so a text check identifies the tile's
            // position.
            items.add(new HorizotalItemBean("tile" + i, i, null));
        }
        return items;
    }

    private ItemCalendarMainBinding tile(int position) {
        // findViewByPosition returns null for a position that is not laid out, and bind would then
        // fail, so tests only ask for positions inside the visible grid.
        return ItemCalendarMainBinding.bind(grid.getLayoutManager().findViewByPosition(position));
    }

    private HeaderFuncOfRecordWorkAdapter show(HeaderFuncOfRecordWorkAdapter adapter) {
        // Setting a new adapter replaces the previous one, so tests can call show() repeatedly and
        // tile() reads the newest tiles.
        grid.setAdapter(adapter);
        shadowOf(Looper.getMainLooper()).idle();
        return adapter;
    }

    /**
     * Corner radii of the tile's background: top-left, top-right, bottom-right, bottom-left (0 or 1 for 10dp).
     */
    private float[] corners(int position) {
        // getCurrent() resolves a state list to the drawable in use, and the eight radii come as
        // x,y pairs, so indices 0, 2, 4 and 6 give top-left, top-right, bottom-right and
        // bottom-left. Null radii count as all zero. For example, a 20px radius at density 2
        // divided by r10 = 20 gives 1.
        float[] radii = ((GradientDrawable) tile(position).getRoot().getBackground().getCurrent()).getCornerRadii();
        float r10 = 10 * activity.getResources().getDisplayMetrics().density;
        return radii == null ? new float[4] : new float[]{radii[0] / r10, radii[2] / r10, radii[4] / r10, radii[6] / r10};
    }

    @Test
    public void recordWorkTilesRoundTheOuterCornersByRowAndColumn() {
        // Nine tiles in four columns form rows 0–3, 4–7 and 8. Position 0 rounds top-left and
        // position 3 rounds top-right. Position 8 starts the short last row and rounds
        // bottom-left. Position 7 ends a middle row and stays square.
        show(new HeaderFuncOfRecordWorkAdapter(activity, tiles(9), false, HeaderFuncOfRecordWorkAdapter.PAGE_RECORD_WORK, 4));
        assertArrayEquals(new float[]{1, 0, 0, 0}, corners(0), 0.01f);
        assertArrayEquals(new float[]{0, 0, 0, 0}, corners(1), 0.01f);
        assertArrayEquals(new float[]{0, 1, 0, 0}, corners(3), 0.01f);
        assertArrayEquals(new float[]{0, 0, 0, 0}, corners(4), 0.01f);
        assertArrayEquals(new float[]{0, 0, 0, 0}, corners(7), 0.01f);
        assertArrayEquals(new float[]{0, 0, 0, 1}, corners(8), 0.01f);
        // With the third argument false, the tile height is 100dp converted to pixels by
        // DensityUtil.
        assertEquals(DensityUtil.dip2px(100), tile(0).menuLayout.getLayoutParams().height);

        // With the third argument true, four tiles make one row that is both first and last. Tile
        // 0 rounds both left corners, tile 3 rounds both right corners, and the height drops to
        // 80dp.
        show(new HeaderFuncOfRecordWorkAdapter(activity, tiles(4), true, HeaderFuncOfRecordWorkAdapter.PAGE_RECORD_WORK, 4));
        assertArrayEquals(new float[]{1, 0, 0, 1}, corners(0), 0.01f);
        assertArrayEquals(new float[]{0, 0, 0, 0}, corners(2), 0.01f);
        assertArrayEquals(new float[]{0, 1, 1, 0}, corners(3), 0.01f);
        assertEquals(DensityUtil.dip2px(80), tile(0).menuLayout.getLayoutParams().height);

        // The account-manage page, built without a column count, leaves tile 0 with no rounded
        // corners.
        show(new HeaderFuncOfRecordWorkAdapter(activity, tiles(4), false, HeaderFuncOfRecordWorkAdapter.PAGE_ACCOUNT_MANAGE));
        assertArrayEquals(new float[]{0, 0, 0, 0}, corners(0), 0.01f);
    }

    @Test
    public void tileShowsValueBadgesAndReportsItsSize() {
        List<HorizotalItemBean> items = tiles(2);
        items.get(0).setValue("可批量修改");
        items.get(0).setValueColor(Color.RED);
        items.get(0).setRed_tips("3");
        // The anonymous subclass overrides the two getters so that this tile always reports a red
        // dot and a GIF badge.
        items.add(new HorizotalItemBean("dot", 2, null) {
            @Override
            public boolean isShow_little_red_dot() {
                return true;
            }

            @Override
            public boolean isShowActiveGifBadge() {
                return true;
            }
        });
        // Tile 2 also gets a red_tips count, yet redTips is expected to be GONE, so the red dot
        // takes precedence over the count.
        items.get(2).setRed_tips("5");
        HeaderFuncOfRecordWorkAdapter adapter = new HeaderFuncOfRecordWorkAdapter(activity, items, false, HeaderFuncOfRecordWorkAdapter.PAGE_RECORD_WORK, 4);
        List<Integer> reported = new ArrayList<>();
        // The height is asserted inside every callback, and positions are collected so their order
        // can be checked once layout has finished.
        adapter.setCallBackItemHeightListener((width, height, location, position) -> {
            assertEquals(DensityUtil.dip2px(100), height);
            reported.add(position);
        });
        show(adapter);

        ItemCalendarMainBinding valued = tile(0);
        assertEquals("tile0", valued.menu.getText().toString());
        assertEquals(View.VISIBLE, valued.value.getVisibility());
        assertEquals("可批量修改", valued.value.getText().toString());
        assertEquals(Color.RED, valued.value.getCurrentTextColor());
        assertEquals(View.VISIBLE, valued.redTips.getVisibility());
        assertEquals("3", valued.redTips.getText().toString());
        assertEquals(View.GONE, valued.redDot.getVisibility());
        assertEquals(View.GONE, valued.ivGif.getVisibility());

        // A tile without a value keeps the value view INVISIBLE rather than GONE, so it still
        // occupies its layout space.
        assertEquals(View.INVISIBLE, tile(1).value.getVisibility());
        assertEquals(View.GONE, tile(1).redTips.getVisibility());

        ItemCalendarMainBinding dotted = tile(2);
        assertEquals(View.VISIBLE, dotted.redDot.getVisibility());
        assertEquals(View.GONE, dotted.redTips.getVisibility());
        assertEquals(View.VISIBLE, dotted.ivGif.getVisibility());
        assertEquals(List.of(0, 1, 2), reported);
    }
}
