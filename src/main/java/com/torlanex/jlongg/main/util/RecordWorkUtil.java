/*
 * Builds the menu item lists for the work-record screens and the option list for the work unit
 * choice. Each HorizotalItemBean pairs a label and a vector icon with one of the integer tags
 * declared here, which identify the entry. Which items appear, and in what order, depends on the
 * user's role from UclientApplication, on role flags in DataStoreProxy and on the ad switch in
 * AdConfigDataCache. Counts shown as red badges and the current display mode are read from SPUtils
 * and AccountUtil when a list is built, so the lists reflect the state at call time.
 */
package com.torlanex.jlongg.main.util;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.hcs.uclient.utils.SPUtils;
import com.torlanex.jlongg.R;
import com.torlanex.jlongg.main.application.UclientApplication;
import com.torlanex.jlongg.main.bean.HorizotalItemBean;
import com.torlanex.jlongg.main.bean.SingleSelected;
import com.jz.ad.AdConfigDataCache;
import com.jz.basic.datastore.DataStoreProxy;
import com.jz.basic.tools.BitmapUtils;
import com.jz.basic.tools.ThemeUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 记工界面一些帮助类
 */

public class RecordWorkUtil {

    /**
     * The tags run from 0 to 27 and are all distinct, so a single tag identifies one menu entry.
     */
    public static final int WORK_FLOW_TAG = 0;//工作流水
    public static final int WORK_STATISTICAL_TAG = 1;//工作统计
    public static final int ATTENDANCE_SHEET = 2;//考勤表
    public static final int RECORD_MEMBER_MANAGER = 3;//工友管理
    public static final int RECORD_ACCOUNT_NOTES = 4;//记账便签
    public static final int UN_BALANCE_TAG = 5;//未结算
    public static final int WORK_SETTING_TAG = 6;//记账设置
    public static final int SUBSTITUTE_ACCOUNT_TAG = 7;//代班管理
    public static final int MANAGE_ACCOUNT_TAG = 8;//记账管理
    public static final int PROJECT_ACCOUNT_TAG = 9;//管理项目记账
    public static final int MODIFY_ACCOUNT_TAG = 10;//批量修改
    public static final int SUBSTITUTE_FlOW = 11;//代班流水
    public static final int SUBSTITUTE_STAT = 12;//代班统计
    public static final int MODIFY_MODIFY = 13;//修改记录
    public static final int ACCOUNT_TRANSFER = 14;//记账转包
    public static final int ACCOUNT_PAY_WAGES = 15;//支付工资
    public static final int WAGES_LIST = 16;//工资单列表
    public static final int WAGES_CARD = 17;//工资卡列表
    public static final int AUTH = 18;//授权管理
    public static final int ACCOUNT_SOUND = 19;//记账声音设置
    public static final int LIFE_ACCOUNT = 20;//生活记账
    public static final int RECOVER_DATA = 21;//恢复数据
    public static final int RECORD_WORK_ALERT = 22;//记工提醒
    public static final int RECORD_WORK_HISTORY = 23;//历史记工
    public static final int CHECK_RECORD_WORK = 24;//发起对工
    public static final int NOTE_PAD = 25;//记事本
    public static final int REMOVE_ADVERTISING = 26;//去广告
    public static final int NOTE_HELP = 27;//记工记账小助手


    /**
     * 底部GridView数据
     */
    public static ArrayList<HorizotalItemBean> getAccountBottomGridViewItem(Activity mActivity, boolean isShowActiveGifBadge) {
        // The icons and items are created first and added afterwards; the add order below is the
        // display order, not the creation order.
        ArrayList<HorizotalItemBean> list = new ArrayList<>();
        Drawable drawable = BitmapUtils.getVectorDrawable(mActivity, R.drawable.ic_work_record_flow);
        HorizotalItemBean item = new HorizotalItemBean("记工流水", WORK_FLOW_TAG, drawable);
        Drawable drawable1 = BitmapUtils.getVectorDrawable(mActivity, R.drawable.ic_work_record_statistics);
        HorizotalItemBean item2 = new HorizotalItemBean("记工统计", WORK_STATISTICAL_TAG, drawable1);
        //生活记账
        Drawable drawable2 = BitmapUtils.getVectorDrawable(mActivity, R.drawable.ic_life_work_record);
        HorizotalItemBean item7 = new HorizotalItemBean("生活记账", LIFE_ACCOUNT, drawable2);
        //考勤表
        Drawable drawable3 = BitmapUtils.getVectorDrawable(mActivity, R.drawable.ic_attendance_sheet);
        HorizotalItemBean item3 = new HorizotalItemBean("考勤表", ATTENDANCE_SHEET, drawable3);
        Drawable drawable6 = BitmapUtils.getVectorDrawable(mActivity, R.drawable.ic_record_head_remove_advertisement);
        HorizotalItemBean item6 = new HorizotalItemBean("去广告", REMOVE_ADVERTISING, drawable6);
        //ic_unsettle_wages
        Drawable drawable4 = BitmapUtils.getVectorDrawable(mActivity, R.drawable.ic_unsettle_wages);
        HorizotalItemBean item4 = new HorizotalItemBean("未结工资", UN_BALANCE_TAG, drawable4);

        Drawable drawable5 = BitmapUtils.getVectorDrawable(mActivity, R.drawable.ic_work_record_manage);
        HorizotalItemBean item5 = new HorizotalItemBean(mActivity.getString(R.string.account_manage), MANAGE_ACCOUNT_TAG, drawable5);


        list.add(item);
        list.add(item2);
        list.add(item7);
        list.add(item3);
        // The remove-ads entry sits between the attendance sheet and unsettled wages only while
        // the ad switch is on.
        if (AdConfigDataCache.getAdSwitch()) {
            list.add(item6);
        }

        list.add(item4);
        list.add(item5);

        // Both role flags default to 0 when never stored, which keeps the wage list hidden until
        // the matching flag becomes 1.
        int worker = DataStoreProxy.instance().getValue("xs_role_woker", 0);
        int forman = DataStoreProxy.instance().getValue("xs_role_forman", 0);

        // The wage list is shown to role 1 when the worker flag is 1, or to role 2 when the
        // foreman flag is 1. Example: role 2, foreman flag 1, ad switch on gives ten items: flow,
        // statistics, life account, attendance, remove ads, unsettled wages, manage, wage list,
        // check work, notepad. With neither optional condition met and ads off, seven remain.
        if ((UclientApplication.getRolerInt() == 1 && worker == 1) || (UclientApplication.getRolerInt() == 2 && forman == 1)) {
            Drawable drawable7 = BitmapUtils.getVectorDrawable(mActivity, R.drawable.ic_wages);
            HorizotalItemBean item7_0 = new HorizotalItemBean("工资单", WAGES_LIST, drawable7);
            int wages_number;
            // The badge count key is chosen by isForemanRoler(), a separate check from the
            // getRolerInt() value tested above.
            if (UclientApplication.isForemanRoler()) {
                wages_number = (int) SPUtils.get("xs_wage_foreman_num", 0);
            } else {
                wages_number = (int) SPUtils.get("xs_wage_worker_num", 0);
            }
            // A badge is set only for a positive count; for example 3 becomes the text "3", while
            // 0 leaves the item without a badge.
            if (wages_number > 0) {
                item7_0.setRed_tips(String.valueOf(wages_number));
            }
            list.add(item7_0);
        }

        // Only role 2 gets the check-work entry, placed after the optional wage list.
        if (UclientApplication.getRolerInt() == 2) {
            Drawable drawable7 = BitmapUtils.getVectorDrawable(mActivity, R.drawable.ic_check_work_record);
            HorizotalItemBean item7_1 = new HorizotalItemBean("发起对工", CHECK_RECORD_WORK, drawable7);
            list.add(item7_1);
        }

        // The notepad is added unconditionally, so it is always the last item.
        Drawable drawable7 = BitmapUtils.getVectorDrawable(mActivity, R.drawable.vector_ic_note_pad);
        HorizotalItemBean item7_2 = new HorizotalItemBean("记事本", NOTE_PAD, drawable7);
        list.add(item7_2);

        return list;
    }


    /**
     * 记工管理列表数据
     */
    public static ArrayList<HorizotalItemBean> getAccountManageGridViewItem(Activity mActivity) {
        Resources resources = mActivity.getResources();
        //成员管理
        ArrayList<HorizotalItemBean> items = new ArrayList<>();
        // The first three entries share the gray 666666 subtitle color, while the display-mode and
        // history subtitles use the theme's primary color.
        HorizotalItemBean item_member_manager = new HorizotalItemBean(resources.getString(R.string.account_people_manage), RECORD_MEMBER_MANAGER, BitmapUtils.getVectorDrawable(mActivity, R.drawable.ic_member_manage));
        item_member_manager.setValue("头像、名字、备注");
        item_member_manager.setValueColor(ContextCompat.getColor(mActivity.getApplicationContext(), R.color.color_666666));

        //项目管理
        HorizotalItemBean item_project_manage = new HorizotalItemBean(resources.getString(R.string.account_project_manage), PROJECT_ACCOUNT_TAG, BitmapUtils.getVectorDrawable(mActivity, R.drawable.ic_project_manage));
        item_project_manage.setValue("可删除记工");
        item_project_manage.setValueColor(ContextCompat.getColor(mActivity.getApplicationContext(), R.color.color_666666));

        //批量修改
        HorizotalItemBean modify_member_manage = new HorizotalItemBean(resources.getString(R.string.account_modify_wage), MODIFY_ACCOUNT_TAG, BitmapUtils.getVectorDrawable(mActivity, R.drawable.ic_modify_work_record));
        modify_member_manage.setValue("可批量修改");
        modify_member_manage.setValueColor(ContextCompat.getColor(mActivity.getApplicationContext(), R.color.color_666666));
        //记工设置
        HorizotalItemBean item_work_setting = new HorizotalItemBean("记工显示方式", WORK_SETTING_TAG, BitmapUtils.getVectorDrawable(mActivity, R.drawable.ic_switch_work_record_display_mode));
        // The subtitle shows the current display mode as returned by AccountUtil, so the list must
        // be rebuilt after that setting changes.
        item_work_setting.setValue(AccountUtil.getCurrentAccountType(mActivity.getApplicationContext()));
        item_work_setting.setValueColor(ThemeUtils.getThemeColor(mActivity, R.attr.colorPrimary));
        //代班管理
        HorizotalItemBean item_substitute_manage = new HorizotalItemBean(resources.getString(R.string.account_subsititute), SUBSTITUTE_ACCOUNT_TAG, BitmapUtils.getVectorDrawable(mActivity, R.drawable.ic_work_record_of_agent));

        //恢复数据
        HorizotalItemBean item_recover_manage = new HorizotalItemBean("恢复已删除记工", RECOVER_DATA, BitmapUtils.getVectorDrawable(mActivity, R.drawable.ic_recover_data));
        //记工声音
        HorizotalItemBean item_account_sound = new HorizotalItemBean("记工声音设置", ACCOUNT_SOUND, BitmapUtils.getVectorDrawable(mActivity, R.drawable.ic_toast_voice_setting));

        // 记工提醒设置
        HorizotalItemBean item_alert_setting = new HorizotalItemBean("记工提醒", RECORD_WORK_ALERT, BitmapUtils.getVectorDrawable(mActivity, R.drawable.ic_work_record_alert));

        items.add(item_member_manager);
        items.add(item_project_manage);
        items.add(modify_member_manage);
        items.add(item_work_setting);

        // Substitute management is inserted after the display-mode entry only for role 2, giving
        // nine items instead of eight.
        if (UclientApplication.getRolerInt() == 2) {
            items.add(item_substitute_manage);
        }

        items.add(item_recover_manage);
        items.add(item_account_sound);
        items.add(item_alert_setting);

        // History is created after the other items and appended last, so it always closes the
        // list.
        HorizotalItemBean item_history_setting = new HorizotalItemBean("历史记工", RECORD_WORK_HISTORY, BitmapUtils.getVectorDrawable(mActivity, R.drawable.ic_history_data));
        item_history_setting.setValue("两年前的记工数据\n在此查看");
        item_history_setting.setValueColor(ThemeUtils.getThemeColor(mActivity, R.attr.colorPrimary));


        items.add(item_history_setting);
        return items;
    }

    /**
     * Returns a fixed three-item list in the order flow, statistics, modification history,
     * independent of role.
     */
    public static List<HorizotalItemBean> getSubstituteItem(Activity mActivity) {
        Resources resources = mActivity.getResources();
        List<HorizotalItemBean> list = new ArrayList<>();
        HorizotalItemBean item0 = new HorizotalItemBean("代班流水", SUBSTITUTE_FlOW, BitmapUtils.getVectorDrawable(mActivity, R.drawable.ic_flow_of_agent));
        HorizotalItemBean item1 = new HorizotalItemBean("代班统计", SUBSTITUTE_STAT, BitmapUtils.getVectorDrawable(mActivity, R.drawable.ic_statistics_of_agent));
        HorizotalItemBean item2 = new HorizotalItemBean(resources.getString(R.string.account_modify_history), MODIFY_MODIFY, BitmapUtils.getVectorDrawable(mActivity, R.drawable.ic_change_history));
        list.add(item0);
        list.add(item1);
        list.add(item2);
        return list;
    }

    /**
     * 工作记工类型(按天.小时，)
     */
    public static List<SingleSelected> getWorkTypeItem(Activity mActivity) {
        // The selected flag of each option compares against this stored default unit. Example:
        // unit 2 marks only the second option; a value outside 1 to 3 leaves none selected.
        int currentAccountType = AccountUtil.getDefaultAccountUnit(mActivity.getApplicationContext());
        List<SingleSelected> workTypeItem = new ArrayList<>();
        // The last argument is the unit code as a string, matching the integer compared in the
        // same line.
        workTypeItem.add(new SingleSelected("上班按工天、加班按小时", (currentAccountType == 3), false, "3"));
        workTypeItem.add(new SingleSelected("上班、加班按工天", (currentAccountType == 2), false, "2"));
        // Unlike the other two options, this one passes true as its third argument.
        workTypeItem.add(new SingleSelected("上班、加班按小时", (currentAccountType == 1), true, "1"));
        return workTypeItem;
    }
}
