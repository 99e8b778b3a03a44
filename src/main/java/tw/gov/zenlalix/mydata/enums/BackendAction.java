/*
 * Lists the back-office operations as enum constants, each carrying a fixed Chinese action text
 * that getActionText returns. Constants are grouped by feature area. First come create, edit and
 * delete actions for whitelists, news, banners, system parameters, alarm members, alarm
 * blacklists, FAQs and customer-service tickets. A long run of view, query and export actions for
 * list and detail pages follows. There is no lookup method, so callers pick a constant directly
 * and read its text.
 */
package tw.gov.zenlalix.mydata.enums;

public enum BackendAction {

    // 前台白名單管理
    newWhiteIp("新增前台白名單IP："),
    /**
     * Each whitelist action comes in a pair: the 前台 text names the front-site whitelist and the 臨櫃
     * text names the counter whitelist.
     */
    newOrganWhiteIp("新增臨櫃白名單IP："),
    modifyWhiteIp("編輯前台白名單IP："),
    modifyOrganWhiteIp("編輯臨櫃白名單IP："),
    delWhiteIp("刪除前台白名單IP："),
    delOrganWhiteIp("刪除臨櫃白名單IP："),

    // 最新消息
    newNews("新增最新消息："),
    modifyNews("編輯最新消息："),
    delNews("刪除最新消息："),

    // 前台橫幅管理
    newSystemBanner("新增前臺橫幅："),
    /**
     * This constant sits among the banner actions, but its text is an alarm-record query. Its
     * position only affects ordinal() and the order of values().
     */
    searchAlarmNotification("告警記錄查詢："),
    modifySystemBanner("編輯前臺橫幅："),
    delSystemBanner("刪除前臺橫幅："),

    // 系統參數
    newSystemParameters("新增系統參數："),
    modifySystemParameters("編輯系統參數："),

    // 告警通知人員管理
    searchAlarmMember("告警通知人員查詢："),
    newAlarmMember("新增告警通知人員："),
    modifyAlarmMember("編輯告警通知人員："),
    delAlarmMember("刪除告警通知人員"),
    modifyAlarmMemberStatus("編輯告警通知人員狀態："),
    // 告警黑名單管理
    searchAlarmBlacklist("告警黑名單查詢："),
    newAlarmIpBlacklist("新增告警黑名單："),
    modifyAlarmIpBlacklistStatus("編輯告警黑名單狀態："),
    modifyAlarmIpBlacklist("編輯告警黑名單："),
    delAlarmIpBlacklist("刪除告警告警黑名單"),

    // 測試管理
    downloadableManual("手動執行可資料集下載性測試"),

    // 常見問題
    newCommon("新增常見問題："),
    modifyCommon("編輯常見問題："),
    delCommon("刪除常見問題："),
    viewCommon("瀏覽常見問題"),


    // 我要發問
    newAsk("新增客服問題單"),
    modifyAsk("編輯客服問題單"),

    // 客服管理
    newAskMessage("新增客服留言"),
    delAskMessage("刪除客服留言"),
    exportAsk("匯出客服報表"),

    // 常見問題
    newFaq("新增常見問題："),
    /**
     * The Common and Faq groups carry identical texts for new, modify and delete. A caller that
     * reads only getActionText cannot tell them apart and must use the constant itself.
     */
    modifyFaq("編輯常見問題："),
    delFaq("刪除常見問題："),


    /**
     * From here the constants are mostly view actions, many as a ...List and detail pair, plus
     * statistics query and export, user-agent handling, password change and 2FA steps.
     */
    viewOidList("瀏覽OID列表"),
    viewOid("瀏覽OID"),
    viewRoleList("瀏覽權限列表"),
    viewRole("瀏覽權限"),
    viewSysUserList("瀏覽後臺帳號列表"),
    viewSysUser("瀏覽後臺帳號"),
    viewMemberList("瀏覽前臺帳號列表"),
    viewMember("瀏覽前臺帳號"),
    viewProviderList("瀏覽公務機關基本資料列表"),
    viewProvider("瀏覽公務機關基本資料"),
    viewProviderNotGovList("瀏覽非公務機關基本資料列表"),
    viewProviderNotGov("瀏覽非公務機關基本資料"),
    viewApplyAdminList("瀏覽資料審核列表"),
    viewApplyAdmin("瀏覽資料審核"),
    viewApplyMemberList("瀏覽前臺會員審核列表"),
    viewApplyMember("瀏覽前臺會員審核"),
    viewDpList("瀏覽資料集列表"),
    viewDp("瀏覽資料集"),
    viewDpMulti("瀏覽多項資料集維護"),
    viewDpUseList("瀏覽被運用資料集列表"),
    viewDpUse("瀏覽被運用資料集"),
    viewSpList("瀏覽線上服務列表"),
    viewSp("瀏覽線上服務"),
    viewCounterList("瀏覽臨櫃服務列表"),
    viewCounter("瀏覽臨櫃服務"),
    viewSpMulti("瀏覽多項線上服務維護"),
    viewAllServiceList("瀏覽所有服務列表"),
    viewAllService("瀏覽所有服務"),
    viewAllDpList("瀏覽所有資料集列表"),
    viewAllDp("瀏覽所有資料集"),
    viewMove("瀏覽資料搬移"),
    viewAskAdminList("瀏覽客服列表"),
    viewAskAdmin("瀏覽客服"),
    viewErrorImageList("瀏覽問題回報列表"),
    viewErrorImage("瀏覽問題回報"),
    viewOtherMessageList("瀏覽連絡我們列表"),
    viewOtherMessage("瀏覽連絡我們"),
    ViewCommandUtils("瀏覽連線檢測工具"),
    viewSpVerifyUtils("瀏覽服務檢測工具"),
    viewDpVerifyUtils("瀏覽線上資料集檢測工具"),
    viewNotificationList("瀏覽系統公告信列表"),
    viewNotification("瀏覽系統公告信"),
    viewContactusList("瀏覽我想要更多列表"),
    viewContactus("瀏覽我想要更多"),
    viewStatistics("瀏覽統計數據"),
    queryStatistics("查詢統計數據"),
    exportStatistics("匯出統計數據"),
    viewAnalysis("瀏覽前臺網站流量統計"),
    exportAnalysis("匯出前臺網站流量統計"),
    viewMonitor("瀏覽系統狀態"),
    viewNewsList("瀏覽最新消息列表"),
    viewNews("瀏覽最新消息"),
    viewSystemBannerList("瀏覽前臺橫幅列表"),
    viewSystemBanner("瀏覽前臺橫幅"),
    viewNotificationManagementList("瀏覽管理告警通知人員列表"),
    viewNotificationManagement("瀏覽管理告警通知人員"),
    viewAlarmSystemParameters("瀏覽告警系統參數"),
    viewManageIpBlackList("瀏覽管理IP黑名單列表"),
    viewManageIpBlack("瀏覽管理IP黑名單"),
    viewStsStateList("瀏覽資料集／服務輪詢列表"),
    viewStsState("瀏覽資料集／服務輪詢"),
    viewLogList("瀏覽前臺下載紀錄列表"),
    viewLog("瀏覽前臺下載紀錄"),
    viewBackendLogList("瀏覽後臺操作紀錄列表"),
    viewBackendLog("瀏覽後臺操作紀錄"),
    viewFrontendLogList("瀏覽交易紀錄查詢列表"),
    viewFrontendLog("瀏覽交易紀錄查詢"),
    viewConnectLogList("瀏覽連線紀錄查詢列表"),
    viewConnectLog("瀏覽連線紀錄查詢"),
    viewTroadUtils("瀏覽參數設定"),
    viewDbLogList("瀏覽資料庫檢核表列表"),
    viewDbLog("瀏覽資料庫檢核表"),
    viewAdminLoginLogList("瀏覽管理員登入紀錄查詢列表"),
    viewAdminLoginLog("瀏覽管理員登入紀錄查詢"),
    viewCategoryList("瀏覽分類管理列表"),
    viewCategory("瀏覽分類管理"),
    viewFaqList("瀏覽常見問題列表"),
    viewFaq("瀏覽常見問題"),
    viewFrontendIpsList("瀏覽前台白名單管理列表"),
    viewFrontendIps("瀏覽前台白名單管理"),
    viewOrganIpsList("瀏覽臨櫃白名單管理列表"),
    viewOrganIps("瀏覽臨櫃白名單管理"),
    viewAskIwantList("瀏覽我想發問列表"),
    viewAskIwant("瀏覽我想發問"),
    viewUserAgentList("瀏覽常用瀏覽器列表"),
    viewUserAgent("瀏覽常用瀏覽器"),
    newUserAgent("加入常用瀏覽器"),
    delUserAgent("刪除常用瀏覽器"),
    changePassword("變更密碼"),
    verify2fa("2FA驗證"),
    sendVerify2faMail("寄送2FA驗證碼"),
    /**
     * The lone semicolon closes the constant list, so new constants can be added above it, each
     * ending with a comma.
     */
    ;


    /**
     * Starts as an empty string, but the constructor always overwrites it because every constant
     * passes a text. The field is neither final nor private.
     */
    String actionText = "";

    public String getActionText() {
        return actionText;
    }

    /**
     * Enum constructors are implicitly private and run once per constant when the enum class is
     * initialised.
     */
    BackendAction(String actionText) {
        this.actionText = actionText;
    }
}
