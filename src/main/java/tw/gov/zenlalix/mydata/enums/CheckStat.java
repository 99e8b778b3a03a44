/*
 * Maps polling check states to an optional integer code and a Chinese display text. ofStat turns a
 * code back into a constant: a null code matches NotRun, and an unmatched code returns null.
 */
package tw.gov.zenlalix.mydata.enums;

import java.util.Arrays;

public enum CheckStat {
  NotRun(null, "未啟用輪詢"),
  Enable(0, "正常"),
  Disable(1, "異常"),
  Deactivate(8, "停用"),
  Maintaining(9, "維護中");

  private final Integer value;
  private final String text;

  CheckStat(Integer value, String text) {
    this.value = value;
    this.text = text;
  }

  public int getValue() {
    return this.value;
  }

  public String getText() {
    return this.text;
  }

  public static CheckStat ofStat(Integer v) {
    return Arrays.stream(CheckStat.values())
      .filter(checkStat -> checkStat.value == v)
      .findFirst()
      .orElse(null);
  }
}
