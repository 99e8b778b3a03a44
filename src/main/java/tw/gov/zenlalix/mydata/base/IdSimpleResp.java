package tw.gov.zenlalix.mydata.base;

/**
 * 選單(ID為key,名稱subject為內容)
 * @param id
 * @param subject
 */
public record IdSimpleResp(Integer id, String subject) {}
