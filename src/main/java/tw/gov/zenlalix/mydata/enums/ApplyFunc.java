/*
 * Lists the operations on an application, each with a display label from getText.
 */
package tw.gov.zenlalix.mydata.enums;

/**
 * 申請作業
 */
public enum ApplyFunc {
	admin("管理員操作"),		// 後台管理員調整內容
	insert("新增"),			// 新增申請
	/**
	 * Shares the label of insert, so the label alone cannot tell the two apart.
	 */
	insertAfter("新增"),		// 新增申請
	update("異動"),			// 資料異動
	delete("刪除"),			// 交易刪除
	offline("下架"),			// 下架狀態
	reEnable("重新啟用"),		// 從下架狀態還原其他流程狀態
	testToStage("上線(含試辦)"),	
	toTest("測試"),
	toStage("試辦"),
	toSFT("上線(含試辦)"),	
	toProd("正式上線"),
	fromProd("正式回測試"),	// 從正式狀態回退(不含完成測試狀態)
	fromTest("測試到試辦");	// 從測試到試辦

	 private final String text;

    public String getText() {
			return text;
		}

    ApplyFunc(final String text) {
			this.text = text;
		}
}
