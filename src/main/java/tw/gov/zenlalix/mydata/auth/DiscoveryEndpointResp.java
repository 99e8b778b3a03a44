package tw.gov.zenlalix.mydata.auth;

import java.io.Serializable;

import lombok.Data;

/**
 * 分散式識別入口資訊
 *
 */
@Data
public class DiscoveryEndpointResp implements Serializable {
	/** 回呼網址 */
	private String callbackUrl;
	
	/** 分散式識別對應API入口網址 */
	private String authoritiesEndpoint;
	
	/**從發卡機構IdP帶遞補能力證明的登入網址 */
	private String loginUrl;
	
	/** 能力證明登入ICON網址 */
	private String iconUrl;
	
	/** 服務代碼 */
	private String serviceModuleCode;
}
