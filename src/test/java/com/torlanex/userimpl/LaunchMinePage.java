/*
 * Drives the Mine page's view model end to end and prints a summary. run starts the signed-in app
 * and records every tip. It then fires each load one at a time and waits for that load's live data
 * before starting the next, and finally reads the settled values to print them. call pairs a
 * trigger with the live data that answers it, while names and codes turn cell lists and banners
 * into text. Order matters where one step feeds another: rights feed the economical offer, and the
 * work-status update reloads extras that must settle before the avatar upload.
 */
package com.torlanex.userimpl;

import static com.torlanex.userimpl.MinePage.await;

import android.graphics.Bitmap;

import androidx.lifecycle.LiveData;

import com.jz.basic.keel.bean.TipsPacked;
import com.jz.common.bean.EnterpriseEquityBean;
import com.jz.common.bean.UserRightsInfoBean;
import com.jz.common.keel.model.dto.banner.BannerInfoResult;
import com.torlanex.jlongg.LaunchApp;
import com.torlanex.userimpl.bean.MyWorkBlockFlipperCompat;
import com.torlanex.userimpl.bean.UserNumberInfoBubbleCompat;
import com.torlanex.userimpl.bean.dto.UserInfoExtraDto;
import com.torlanex.userimpl.bean.vo.MineBlockFuncCellVo;
import com.torlanex.userimpl.bean.vo.UserWorkStatusVo;
import com.torlanex.userimpl.viewmodel.MineViewModel;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The Mine page example: there is no Mine screen in this code, so this does its part. It signs in,
 * starts the backend stand-in and the app, makes each call the page would, one after another, and
 * prints what MineViewModel's live data then hold. main() runs it through JUnitCore as LaunchApp
 * does (not picked up by surefire: no *Test suffix).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.LEGACY) // NATIVE decodes images only with --add-opens, which exec:java cannot pass
public class LaunchMinePage {
    public static void main(String[] args) {
        LaunchApp.runAndExit(LaunchMinePage.class, "MINE PAGE");
    }

    /**
     * Makes the call and waits for the live data's reply.
     */
    private static <T> T call(Runnable call, LiveData<T> reply) throws InterruptedException {
        // Any non-null value ends the wait, so live data already holding a value from an earlier
        // load returns at once instead of waiting for the new reply.
        call.run();
        return await(reply, Objects::nonNull);
    }

    private static String names(List<MineBlockFuncCellVo> cells) {
        // A cell with unread text prints as name(text); for example, a cell with 99+ prints its
        // name followed by (99+). Cells without unread text print the name alone.
        return cells.stream().map(c -> c.readUnreadText() == null ? c.name() : c.name() + "(" + c.readUnreadText() + ")")
                .collect(Collectors.joining(", "));
    }

    private static String codes(BannerInfoResult banners) {
        return banners.getList().stream().map(BannerInfoResult.Banner::getPositionCode).collect(Collectors.joining(", "));
    }

    @Test
    public void run() throws Exception {
        // Role 1 and an edit that changes nothing, so the Backend serves its sample data as is.
        MineViewModel vm = MinePage.viewModel(MinePage.start(1, data -> { }));
        // Recording starts before any load so every tip the loads post is kept, the current value
        // first.
        List<TipsPacked> tips = MinePage.record(vm.getTipsLive());
        // first is kept only to tell the later reload apart, since that wait compares by
        // reference.
        UserInfoExtraDto first = (UserInfoExtraDto) call(() -> vm.loadUserInfoExtras(false), vm.getUserUserInfoExtraLive());
        call(vm::loadBlockFunc, vm.getMyWorkDayFuncLive());
        // loadBlockFunc fills both the work-day and the more cells; call waited on the first, and
        // this waits on the second.
        List<MineBlockFuncCellVo> more = await(vm.getMyBenefitsFuncLive(), Objects::nonNull);
        BannerInfoResult top = call(vm::loadBannerTop, vm.getBannerTopLive());
        BannerInfoResult bottom = call(vm::loadBannerBottom, vm.getBannerBottomLive());
        UserRightsInfoBean rights = call(vm::getUserRightsInfo, vm.getUserRightsInfoBean());
        // The offer is computed from the rights of the previous step, so these two calls can't
        // swap.
        kotlin.Pair<Boolean, Float> offer = call(() -> vm.getIfEconomical(rights), vm.getMIfEconomical());
        Boolean popup = call(vm::getSystemPopupStatus, vm.getLargeReChargeDialogShow());
        String economical = call(vm::getActivityEconomicalPackages, vm.getEconomicalPackagePrice());
        String chatFree = call(vm::getActivityChatFreePackages, vm.getChatFreePackagePrice());
        EnterpriseEquityBean equity = call(vm::getEnterpriseEquity, vm.getUserEquityBean());
        call(vm::getPublishRecruitData, vm.getMMyRecruitListLiveData());
        // Company 11 with no check status and no id lists; the reply is the check-status text.
        String company = call(() -> vm.getCompanyDetail(11L, null, null, null), vm.getMCompanyCheckStatusTextLiveData());
        // The second work-status option; the chosen value is reused as the update's argument.
        UserWorkStatusVo chosen = vm.getUserWorkStatusOptional().get(1);
        call(() -> vm.setUserWorkStatus(chosen, System.currentTimeMillis()), vm.getWorkStatusVo());
        // It then reloads the user info extras: wait for them, so they can't land after the avatar's update.
        UserInfoExtraDto extras = (UserInfoExtraDto) await(vm.getUserUserInfoExtraLive(), reloaded -> reloaded != first);
        // A real 40x40 PNG is written under target, relative to the working directory, so the
        // upload has an image file to read.
        File image = new File("target/mine-avatar.png");
        try (FileOutputStream out = new FileOutputStream(image)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        vm.uploadAvatarFile(image.getPath());
        // Other tips don't end the wait; only the one with the upload message does.
        await(vm.getTipsLive(), tip -> tip != null && "上传成功".equals(tip.getMsg()));

        // Values read with getValue were already settled by the waits above, so no further idling
        // is needed.
        System.out.println("login: " + vm.getLoginStatusLive().getValue());
        System.out.println("name: " + extras.getUserProfile().getShowName() + "; beans " + vm.getKaigongBeanAmountLive().getValue()
                + ", points " + vm.getPointsAmountLive().getValue() + ", favourites " + vm.getCollectAmountLive().getValue()
                + ", contacted " + vm.getContactRecordAmount().getValue());
        // Both bubble live data hold UserNumberInfoBubbleCompat here and are cast to read their
        // text.
        System.out.println("points bubble: " + ((UserNumberInfoBubbleCompat) vm.getPointsBubbleLive().getValue()).getBubbleText()
                + "; bean bubble: " + ((UserNumberInfoBubbleCompat) vm.getKaigongBeanBubbleLive().getValue()).getBubbleText());
        System.out.println("work-day cells: " + names(vm.getMyWorkDayFuncLive().getValue()));
        System.out.println("more cells (feedback badge): " + names(more));
        System.out.println("banners: top " + codes(top) + "; bottom " + codes(bottom));
        // Work status and the unread total are awaited rather than read: await attaches an
        // observer first and idles until a value exists.
        UserWorkStatusVo status = await(vm.getUserWorkStatusLive(), Objects::nonNull);
        System.out.println("work status: " + status.workStatusText() + " (code " + status.workStatusCode() + ")");
        System.out.println("unread total: " + await(vm.getUnreadTotal(), Objects::nonNull));
        System.out.println("rights: free views " + rights.getEconomical().getViewNoChargeNum() + "; offer: " + offer);
        System.out.println("large recharge popup: " + popup);
        System.out.println("per day: economical " + economical + ", chat-free " + chatFree);
        System.out.println("equity: " + equity.getPackageName() + ", " + equity.getRemainNum() + " left");
        System.out.println("my recruits: " + vm.getMMyRecruitListLiveData().getValue().getList().stream()
                .map(recruit -> recruit.getTitle()).collect(Collectors.joining(", ")));
        System.out.println("company 11: " + company);
        MyWorkBlockFlipperCompat flipper = (MyWorkBlockFlipperCompat) vm.getMyWorkBlockFlipperLive().getValue();
        System.out.println("flipper: priority " + flipper.getPriority() + " " + flipper.getTexts());
        System.out.println("tips: " + tips.stream().map(TipsPacked::getMsg).collect(Collectors.joining(", ")));
        // The upload changed the head pic on the extras object already held, so this prints the
        // new path.
        System.out.println("head_pic: " + extras.getUserProfile().getHeadPic());
    }
}
