/*
 * Drives the record-work page of MainActivity end to end. Setup seeds Backend with three day
 * records, two in the current month and one in December of the previous year. It then launches the
 * activity and keeps the MonthlyWorkBriefInfoView header together with its binding.
 * awaitStatistics polls until both statistic labels show the expected strings, which is how a test
 * waits for a month's load to come back. Tests step months with the arrows, pick a month in the
 * date dialog, and feed setMonthStatisticsInfo directly under each stored account unit.
 */
package com.torlanex.jlongg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.hcs.uclient.utils.SPUtils;
import com.jz.bookkeepingimpl.bean.MainRecordBean;
import com.jz.bookkeepingimpl.bean.MonthlyWorkSummaryInfoBean;
import com.torlanex.jlongg.account.widget.monthlyWorkBriefInfo.MonthlyWorkBriefInfoView;
import com.torlanex.jlongg.databinding.MonthlyWorkBriefInfoViewBinding;
import com.torlanex.jlongg.main.MainActivity;
import com.torlanex.jlongg.main.util.AccountUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The record-work page as the launcher shows it: month header, statistics from the backend, tiles.
 */
@RunWith(RobolectricTestRunner.class)
public class RecordWorkPageTest {
    private int year;
    private int month;
    private MainActivity activity;
    private MonthlyWorkBriefInfoView header;
    private MonthlyWorkBriefInfoViewBinding labels;

    @Before
    public void startApp() throws Exception {
        Calendar now = Calendar.getInstance();
        year = now.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so adding 1 gives the 1–12 month that the labels and day
        // records use.
        month = now.get(Calendar.MONTH) + 1;
        // This month: 1.5 days and 3 overtime hours; last December of the year before: 1 day.
        Backend.start(data -> {
            JsonArray days = new JsonArray();
            days.add(day(year, month, 3, "1", "8", "2"));
            days.add(day(year, month, 4, "0.5", "4", "1"));
            // This record gives December of last year data, so stepping forward from November or
            // back from January lands on "1.00".
            days.add(day(year - 1, 12, 4, "1", "8", "0"));
            data.add("day_records", days);
        });
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        header = activity.findViewById(R.id.layout_month_work);
        labels = header.getRootViewBinding();
    }

    private static JsonObject day(int year, int month, int day, String workDay, String workHours, String overtimeHours) {
        // The date is zero-padded, so year 2026, month 3, day 4 becomes "2026-03-04". Amounts and
        // overtime_day are fixed for every record.
        return new Gson().fromJson(String.format("{date:'%04d-%02d-%02d',amounts:'100',work_day:'%s',work_hours:'%s',overtime_hours:'%s',overtime_day:'0'}",
                year, month, day, workDay, workHours, overtimeHours), JsonObject.class);
    }

    private void awaitStatistics(String work, String overtime) throws InterruptedException {
        // The condition requires both labels at once, so a header with only one label updated does
        // not end the wait.
        Backend.idleUntil(() -> work.equals(labels.txtMonthNormalWorkValue.getText().toString())
                && overtime.equals(labels.txtMonthOvertimeWorkValue.getText().toString()));
    }

    @Test
    public void launcherShowsThisMonthItsStatisticsAndTheTiles() throws Exception {
        awaitStatistics("1.50", "3.00");
        assertEquals(year + "年", labels.txtYearOfMonthCalendar.getText().toString());
        assertEquals(month + "月", labels.txtMonthOfMonthCalendar.getText().toString());
        assertEquals("个\n工", labels.tvWorkUnit.getText().toString());
        assertEquals("小\n时", labels.tvOvertimeUnit.getText().toString());
        RecyclerView tiles = activity.findViewById(R.id.rv_header_fun);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < tiles.getChildCount(); i++) {
            names.add(((TextView) tiles.getChildAt(i).findViewById(R.id.menu)).getText().toString());
        }
        // The tiles are read by child index, so this order is the on-screen order of the tiles
        // laid out in the grid.
        assertEquals(List.of("记工流水", "记工统计", "生活记账", "考勤表", "未结工资", "记工管理", "记事本"), names);
    }

    @Test
    public void arrowsStepTheMonthAcrossTheYearAndLoadIt() throws Exception {
        awaitStatistics("1.50", "3.00");
        // The right arrow is hidden in the current month, so the test first jumps to November of
        // last year before stepping forward.
        assertEquals(View.GONE, labels.imgRightArrowsOfMonthCalendar.getVisibility());
        header.setDateInfo(year - 1, 11);
        // Stepping right from November reaches December of the same year. The next step crosses
        // into January of this year, which has no records and shows "0.00".
        labels.imgRightArrowsOfMonthCalendar.performClick();
        awaitStatistics("1.00", "0.00");
        assertEquals((year - 1) + "年", labels.txtYearOfMonthCalendar.getText().toString());
        assertEquals("12月", labels.txtMonthOfMonthCalendar.getText().toString());
        labels.imgRightArrowsOfMonthCalendar.performClick();
        awaitStatistics("0.00", "0.00");
        assertEquals(year + "年", labels.txtYearOfMonthCalendar.getText().toString());
        assertEquals("1月", labels.txtMonthOfMonthCalendar.getText().toString());
        labels.imgLeftArrowsOfMonthCalendar.performClick();
        awaitStatistics("1.00", "0.00");
        assertEquals("12月", labels.txtMonthOfMonthCalendar.getText().toString());
        // Two years before the current month, only the right arrow remains visible.
        header.setDateInfo(year - 2, month);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, labels.imgLeftArrowsOfMonthCalendar.getVisibility());
        assertEquals(View.VISIBLE, labels.imgRightArrowsOfMonthCalendar.getVisibility());
    }

    @Test
    public void rightArrowHidesAtTheEndMonthInTheStartYearAndTheListenerGetsTheNewMonth() {
        List<String> switched = new ArrayList<>();
        header.setInteractionInterface(new MonthlyWorkBriefInfoView.MonthlyWorkBriefInfoViewInteractionInterface() {
            @Override
            public void switchDate(int y, int m) {
                switched.add(y + "-" + m);
            }

            @Override
            public void showDateChooseDialog(int currentYear, int currentMonth) {
            }
        });
        // The header starts at November 2026, and one right click reaches December 2026. There the
        // right arrow hides and the listener receives "2026-12".
        header.setMonthlyWorkBriefInfoBean(new MonthlyWorkSummaryInfoBean(2026, 11, 2026, 1, 2026, 12));
        labels.imgRightArrowsOfMonthCalendar.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("2026-12"), switched);
        assertEquals(View.GONE, labels.imgRightArrowsOfMonthCalendar.getVisibility());
        assertEquals(View.VISIBLE, labels.imgLeftArrowsOfMonthCalendar.getVisibility());
    }

    @Test
    public void monthLabelOpensTheDateChooserWhoseChoiceIsShownAndLoaded() throws Exception {
        awaitStatistics("1.50", "3.00");
        labels.txtYearOfMonthCalendar.performClick();
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        assertEquals(year, dialog.getDatePicker().getYear());
        // DatePicker months are zero-based, hence month - 1.
        assertEquals(month - 1, dialog.getDatePicker().getMonth());
        // Month 11 in DatePicker terms is December, so confirming this date loads December of last
        // year.
        dialog.updateDate(year - 1, 11, 1);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        awaitStatistics("1.00", "0.00");
        assertEquals((year - 1) + "年", labels.txtYearOfMonthCalendar.getText().toString());
        assertEquals("12月", labels.txtMonthOfMonthCalendar.getText().toString());
        labels.txtMonthOfMonthCalendar.performClick();
        // Clicking the month label opens a new dialog object instead of reusing the earlier one.
        assertTrue(ShadowDialog.getLatestDialog() != dialog);
    }

    @Test
    public void statisticsFollowTheStoredAccountUnit() {
        MainRecordBean record = new Gson().fromJson(
                "{total:{amounts:'10',work_hours:'9.5',work_day:'1.25',overtime_hours:'2',overtime_day:'0.5',bill_num:2}}", MainRecordBean.class);
        // Each row lists the stored unit, the expected work and overtime values, and their two
        // unit labels. Unit 1 shows both in hours (9.50 and 2.00), unit 2 shows both as days (1.25
        // and 0.50), and unit 3 mixes days for work with hours for overtime.
        String[][] expected = {{"1", "9.50", "2.00", "小\n时", "小\n时"}, {"2", "1.25", "0.50", "个\n工", "个\n工"},
                {"3", "1.25", "2.00", "个\n工", "小\n时"}};
        for (String[] unit : expected) {
            SPUtils.put(activity, AccountUtil.KEY_ACCOUNT_UNIT, Integer.parseInt(unit[0]), "jlongg");
            header.setMonthStatisticsInfo(record);
            assertEquals(unit[1], labels.txtMonthNormalWorkValue.getText().toString());
            assertEquals(unit[2], labels.txtMonthOvertimeWorkValue.getText().toString());
            assertEquals(unit[3], labels.tvWorkUnit.getText().toString());
            assertEquals(unit[4], labels.tvOvertimeUnit.getText().toString());
        }
        // A null record resets both values to "0.00".
        header.setMonthStatisticsInfo(null);
        assertEquals("0.00", labels.txtMonthNormalWorkValue.getText().toString());
        assertEquals("0.00", labels.txtMonthOvertimeWorkValue.getText().toString());
    }
}
