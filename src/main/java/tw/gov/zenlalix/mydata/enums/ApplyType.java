/*
 * Lists the kinds of application, each with a one-letter code, a label and a memo.
 */
package tw.gov.zenlalix.mydata.enums;

/**
 * 申請流程-申請類別
 */
public enum ApplyType {
	dp("A","資料", null), 
	sp("B","服務", null),
	counter("C","臨櫃", null),
	account("D","帳號", null),	
	sub("E","副帳號", null),
	changeContact("F","變更承辦","只存在舊單, 新單不再使用"),
	spCounter("G","服務&臨櫃","只存在舊單, 新單不再使用"),
	member("H","前端會員","由前台頁面紀錄, 後台不使用");
	

	/**
	 * One-letter code, A through H in declaration order, one per constant.
	 */
	private final String value;

    private final String text;

    /**
     * Non-null only for changeContact, spCounter and member.
     */
    private final String memo;

    public String getValue() {
			return value;
		}

    public String getText() {
			return text;
		}

    public String getMemo() {
			return memo;
		}

    ApplyType(final String value,final String text,final String memo) {
			this.value = value;
			this.text = text;
			this.memo = memo;
		}
    
	
}
