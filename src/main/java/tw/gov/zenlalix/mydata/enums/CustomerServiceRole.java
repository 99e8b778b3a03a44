/*
 * Defines customer-service team roles, each with an integer code and a Chinese label. ofValue maps
 * a stored code back to a role and falls back to NONE.
 */
package tw.gov.zenlalix.mydata.enums;

import com.fasterxml.jackson.annotation.JsonFormat;

import java.util.Arrays;

/**
 * Jackson writes each constant as an object of its getter properties, value and text, rather than
 * as its name.
 */
@JsonFormat(shape = JsonFormat.Shape.OBJECT)
public enum CustomerServiceRole {
  NONE(-1, "未設定"),
  NDC(0, "數位部"),
  MAINTAIN(1, "維護組"),
  ENGINEER(2, "技術組"),
  SUPPORT(3, "支援組");

  private Integer value;
  private String text;

  CustomerServiceRole(Integer value, String text) {
    this.value = value;
    this.text = text;
  }

  /**
   * Both a null code and an unmatched code give NONE, so the result is never null. For example,
   * ofValue(2) returns ENGINEER and ofValue(7) returns NONE.
   */
  public static CustomerServiceRole ofValue(Integer value) {
    if (value == null) {
      return CustomerServiceRole.NONE;
    }
    return Arrays.stream(CustomerServiceRole.values())
      .filter(r -> r.getValue().equals(value))
      .findFirst()
      .orElse(CustomerServiceRole.NONE);
  }

  public Integer getValue() {
    return value;
  }

  public String getText() {
    return text;
  }
}
