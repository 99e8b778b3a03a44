/*
 * Lists notification kinds, pairing each with an int value from 1 to 22 in declaration order and a
 * memo text read through the getters.
 */
package tw.gov.zenlalix.mydata.type;

public enum NotificationType {
    /**
     * This constant named System hides java.lang.System inside the enum body, so code added here
     * must write java.lang.System in full.
     */
    System(1, "系統維運"),
    Dp_Error(2, "異常"),
    Dp_Normal(3, "正常"),
    Data_Modify(4, "資料異動"),
    Dp_Expire(5, "憑證過期"),
    Other(6, "其他"),
    Maintain(7, "維護中"),
    Maintain_Normal(8, "維護完成恢復正常"),
    Online(9, ""),
    Counter_Online(10, "臨櫃服務已上架"),
    Sp_Error(11, "SP heartbeat 異常"),
    Form_Notify(12, "表單到期通知"),
    Provider_Review(13, "機關查核通知"),
    Dp_Cert_Expire(14, "Sp憑證過期"),
    Schedule_Change_Notification(15, "排程設定異動通知信"),
    Backend_Account_Registration_User(16, "後台帳號註冊驗證信 - 註冊者"),
    Backend_Account_Registration_Reviewer(17, "後台帳號註冊驗證信 - 審核者"),
    Forgot_Password(18, "忘記密碼"),
    Admin_Registers_User(19, "管理者幫使用者註冊的通知信"),
    Admin_Registers_DeputyUser(20, "管理者幫使用者註冊副帳號的通知信"),
    Registers_DeputyUser(21, "使用者註冊副帳號的通知信"),
    Schedule_Failed_Notification(22, "排程執行異常通知信")
    ;
    /**
     * Not the ordinal: Dp_Error has ordinal 1 but value 2.
     */
    private final int value;
    private final String memo;

    NotificationType(int value, String memo) {
        this.value = value;
        this.memo = memo;
    }

    public int getValue() {
        return this.value;
    }

    public String getMemo() {
        return memo;
    }
}
