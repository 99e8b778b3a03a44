/*
 * Runs four independent calls in order and prints each result: an AES-GCM round trip, the current
 * time in ROC format, an HMAC-SHA256 digest, and a mail that must pass validate(). No state passes
 * between the steps.
 */
import java.util.Date;
import java.util.Properties;

import javax.mail.Session;

import com.sytedex.common.mybatis.helper.HmacHelper;
import com.sytedex.common.mybatis.jasypt.AesGcmStringEncryptor;
import com.sytedex.common.mybatis.utils.DateUtils;

import tw.gov.zenlalix.mydata.util.MailBuilder;

/**
 * Uses the library as a calling service would and prints what it got. Run it as the README says.
 */
public class Example {

    public static void main(String[] args) throws Exception {
        // The password's 16 UTF-8 bytes are the AES key.
        AesGcmStringEncryptor encryptor = new AesGcmStringEncryptor("0123456789abcdef");
        String cipherText = encryptor.encrypt("db-password");
        // The ENC(...) wrapper only shows how the value would look as a Jasypt property; decrypt
        // is given the bare Base64 text.
        System.out.println("ENC(" + cipherText + ") decrypts to " + encryptor.decrypt(cipherText));

        System.out.println("ROC date and time now: " + DateUtils.twDateTimeFormat(new Date()));
        System.out.println("HMAC-SHA256 of \"payload\": " + HmacHelper.hmacSha256("payload", "shared-secret"));

        MailBuilder mail = MailBuilder.builder().to("user@mail.example").subject("Notice").content("<p>Hello</p>")
                                      .session(Session.getInstance(new Properties())).build().validate();
        // No sender is set, so this prints the default that build() supplies.
        System.out.println("Mail to " + mail.getToList() + " from " + mail.getSender() + " passed validate()");
    }
}
