/*
 * Backs the user's own-profile screen: it loads profile extras, function cells, banners, rights,
 * popup flags, package prices, company details and recruit data, and exposes each result as
 * LiveData. Raw sources such as the function lists, the feedback unread count and the profile
 * extras feed MediatorLiveData that badge the feedback cell, sum unread counts and derive the
 * work-status line. Each repeatable loader keeps its Disposable so a new call cancels the one in
 * flight, and onCleared disposes those and detaches the forever observer on the top-up promotion
 * configuration. The work-block flipper is replaced by priority, so a lower-priority source cannot
 * displace a higher one.
 */
package com.torlanex.userimpl.viewmodel

import android.animation.ValueAnimator
import android.app.Application
import androidx.collection.ArrayMap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.Transformations
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.torlanex.userimpl.bean.CompanyDetailBean
import com.torlanex.userimpl.bean.EconomicalPackages
import com.torlanex.userimpl.bean.EconomicalPackagesBean
import com.torlanex.userimpl.bean.MyWorkBlockFlipperCompat
import com.torlanex.userimpl.bean.SystemPopupStatusBean
import com.torlanex.userimpl.bean.SystemPopupStatusInfo
import com.torlanex.userimpl.bean.UpdateUserInfoResultBean
import com.torlanex.userimpl.bean.UserNumberInfoBubbleCompat
import com.torlanex.userimpl.bean.UserWorkStatusBean
import com.torlanex.userimpl.bean.dto.BlockFuncGroupDto
import com.torlanex.userimpl.bean.dto.UserInfoExtraDto
import com.torlanex.userimpl.bean.vo.MineBlockFuncCellVo
import com.torlanex.userimpl.bean.vo.MyWorkBlockFlipperVo
import com.torlanex.userimpl.bean.vo.UserInfoExtraVo
import com.torlanex.userimpl.bean.vo.UserNumberInfoBubbleVo
import com.torlanex.userimpl.bean.vo.UserWorkStatusVo
import com.torlanex.userimpl.repo.MineRepository
import com.torlanex.userimpl.ui.dialog.ChooseWorkStatusDialog
import com.jz.basic.datastore.DataStoreProxy
import com.jz.basic.keel.bean.TipsPacked
import com.jz.basic.network.ApiManager
import com.jz.basic.tools.ThemeUtils
import com.jz.common.bean.EnterpriseEquityBean
import com.jz.common.bean.MyRecruitBean
import com.jz.common.bean.UserRightsInfoBean
import com.jz.common.configure.TopupPromotionConfigure
import com.jz.common.contact.util.MoneySavingPackageDialogUtil
import com.jz.common.interfaci.token.ITokenManager
import com.jz.common.keel.model.dto.UploadFilesNewResultBean
import com.jz.common.keel.model.dto.banner.BannerInfoResult
import com.jz.common.keel.model.dto.promotion.IngressOfMineDto
import com.jz.common.keel.net.ApiOfCommon
import com.jz.common.keel.repo.CommonRepository
import com.jz.common.keel.repo.UploadFileUtils
import com.jz.common.mamanger.UserManager
import com.jz.scaffold.extension.exceptionSystemOrBusiness
import com.jz.scaffold.extension.logE
import com.jz.scaffold.extension.observeMain
import com.jz.scaffold.extension.subscribeIo
import com.jz.scaffold.extension.toastException
import com.jz.scaffold.getDp
import com.jz.scaffold.keel.bean.RespRoot
import com.jz.scaffold.keel.consumer.SystemErrorConsumer
import com.jz.scaffold.keel.service.ServiceHelper
import com.jz.scaffold.keel.transformer.BusinessErrTipsProcessTransformer
import com.jz.scaffold.keel.transformer.LoadingCountProcessTransformer
import com.jz.scaffold.keel.transformer.SystemExceptionTipsProcessTransformer
import com.jz.scaffold.keel.viewmodel.EasyAndroidViewModelKt
import com.jz.scaffold.max99
import com.jz.userimpl.R
import com.jz.worki.iservice.IWorkerService
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.math.RoundingMode
import java.text.DecimalFormat
import java.util.Collections

/**
 * Besides extending it, uses the base class through add(...) for one-shot chains and by passing
 * itself to the loading, tip and error transformers, to SystemErrorConsumer and to showTips.
 */
class MineViewModel(application: Application) :
    EasyAndroidViewModelKt(application) {
    companion object {
        /**
         * Sort key for the combined "more" list in loadBlockFunc, matched on each cell's name(). A
         * name not in this map gets -1 and so sorts before every listed name; for example a cell
         * named "设置" (13) comes after "签到领积分" (3).
         */
        private val MORE_ORDER =
            mapOf(
                "充值开工豆" to 1,
                "幸运抽大奖" to 2,
                "签到领积分" to 3,
                "获取开工豆" to 4,
                "邀请送豆" to 5,
                "实名认证" to 6,
                "省钱套餐" to 7,
                "企业认证" to 8,
                "去广告" to 9,
                "劳务认证" to 10,
                "隐私号保护" to 11,
                "意见反馈" to 12,
                "设置" to 13,
            )
    }

    /**
     * Set only from a successful getCompanyDetail response; it stays null until then and
     * resetUiData does not clear it.
     */
    var companyDetail: CompanyDetailBean? = null

    private var mMineRepository = MineRepository()

    private var mMyWorkBlockFlipper: MyWorkBlockFlipperCompat? = null
    /**
     * Each of these holds the in-flight request of one loader, so the next call to that loader
     * disposes the previous request and onCleared can dispose them all; one-shot chains are handed
     * to add(...) instead.
     */
    private var mQueryUserInfoExtraDisposable: Disposable? = null
    private var mQueryUserInfoDisposable: Disposable? = null
    private var mQueryBlockFuncDisposable: Disposable? = null
    private var mSetWorkStatusDisposable: Disposable? = null
    private var mBannerTopDisposable: Disposable? = null
    private var mBannerBottomDisposable: Disposable? = null
    private var mUserRightsInfoDisposable: Disposable? = null
    private var mSystemPopupStatusDisposable: Disposable? = null
    private var mEconomicalPackagesDisposable: Disposable? = null
    private var mEnterpriseEquityDisposable: Disposable? = null
    private var mChatFreePackagesDisposable: Disposable? = null

    /**
     * Written synchronously by loadLoginStatus; true only when a non-empty token was read.
     */
    private val mLoginStatusLive = MutableLiveData<Boolean?>()
    /**
     * Raw profile extras. Null means not loaded yet or logged out. It is the source of
     * userUserInfoExtraLive and of the derived work-status mediator, and is patched in place by
     * setUserWorkStatus and updateUserInfo.
     */
    private val mUserInfoExtraLive = MutableLiveData<UserInfoExtraDto?>(null)
    private val mKaigongBeanAmountLive = MutableLiveData<Int?>()
    private val mPointsAmountLive = MutableLiveData<Int?>()
    private val mCollectAmountLive = MutableLiveData<Int?>()
    private val mContactRecordAmountLive = MutableLiveData<Int?>()

    /**
     * Fed by the top-up promotion observer; the points bubble below is fed by loadUserInfoExtras
     * instead.
     */
    private val mKaigongBeanBubbleLive =
        MutableLiveData<UserNumberInfoBubbleVo?>()
    private val mPointsBubbleLive = MutableLiveData<UserNumberInfoBubbleVo?>()

    /**
     * Only written through setMyCvUnread, including the null written by resetUiData.
     */
    private val mMyCvUnreadLive = MutableLiveData<Int?>()
    /**
     * The status last confirmed by setUserWorkStatus; distinct from mUserWorkStatusLive, which is
     * derived from profile extras.
     */
    private val mWorkStatusVo =
        MutableLiveData<UserWorkStatusVo?>()
    /**
     * Set by getSystemPopupStatus to the jumbo package's show flag, or false when no such package
     * is present.
     */
    private val mLargeReChargeDialogShow = MutableLiveData<Boolean?>()
    private val mMyWorkBlockFlipperLive = MutableLiveData<MyWorkBlockFlipperVo?>(null)
    private val mMyServiceFuncLive = MutableLiveData<List<MineBlockFuncCellVo?>?>(null)
    /**
     * Raw lists posted by loadBlockFunc; observers receive them through the compose mediators
     * below, which add the feedback badge.
     */
    private val mMyBenefitsFuncLive = MutableLiveData<List<MineBlockFuncCellVo?>?>(null)
    private val mWorkDayFuncLive = MutableLiveData<List<MineBlockFuncCellVo?>?>(null)
    private val mBannerTopLive = MutableLiveData<BannerInfoResult?>(null)
    private val mBannerBottomLive = MutableLiveData<BannerInfoResult?>(null)
    private val mUserRightsInfoBean = MutableLiveData<UserRightsInfoBean?>(null)
    /**
     * Per-day price text with two decimals from getActivityEconomicalPackages; the chat-free one
     * below comes from getActivityChatFreePackages.
     */
    private val mEconomicalPackages = MutableLiveData<String?>(null)
    private val mChatFreePackages = MutableLiveData<String?>(null)
    /**
     * Feeds three mediators: the badge on both function lists and the unread total.
     */
    private val mFeedbackUnreadLive = MutableLiveData<Int?>(null)
    private val mMyRejectJobCountLive = MutableLiveData<Int?>(null)
    /**
     * Each re-emits its raw list after writing the feedback badge into it, and re-emits again when
     * the feedback count changes the badge.
     */
    private val mMyBenefitsFuncComposeLive = MediatorLiveData<List<MineBlockFuncCellVo?>?>()
    private val mMyWorkDayFuncComposeLive = MediatorLiveData<List<MineBlockFuncCellVo?>?>()
    /**
     * Derived from mUserInfoExtraLive by mergeWorkStatus.
     */
    private val mUserWorkStatusLive = MediatorLiveData<UserWorkStatusVo?>()
    /**
     * Sum of the feedback and rejected-job counts, with null counting as 0.
     */
    private val mUnreadTotalLive = MediatorLiveData<Int?>()

    /**
     * No sources are added to this mediator; it is only set through postValue in
     * getEnterpriseEquity.
     */
    private val mUserEquityBean = MediatorLiveData<EnterpriseEquityBean?>()

    private val _mMyRecruitListLiveData = MutableLiveData<MyRecruitBean?>()

    /**
     * Read-only view of the profile extras, typed as UserInfoExtraVo.
     */
    val userUserInfoExtraLive: LiveData<UserInfoExtraVo?>

    init {
        // The map passes each value through unchanged; it only exposes the dto under its Vo type.
        // Like any map result, it emits only while it has an active observer.
        userUserInfoExtraLive =
            Transformations.map(mUserInfoExtraLive) { input -> input }
    }

    /**
     * First is whether to show the money-saving offer, second the amount returned by
     * MoneySavingPackageDialogUtil; every hidden case posts (false, 0f).
     */
    private val _mIfEconomical = MutableLiveData<Pair<Boolean, Float>>()
    /**
     * Review or failure text for the company and profile fields, built by getCompanyDetail.
     */
    private val _mCompanyCheckStatusTextLiveData = MutableLiveData<String?>()

    fun getLoginStatusLive(): LiveData<Boolean?> {
        return mLoginStatusLive
    }

    /**
     * Returns the mediator derived from profile extras, not the value set by setUserWorkStatus
     * (see getWorkStatusVo).
     */
    fun getUserWorkStatusLive(): LiveData<UserWorkStatusVo?> {
        return mUserWorkStatusLive
    }

    fun getKaigongBeanAmountLive(): LiveData<Int?> {
        return mKaigongBeanAmountLive
    }

    fun getPointsAmountLive(): LiveData<Int?> {
        return mPointsAmountLive
    }

    fun getCollectAmountLive(): LiveData<Int?> {
        return mCollectAmountLive
    }

    fun getContactRecordAmount(): LiveData<Int?> {
        return mContactRecordAmountLive
    }

    fun getKaigongBeanBubbleLive(): LiveData<UserNumberInfoBubbleVo?> {
        return mKaigongBeanBubbleLive
    }

    fun getPointsBubbleLive(): LiveData<UserNumberInfoBubbleVo?> {
        return mPointsBubbleLive
    }

    fun getWorkStatusVo(): LiveData<UserWorkStatusVo?> {
        return mWorkStatusVo
    }

    fun getMyCvUnreadLive(): LiveData<Int?> {
        return mMyCvUnreadLive
    }

    fun getLargeReChargeDialogShow(): LiveData<Boolean?> {
        return mLargeReChargeDialogShow
    }

    val myRejectJobCountLive: LiveData<Int?>
        get() = mMyRejectJobCountLive

    fun getMyWorkBlockFlipperLive(): LiveData<MyWorkBlockFlipperVo?> {
        return mMyWorkBlockFlipperLive
    }

    /**
     * Returns the composed list carrying the feedback badge, not the raw list from loadBlockFunc.
     */
    fun getMyBenefitsFuncLive(): LiveData<List<MineBlockFuncCellVo?>?> {
        return mMyBenefitsFuncComposeLive
    }

    fun getMyWorkDayFuncLive(): LiveData<List<MineBlockFuncCellVo?>?> {
        return mMyWorkDayFuncComposeLive
    }

    fun getBannerTopLive(): LiveData<BannerInfoResult?> {
        return mBannerTopLive
    }

    fun getBannerBottomLive(): LiveData<BannerInfoResult?> {
        return mBannerBottomLive
    }

    /**
     * Recomputed from both counts on every change; see composeUnreadTotalLive.
     */
    fun getUnreadTotal(): LiveData<Int?> {
        return mUnreadTotalLive
    }

    fun getMIfEconomical(): LiveData<Pair<Boolean, Float>> {
        return _mIfEconomical
    }

    fun getUserRightsInfoBean(): LiveData<UserRightsInfoBean?> {
        return mUserRightsInfoBean
    }


    fun getEconomicalPackagePrice(): LiveData<String?> {
        return mEconomicalPackages
    }

    fun getChatFreePackagePrice(): LiveData<String?> {
        return mChatFreePackages
    }

    fun getUserEquityBean(): LiveData<EnterpriseEquityBean?> {
        return mUserEquityBean
    }

    /**
     * Called once from the second init block. For each function list, the list source writes the
     * current feedback count into a freshly arrived list before emitting it, while the feedback
     * source updates an already shown list. Both are needed: when the count arrives first the
     * mediator is still empty and nothing is emitted, so the list source must apply it later.
     */
    private fun composeLiveData() {
        mMyBenefitsFuncComposeLive.addSource(mMyBenefitsFuncLive) { func: List<MineBlockFuncCellVo?>? ->
            updateUnreadToFunc(
                func
            )
            // addSource callbacks run on the main thread, so setValue is used here even though the
            // raw list was posted from the io thread.
            mMyBenefitsFuncComposeLive.setValue(func)
        }
        // The same feedback LiveData is added to both mediators; each mediator gets its own
        // observer, so no source is registered twice on one mediator.
        attachUnreadLiveToFuncLive(mMyBenefitsFuncComposeLive)
        mMyWorkDayFuncComposeLive.addSource(mWorkDayFuncLive) { func: List<MineBlockFuncCellVo?>? ->
            updateUnreadToFunc(
                func
            )
            mMyWorkDayFuncComposeLive.setValue(func)
        }
        attachUnreadLiveToFuncLive(mMyWorkDayFuncComposeLive)
        // Re-derives the status line whenever profile extras change, including the null posted on
        // logout.
        mUserWorkStatusLive.addSource(mUserInfoExtraLive) { userInfoExtraDto: UserInfoExtraDto? ->
            mergeWorkStatus(
                userInfoExtraDto
            )
        }
        // 聚合未读总数
        composeUnreadTotalLive(mFeedbackUnreadLive, mMyRejectJobCountLive)
    }

    /**
     * Each change to any item recomputes the whole sum from every item's current value rather than
     * using the emitted value; e.g. feedback 3 and reject count null give 3.
     */
    private fun composeUnreadTotalLive(vararg items: LiveData<Int?>) {
        // toSet drops duplicate arguments; adding the same source twice with a new lambda would
        // make MediatorLiveData throw.
        val checkItems = items.toSet()
        for (item in checkItems) {
            mUnreadTotalLive.addSource(item) { t: Int? ->
                var total = 0
                for (checkItem in checkItems) {
                    val integer = checkItem.value
                    total += integer ?: 0
                }
                mUnreadTotalLive.setValue(total)
            }
        }
    }

    /**
     * Keeps the badge on the feedback cell in step with the feedback unread count, capped
     * by max99. A null count clears the badge. The list is re-emitted only when some cell's text
     * actually changed.
     */
    private fun attachUnreadLiveToFuncLive(mediatorLive: MediatorLiveData<List<MineBlockFuncCellVo?>?>) {
        // Reads the list already held by this mediator; when it is still null, setUnreadToFuncList
        // finds nothing and no value is emitted.
        mediatorLive.addSource(mFeedbackUnreadLive) { integer: Int? ->
            val list = mediatorLive.value
            val unreadCount = integer?.max99()
            if (setUnreadToFuncList(list, unreadCount, MineRepository.FEEDBACK_CELL_ID)) {
                mediatorLive.setValue(list)
            }
        }
    }

    /**
     * Mutates the cells in place; the return value is ignored because the caller emits the list
     * regardless.
     */
    private fun updateUnreadToFunc(list: List<MineBlockFuncCellVo?>?) {
        val feedbackUnreadValue = mFeedbackUnreadLive.value
        val unreadCount = feedbackUnreadValue?.max99()
        setUnreadToFuncList(list, unreadCount, MineRepository.FEEDBACK_CELL_ID)
    }

    /**
     * Writes unreadCount into every non-null cell whose id equals itemId and whose text differs,
     * and returns true if any was written. A null list, a missing id or equal text (compared with
     * equals, so "5" against "5" is unchanged) return false.
     */
    private fun setUnreadToFuncList(
        list: List<MineBlockFuncCellVo?>?,
        unreadCount: CharSequence?,
        itemId: Long?,
    ): Boolean {
        var matched = false
        list?.filterNotNull()?.forEach {
            if (it.id() == itemId && it.readUnreadText() != unreadCount) {
                it.writeUnreadText(unreadCount)
                matched = true
            }
        }
        return matched
    }

    /**
     * Three outcomes. A loaded profile without a published business card gives empty text with
     * code -2. The stored "is_show" flag gives the hidden-resume text with code -1. Otherwise
     * the fields come from the dto, all null when the dto is null.
     */
    private fun mergeWorkStatus(userInfoExtraDto: UserInfoExtraDto?) {
        if (userInfoExtraDto != null && !userInfoExtraDto.isPublishedBusinessCard) {
            mUserWorkStatusLive.value = UserWorkStatusBean("", -2)
            return
        }
        // Reached only after the business-card case, so an unpublished card takes precedence over
        // a hidden resume; this branch also applies when the dto is null.
        if (DataStoreProxy.instance().getValue("is_show", false)) {
            mUserWorkStatusLive.value =
                UserWorkStatusBean("简历已隐藏，求职效率低", -1)
        } else {
            mUserWorkStatusLive.value =
                UserWorkStatusBean(
                    userInfoExtraDto?.workStatusText(),
                    userInfoExtraDto?.workStatusCode(),
                    0L,
                    userInfoExtraDto?.getSubWorkStatus()
                )
        }
    }

    /**
     * Synchronized because it is called from the io-thread subscriber of loadUserInfoExtras and
     * from the promotion observer. Equal priority replaces, so the newest of equal rank wins; e.g.
     * a current priority 4 is kept when a priority-1 default arrives. The value is posted because
     * the caller may be off the main thread.
     */
    @Synchronized
    fun requestUpdateMyWorkFlipper(newFlipper: MyWorkBlockFlipperCompat?) {
        if (newFlipper == null) {
            return
        }
        // 仅当新数据优先级不低于当前数据时才替换
        val realFlipper = mMyWorkBlockFlipper
        if (realFlipper == null || realFlipper.priority <= newFlipper.priority) {
            mMyWorkBlockFlipper = newFlipper
            mMyWorkBlockFlipperLive.postValue(newFlipper)
        }
    }

    /**
     * These setters use postValue, so they may be called from any thread; the value reaches
     * observers later on the main thread.
     */
    fun setKaigongBeanAmount(amount: Int?) {
        mKaigongBeanAmountLive.postValue(amount)
    }

    fun setPointsAmount(amount: Int?) {
        mPointsAmountLive.postValue(amount)
    }

    fun setFeedbackUnread(count: Int?) {
        mFeedbackUnreadLive.postValue(count)
    }

    fun setRejectJobUnread(count: Int?) {
        mMyRejectJobCountLive.postValue(count)
    }

    fun setMyCvUnread(count: Int?) {
        mMyCvUnreadLive.postValue(count)
    }

    /**
     * A missing token service, a null token and an empty token all count as logged out. setValue
     * means this must run on the main thread, which holds for the call from init.
     */
    fun loadLoginStatus() {
        val tokenManager =
            ServiceHelper.getServiceProvider(ITokenManager::class.java)
        val token = tokenManager?.readToken(getApplication())
        val isLogin = !(token == null || token.isEmpty())
        mLoginStatusLive.setValue(isLogin)
        if (!isLogin) {
            // Logged out: per-user values are cleared so the screen shows no previous account's
            // data.
            resetUiData()
        }
    }

    /**
     * Clears per-user values only; function lists, banners, the flipper, rights and the
     * rejected-job count keep their values.
     */
    fun resetUiData() {
        mUserInfoExtraLive.postValue(null)
        setMyCvUnread(null)
        setMyRecruitmentUnread(null)
        setKaigongBeanAmount(null)
        setPointsAmount(null)
        mCollectAmountLive.postValue(null)
        mContactRecordAmountLive.postValue(null)
        mKaigongBeanBubbleLive.postValue(null)
        mPointsBubbleLive.postValue(null)
        mFeedbackUnreadLive.postValue(null)
    }

    /**
     * Disposes the previous query so only the latest response lands. There is no observeOn, so the
     * subscriber runs on the io thread, which is why every update uses postValue. Responses that
     * fail success() are dropped without touching state; a network error is shown as a tip.
     */
    fun loadUserInfoExtras(useCache: Boolean) {
        mQueryUserInfoExtraDisposable?.dispose()
        mQueryUserInfoExtraDisposable = mMineRepository.queryUserInfoExtraObservable(useCache)
            .subscribeOn(Schedulers.io())
            .filter { respRoot: RespRoot<UserInfoExtraDto?> -> respRoot.success() }.subscribe(
                { respRoot ->
                    val userInfoExtraDto: UserInfoExtraDto? = respRoot.data
                    // A resume checking field of 8 (the name field in getCheckStatusText's list)
                    // replaces showName with a salutation: gender 2 gives "女士", any other "先生".
                    // The !! holds because the elvis yields false whenever the dto is null.
                    if (userInfoExtraDto?.resumeCheckingFields?.contains(8) ?: false) {
                        userInfoExtraDto!!.userProfile?.showName =
                            if (userInfoExtraDto.userProfile?.gender == 2) "女士" else "先生"
                    }
                    mUserInfoExtraLive.postValue(userInfoExtraDto)
                    mCollectAmountLive.postValue(userInfoExtraDto?.favoriteCount)
                    mContactRecordAmountLive.postValue(userInfoExtraDto?.contactedCount)
                    mKaigongBeanAmountLive.postValue(userInfoExtraDto?.beanCount)
                    mPointsAmountLive.postValue(userInfoExtraDto?.userProfile?.integral)
                    mFeedbackUnreadLive.postValue(userInfoExtraDto?.feedbackNum)
                    // Offers the default priority-1 flipper; it is accepted only while the current
                    // one has priority 1 or less.
                    requestUpdateMyWorkFlipper(
                        MyWorkBlockFlipperCompat(
                            1,
                            listOf("充值开工豆"),
                            null
                        )
                    )
                    // Points available to claim; null counts as 0, and only a positive amount
                    // shows the bubble.
                    val kaigongBeanInRising = userInfoExtraDto?.userProfile?.pickIntegral ?: 0
                    if (kaigongBeanInRising > 0) {
                        val compat = UserNumberInfoBubbleCompat()
                        val bubbleDrawable =
                            ThemeUtils.getDrawable(
                                getApplication(),
                                R.drawable.user_ic_points_in_bubble
                            )
                        // Gives the icon a 13×13 dp size; a drawable without bounds draws with an
                        // empty size.
                        bubbleDrawable.setBounds(
                            0,
                            0,
                            13.getDp(),
                            13.getDp()
                        )
                        compat.bubbleDrawableStart = bubbleDrawable
                        compat.bubbleAnimation = ValueAnimator.RESTART
                        // Caps the label: 120 gives "可领取99+", 5 gives "可领取5".
                        if (kaigongBeanInRising > 99) {
                            compat.bubbleText = "可领取99+"
                        } else {
                            compat.bubbleText = "可领取$kaigongBeanInRising"
                        }
                        mPointsBubbleLive.postValue(compat)
                    } else {
                        // No claimable points clears any bubble left from an earlier response.
                        mPointsBubbleLive.postValue(null)
                    }
                }, SystemErrorConsumer.justNetError(this))
    }

    /**
     * A failing response is filtered out and leaves both lists as they were. The work-day list is
     * posted as received minus nulls; the "more" list joins services, tools, the repository's
     * other cells and the settings cell, then is ordered by MORE_ORDER.
     */
    fun loadBlockFunc() {
        mQueryBlockFuncDisposable?.dispose()
        mQueryBlockFuncDisposable = mMineRepository
            .queryBlockFunc()
            .subscribeOn(Schedulers.io())
            .filter { respRoot: RespRoot<BlockFuncGroupDto?> -> respRoot.success() }
            .subscribe({ respRoot ->
                val groupDto: BlockFuncGroupDto? = respRoot.data
                val workDay = groupDto?.workDay?.filterNotNull()
                mWorkDayFuncLive.postValue(workDay)
                val moreFunc = ArrayList<MineBlockFuncCellVo?>()
                groupDto?.services?.filterNotNull()?.let { moreFunc.addAll(it) }
                groupDto?.tools?.filterNotNull()?.let { moreFunc.addAll(it) }
                moreFunc.addAll(mMineRepository.getOtherBlockFunc())
                mMineRepository.addSettingFuncCellVo(moreFunc)
                if (moreFunc.size > 1) { //只有一个选项时不用排序，由注入源决定
                    // Collections.sort is stable, so cells with the same key, including all
                    // unknown names at -1, keep the order in which they were added.
                    Collections.sort(
                        moreFunc,
                    ) { t1, t2 ->
                        val t1index: Int = MORE_ORDER.get(t1?.name()) ?: -1
                        val t2index: Int = MORE_ORDER.get(t2?.name()) ?: -1
                        t1index.compareTo(t2index)
                    }
                }
                mMyBenefitsFuncLive.postValue(moreFunc)

                // 本地缓存技巧数据
                if (groupDto?.job_trick != null) {
                    // Stores the tips as JSON text under fixed keys for other readers of the data
                    // store; a null group leaves the stored value untouched.
                    DataStoreProxy.instance()
                        .putValue("JOB_TRICK_DATA", Gson().toJson(groupDto.job_trick))
                }
                if (groupDto?.work_trick != null) {
                    DataStoreProxy.instance()
                        .putValue("WORK_TRICK_DATA", Gson().toJson(groupDto.work_trick))
                }
            }, SystemErrorConsumer.justNetError(this))
    }

    /**
     * Requests two banner positions in one comma-joined call; loadBannerBottom requests the other
     * two. A failing response keeps the previous banner.
     */
    fun loadBannerTop() {
        mBannerTopDisposable?.dispose()
        mBannerTopDisposable =
            ApiManager.getAnnotationApiService(
                ApiOfCommon::class.java
            )
                .getBannerInfo("home-banner-multi-1,home-banner-multi-2")
                .subscribeOn(Schedulers.io())
                .filter { obj: RespRoot<BannerInfoResult?> -> obj.success() }.subscribe(
                    { res ->
                        mBannerTopLive.postValue(
                            res?.data
                        )
                    },
                    SystemErrorConsumer.justNetError(this)
                )
    }

    fun loadBannerBottom() {
        mBannerBottomDisposable?.dispose()
        mBannerBottomDisposable =
            ApiManager.getAnnotationApiService(
                ApiOfCommon::class.java
            )
                .getBannerInfo("home-banner-multi-3,home-banner-multi-4")
                .subscribeOn(Schedulers.io())
                .filter { obj: RespRoot<BannerInfoResult?> -> obj.success() }.subscribe(
                    { res ->
                        mBannerBottomLive.postValue(
                            res?.data
                        )
                    },
                    SystemErrorConsumer.justNetError(this)
                )
    }


    /**
     * Builds the four options and returns the text of the one with this tag; a null or unknown tag
     * gives null. Tag 3, for example, gives "在职-也看看机会".
     */
    fun getWorkStatusSubText(tag: Int?): CharSequence? {
        val statusItem =
            createWorkStatusSubItem().firstOrNull { tag != null && it.tag == tag }
        return statusItem?.text
    }

    fun getWorkStatusSubText(item: ChooseWorkStatusDialog.StatusItem?): CharSequence? {
        return item?.text
    }

    /**
     * Four options tagged 1 to 4; the one equal to the current subWorkStatus is marked checked,
     * and none is when it is null or 0.
     */
    fun createWorkStatusSubItem(): MutableList<ChooseWorkStatusDialog.StatusItem> {
        val userWorkStatusValue = getUserWorkStatusLive().value
        val isCheckedId = userWorkStatusValue?.subWorkStatus ?: 0
        return mutableListOf<ChooseWorkStatusDialog.StatusItem>(
            ChooseWorkStatusDialog.StatusItem(
                1,
                "离职-正在找工作",
                true,
                1 == isCheckedId
            ),
            ChooseWorkStatusDialog.StatusItem(
                2,
                "在职-正在找工作",
                true,
                2 == isCheckedId
            ),
            ChooseWorkStatusDialog.StatusItem(
                3,
                "在职-也看看机会",
                true,
                3 == isCheckedId
            ),
            ChooseWorkStatusDialog.StatusItem(
                4,
                "在职-暂不找工作",
                true,
                4 == isCheckedId
            )
        )
    }

    /**
     * 选项为"离职-正在找工作"、"在职-正在找工作"、"在职-也看看机会"之一时返回0，否则返回1
     */
    fun checkWorkStatusSubOldWorkStatus(item: ChooseWorkStatusDialog.StatusItem?): Int {
        // A null item reads as tag 0 and gives 1, as does tag 4.
        return if (setOf(1, 2, 3).contains(item?.tag ?: 0)) 0 else 1
    }

    /**
     * Sends status (0 when null) and approach_time, plus sub_status only when it is positive. The
     * chain shows loading and tips on the main thread. On success, and only when profile extras
     * are loaded, it reloads them from the network and meanwhile patches the held dto so the new
     * status shows at once; the reload replaces it when it arrives.
     */
    fun setUserWorkStatus(userWorkStatus: UserWorkStatusVo, startTime: Long) {
        val args = HashMap<String?, Any?>()
        args["status"] = userWorkStatus.workStatusCode() ?: 0
        args["approach_time"] = startTime
        val subWorkStatus = userWorkStatus.subWorkStatus ?: 0
        if (subWorkStatus > 0) {
            args["sub_status"] = subWorkStatus
        }
        mSetWorkStatusDisposable?.dispose()
        mSetWorkStatusDisposable = mMineRepository.setWorkerStatus(args)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(
                LoadingCountProcessTransformer(
                    this
                )
            )
            .compose(SystemExceptionTipsProcessTransformer(this))
            .compose(BusinessErrTipsProcessTransformer(this))
            .filter { respRoot: RespRoot<Unit> -> respRoot.success() }.subscribe(
                { respRoot ->
                    val userInfoExtraDto = mUserInfoExtraLive.value
                    if (userInfoExtraDto != null) {
                        loadUserInfoExtras(false)
                        mWorkStatusVo.postValue(userWorkStatus)
                        userInfoExtraDto.userProfile?.workStatus = userWorkStatus.workStatusCode()
                        userInfoExtraDto.userProfile?.workStatusText =
                            userWorkStatus.workStatusText().toString()
                        // setValue is allowed because observeOn moved the subscriber to the main
                        // thread; it also triggers mergeWorkStatus through the mediator.
                        mUserInfoExtraLive.setValue(userInfoExtraDto)
                    }
                }) { } // the error is shown as a tip by SystemExceptionTipsProcessTransformer
    }

    /**
     * Each loader below disposes only its own request still in flight. An error is shown as a tip
     * by SystemExceptionTipsProcessTransformer, so the subscriber just takes it.
     */
    fun getUserRightsInfo() {
        mUserRightsInfoDisposable?.dispose()
        mUserRightsInfoDisposable = CommonRepository.getUserRightsInfo()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(SystemExceptionTipsProcessTransformer(this))
            .compose(BusinessErrTipsProcessTransformer(this))
            .filter { obj -> obj.success() } // RespRoot<UserRightsInfoBean>
            .subscribe(
                { respRoot ->
                    if (respRoot.success()) {
                        mUserRightsInfoBean.postValue(respRoot.data)
                    } else {
                        mUserRightsInfoBean.postValue(null)
                    }
                }) { }
    }

    fun getSystemPopupStatus() {
        mSystemPopupStatusDisposable?.dispose()
        mSystemPopupStatusDisposable = mMineRepository.getSystemPopupStatus()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(SystemExceptionTipsProcessTransformer(this))
            .compose(BusinessErrTipsProcessTransformer(this))
            .filter { respRoot: RespRoot<SystemPopupStatusBean> -> respRoot.success() }.subscribe(
                { respRoot ->
                    var statusInfoDO: SystemPopupStatusInfo? = null
                    // The show flag may itself be null and is posted as is; a missing jumbo
                    // package posts false.
                    if (respRoot.success()) {
                        statusInfoDO = respRoot.data?.getStatusInfos()
                    }
                    if (statusInfoDO?.jumboPackage != null) {
                        mLargeReChargeDialogShow.postValue(statusInfoDO.jumboPackage?.show)
                    } else {
                        mLargeReChargeDialogShow.postValue(false)
                    }
                }) { }
    }

    /**
     * Picks the package with the highest originalPrice (sorted descending, first), divides its
     * actualPrice by 100 and then by equityDays, and formats the result with two decimals rounding
     * half up, so 2.5 prints "2.50". An empty list posts nothing, and any exception thrown inside
     * is caught and printed, both leaving the previous value.
     */
    fun getActivityEconomicalPackages() {
        mEconomicalPackagesDisposable?.dispose()
        mEconomicalPackagesDisposable = mMineRepository.getActivityEconomicalPackages()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(
                LoadingCountProcessTransformer(
                    this
                )
            )
            .compose(SystemExceptionTipsProcessTransformer(this))
            .compose(BusinessErrTipsProcessTransformer(this))
            .filter { obj: RespRoot<EconomicalPackagesBean?> -> obj.success() }.subscribe(
                { respRoot ->
                    try {
                        if (respRoot.success()) {
                            val packagesBean = respRoot.data
                            if (packagesBean != null && packagesBean.getList() != null && packagesBean.getList()
                                    ?.size ?: 0 > 0
                            ) {
                                val list = packagesBean.getList()
                                val economicalPackages = list!!.sortedWith(
                                    Comparator<EconomicalPackages> { o1, o2 ->
                                        compareValues(o2.originalPrice, o1.originalPrice)
                                    }).first()
                                val benefitPrice =
                                    economicalPackages.actualPrice / 100 / economicalPackages.equityDays //按天计算实际售价

                                val df = DecimalFormat("0.00")
                                df.roundingMode = RoundingMode.HALF_UP
                                mEconomicalPackages.postValue(df.format(benefitPrice.toFloat()))
                            }
                        } else {
                            mEconomicalPackages.postValue(null)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }) { }
    }

    /**
     * There is no success filter here, so a failing response posts null, and so does an error
     * after its tip is shown.
     */
    fun getEnterpriseEquity() {
        mEnterpriseEquityDisposable?.dispose()
        mEnterpriseEquityDisposable =
            CommonRepository.getEnterpriseEquity()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(SystemExceptionTipsProcessTransformer(this))
                .compose(
                    BusinessErrTipsProcessTransformer(this)
                )
                .subscribe({ enterpriseEquityBeanRespRoot ->
                    if (enterpriseEquityBeanRespRoot.success()) {
                        mUserEquityBean.postValue(enterpriseEquityBeanRespRoot.data)
                    } else {
                        mUserEquityBean.postValue(null)
                    }
                }) {
                    mUserEquityBean.postValue(null)
                }
    }

    /**
     * Same selection and per-day formatting as getActivityEconomicalPackages, written to the
     * chat-free price instead.
     */
    fun getActivityChatFreePackages() {
        mChatFreePackagesDisposable?.dispose()
        mChatFreePackagesDisposable = mMineRepository.getActivityChatFreePackages()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(
                LoadingCountProcessTransformer(
                    this
                )
            )
            .compose(SystemExceptionTipsProcessTransformer(this))
            .compose(BusinessErrTipsProcessTransformer(this))
            .filter { obj: RespRoot<EconomicalPackagesBean?> -> obj.success() }.subscribe(
                { respRoot ->
                    try {
                        if (respRoot.success()) {
                            val packagesBean = respRoot.data
                            if (packagesBean != null && packagesBean.getList() != null && packagesBean.getList()
                                    ?.size ?: 0 > 0
                            ) {
                                val list = packagesBean.getList()
                                val economicalPackages = list!!.sortedWith(
                                    Comparator<EconomicalPackages> { o1, o2 ->
                                        compareValues(o2.originalPrice, o1.originalPrice)
                                    }).first()
                                val benefitPrice =
                                    economicalPackages.actualPrice / 100 / economicalPackages.equityDays //按天计算实际售价

                                val df = DecimalFormat("0.00")
                                df.roundingMode = RoundingMode.HALF_UP
                                mChatFreePackages.postValue(df.format(benefitPrice.toFloat()))
                            }
                        } else {
                            mChatFreePackages.postValue(null)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }) { }
    }


    fun getUserWorkStatusOptional(): List<UserWorkStatusVo> {
        return mMineRepository.getWorkStatusOptional(getApplication())
    }

    // 上传头像
    fun uploadAvatarFile(imgPath: String) {
        if (imgPath.isEmpty()) {
            return
        }
        val filePathList: MutableList<String?> = ArrayList<String?>()
        filePathList.add(imgPath)
        val uploadAvatarDisposable = Observable.just(filePathList)
            .flatMap { strings: MutableList<String?>? ->
                // 压缩图片
                UploadFileUtils.compressImages(
                    getApplication(),
                    strings
                )
            } // 上传
            .flatMap { files ->
                UploadFileUtils.uploadFilesToNAS(
                    files,
                    "user_avatar_temp"
                )
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(
                LoadingCountProcessTransformer(
                    this
                )
            )
            .compose(BusinessErrTipsProcessTransformer(this))
            .subscribe(
                { result: RespRoot<UploadFilesNewResultBean?> ->
                    if (result.success()) {
                        val uploadFilesResultBean = result.data
                        val resultPathList =
                            UploadFilesNewResultBean.getFilePathList(uploadFilesResultBean?.files)

                        if (resultPathList.isNotEmpty()) {
                            // 更新用户头像
                            updateUserInfo(resultPathList.get(0))
                        }
                    }
                },
                SystemErrorConsumer.justNetError(this)
            )
        add(uploadAvatarDisposable)
    }

    /**
     * Sends the uploaded path as head_pic. On success it shows a tip, writes the avatar returned
     * by the server into the held profile, caches it and emits it; with no profile held it reloads
     * extras, allowing the cache.
     */
    private fun updateUserInfo(avatarUrl: String?) {
        val standardDisposable = mMineRepository.updateUserInfo(
            ArrayMap<String?, Any?>().apply {
                set("head_pic", avatarUrl)
            }
        )
            .observeOn(AndroidSchedulers.mainThread())
            .compose(
                LoadingCountProcessTransformer(
                    this
                )
            )
            .compose(
                BusinessErrTipsProcessTransformer(
                    this
                )
            )
            .subscribe(
                { result: RespRoot<UpdateUserInfoResultBean?> ->
                    if (result.success()) {
                        showTips(TipsPacked(2, 1, "上传成功"))
                        val userInfoExtra = mUserInfoExtraLive.value
                        if (userInfoExtra != null) {
                            // 用接口返回的头像url更新本地数据
                            if (userInfoExtra.userProfile != null) {
                                userInfoExtra.userProfile?.headPic = result.data?.avatar
                            }
                            mMineRepository.cacheUserInfoExtra(userInfoExtra)
                            // Runs on the main thread after observeOn, so setValue is used and the
                            // work-status mediator re-derives from the same dto.
                            mUserInfoExtraLive.value = userInfoExtra
                        } else {
                            // 无原始数据则重新获取
                            loadUserInfoExtras(true)
                        }
                    }
                },
                SystemErrorConsumer.justNetError(this)
            )
        add(standardDisposable)
    }


    fun setMyRecruitmentUnread(count: Int?) {
    }

    val mMyRecruitListLiveData: LiveData<MyRecruitBean?>
        get() = _mMyRecruitListLiveData

    fun getPublishRecruitData() {
        // Error and business failures are shown as toasts by toastException; an error posts null
        // so observers can clear the list.
        val disposable = CommonRepository.getMyRecruit(1, 50, true, "5")
            .exceptionSystemOrBusiness()
            .toastException(this)
            .subscribeIo()
            .observeMain()
            .subscribe(
                { result ->
                    _mMyRecruitListLiveData.setValue(result.data)
                },
                {
                    _mMyRecruitListLiveData.setValue(null)
                }
            )
        add(disposable)
    }

    /**
     * Reacts to the top-up promotion configuration. The bean bubble is rebuilt from
     * beansBubbleText on each change, with null text when there is no configuration. A
     * configuration offers its charge text at priority 4; a null one offers the priority-1
     * default, which cannot replace an accepted priority-4 flipper.
     */
    private val mTopupPromotionConfigureObserver: Observer<IngressOfMineDto?> =
        object : Observer<IngressOfMineDto?> {
            override fun onChanged(t: IngressOfMineDto?) {
                val pointsPromotionBubble = UserNumberInfoBubbleCompat(t?.beansBubbleText)
                mKaigongBeanBubbleLive.postValue(pointsPromotionBubble)
                if (t != null) {
                    requestUpdateMyWorkFlipper(
                        MyWorkBlockFlipperCompat(
                            4,
                            t.chargeBeansText,
                            null
                        )
                    )
                } else {
                    requestUpdateMyWorkFlipper(
                        MyWorkBlockFlipperCompat(
                            1,
                            listOf("充值开工豆"),
                            null
                        )
                    )
                }
            }
        }

    override fun onCleared() {
        super.onCleared()
        // observeForever keeps this observer, and through it the ViewModel, until removed, so it
        // must be detached here.
        TopupPromotionConfigure.getInstance().getIngressOfMineLive()
            .removeObserver(mTopupPromotionConfigureObserver)
        // Disposes every loader's in-flight request; the one-shot chains were passed to add(...).
        listOf(
            mQueryUserInfoExtraDisposable, mQueryBlockFuncDisposable, mSetWorkStatusDisposable,
            mBannerTopDisposable, mBannerBottomDisposable, mUserRightsInfoDisposable,
            mSystemPopupStatusDisposable, mEconomicalPackagesDisposable,
            mEnterpriseEquityDisposable, mChatFreePackagesDisposable,
        ).forEach { it?.dispose() }
    }

    /**
     * Property initializers and init blocks run in source order, so this block must stay below
     * mTopupPromotionConfigureObserver, which would otherwise still be null. composeLiveData runs
     * after loadLoginStatus, so the values set there reach the mediators as soon as they are
     * observed.
     */
    init {
        TopupPromotionConfigure.getInstance().getIngressOfMineLive()
            .observeForever(mTopupPromotionConfigureObserver)
        loadLoginStatus()
        composeLiveData()
    }


    /**
     * 获取 => 企业信息
     *
     * @param companyId
     */
    fun getCompanyDetail(
        companyId: Long,
        isCompanyVerifyStatus: Int?,
        resumeCheckingFieldsData: MutableList<Int?>?,
        resumeCheckingFailFieldsData: MutableList<Int?>?,
    ) {
        // Builds the fallback text first: verify status 2 gives the fixed failure text, else
        // failed fields, else status 1 gives "企业认证审核中", else fields under review, all with role 2.
        // For example status 0 with failed fields [1] gives "您上传的头像未通过平台审核，请重新上传". A companyId of
        // 0 or less posts it at once with setValue, so the caller must be on the main thread.
        val failDefaultDesc = if (isCompanyVerifyStatus == 2) "企业认证未通过，请重新上传" else ""
        val checkStatusTextFail =
            failDefaultDesc.ifEmpty { getCheckStatusText(resumeCheckingFailFieldsData, true, 2) }

        val checkStatusText = checkStatusTextFail.ifEmpty {
            if (isCompanyVerifyStatus == 1) {
                "企业认证审核中"
            } else {
                ""
            }
        }.ifEmpty { getCheckStatusText(resumeCheckingFieldsData, false, 2) }

        if (companyId <= 0L) {
            _mCompanyCheckStatusTextLiveData.value = checkStatusText
            return
        }
        val disposable =
            mMineRepository.getCompanyDetail(companyId).observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { result ->
                        if (result.success()) {
                            companyDetail = result.data
                            // With the detail loaded, the server's failure description comes
                            // first, then the same chain as the fallback with the server's review
                            // description inserted before the fixed review text.
                            _mCompanyCheckStatusTextLiveData.value =
                                CompanyDetailBean.getCheckFailedResultDesc(result.data)
                                    .ifEmpty { failDefaultDesc }
                                    .ifEmpty { getCheckStatusText(resumeCheckingFailFieldsData, true, 2) }
                                    .ifEmpty { CompanyDetailBean.getCheckingResultDesc(result.data) }
                                    .ifEmpty { if (isCompanyVerifyStatus == 1) "企业认证审核中" else "" }
                                    .ifEmpty { getCheckStatusText(resumeCheckingFieldsData, false, 2) }
                        } else {
                            // 如果错误，使用默认值
                            _mCompanyCheckStatusTextLiveData.value = checkStatusText
                        }
                    },
                    {
                        // 如果错误，使用默认值
                        _mCompanyCheckStatusTextLiveData.value = checkStatusText
                    }
                )
        add(disposable)
    }

    fun getMCompanyCheckStatusTextLiveData(): LiveData<String?> {
        return _mCompanyCheckStatusTextLiveData
    }

    //  data 动态认证Id
    //  1-头像，2-生活照，3-工作经历，4-教育经历，5-项目经验，6-自我介绍，7-简历附件，8-姓名
    fun getCheckStatusText(
        data: MutableList<Int?>?,
        isFail: Boolean,
        userRole: Int,
    ): String {
        // Role 1 keeps types 2–6, else 7, else 1 and 8, else everything; role 2 keeps only 1 and
        // 8; any other role keeps everything. For role 1 with [1, 3, 7] and isFail false the
        // result is "您上传的工作经历正在平台审核中"; role 2 with [3] gives "". Order and duplicates follow the
        // input, so [1, 1] names 头像 twice.
        if (data.isNullOrEmpty()) {
            return ""
        } else {
            // 根据角色过滤需要检查的dynamicType
            val types = when (userRole) {
                1 -> {
                    val workFields =
                        data.filter { setOf(2, 3, 4, 5, 6).contains(it) }.ifEmpty {
                            data.filter { setOf(7).contains(it) }
                        }
                    workFields.ifEmpty {
                        data.filter { setOf(1, 8).contains(it) }
                    }.ifEmpty { data.toList() }
                }

                2 -> {
                    data.filter { setOf(1, 8).contains(it) }
                }

                else -> {
                    data.toList()
                }
            }
            if (types.isEmpty()) {
                return ""
            }

            val filterResult = arrayListOf<String>()
            // Ids without a label, including null, add nothing; if every kept id is such an id,
            // the text is built around an empty list.
            types.forEach {
                when (it) {
                    1 -> {
                        filterResult.add("头像")
                    }

                    8 -> {
                        filterResult.add("姓名")

                    }

                    2 -> {
                        filterResult.add("生活照片")

                    }

                    3 -> {
                        filterResult.add("工作经历")

                    }

                    4 -> {
                        filterResult.add("教育经历")

                    }

                    5 -> {
                        filterResult.add("项目经验")

                    }

                    6 -> {
                        filterResult.add("自我介绍")

                    }

                    7 -> {
                        filterResult.add("附件简历")

                    }
                }
            }

            val checkingFieldText = StringBuilder()
            checkingFieldText.append("您上传的${filterResult.joinToString("、")}")
            if (isFail) {
                checkingFieldText.append("未通过平台审核，请重新上传")
            } else {
                checkingFieldText.append("正在平台审核中")
            }

            return checkingFieldText.toString()
        }
    }

    fun getPositionAndCompanyDesc(userInfoExtra: UserInfoExtraVo): String {
        // Prefers the company's short form, then its full name; with no company text the whole
        // result is "", even when a job is set. A null job with short form "A" gives "未选择职务·A".
        val positionDesc = (userInfoExtra.job() ?: "").ifEmpty { "未选择职务" }

        val company = userInfoExtra.company()
        var companyDesc = company?.shortForm ?: ""
        companyDesc = companyDesc.ifEmpty { company?.name ?: "" }
        return if (companyDesc.isNotEmpty()) "${positionDesc}·${companyDesc}" else ""
    }

    fun getIfEconomical(userRightsInfoBean: UserRightsInfoBean) {
        // Only role 1 can see the offer; every other role gets (false, 0f). postValue lets this
        // run from any thread.
        if (UserManager.getUserRole() != 1) {
            _mIfEconomical.postValue(Pair(false, 0f))
            return
        }
        // expireTime is compared against System.currentTimeMillis(), so it is read as epoch
        // milliseconds; a non-zero time still in the future means the package is already open and
        // the offer is hidden.
        val ifOpen =
            (userRightsInfoBean.economical?.expireTime ?: 0) != 0L && (userRightsInfoBean.economical?.expireTime
                ?: 0) > System.currentTimeMillis()
        logE("====getIfEconomical==是否开通企业套餐==" + ifOpen)
        if (ifOpen) {
            _mIfEconomical.postValue(Pair(false, 0f))
            return
        }
        val moneySavePackagePair =
            MoneySavingPackageDialogUtil.getInstance()
                .getMoneySavePackagePair(userRightsInfoBean.economical?.viewNoChargeNum ?: 0)

        // The helper decides from the free view count: null hides the offer, true shows it with
        // its amount at once, and false falls through to the resume check below.
        if (moneySavePackagePair.first == null) {
            _mIfEconomical.postValue(Pair(false, 0f))
            return
        }
        if (moneySavePackagePair.first == true) {
            _mIfEconomical.postValue(
                Pair(
                    true,
                    moneySavePackagePair.second
                )
            )
            return
        }

        //获取我的简历
        ARouter.getInstance().navigation(IWorkerService::class.java)?.queryMyResume()?.let {
            // Shown when any full-time work type has a precinct type other than 1. The subscriber
            // runs on the io thread, hence postValue. When the service is absent, nothing is
            // posted; when the query fails, the offer is hidden.
            val disposable = it.subscribeOn(Schedulers.io()).subscribe({
                val fullTimeWorkTypes =
                    it.readFullTimeWorkTypes().any { it.readPrecinctType() != 1 }
                _mIfEconomical.postValue(
                    Pair(
                        fullTimeWorkTypes,
                        moneySavePackagePair.second
                    )
                )
                logE("====getIfEconomical==优惠券金额：" + moneySavePackagePair.second + ",,，建筑工种：" + fullTimeWorkTypes)
            }) {
                _mIfEconomical.postValue(Pair(false, 0f))
            }
            add(disposable)
        }
    }
}
