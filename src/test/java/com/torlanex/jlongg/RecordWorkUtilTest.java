/*
 * Tests the tile lists that RecordWorkUtil builds, and its work-type choices, from the values it
 * reads from storage. store() writes a role under UserManager.KEY_ROLE, two role flags into
 * DataStoreProxy and two counts into SPUtils, so each call fully resets those inputs before the
 * next list is built. The ad switch in AdConfigDataCache persists across tests, so it is turned
 * off after every test so that it cannot affect later ones.
 */
package com.torlanex.jlongg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.graphics.Color;

import com.hcs.uclient.utils.SPUtils;
import com.jz.ad.AdConfigDataCache;
import com.jz.basic.datastore.DataStoreProxy;
import com.jz.common.mamanger.UserManager;
import com.torlanex.jlongg.main.MainActivity;
import com.torlanex.jlongg.main.bean.HorizotalItemBean;
import com.torlanex.jlongg.main.bean.SingleSelected;
import com.torlanex.jlongg.main.util.AccountUtil;
import com.torlanex.jlongg.main.util.RecordWorkUtil;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The tiles of the record-work page, of account management and of the substitute page, and the unit choices.
 */
@RunWith(RobolectricTestRunner.class)
public class RecordWorkUtilTest {
    private Activity activity;

    @Before
    public void startApp() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @After
    public void adsOff() {
        AdConfigDataCache.setAdSwitch(false);
    }

    private void store(int role, int workerFlag, int foremanFlag) {
        SPUtils.put(activity, UserManager.KEY_ROLE, role, "jlongg");
        DataStoreProxy.instance().putValue("xs_role_woker", workerFlag);
        DataStoreProxy.instance().putValue("xs_role_forman", foremanFlag);
        // The count for role 2 is 12 and the count for role 1 is 0, so the payroll tile's red tip
        // shows which count was read.
        SPUtils.put(activity, "xs_wage_worker_num", 0, "jlongg");
        SPUtils.put(activity, "xs_wage_foreman_num", 12, "jlongg");
    }

    private static List<String> names(List<HorizotalItemBean> items) {
        List<String> names = new ArrayList<>();
        for (HorizotalItemBean item : items) {
            names.add(item.getMenu());
        }
        return names;
    }

    @Test
    public void recordWorkTilesFollowAdSwitchRoleAndFlags() {
        List<HorizotalItemBean> foreman;
        store(2, 0, 1);
        AdConfigDataCache.setAdSwitch(true);
        // With role 2, its own flag set and ads on, the list has ten tiles. These include the ad
        // tile after attendance, the payroll tile and the extra role-2 tile.
        foreman = RecordWorkUtil.getAccountBottomGridViewItem(activity, false);
        assertEquals(List.of("记工流水", "记工统计", "生活记账", "考勤表", "去广告", "未结工资", "记工管理", "工资单", "发起对工", "记事本"), names(foreman));
        // The stored count 12 becomes the red tip of the payroll tile at index 7.
        assertEquals("12", foreman.get(7).getRed_tips());

        AdConfigDataCache.setAdSwitch(false);
        store(1, 1, 0);
        List<HorizotalItemBean> worker = RecordWorkUtil.getAccountBottomGridViewItem(activity, false);
        assertEquals(List.of("记工流水", "记工统计", "生活记账", "考勤表", "未结工资", "记工管理", "工资单", "记事本"), names(worker));
        // A count of 0 leaves the red tip null rather than "0".
        assertNull(worker.get(6).getRed_tips());
    }

    @Test
    public void payrollTileNeedsTheFlagOfTheStoredRole() {
        // Role 1 with only the other flag set gets no payroll tile. Role 2 in the same situation
        // still gets its extra tile but no payroll tile either.
        store(1, 0, 1);
        assertEquals(List.of("记工流水", "记工统计", "生活记账", "考勤表", "未结工资", "记工管理", "记事本"),
                names(RecordWorkUtil.getAccountBottomGridViewItem(activity, false)));
        store(2, 1, 0);
        assertEquals(List.of("记工流水", "记工统计", "生活记账", "考勤表", "未结工资", "记工管理", "发起对工", "记事本"),
                names(RecordWorkUtil.getAccountBottomGridViewItem(activity, false)));
    }

    @Test
    public void accountManageTilesShowTheDisplayModeAndTheForemansSubstituteTile() {
        store(1, 0, 0);
        // With unit 1 stored, the display-mode tile shows the hour-based text in the primary
        // colour.
        SPUtils.put(activity, AccountUtil.KEY_ACCOUNT_UNIT, 1, "jlongg");
        List<HorizotalItemBean> worker = RecordWorkUtil.getAccountManageGridViewItem(activity);
        assertEquals(List.of("工友管理", "项目管理", "批量修改", "记工显示方式", "恢复已删除记工", "记工声音设置", "记工提醒", "历史记工"), names(worker));
        assertEquals("头像、名字、备注", worker.get(0).getValue());
        assertEquals(Color.parseColor("#666666"), worker.get(0).getValueColor());
        assertEquals("上班、加班按小时", worker.get(3).getValue());
        int primary = activity.getColor(R.color.color_primary);
        assertEquals(primary, worker.get(3).getValueColor());
        assertEquals("两年前的记工数据\n在此查看", worker.get(7).getValue());
        assertEquals(primary, worker.get(7).getValueColor());

        // Both flags are 0 here, yet role 2 still adds a tile at index 4, so that tile depends on
        // the role alone.
        store(2, 0, 0);
        assertEquals(List.of("工友管理", "项目管理", "批量修改", "记工显示方式", "代班管理", "恢复已删除记工", "记工声音设置", "记工提醒", "历史记工"),
                names(RecordWorkUtil.getAccountManageGridViewItem(activity)));
        assertEquals(List.of("代班流水", "代班统计", "修改记录"), names(RecordWorkUtil.getSubstituteItem(activity)));
    }

    private List<Boolean> checkedWorkTypes() {
        List<Boolean> checked = new ArrayList<>();
        for (SingleSelected choice : RecordWorkUtil.getWorkTypeItem(activity)) {
            checked.add(choice.isSelected());
        }
        return checked;
    }

    @Test
    public void workTypeChoiceOfTheStoredUnitIsChecked() {
        // With nothing stored, the first choice is checked, the same as unit 3. Unit 2 checks the
        // second choice, and unit 4 matches no choice, so none is checked.
        assertEquals("unset counts as 3", List.of(true, false, false), checkedWorkTypes());
        assertEquals("上班按工天、加班按小时", RecordWorkUtil.getWorkTypeItem(activity).get(0).getName());
        SPUtils.put(activity, AccountUtil.KEY_ACCOUNT_UNIT, 2, "jlongg");
        assertEquals(List.of(false, true, false), checkedWorkTypes());
        SPUtils.put(activity, AccountUtil.KEY_ACCOUNT_UNIT, 4, "jlongg");
        assertEquals(List.of(false, false, false), checkedWorkTypes());
    }
}
