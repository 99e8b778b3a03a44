/*
 * Checks MailBuilder.validate() without sending anything. The Session has empty properties and
 * only validate is called. A complete mail passes, and validate returns the same instance with a
 * default sender. A mail without recipients fails, and so does one with a private key but no
 * certificate. exampleFunction fills in two recipients and a session.
 */
package tw.gov.zenlalix.mydata.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.security.KeyPairGenerator;
import java.util.List;
import java.util.Properties;

import javax.mail.Session;

import org.junit.jupiter.api.Test;

class MailBuilderTest {

  private final Session session = Session.getInstance(new Properties());

  @Test
  void completeMailPassesValidation() throws Exception {
    MailBuilder mail = MailBuilder.builder().to("user@mail.example").subject("subject")
                                  .content("content").session(session).build();
    // validate() returns this, so it can be chained after build().
    assertSame(mail, mail.validate());
    assertEquals("noreply@notify.example", mail.getSender());

    MailBuilder example = MailBuilder.builder().build().exampleFunction();
    assertEquals(List.of("user1@mail.example", "user2@mail.example"), example.getToList());
    // The session made by exampleFunction has mail.smtp.host set to "host".
    assertEquals("host", example.getSession().getProperty("mail.smtp.host"));
  }

  @Test
  void missingRecipientsOrCertificateAreRejected() throws Exception {
    MailBuilder noRecipients = MailBuilder.builder().subject("subject").content("content")
                                          .session(session).build();
    // Neither to nor bcc is set, so the recipient rule fails with this message.
    assertEquals("收件者及密件者，必須擇擇一有值",
                 assertThrows(MailException.class, noRecipients::validate).getMessage());

    // This mail has only bcc as a recipient; the failure asserted is the missing certificate,
    // because a private key is given without one.
    MailBuilder keyOnly = MailBuilder.builder().bcc("user@mail.example").subject("subject")
                                     .content("content").session(session)
                                     .privateKey(KeyPairGenerator.getInstance("RSA").generateKeyPair().getPrivate())
                                     .build();
    assertEquals("Certificate cannot be null when privateKey is provided.",
                 assertThrows(MailException.class, keyOnly::validate).getMessage());
  }
}
