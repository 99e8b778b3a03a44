package tw.gov.zenlalix.mydata.base;

import java.util.UUID;

/**
 * 選單(UUID為key,名稱subject為內容) 
 * @param uid
 * @param subject
 */
public record UuidSimpleResp(UUID uid, String subject) {}
