/*
 * DateUtils here is the commons-lang3 class, not the project's com.sytedex DateUtils, so the
 * parsing rules are that library's; the class holds no state.
 */
package tw.gov.zenlalix.mydata.util;

import java.text.ParseException;
import java.util.Date;

import org.apache.commons.lang3.time.DateUtils;

/**
 * Date parsing for TransaferJsonUtil.
 */
public class CDateUtil {

  /**
   * Parses the whole text with the given SimpleDateFormat pattern in the default time zone. Text
   * that does not match the pattern throws ParseException.
   */
  public static Date parse(String dateStr, String pattern) throws ParseException {
    return DateUtils.parseDate(dateStr, pattern);
  }
}
