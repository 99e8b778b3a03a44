/*
 * Lists the review states of an application, each with a label and an optional memo.
 */
package tw.gov.zenlalix.mydata.enums;

/**
 * 申請流程-申請狀態
 */
public enum ApplyStatus {
	Review("審核中",null),
	Finish("審核結束", null),
	Reject("不通過", null),	
	Back("退回", null),
	TestFinish("完成測試","只存在舊單, 新單不再使用");

    private final String text;

    /**
     * Null for every state except TestFinish.
     */
    private final String memo;


    public String getText() {
			return text;
		}

    public String getMemo() {
			return memo;
		}

    ApplyStatus(final String text, final String memo) {
			this.text = text;
			this.memo = memo;
		}

}
