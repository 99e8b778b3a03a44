/*
 * Account change events, each with a Chinese description. ofDescription turns an event name into
 * that description.
 */
package tw.gov.zenlalix.mydata.enums;

import java.util.Arrays;

import org.apache.commons.lang3.StringUtils;

public enum UserChangeEvent {
    event_1("申請修改帳號資訊"),
    event_2("變更承辦人"),
    event_3("三個月未登入停用帳號"),
    event_4("密碼輸入錯誤達3次請使用忘記密碼重新設置"),
    event_5("新增副帳號");


    private final String description;


    UserChangeEvent(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }

    /**
     * Compares the input with each constant name exactly and case-sensitively. For example,
     * "event_2" gives 變更承辦人, while an unknown name, or null, is returned unchanged.
     */
    public static String ofDescription(String event) {
        UserChangeEvent changeEvent = Arrays.stream(UserChangeEvent.values()).filter(e -> StringUtils.equals(e.name(), event)).findFirst().orElse(null);
        if (changeEvent == null) {
            return event;
        }
        return changeEvent.getDescription();
    }

}
