package tw.gov.zenlalix.mydata.util;

/**
 * Holds a shared static constant that other classes read directly.
 */
public class EnvUtils {
  // 發現 API Key
  public static final String discoveryApiKey = "YOUR_DISCOVERY_API_KEY";
}
