package tw.gov.zenlalix.mydata.base;

/**
 * HTTP 狀態碼與回應內容
 * @param httpStateCode
 * @param responseContent
 */
public record CodeSimpleResp(Integer httpStateCode, String responseContent) {}
