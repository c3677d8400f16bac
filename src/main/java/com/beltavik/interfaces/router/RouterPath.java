/*
 * Holds route path strings as compile-time String constants, grouped in the nested LAIXIN class;
 * nothing here runs, it only supplies values for other code to pass. Each is a static final String
 * with a literal initializer, so Java copies the value into every class that reads it, and
 * changing a path means recompiling every module that uses it. The values are not uniform: some
 * begin with a slash and some do not, and letter case is kept, so each constant should be
 * referenced rather than retyped. All values in LAIXIN are distinct strings.
 */
package com.beltavik.interfaces.router;

/**
 *    desc   : 路由
 */
public class RouterPath {

    /**
     * Static nested holder, read as RouterPath.LAIXIN.NAME; it keeps no state and declares only
     * constants.
     */
    public static class LAIXIN {
        // 主
        public static final String MAIN = "/ui/laixin/main";
        // 欢迎页面
        public static final String WELCOME = "/ui/laixin/welcome";
        // 设置页面
        public static final String SETTING = "/ui/laixin/setting";
        // 提现页面
        public static final String WITHDRAW = "ui/laixin/withdraw";
        // 信息录入页面
        public static final String INFO_ENTRY = "/ui/info/entry";
        // 登录
        public static final String LOGIN_PHONE = "/ui/login/phone";
        // 输入密码
        public static final String LOGIN_PWD = "/ui/login/pwd";
        // 输入验证码
        public static final String LOGIN_CODE = "/ui/login/code";
        // 设置支付宝二维码
        public static final String MINE_WITHDRAWAL = "ui/mine/withdrawal";
        // 单聊
        public static final String CONVERSATION = "/ui/message/conversation";
        // 系統消息
        public static final String SYSTEM_MESSAGE = "/ui/message/system";
        // 绑定手机号
        public static final String BIND_PHONE = "ui/bind_phone";


        // Fragment
        public static final String MAIN_FRIEND = "/ui/main/friend";

        /**
         * Shares the /ui/main/ prefix with MAIN_FRIEND and the later MAIN_ entries; that prefix
         * groups the values by convention only, since nothing here enforces it.
         */
        public static final String MAIN_MESSAGE = "/ui/main/message";

        /**
         * Unlike CHARGE_LIST_F just below, this value has no leading slash, so "ui/charge/main"
         * and "/ui/charge/list_f" do not share a common starting string.
         */
        public static final String CHARGE = "ui/charge/main";
        // 钻石充值明细/消费(f)
        public static final String CHARGE_LIST_F = "/ui/charge/list_f";

        // 消息
        public static final String MAIN_MSG_FRIEND = "/ui/main/msgfri";
        // 打招呼
        public static final String IM_LIST = "ui/im/list";
        // 最最老友
        public static final String BESTPARTNER = "ui/list/bestpartner";

        /**
         * This and the next two values sit under ui/list/ without a leading slash and differ only
         * in their final segment.
         */
        public static final String MESSAGE_ZHENG_HUN = "ui/list/messagezhenghun";

        public static final String ZHENG_HUN = "ui/list/zhenghun";

        public static final String PUBLISH_ZHENG_HUN = "ui/list/publishzhenghun";

        public static final String COLLECT_LIKE_LIST = "ui/list/collect_like";

        /**
         * Every _F constant in this class (BOTH_LIKE_LIST_F, I_LIKE_LIST_F, LIKE_ME_LIST_F,
         * LOOKED_ME_LIST_F, CHARGE_LIST_F, EXPEND_LIST_F) starts with a slash and ends in list_f.
         */
        public static final String BOTH_LIKE_LIST_F = "/ui/both_like/list_f";
        //加价信
        public static final String INCREASEPHRASES = "ui/list/increase_phrases";
        //免费金币
        public static final String FREE_GOLD_COINS = "ui/list/freegoldcoins";
        //下架的故事
        public static final String DELISTING_STORY = "ui/list/delistingstor";
        //搜缘
        public static final String FATEMATCHING = "ui/list/fate_matching";

        /**
         * LIKE_LIST sits under ui/list/, while I_LIKE_LIST_F and LIKE_ME_LIST_F use their own
         * segments directly under /ui/.
         */
        public static final String LIKE_LIST = "ui/list/like";

        public static final String I_LIKE_LIST_F = "/ui/i_like/list_f";

        public static final String LIKE_ME_LIST_F = "/ui/like_me/list_f";
        // 逛过我的 来信列表
        public static final String LOOKED_ME_LIST_F = "/ui/looked_me/list_f";

        public static final String WHO_HAS_SEEN_ME = "ui/list/who_has_seen_me";

        public static final String NEW_FRIEND = "/ui/contact/newfriend";

        public static final String UILISTCOMMONPHRASES = "ui/list/common_phrases";

        /**
         * Begins with the full DELISTING_STORY value, so a prefix test for "ui/list/delistingstor"
         * also matches this one.
         */
        public static final String DELISTING_STORY_DETIAL = "ui/list/delistingstordetial";

        /**
         * A child of MAIN_FRIEND: "/ui/main/friend" is a prefix of "/ui/main/friend/new", so any
         * prefix match on the first also covers this value.
         */
        public static final String MAIN_NEW_FRIEND = "/ui/main/friend/new";

        // 通捕老友
        public static final String COMMON_CONTACT = "ui/common/contact";

        public static final String MAIN_INTERACT = "/ui/main/interact";
        // 好友
        public static final String MAIN_CONTACT = "/ui/main/contact";
        // 通话记录
        public static final String MAIN_CALL_LOG = "/ui/main/call_log";

        public static final String MAIN_PLAZA = "/ui/main/plaza";

        public static final String MAIN_MINE = "/ui/main/mine";

        // 首页
        public static final String MAIN_HOME = "/ui/main/home";
        /**
         * Likewise a child of MAIN_HOME, extending "/ui/main/home" with "/new".
         */
        public static final String NEW_MAIN_HOME = "/ui/main/home/new";

        // 语音签名
        public static final String VOICE_SIGNATURE = "ui/voice/signature";

        // 视频签名
        public static final String PREVIEW_VIDEO = "ui/preview/video";
        // 线上列表
        public static final String ONLINE = "ui/online";

        // 周边
        public static final String NEARBY_LIST = "ui/nearby/list";

        public static final String RECOMMEND_LIST = "ui/recommend/list";
        // WebView
        public static final String WEBVIEW = "/ui/webview";
        /**
         * AUDIO and VIDEO_RECORD both end in /record under different middle segments, as does
         * GREETING at the end of the class.
         */
        public static final String AUDIO = "ui/audio/record";
        public static final String VIDEO_RECORD = "ui/video/record";

        public static final String ALBUM = "ui/album";

        // 身份证认证
        public static final String ID_CARD = "ui/idcard/certify";
        // 活体认证
        public static final String REAL_CERTIFY = "ui/real/certify";
        // 再次认证
        public static final String REAL_CERTIFY_AGAIN = "ui/real/certify/again";
        // 信息认证
        public static final String INFO_CERTIFY = "ui/info/certify";
        // 微信认证
        public static final String TIP_CERTIFY = "ui/tip/certify";
        // 个人信息编辑
        public static final String INFO_EDIT = "ui/info/edit";
        // vip优惠卷
        public static final String COUPON = "ui/coupon";


        /**
         * Has a leading slash and a list_f ending, while EXPEND_LIST below is "ui/expend/list"
         * with neither.
         */
        public static final String EXPEND_LIST_F = "/ui/expend/list_f";

        public static final String CHARGE_LIST = "ui/charge/list";
        public static final String CHARGE_DETAIL = "ui/charge/detail";
        public static final String INCOME = "ui/income/list";
        public static final String INCOME_DETAIL = "ui/income/list/detail";
        /**
         * Deepest of three nested values: INCOME ("ui/income/list") is a prefix of INCOME_DETAIL,
         * which is a prefix of this one.
         */
        public static final String INCOME_DETAIL_SETTLED = "ui/income/list/detail/settled";
        public static final String EXPEND_LIST = "ui/expend/list";
        public static final String EXPEND_DETAIL = "ui/expend/detail";
        public static final String EARNING_DETAIL = "ui/earning/detail";
        public static final String COMMON_SET = "ui/common/set";
        public static final String PRIVACY_SET = "ui/privacy/set";
        public static final String PERSONAL_DETAIL = "ui/personal/detail";
        public static final String SKIN_CARE_SET = "ui/skin_care/set";
        // 任务中心
        public static final String TASK_CENTER = "ui/task/center";
        // 兑换钻石
        public static final String EXCHANGE_CRYSTAL = "ui/income/exchange_crystal";
        // 兑换钻石记录
        public static final String EXCHANGE_CRYSTAL_LIST = "ui/income/exchange_crystal_list";
        public static final String ACTIVITY_RULES = "ui/activity/rules";
        public static final String ADDRESS_LIST = "ui/address/list";
        // 视频聊天
        public static final String VIDEO_PLAY = "ui/video/play";
        // 视频
        public static final String VIDEO_PLAYS = "ui/video/plays";
        // 新消息设置
        public static final String NEW_MESSAGE_SET = "ui/set/new_message";
        // 设置微信
        public static final String SET_WECHAT = "ui/set/wechat";
        // 手机验证码
        public static final String WECHAT_CODE = "ui/set/wechat/code";
        public static final String SHORT_VIDEO = "ui/short_video";
        // 举报
        public static final String REPORT = "ui/report/user";
        // 黑名单
        public static final String BLACK_LIST = "/ui/black/list";
        public static final String ALIPAY_CERTIFY = "ui/alipay/certify";
        public static final String RANDOM_MATCH = "ui/im/random";
        /**
         * One of the few charge values with a leading slash; CHARGE, CHARGE_LIST and CHARGE_DETAIL
         * have none.
         */
        public static final String CHARGE_SETTING = "/ui/charge/setting";
        public static final String MOMENT = "ui/mine/moment";
        public static final String POST_MOMENT = "ui/post/moment";
        public static final String BACKGROUND_RUN_SET = "ui/set/background_run";
        public static final String INVITE = "ui/mine/invite";
        /**
         * Lives under ui/withdraw/, while WITHDRAW near the top is "ui/laixin/withdraw"; the two
         * share no prefix beyond "ui/".
         */
        public static final String BANK_CARD = "ui/withdraw/bankcard";
        // 微信登录
        public static final String LOGIN_WX = "/ui/login/wx";
        //新手引导
        public static final String GUIDE = "/ui/guide";
        public static final String AUTOGRAPH = "ui/mine/autograph";
        public static final String VALENTINES_DAY_ACTIVITIES = "ui/valentines_day_activities";
        //守护榜
        public static final String GUARD_LIST = "ui/guard/List";
        public static final String LIKE_RULE = "ui/like/rule";
        // 忙碌自动回复
        public static final String BUSY_VIDEO = "ui/busy/video";
        // 邂逅
        public static final String GREETING = "ui/greeting/record";
    }
}
