/*
 * Binds each presenter type to a fresh object from its no-argument constructor; no method has a
 * scope annotation, so Dagger calls the method again for every request. Dagger matches requests by
 * return type only, so a method returning an I-prefixed interface serves only requests for that
 * interface, not for the concrete class behind it. Dagger fills no @Inject fields on an object a
 * @Provides method builds itself; those fields are set only when a members-injection method of the
 * component is called on the instance, and reading one before that throws
 * UninitializedPropertyAccessException.
 */
package com.milavia.xinshengxiangban.module

import com.milavia.xinshengxiangban.presenter.AlbumPresenter
import com.milavia.xinshengxiangban.presenter.AlipayCertifyPresenter
import com.milavia.xinshengxiangban.presenter.AudioPopupPresenter
import com.milavia.xinshengxiangban.presenter.AudioPresenter
import com.milavia.xinshengxiangban.presenter.AutographPresenter
import com.milavia.xinshengxiangban.presenter.BackgroundRunSetPresenter
import com.milavia.xinshengxiangban.presenter.BankCardPresenter
import com.milavia.xinshengxiangban.presenter.BlackListPresenter
import com.milavia.xinshengxiangban.presenter.BusyPresenter
import com.milavia.xinshengxiangban.presenter.CallLogMissedPresenter
import com.milavia.xinshengxiangban.presenter.CallLogNewPresenter
import com.milavia.xinshengxiangban.presenter.CallLogPresenter
import com.milavia.xinshengxiangban.presenter.CertifyPresenter
import com.milavia.xinshengxiangban.presenter.ChargeListPresenter
import com.milavia.xinshengxiangban.presenter.ChargePresenter
import com.milavia.xinshengxiangban.presenter.ChargeSettingPresenter
import com.milavia.xinshengxiangban.presenter.CloseFriendsPresenter
import com.milavia.xinshengxiangban.presenter.ContactPresenter
import com.milavia.xinshengxiangban.presenter.ConverFragmentPresenter
import com.milavia.xinshengxiangban.presenter.ConversationPresenter
import com.milavia.xinshengxiangban.presenter.CountDownPopupPresenter
import com.milavia.xinshengxiangban.presenter.CouponPresenter
import com.milavia.xinshengxiangban.presenter.EarningDetailPresenter
import com.milavia.xinshengxiangban.presenter.ExchangeCrystalListPresenter
import com.milavia.xinshengxiangban.presenter.ExchangeCrystalPresenter
import com.milavia.xinshengxiangban.presenter.ExitPresenter
import com.milavia.xinshengxiangban.presenter.ExpendDetailPresenter
import com.milavia.xinshengxiangban.presenter.ExpendListPresenter
import com.milavia.xinshengxiangban.presenter.FateMatchingPopupPresenter
import com.milavia.xinshengxiangban.presenter.GiftPresenter
import com.milavia.xinshengxiangban.presenter.GreetPresenter
import com.milavia.xinshengxiangban.presenter.GreetingPresenter
import com.milavia.xinshengxiangban.presenter.GuardListPresenter
import com.milavia.xinshengxiangban.presenter.HomePresenter
import com.milavia.xinshengxiangban.presenter.IdCardCertifyPresenter
import com.milavia.xinshengxiangban.presenter.IncomeInfoDetailPresenter
import com.milavia.xinshengxiangban.presenter.IncomeInfoDetailSettledPresenter
import com.milavia.xinshengxiangban.presenter.IncomeInfoPresenter
import com.milavia.xinshengxiangban.presenter.InfoEditPresenter
import com.milavia.xinshengxiangban.presenter.InfoEntryPresenter
import com.milavia.xinshengxiangban.presenter.InvitePresenter
import com.milavia.xinshengxiangban.presenter.LikePresenter
import com.milavia.xinshengxiangban.presenter.LoginCodePresenter
import com.milavia.xinshengxiangban.presenter.LoginPhonePresenter
import com.milavia.xinshengxiangban.presenter.LoginPwdPresenter
import com.milavia.xinshengxiangban.presenter.LoginWxPresenter
import com.milavia.xinshengxiangban.presenter.MainPresenter
import com.milavia.xinshengxiangban.presenter.MessageInteractPresenter
import com.milavia.xinshengxiangban.presenter.MessageNewPresenter
import com.milavia.xinshengxiangban.presenter.MessagePresenter
import com.milavia.xinshengxiangban.presenter.MinePresenter
import com.milavia.xinshengxiangban.presenter.MissionPresenter
import com.milavia.xinshengxiangban.presenter.MomentPostPresenter
import com.milavia.xinshengxiangban.presenter.MomentPresenter
import com.milavia.xinshengxiangban.presenter.MsgFriPresenter
import com.milavia.xinshengxiangban.presenter.NearbyPresenter
import com.milavia.xinshengxiangban.presenter.NewFriendPresenter
import com.milavia.xinshengxiangban.presenter.OnlinePresenter
import com.milavia.xinshengxiangban.presenter.PayPresenter
import com.milavia.xinshengxiangban.presenter.PersonalDetailPresenter
import com.milavia.xinshengxiangban.presenter.PhoneBindPresenter
import com.milavia.xinshengxiangban.presenter.PhoneCertifyPresenter
import com.milavia.xinshengxiangban.presenter.PhotoPreviewPresenter
import com.milavia.xinshengxiangban.presenter.PlazaPresenter
import com.milavia.xinshengxiangban.presenter.RandomMatchPresenter
import com.milavia.xinshengxiangban.presenter.RealCertifyAgainPresenter
import com.milavia.xinshengxiangban.presenter.RealCertifyPresenter
import com.milavia.xinshengxiangban.presenter.RecommendPresenter
import com.milavia.xinshengxiangban.presenter.ReportPresenter
import com.milavia.xinshengxiangban.presenter.RuleLikePresenter
import com.milavia.xinshengxiangban.presenter.SetWechatPresenter
import com.milavia.xinshengxiangban.presenter.SettingContactUsPresenter
import com.milavia.xinshengxiangban.presenter.SettingNewMessagePresenter
import com.milavia.xinshengxiangban.presenter.SettingPresenter
import com.milavia.xinshengxiangban.presenter.ShortVideoPresenter
import com.milavia.xinshengxiangban.presenter.SingleCallPresenter
import com.milavia.xinshengxiangban.presenter.SuggestPresenter
import com.milavia.xinshengxiangban.presenter.SystemMessagePresenter
import com.milavia.xinshengxiangban.presenter.TaskCenterPresenter
import com.milavia.xinshengxiangban.presenter.TipPresenter
import com.milavia.xinshengxiangban.presenter.TodayFatePresenter
import com.milavia.xinshengxiangban.presenter.TurntablePresenter
import com.milavia.xinshengxiangban.presenter.VideoBusyPresenter
import com.milavia.xinshengxiangban.presenter.VideoPlayPresenter
import com.milavia.xinshengxiangban.presenter.VoiceSignaturePresenter
import com.milavia.xinshengxiangban.presenter.WebviewPresenter
import com.milavia.xinshengxiangban.presenter.WechatNumberPresenter
import com.milavia.xinshengxiangban.presenter.WelcomePresenter
import com.milavia.xinshengxiangban.presenter.WithdrawPresenter
import com.milavia.xinshengxiangban.presenter.WithdrawalPresenter
import com.milavia.xinshengxiangban.presenter.zhenghun.SquarePresenter
import com.milavia.xinshengxiangban.view.delisting.DelistingDatePresenter
import com.beltavik.interfaces.presenter.IChargeListPresenter
import com.beltavik.interfaces.presenter.ICloseFriendsPresenter
import com.beltavik.interfaces.presenter.IContactPresenter
import com.beltavik.interfaces.presenter.IConverFragmentPresenter
import com.beltavik.interfaces.presenter.IExpendListPresenter
import com.beltavik.interfaces.presenter.IGiftPresenter
import com.beltavik.interfaces.presenter.IHomePresenter
import com.beltavik.interfaces.presenter.ILikePresenter
import com.beltavik.interfaces.presenter.ILoginPhonePresenter
import com.beltavik.interfaces.presenter.IMessageInteractPresenter
import com.beltavik.interfaces.presenter.IMessageNewPresenter
import com.beltavik.interfaces.presenter.IMinePresenter
import com.beltavik.interfaces.presenter.IMomentPresenter
import com.beltavik.interfaces.presenter.IMsgFriPresenter
import com.beltavik.interfaces.presenter.IPersonalDetailPresenter
import com.beltavik.interfaces.presenter.IPlazaPresenter
import com.beltavik.interfaces.presenter.IRecommendPresenter
import com.beltavik.interfaces.presenter.ISuggestPresenter
import dagger.Module
import dagger.Provides

/**
 * Presenters: a new one on each call, so every view gets its own.
 */
@Module
class PresenterModule {
    /**
     * Constructor calls take no arguments, so the module passes no dependency in; everything a
     * presenter needs must come through its injected fields.
     */
    @Provides fun albumPresenter(): AlbumPresenter = AlbumPresenter()
    @Provides fun alipayCertifyPresenter(): AlipayCertifyPresenter = AlipayCertifyPresenter()
    /**
     * AudioPopupPresenter declares no members, so this binding yields an object with no state and
     * no fields to inject.
     */
    @Provides fun audioPopupPresenter(): AudioPopupPresenter = AudioPopupPresenter()
    @Provides fun audioPresenter(): AudioPresenter = AudioPresenter()
    @Provides fun autographPresenter(): AutographPresenter = AutographPresenter()
    /**
     * Every method body is one constructor call, so a presenter's constructor must stay
     * parameterless or its line here stops compiling.
     */
    @Provides fun backgroundRunSetPresenter(): BackgroundRunSetPresenter = BackgroundRunSetPresenter()
    @Provides fun bankCardPresenter(): BankCardPresenter = BankCardPresenter()
    @Provides fun blackListPresenter(): BlackListPresenter = BlackListPresenter()
    @Provides fun busyPresenter(): BusyPresenter = BusyPresenter()
    @Provides fun callLogMissedPresenter(): CallLogMissedPresenter = CallLogMissedPresenter()
    /**
     * CallLogNewPresenter is also empty, unlike CallLogPresenter below, whose four injected fields
     * must be filled before use.
     */
    @Provides fun callLogNewPresenter(): CallLogNewPresenter = CallLogNewPresenter()
    @Provides fun callLogPresenter(): CallLogPresenter = CallLogPresenter()
    @Provides fun certifyPresenter(): CertifyPresenter = CertifyPresenter()
    /**
     * Only IChargeListPresenter is bound here; a request for ChargeListPresenter itself finds no
     * binding in this module.
     */
    @Provides fun chargeListPresenter(): IChargeListPresenter = ChargeListPresenter()
    @Provides fun chargePresenter(): ChargePresenter = ChargePresenter()
    @Provides fun chargeSettingPresenter(): ChargeSettingPresenter = ChargeSettingPresenter()
    /**
     * ContactPresenter is reachable only as IContactPresenter; its contact, IM and login fields
     * still need members injection.
     */
    @Provides fun contactPresenter(): IContactPresenter = ContactPresenter()
    /**
     * Example: a view field typed IConverFragmentPresenter receives a new ConverFragmentPresenter,
     * while a field typed ConverFragmentPresenter gets nothing from this method.
     */
    @Provides fun converFragmentPresenter(): IConverFragmentPresenter = ConverFragmentPresenter()
    /**
     * Bound by its concrete class, so injection sites ask for ConversationPresenter directly,
     * unlike the fragment presenter above.
     */
    @Provides fun conversationPresenter(): ConversationPresenter = ConversationPresenter()
    /**
     * CountDownPopupPresenter is an empty class, so providing it costs one allocation and nothing
     * more.
     */
    @Provides fun countDownPopupPresenter(): CountDownPopupPresenter = CountDownPopupPresenter()
    @Provides fun couponPresenter(): CouponPresenter = CouponPresenter()
    /**
     * The class lives in the view.delisting package, yet Dagger treats it like any other
     * presenter; only its import ties it to that package.
     */
    @Provides fun delistingDatePresenter(): DelistingDatePresenter = DelistingDatePresenter()
    @Provides fun earningDetailPresenter(): EarningDetailPresenter = EarningDetailPresenter()
    @Provides fun exchangeCrystalPresenter(): ExchangeCrystalPresenter = ExchangeCrystalPresenter()
    /**
     * The lowercase l in the method name has no effect on injection, since the binding key is
     * ExchangeCrystalListPresenter.
     */
    @Provides fun exchangeCrystallistPresenter(): ExchangeCrystalListPresenter = ExchangeCrystalListPresenter()
    @Provides fun exitPresenter(): ExitPresenter = ExitPresenter()
    @Provides fun expendDetailPresenter(): ExpendDetailPresenter = ExpendDetailPresenter()
    /**
     * Bound as IExpendListPresenter, while ExpendDetailPresenter above is bound by its own class;
     * the two keys are independent.
     */
    @Provides fun expendListPresenter(): IExpendListPresenter = ExpendListPresenter()
    /**
     * Method name and type differ: requests for FateMatchingPopupPresenter land here.
     */
    @Provides fun fateMatchingPresenter(): FateMatchingPopupPresenter = FateMatchingPopupPresenter()
    /**
     * Returns IGiftPresenter, so swapping the implementation means changing only the constructor
     * call on this line, as long as the new class implements that interface.
     */
    @Provides fun giftPresenter(): IGiftPresenter = GiftPresenter()
    @Provides fun greetPresenter(): GreetPresenter = GreetPresenter()
    @Provides fun greetingPresenter(): GreetingPresenter = GreetingPresenter()
    @Provides fun guardListPresenter(): GuardListPresenter = GuardListPresenter()
    /**
     * Two views that each inject IHomePresenter receive two separate HomePresenter objects,
     * because every request runs this method anew.
     */
    @Provides fun homePresenter(): IHomePresenter = HomePresenter()
    @Provides fun idCardCertifyPresenter(): IdCardCertifyPresenter = IdCardCertifyPresenter()
    /**
     * IncomeInfoDetailPresenter, its settled variant below and IncomeInfoPresenter are three
     * independent bindings; none is derived from another.
     */
    @Provides fun incomeInfoDetailPresenter(): IncomeInfoDetailPresenter = IncomeInfoDetailPresenter()
    @Provides fun incomeInfoDetailSettledPresenter(): IncomeInfoDetailSettledPresenter = IncomeInfoDetailSettledPresenter()
    @Provides fun incomeInfoPresenter(): IncomeInfoPresenter = IncomeInfoPresenter()
    @Provides fun infoEditPresenter(): InfoEditPresenter = InfoEditPresenter()
    @Provides fun infoEntryPresenter(): InfoEntryPresenter = InfoEntryPresenter()
    /**
     * Despite the name interactPresenter, this binds ICloseFriendsPresenter;
     * IMessageInteractPresenter has its own method further down.
     */
    @Provides fun interactPresenter(): ICloseFriendsPresenter = CloseFriendsPresenter()
    @Provides fun invitePresenter(): InvitePresenter = InvitePresenter()
    @Provides fun likePresenter(): ILikePresenter = LikePresenter()
    /**
     * Of the four login presenters, this one and the two below are bound by class; the phone one
     * is bound through ILoginPhonePresenter.
     */
    @Provides fun loginCodePresenter(): LoginCodePresenter = LoginCodePresenter()
    @Provides fun loginPwdPresenter(): LoginPwdPresenter = LoginPwdPresenter()
    @Provides fun loginWxPresenter(): LoginWxPresenter = LoginWxPresenter()
    @Provides fun mainPresenter(): MainPresenter = MainPresenter()
    @Provides fun messageInteractPresenter(): IMessageInteractPresenter = MessageInteractPresenter()
    /**
     * IMessageNewPresenter and MessagePresenter on the next line are separate keys; a request for
     * one cannot be met by the other's method.
     */
    @Provides fun messageNewPresenter(): IMessageNewPresenter = MessageNewPresenter()
    @Provides fun messagePresenter(): MessagePresenter = MessagePresenter()
    /**
     * MinePresenter sits behind IMinePresenter, so code holding the provided object sees only the
     * interface's members unless it casts.
     */
    @Provides fun minePresenter(): IMinePresenter = MinePresenter()
    @Provides fun missionPresenter(): MissionPresenter = MissionPresenter()
    /**
     * MomentPostPresenter is bound by class, while MomentPresenter on the next line is reachable
     * only through IMomentPresenter.
     */
    @Provides fun momentPostPresenter(): MomentPostPresenter = MomentPostPresenter()
    @Provides fun momentPresenter(): IMomentPresenter = MomentPresenter()
    @Provides fun msgFriPresenter(): IMsgFriPresenter = MsgFriPresenter()
    @Provides fun nearbyPresenter(): NearbyPresenter = NearbyPresenter()
    @Provides fun newFriendPresenter(): NewFriendPresenter = NewFriendPresenter()
    @Provides fun onlinePresenter(): OnlinePresenter = OnlinePresenter()
    @Provides fun payPresenter(): PayPresenter = PayPresenter()
    @Provides fun personalDetailPresenter(): IPersonalDetailPresenter = PersonalDetailPresenter()
    @Provides fun phoneBindPresenter(): PhoneBindPresenter = PhoneBindPresenter()
    @Provides fun phoneCertifyPresenter(): PhoneCertifyPresenter = PhoneCertifyPresenter()
    /**
     * Named phoneLoginPresenter but keyed by ILoginPhonePresenter; renaming the method changes
     * nothing for injection sites.
     */
    @Provides fun phoneLoginPresenter(): ILoginPhonePresenter = LoginPhonePresenter()
    @Provides fun photoPreviewPresenter(): PhotoPreviewPresenter = PhotoPreviewPresenter()
    /**
     * IPlazaPresenter here and SquarePresenter further down are separate bindings with separate
     * types.
     */
    @Provides fun plazaPresenter(): IPlazaPresenter = PlazaPresenter()
    /**
     * The method name is shorter than the type; RandomMatchPresenter is the key.
     */
    @Provides fun randomPresenter(): RandomMatchPresenter = RandomMatchPresenter()
    /**
     * RealCertifyAgainPresenter and RealCertifyPresenter below are distinct classes, each with its
     * own binding.
     */
    @Provides fun realCertifyAgainPresenter(): RealCertifyAgainPresenter = RealCertifyAgainPresenter()
    @Provides fun realCertifyPresenter(): RealCertifyPresenter = RealCertifyPresenter()
    /**
     * IRecommendPresenter is the key; a second method returning it anywhere in the component would
     * be reported by Dagger as a duplicate binding at compile time.
     */
    @Provides fun recommendPresenter(): IRecommendPresenter = RecommendPresenter()
    @Provides fun reportPresenter(): ReportPresenter = ReportPresenter()
    @Provides fun ruleLikePresenter(): RuleLikePresenter = RuleLikePresenter()
    @Provides fun setWechatPresenter(): SetWechatPresenter = SetWechatPresenter()
    /**
     * The three setting presenters here are separate classes bound by their own types, each built
     * new per request.
     */
    @Provides fun settingContactUsPresenter(): SettingContactUsPresenter = SettingContactUsPresenter()
    @Provides fun settingNewMessagePresenter(): SettingNewMessagePresenter = SettingNewMessagePresenter()
    @Provides fun settingPresenter(): SettingPresenter = SettingPresenter()
    @Provides fun shortVideoPresenter(): ShortVideoPresenter = ShortVideoPresenter()
    @Provides fun singleCallPresenter(): SingleCallPresenter = SingleCallPresenter()
    /**
     * Imported from the zhenghun subpackage; bringing in another class with the simple name
     * SquarePresenter would need an import alias to compile.
     */
    @Provides fun squarePresenter(): SquarePresenter = SquarePresenter()
    /**
     * Bound as ISuggestPresenter, while the service module separately binds ISuggestService; the
     * two are unrelated keys.
     */
    @Provides fun suggestPresenter(): ISuggestPresenter = SuggestPresenter()
    @Provides fun systemMessagePresenter(): SystemMessagePresenter = SystemMessagePresenter()
    @Provides fun taskCenterPresenter(): TaskCenterPresenter = TaskCenterPresenter()
    @Provides fun tipPresenter(): TipPresenter = TipPresenter()
    @Provides fun todayFatePresenter(): TodayFatePresenter = TodayFatePresenter()
    @Provides fun turntablePresenter(): TurntablePresenter = TurntablePresenter()
    /**
     * VideoBusyPresenter and BusyPresenter are distinct types; asking for one never yields the
     * other.
     */
    @Provides fun videoBusyPresenter(): VideoBusyPresenter = VideoBusyPresenter()
    /**
     * VideoPlayPresenter and ShortVideoPresenter are likewise separate bindings, each returning
     * its own class.
     */
    @Provides fun videoPlayPresenter(): VideoPlayPresenter = VideoPlayPresenter()
    @Provides fun voiceSignaturePresenter(): VoiceSignaturePresenter = VoiceSignaturePresenter()
    @Provides fun webviewPresenter(): WebviewPresenter = WebviewPresenter()
    @Provides fun wechatNumberPresenter(): WechatNumberPresenter = WechatNumberPresenter()
    @Provides fun welcomePresenter(): WelcomePresenter = WelcomePresenter()
    @Provides fun withdrawPresenter(): WithdrawPresenter = WithdrawPresenter()
    /**
     * WithdrawPresenter above and WithdrawalPresenter here are different classes with different
     * keys, so each needs its own method; dropping either leaves its requests unmet.
     */
    @Provides fun withdrawalPresenter(): WithdrawalPresenter = WithdrawalPresenter()
}
