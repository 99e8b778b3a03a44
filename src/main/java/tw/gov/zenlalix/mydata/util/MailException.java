/*
 * A checked exception that carries only a message, so callers of validate() must catch or declare
 * it.
 */
package tw.gov.zenlalix.mydata.util;

/**
 * Thrown by MailBuilder.validate() when a required field is missing or the key and certificate do
 * not come as a pair.
 */
public class MailException extends Exception {

  public MailException(String message) {
    super(message);
  }
}
