/*
 * Tests each MineViewModel call against the Backend's sample data and reads the results from the
 * view model's live data. setUp signs in as role 1 and builds a fresh activity and view model for
 * each test. Tests that need other data restart the Backend with an edit to the sample JSON, or
 * write to the data store, and then reload. Checks pass once the looper has delivered a matching
 * value, and MinePage.record collects every value for checks on order and count.
 */
package com.torlanex.userimpl;

import static com.torlanex.userimpl.MinePage.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;

import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.hcs.uclient.utils.SPUtils;
import com.jz.basic.datastore.DataStoreProxy;
import com.jz.common.bean.MyRecruitBean;
import com.jz.common.bean.UserRightsInfoBean;
import com.jz.common.configure.TopupPromotionConfigure;
import com.jz.common.keel.model.dto.banner.BannerInfoResult;
import com.jz.common.mamanger.UserManager;
import com.torlanex.jlongg.Backend;
import com.torlanex.jlongg.main.MainActivity;
import com.torlanex.jlongg.main.application.AppTokenManager;
import com.torlanex.userimpl.bean.MyWorkBlockFlipperCompat;
import com.torlanex.userimpl.bean.UserNumberInfoBubbleCompat;
import com.torlanex.userimpl.bean.UserWorkStatusBean;
import com.torlanex.userimpl.bean.dto.UserInfoExtraDto;
import com.torlanex.userimpl.bean.vo.MineBlockFuncCellVo;
import com.torlanex.userimpl.bean.vo.UserWorkStatusVo;
import com.torlanex.userimpl.ui.dialog.ChooseWorkStatusDialog;
import com.torlanex.userimpl.viewmodel.MineViewModel;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.stream.Collectors;

import io.reactivex.plugins.RxJavaPlugins;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The Mine page model: each call through MineViewModel against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class MineViewModelTest {
    private MainActivity activity;
    private MineViewModel vm;

    @Before
    public void setUp() throws Exception {
        activity = MinePage.start(1, data -> { });
        vm = MinePage.viewModel(activity);
    }

    /**
     * Any non-null value passes, so calling this when extras are already loaded returns the old
     * object without waiting for the fetch.
     */
    private UserInfoExtraDto loadExtras() throws Exception {
        vm.loadUserInfoExtras(false);
        return (UserInfoExtraDto) await(vm.getUserUserInfoExtraLive(), Objects::nonNull);
    }

    @Test
    public void loginStatusFollowsTokenAndLogoutResetsUserValues() throws Exception {
        await(vm.getLoginStatusLive(), Boolean.TRUE::equals);
        vm.setMyCvUnread(4);
        vm.setKaigongBeanAmount(30);
        await(vm.getMyCvUnreadLive(), count -> count != null && count == 4);

        // An empty token makes loadLoginStatus report signed out, and that also clears user values
        // such as the cv unread count and the bean count.
        SPUtils.put(activity, AppTokenManager.KEY_TOKEN, "", "jlongg");
        vm.loadLoginStatus();
        await(vm.getLoginStatusLive(), Boolean.FALSE::equals);
        await(vm.getMyCvUnreadLive(), Objects::isNull);
        assertNull(vm.getKaigongBeanAmountLive().getValue());
    }

    @Test
    public void userInfoExtrasFillProfileCountsBubbleAndCache() throws Exception {
        UserInfoExtraDto extras = loadExtras();
        assertEquals("女士", extras.getUserProfile().getShowName());
        assertEquals(56, (int) await(vm.getKaigongBeanAmountLive(), Objects::nonNull));
        assertEquals(320, (int) vm.getPointsAmountLive().getValue());
        assertEquals(4, (int) vm.getCollectAmountLive().getValue());
        assertEquals(7, (int) vm.getContactRecordAmount().getValue());
        UserNumberInfoBubbleCompat bubble = (UserNumberInfoBubbleCompat) vm.getPointsBubbleLive().getValue();
        assertEquals("可领取99+", bubble.getBubbleText());

        // record sees the current 56 first, so a second entry marks the reload's reply.
        List<Integer> beans = MinePage.record(vm.getKaigongBeanAmountLive());
        Backend.start(data -> data.getAsJsonObject("user_info_extras").addProperty("bean_count", 90));
        // The Backend now has 90, yet with true the reply is still 56, so it doesn't come from the
        // restarted Backend; the reply with false then brings 90.
        vm.loadUserInfoExtras(true);
        await(vm.getKaigongBeanAmountLive(), count -> beans.size() == 2);
        assertEquals(Arrays.asList(56, 56), beans);
        vm.loadUserInfoExtras(false);
        await(vm.getKaigongBeanAmountLive(), count -> count == 90);
    }

    @Test
    public void blockFuncsOrderMoreCellsBadgeFeedbackAndCacheTricks() throws Exception {
        // An unread count of 120 shows as 99+, and only on the cell with id -2.
        vm.setFeedbackUnread(120);
        vm.loadBlockFunc();
        // The wait is for all seven cells, not for any non-null list.
        List<MineBlockFuncCellVo> more = await(vm.getMyBenefitsFuncLive(), list -> list != null && list.size() == 7);
        assertEquals(Arrays.asList("新功能", "充值开工豆", "签到领积分", "省钱套餐", "去广告", "意见反馈", "设置"),
                more.stream().map(MineBlockFuncCellVo::name).collect(Collectors.toList()));
        for (MineBlockFuncCellVo cell : more) {
            assertEquals(cell.id() == -2L ? "99+" : null, cell.readUnreadText());
        }
        List<MineBlockFuncCellVo> workDay = await(vm.getMyWorkDayFuncLive(), Objects::nonNull);
        assertEquals(Arrays.asList(101L, 102L), workDay.stream().map(MineBlockFuncCellVo::id).collect(Collectors.toList()));
        // loadBlockFunc also stores both trick texts in DataStoreProxy under these keys.
        assertTrue(DataStoreProxy.instance().getValue("JOB_TRICK_DATA", "").contains("如何快速找到活"));
        assertTrue(DataStoreProxy.instance().getValue("WORK_TRICK_DATA", "").contains("记工小技巧"));
    }

    private static List<String> codes(BannerInfoResult banners) {
        return banners.getList().stream().map(BannerInfoResult.Banner::getPositionCode).collect(Collectors.toList());
    }

    @Test
    public void bannersTopAndBottomByPositionCode() throws Exception {
        vm.loadBannerTop();
        vm.loadBannerBottom();
        assertEquals(Arrays.asList("home-banner-multi-1", "home-banner-multi-2"), codes(await(vm.getBannerTopLive(), Objects::nonNull)));
        assertEquals(Arrays.asList("home-banner-multi-3", "home-banner-multi-4"), codes(await(vm.getBannerBottomLive(), Objects::nonNull)));
    }

    @Test
    public void workStatusMergedSubItemsOptionsAndUpdate() throws Exception {
        loadExtras();
        // A status can be posted before the extras arrive and then has no code, so the wait is for
        // one that has a code.
        UserWorkStatusVo status = await(vm.getUserWorkStatusLive(), s -> s != null && s.workStatusCode() != null);
        assertEquals("正在找工作", status.workStatusText());
        List<ChooseWorkStatusDialog.StatusItem> items = vm.createWorkStatusSubItem();
        // Of the four sub items, only the second starts checked.
        assertEquals(Arrays.asList(false, true, false, false), items.stream().map(ChooseWorkStatusDialog.StatusItem::getChecked).collect(Collectors.toList()));
        assertEquals("在职-也看看机会", vm.getWorkStatusSubText(3));
        assertNull(vm.getWorkStatusSubText(5));
        // The third sub item maps back to main code 0 and the fourth to main code 1.
        assertEquals(0, vm.checkWorkStatusSubOldWorkStatus(items.get(2)));
        assertEquals(1, vm.checkWorkStatusSubOldWorkStatus(items.get(3)));
        assertEquals(Arrays.asList("0 正在找工作", "1 暂不找工作"),
                vm.getUserWorkStatusOptional().stream().map(o -> o.workStatusCode() + " " + o.workStatusText()).collect(Collectors.toList()));

        UserWorkStatusBean chosen = new UserWorkStatusBean("暂不找工作", 1, 0L, 4);
        // The update is checked three ways: the reply equals the chosen bean, the Backend's stored
        // profile has work_status 1 and sub_work_status 4, and the merged status later carries sub
        // status 4.
        vm.setUserWorkStatus(chosen, 1700000000000L);
        await(vm.getWorkStatusVo(), chosen::equals);
        JsonObject profile = Backend.data().getAsJsonObject("user_info_extras").getAsJsonObject("user_profile");
        assertEquals(1, profile.get("work_status").getAsInt());
        assertEquals(4, profile.get("sub_work_status").getAsInt());
        UserWorkStatusVo merged = await(vm.getUserWorkStatusLive(), s -> Integer.valueOf(4).equals(s.getSubWorkStatus()));
        assertEquals("暂不找工作", merged.workStatusText());
        assertEquals(1, (int) merged.workStatusCode());
    }

    @Test
    public void unreadTotalSumsFeedbackAndRejectedCountingNullAsZero() throws Exception {
        vm.setFeedbackUnread(3);
        vm.setRejectJobUnread(null);
        // A null rejected count counts as 0, so the total is 3 + 0 = 3; setting it to 2 then gives
        // 5.
        assertEquals(3, (int) await(vm.getUnreadTotal(), total -> total != null && total == 3));
        vm.setRejectJobUnread(2);
        await(vm.getUnreadTotal(), total -> total == 5);
    }

    @Test
    public void rightsInfoLeadsToTheEconomicalOffer() throws Exception {
        vm.getUserRightsInfo();
        vm.getIfEconomical(await(vm.getUserRightsInfoBean(), Objects::nonNull));
        // With the sample rights, the offer is (true, 5).
        assertEquals(new kotlin.Pair<>(true, 5f), await(vm.getMIfEconomical(), Objects::nonNull));
    }

    @Test
    public void popupStatusShowsTheLargeRechargeDialog() throws Exception {
        vm.getUserRightsInfo();
        vm.getSystemPopupStatus();
        await(vm.getLargeReChargeDialogShow(), Boolean.TRUE::equals);
        // The rights load started first is also awaited, so it completes within this test.
        await(vm.getUserRightsInfoBean(), Objects::nonNull);
    }

    @Test
    public void packagePricesPerDayOfTheDearestPackage() throws Exception {
        vm.getActivityEconomicalPackages();
        // The dearest package's price per day, formatted with two decimals.
        assertEquals("1.00", await(vm.getEconomicalPackagePrice(), Objects::nonNull));
        vm.getActivityChatFreePackages();
        assertEquals("0.33", await(vm.getChatFreePackagePrice(), Objects::nonNull));
    }

    @Test
    public void enterpriseEquity() throws Exception {
        vm.getEnterpriseEquity();
        assertEquals("企业套餐", await(vm.getUserEquityBean(), Objects::nonNull).getPackageName());
    }

    @Test
    public void avatarUploadStoresFileAndSetsNewHeadPic() throws Exception {
        // Extras are loaded first because the upload sets the new head pic on this same object.
        UserInfoExtraDto extras = loadExtras();
        File image = new File(RuntimeEnvironment.getApplication().getFilesDir(), "avatar.png");
        try (FileOutputStream out = new FileOutputStream(image)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        List<Object> tips = new ArrayList<>();
        vm.getTipsLive().observeForever(tip -> tips.add(tip.getMsg()));
        vm.uploadAvatarFile(image.getPath());

        await(vm.getTipsLive(), tip -> tips.contains("上传成功"));
        String headPic = extras.getUserProfile().getHeadPic();
        assertTrue(headPic.startsWith("uploads/user_avatar_temp/compress_"));
        assertEquals(headPic, Backend.data().getAsJsonObject("user_info_extras").getAsJsonObject("user_profile").get("head_pic").getAsString());
        // The Backend saves the upload under target at the returned relative path.
        assertTrue(new File("target", headPic).isFile());
        // Exactly one tip: nothing else was posted before the success tip.
        assertEquals(Arrays.asList("上传成功"), tips);
    }

    @Test
    public void myRecruitListOfTheAskedStatus() throws Exception {
        vm.getPublishRecruitData();
        MyRecruitBean recruits = await(vm.getMMyRecruitListLiveData(), Objects::nonNull);
        assertEquals(2, (int) recruits.getTotal());
        assertEquals(Arrays.asList("招木工", "招钢筋工"), recruits.getList().stream().map(MyRecruitBean.Recruit::getTitle).collect(Collectors.toList()));
    }

    @Test
    public void companyCheckTextWithAndWithoutDetails() throws Exception {
        List<String> texts = MinePage.record(vm.getMCompanyCheckStatusTextLiveData());
        // record keeps every text in order. The first two calls are awaited together, and each
        // later call waits for exactly one more text.
        vm.getCompanyDetail(0L, null, new ArrayList<>(List.of(1)), new ArrayList<>(List.of(3)));
        vm.getCompanyDetail(99L, 1, null, null);
        await(vm.getMCompanyCheckStatusTextLiveData(), t -> texts.size() == 2);
        vm.getCompanyDetail(12L, null, null, new ArrayList<>(List.of(8)));
        await(vm.getMCompanyCheckStatusTextLiveData(), t -> texts.size() == 3);
        vm.getCompanyDetail(12L, null, new ArrayList<>(List.of(8)), null);
        await(vm.getMCompanyCheckStatusTextLiveData(), t -> texts.size() == 4);
        vm.getCompanyDetail(11L, 1, null, new ArrayList<>(List.of(8)));
        await(vm.getMCompanyCheckStatusTextLiveData(), t -> texts.size() == 5);
        assertEquals(Arrays.asList("您上传的头像正在平台审核中", "企业认证审核中", "您上传的姓名未通过平台审核，请重新上传",
                "企业认证审核中", "企业认证未通过，请重新上传"), texts);
        // The no-argument getCompanyDetail returns the last detail fetched, company 11, whose
        // check status is 2.
        assertEquals(2, (int) vm.getCompanyDetail().getCheckStatus());
        assertEquals("木工·建工", vm.getPositionAndCompanyDesc(loadExtras()));
    }

    @Test
    public void promotionGivesBeanBubbleAndAFlipperTheDefaultCannotDisplace() throws Exception {
        // The bean bubble comes from the promotion configuration, with no load call.
        await(vm.getKaigongBeanBubbleLive(), b -> b != null && "充值送20%".equals(((UserNumberInfoBubbleCompat) b).getBubbleText()));
        loadExtras();
        await(vm.getPointsBubbleLive(), Objects::nonNull);
        MyWorkBlockFlipperCompat flipper = (MyWorkBlockFlipperCompat) await(vm.getMyWorkBlockFlipperLive(), Objects::nonNull);
        assertEquals(4, flipper.getPriority());
        assertEquals(Arrays.asList("充值送豆", "限时优惠"), flipper.getTexts());

        // Clearing ingress_of_mine empties the configuration's live data. The fallback flipper and
        // the empty bean bubble are then read from a new activity's view model, not from vm.
        Backend.start(data -> data.getAsJsonObject("promotion").add("ingress_of_mine", JsonNull.INSTANCE));
        await(TopupPromotionConfigure.getInstance().getIngressOfMineLive(), Objects::isNull);
        MineViewModel other = MinePage.viewModel(Robolectric.buildActivity(MainActivity.class).setup().get());
        MyWorkBlockFlipperCompat fallback = (MyWorkBlockFlipperCompat) await(other.getMyWorkBlockFlipperLive(), Objects::nonNull);
        assertEquals(1, fallback.getPriority());
        assertEquals(Arrays.asList("充值开工豆"), fallback.getTexts());
        assertNull(((UserNumberInfoBubbleCompat) other.getKaigongBeanBubbleLive().getValue()).getBubbleText());
    }

    @Test
    public void loadsOnADownBackendEachShowTheNetworkErrorAndCrashNothing() throws Exception {
        // RxJava errors that no subscriber handles go to this handler, so the test can assert
        // there were none. The list can take additions from any thread.
        List<Throwable> crashes = new CopyOnWriteArrayList<>();
        RxJavaPlugins.setErrorHandler(crashes::add);
        List<String> tips = new ArrayList<>();
        vm.getTipsLive().observeForever(tip -> tips.add(tip.getMsg()));
        // With the Backend stopped, each load must post exactly one tip starting with the
        // network-error text.
        Backend.stop();
        Runnable[] loads = {() -> vm.loadUserInfoExtras(false), vm::loadBlockFunc, vm::loadBannerTop, vm::loadBannerBottom,
                vm::getUserRightsInfo, vm::getSystemPopupStatus, vm::getActivityEconomicalPackages, vm::getActivityChatFreePackages,
                () -> vm.setUserWorkStatus(new UserWorkStatusBean("暂不找工作", 1, 0L, 4), 0L)};
        try {
            for (Runnable load : loads) {
                // shown is the tip count expected after this load; for example, it is 3 for the
                // third load.
                int shown = tips.size() + 1;
                load.run();
                await(vm.getTipsLive(), tip -> tips.size() == shown);
                assertTrue(tips.get(shown - 1).startsWith("网络异常"));
            }
            assertEquals(List.of(), crashes);
        } finally {
            // Restored so later tests get RxJava's default error handling.
            RxJavaPlugins.setErrorHandler(null);
        }
    }

    @Test
    public void workStatusMergeFromNoExtrasUnpublishedCardAndHiddenResume() throws Exception {
        // Before any extras load, the text, the code and the sub status are all null.
        UserWorkStatusVo none = await(vm.getUserWorkStatusLive(), Objects::nonNull);
        assertEquals(Arrays.asList(null, null, null), Arrays.asList(none.workStatusText(), none.workStatusCode(), none.getSubWorkStatus()));
        // An unpublished card gives code -2 and empty text.
        Backend.start(data -> data.getAsJsonObject("user_info_extras").addProperty("is_published_business_card", false));
        vm.loadUserInfoExtras(false);
        UserWorkStatusVo unpublished = await(vm.getUserWorkStatusLive(), s -> Integer.valueOf(-2).equals(s.workStatusCode()));
        assertEquals("", unpublished.workStatusText());
        // With is_show set and the card published again, the code is -1 with the hidden-resume
        // text.
        DataStoreProxy.instance().putValue("is_show", true);
        Backend.start(data -> { });
        vm.loadUserInfoExtras(false);
        UserWorkStatusVo hidden = await(vm.getUserWorkStatusLive(), s -> Integer.valueOf(-1).equals(s.workStatusCode()));
        assertEquals("简历已隐藏，求职效率低", hidden.workStatusText());
    }

    /**
     * Sets the role, builds rights that hold only an economical part, asks for the offer and idles
     * so that any reply is posted before returning.
     */
    private void offerEconomical(int role, long expireTime, int viewNoChargeNum) {
        SPUtils.put(activity, UserManager.KEY_ROLE, role, "jlongg");
        UserRightsInfoBean.Economical economical = new UserRightsInfoBean.Economical();
        economical.setExpireTime(expireTime);
        economical.setViewNoChargeNum(viewNoChargeNum);
        UserRightsInfoBean rights = new UserRightsInfoBean();
        rights.setEconomical(economical);
        vm.getIfEconomical(rights);
        MinePage.idle();
    }

    @Test
    public void economicalOfferHiddenForOtherRolesUnexpiredPackageAndNoOfferAndDeferredBelowThreshold() {
        List<kotlin.Pair<Boolean, Float>> offers = MinePage.record(vm.getMIfEconomical());
        // Role 2, a package that expires a day ahead, and zero free views each give (false, 0).
        offerEconomical(2, 0L, 4);
        offerEconomical(1, System.currentTimeMillis() + 86_400_000L, 4);
        offerEconomical(1, 0L, 0);
        assertEquals(Collections.nCopies(3, new kotlin.Pair<>(false, 0f)), offers);
        // One free view posts nothing, so the list stays at three.
        offerEconomical(1, 0L, 1);
        assertEquals(3, offers.size());
    }

    @Test
    public void checkStatusTextByRoleForFailedAndCheckingFields() {
        // The boolean picks the failed or the checking sentence, and the role decides which field
        // codes have names. Named fields keep the list's order (8,1 versus 1,8), codes without a
        // name for the role are dropped, and if none are left the text is empty, as with code 3
        // for role 2 or a null list.
        assertEquals("您上传的工作经历、项目经验未通过平台审核，请重新上传", vm.getCheckStatusText(new ArrayList<>(List.of(1, 7, 3, 5)), true, 1));
        assertEquals("您上传的附件简历正在平台审核中", vm.getCheckStatusText(new ArrayList<>(List.of(1, 7)), false, 1));
        assertEquals("您上传的姓名、头像正在平台审核中", vm.getCheckStatusText(new ArrayList<>(List.of(8, 1)), false, 1));
        assertEquals("您上传的头像、姓名未通过平台审核，请重新上传", vm.getCheckStatusText(new ArrayList<>(List.of(1, 8, 3)), true, 2));
        assertEquals("", vm.getCheckStatusText(new ArrayList<>(List.of(3)), true, 2));
        assertEquals("", vm.getCheckStatusText(null, false, 1));
    }
}
