/*
 * A compound LinearLayout that shows a chosen year and month, with arrows to step between months
 * and a summary of normal and overtime work for that month. The host supplies a
 * MonthlyWorkSummaryInfoBean holding the current month and its start and end bounds. Arrow clicks
 * change that bean in place, redraw the labels and arrow visibility on a posted task, then report
 * the new month through switchDate. Taps on the year or month text ask the host to open a date
 * dialog instead. The date labels, setDateInfo and the getters read the bean directly, so it must
 * be set before they run.
 */
package com.torlanex.jlongg.account.widget.monthlyWorkBriefInfo;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.hcs.uclient.utils.SPUtils;
import com.hcs.uclient.utils.Utils;
import com.torlanex.jlongg.R;
import com.torlanex.jlongg.databinding.MonthlyWorkBriefInfoViewBinding;
import com.torlanex.jlongg.main.util.AccountUtil;
import com.jz.basic.tools.BitmapUtils;
import com.jz.bookkeepingimpl.bean.MainRecordBean;
import com.jz.bookkeepingimpl.bean.MonthlyWorkSummaryInfoBean;
import com.jz.common.utils.VariantTools;

/**
 * @描述 管工记账 月统计模块
 */
public class MonthlyWorkBriefInfoView extends LinearLayout implements View.OnClickListener {

    /**
     * Direction flags passed to updateData; they are only compared for equality, so the values
     * just need to differ.
     */
    private static final byte CHANGE_DIRECTION_DOWN = 0;
    private static final byte CHANGE_DIRECTION_UP = 1;


    /**
     * Shared with the caller: arrow clicks and setDateInfo change this same object, so the host's
     * reference sees the new year and month too.
     */
    private MonthlyWorkSummaryInfoBean monthlyWorkBriefInfoBean;
    /**
     * Optional; every use checks for null, so the view works without a listener but reports
     * nothing.
     */
    public MonthlyWorkBriefInfoViewInteractionInterface interactionInterface;//切换日期的回调接口

    /**
     * Created in init, so every constructor path has it before any other method runs.
     */
    MonthlyWorkBriefInfoViewBinding rootViewBinding;
    /**
     * Formatted month total, reset to "0.00" whenever setMonthStatisticsInfo gets no totals.
     */
    private String recordAccountAmounts;

    /**
     * Callbacks the host implements to react to month changes made in this view.
     */
    public interface MonthlyWorkBriefInfoViewInteractionInterface {

        void switchDate(int year, int month);

        void showDateChooseDialog(int currentYear, int currentMonth);
    }

    /**
     * Each constructor calls init, so the layout and click handlers are set up however the view is
     * created.
     */
    public MonthlyWorkBriefInfoView(Context context) {
        super(context);
        init();
    }

    public MonthlyWorkBriefInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MonthlyWorkBriefInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public void setInteractionInterface(MonthlyWorkBriefInfoViewInteractionInterface interactionInterface) {
        this.interactionInterface = interactionInterface;
    }

    /**
     * A null bean is ignored and the previous one stays in use.
     */
    public void setMonthlyWorkBriefInfoBean(MonthlyWorkSummaryInfoBean monthlyWorkBriefInfoBean) {
        if (monthlyWorkBriefInfoBean == null)
            return;
        this.monthlyWorkBriefInfoBean = monthlyWorkBriefInfoBean;
        if (null != rootViewBinding)
            setMonth();
    }

    /**
     * Changes the month without calling switchDate, unlike the arrow clicks, so the host is not
     * told of a change it made itself.
     */
    public void setDateInfo(int year, int month) {
        monthlyWorkBriefInfoBean.setYearNum(year);
        monthlyWorkBriefInfoBean.setMonthNum(month);
        setMonth();
    }

    private void init() {
        // Passing this as the parent attaches the inflated children directly to this LinearLayout.
        rootViewBinding = MonthlyWorkBriefInfoViewBinding.inflate(LayoutInflater.from(getContext()), this);
        //设置点击事件
        rootViewBinding.imgLeftArrowsOfMonthCalendar.setOnClickListener(this);

        rootViewBinding.imgRightArrowsOfMonthCalendar.setOnClickListener(this);


        // The year and month labels share one handler, which opens the date dialog.
        rootViewBinding.txtYearOfMonthCalendar.setOnClickListener(this);

        rootViewBinding.txtMonthOfMonthCalendar.setOnClickListener(this);

        //初始化统计信息
        setMonthStatisticsInfo(null);
    }


    /**
     * 点击事件
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_left_arrows_of_month_calendar://减小月
                // The order matters: the bean is stepped first, then the labels are queued, then
                // the listener is called, so switchDate receives the new month.
                updateData(CHANGE_DIRECTION_DOWN);
                setMonth();
                dispatchEvent();
                break;
            case R.id.img_right_arrows_of_month_calendar://增加月
                updateData(CHANGE_DIRECTION_UP);
                setMonth();
                dispatchEvent();
                break;
            // Only flips the stored show-money flag; nothing here redraws the amount.
            case R.id.txt_month_amounts_value://查看月收支情况
            case R.id.txt_month_amounts:
                setMonthlyAmountShowStatus(!getMonthlyAmountShowStatus());
                break;
            case R.id.txt_year_of_month_calendar:
            case R.id.txt_month_of_month_calendar:
                if (null != interactionInterface) {
                    // Passes the month on screen so the dialog can open on it.
                    interactionInterface.showDateChooseDialog(monthlyWorkBriefInfoBean.getYearNum(), monthlyWorkBriefInfoBean.getMonthNum());
                }
                break;
        }
    }

    /**
     * 设置显示月日期
     */
    private void setMonth() {
        // post queues the label update to run later on the UI thread, after the current call has
        // finished changing the bean.
        post(() -> {
            rootViewBinding.txtYearOfMonthCalendar.setText(monthlyWorkBriefInfoBean.getYearNum() + "年");
            rootViewBinding.txtMonthOfMonthCalendar.setText(monthlyWorkBriefInfoBean.getMonthNum() + "月");
            showMonthSwitchArrow();
        });
    }

    /**
     * 通知日期已切换
     */
    private void dispatchEvent() {
        if (null != interactionInterface) {
            interactionInterface.switchDate(monthlyWorkBriefInfoBean.getYearNum(), monthlyWorkBriefInfoBean.getMonthNum());
        }
    }

    /**
     * 更新数据内容
     */
    private void updateData(byte changeDirection) {
        // Without a bean, a click changes nothing, but the caller still goes on to redraw and
        // notify.
        if (monthlyWorkBriefInfoBean == null)
            return;
        if (changeDirection == CHANGE_DIRECTION_UP) {//如果是增加的话
            // Month 12 rolls over: year Y month 12 becomes year Y+1 month 1. The start and end
            // bounds are not checked here; only hidden arrows keep the user inside them.
            if (monthlyWorkBriefInfoBean.getMonthNum() != 12) {//不等于12的时候，月份增加
                monthlyWorkBriefInfoBean.setMonthNum(monthlyWorkBriefInfoBean.getMonthNum() + 1);
            } else {
                monthlyWorkBriefInfoBean.setYearNum(monthlyWorkBriefInfoBean.getYearNum() + 1);
                monthlyWorkBriefInfoBean.setMonthNum(1);
            }
        } else if (changeDirection == CHANGE_DIRECTION_DOWN) {
            // Month 1 rolls back: year Y month 1 becomes year Y-1 month 12.
            if (monthlyWorkBriefInfoBean.getMonthNum() != 1) {
                monthlyWorkBriefInfoBean.setMonthNum(monthlyWorkBriefInfoBean.getMonthNum() - 1);
            } else {
                monthlyWorkBriefInfoBean.setYearNum(monthlyWorkBriefInfoBean.getYearNum() - 1);
                monthlyWorkBriefInfoBean.setMonthNum(12);
            }
        }
    }


    /**
     * 显示与隐藏切换箭头符号
     */
    private void showMonthSwitchArrow() {

        // Both arrows show unless the current month sits exactly on a bound.
        boolean isShowLeft = true, isShowRight = true;
        //如果当前年份和最早的年份一致，则判断月份
        if (monthlyWorkBriefInfoBean.getYearNum() == monthlyWorkBriefInfoBean.getStartYearNum()) {
            if (monthlyWorkBriefInfoBean.getMonthNum() == monthlyWorkBriefInfoBean.getStartMonthNum()) {
                isShowLeft = false;//隐藏
            } else {
                isShowLeft = true;//显示
            }
        } else {
            isShowLeft = true;//显示
        }
        // The end month is checked whether or not the year is the start year.
        if (monthlyWorkBriefInfoBean.getYearNum() == monthlyWorkBriefInfoBean.getEndYearNum() && monthlyWorkBriefInfoBean.getMonthNum() == monthlyWorkBriefInfoBean.getEndMonthNum()) {//到达最后一个月时隐藏右箭头
            isShowRight = false;
        }
        // GONE also removes the arrow's space from the layout, not just its image.
        rootViewBinding.imgLeftArrowsOfMonthCalendar.setVisibility(isShowLeft ? VISIBLE : GONE);
        rootViewBinding.imgRightArrowsOfMonthCalendar.setVisibility(isShowRight ? VISIBLE : GONE);
    }

    /**
     * @Description: 设置月统计信息
     */
    public void setMonthStatisticsInfo(MainRecordBean record) {

        // Every value is reset on each call, so a null record, or one without totals, shows zeros.
        recordAccountAmounts = "0.00";
        double accountAmounts = 0.0;
        float workHours = 0;
        float overtimeHours = 0;
        float workDay = 0;
        float overtimeDay = 0;

        // Figures come from the record's total sub-record, not from its own fields.
        MainRecordBean recordTotal = record == null ? null : record.getTotal();
        if (recordTotal != null) {
            accountAmounts = VariantTools.toDouble(recordTotal.getAmounts());
            workHours = VariantTools.toFloat(recordTotal.getWorkHours());
            workDay = VariantTools.toFloat(recordTotal.getWorkDay());
            overtimeHours = VariantTools.toFloat(recordTotal.getOvertimeHours());
            overtimeDay = VariantTools.toFloat(recordTotal.getOvertimeDay());

            recordAccountAmounts = Utils.m2(accountAmounts);
        }
        String workUnit = "";
        String overtimeUnit = "";
        // The account unit picks the figures: 1 shows hours for both, 2 shows workdays for both, 3
        // shows workdays for normal work and hours for overtime. Any other value leaves the number
        // fields as they were and blanks both unit labels.
        switch (AccountUtil.getDefaultAccountUnit(getContext())) {
            case 1://小时
                rootViewBinding.txtMonthNormalWorkValue.setText(Utils.m2(workHours));
                rootViewBinding.txtMonthOvertimeWorkValue.setText(Utils.m2(overtimeHours));
                // The newline stacks the two unit characters vertically.
                workUnit = "小\n时";
                overtimeUnit = "小\n时";
                break;
            case 2://天
                rootViewBinding.txtMonthNormalWorkValue.setText(Utils.m2(workDay));
                rootViewBinding.txtMonthOvertimeWorkValue.setText(Utils.m2(overtimeDay));
                workUnit = "个\n工";
                overtimeUnit = "个\n工";
                break;
            case 3://上班按工，加班按小时
                rootViewBinding.txtMonthNormalWorkValue.setText(Utils.m2(workDay));
                rootViewBinding.txtMonthOvertimeWorkValue.setText(Utils.m2(overtimeHours));
                workUnit = "个\n工";
                overtimeUnit = "小\n时";
                break;
        }
        // The unit labels are always written, so an unknown unit mode clears them.
        rootViewBinding.tvWorkUnit.setText(workUnit);
        rootViewBinding.tvOvertimeUnit.setText(overtimeUnit);
    }

    private boolean getMonthlyAmountShowStatus() {
        // Reads the stored flag under the key "is_show_current_money", falling back to false when
        // none has been saved.
        return (boolean) SPUtils.get(getContext(), "is_show_current_money", false, "jlongg");
    }

    private void setMonthlyAmountShowStatus(boolean isShowStatus) {
        // Saved under the same key that getMonthlyAmountShowStatus reads, so a toggle survives
        // until changed again.
        SPUtils.put(getContext(), "is_show_current_money", isShowStatus, "jlongg");
    }


    /**
     * 是否显示本月收支
     */
    public void showMonthlyAmount(boolean isShowMoney) {
        // Runs on a posted task, like setMonth, so it reads recordAccountAmounts as it is when the
        // task runs.
        post(() -> {
            Drawable drawable = BitmapUtils.getVectorDrawable(getContext(), isShowMoney ? R.drawable.ic_eye_open : R.drawable.ic_eye_close);
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            String monthlyAmount = recordAccountAmounts;
        });
    }

    /**
     * The getters read the bean directly and reflect any arrow or setDateInfo change already made.
     */
    public int getCurrentYear() {
        return monthlyWorkBriefInfoBean.getYearNum();
    }

    public int getCurrentMonth() {
        return monthlyWorkBriefInfoBean.getMonthNum();
    }

    public int getEndYear() {
        return monthlyWorkBriefInfoBean.getEndYearNum();
    }

    public int getEndMonth() {
        return monthlyWorkBriefInfoBean.getEndMonthNum();
    }

    /**
     * Gives the host direct access to the inflated child views.
     */
    public MonthlyWorkBriefInfoViewBinding getRootViewBinding() {
        return rootViewBinding;
    }
}
