/*
 * Checks that AesGcmStringEncryptor works as a Jasypt string encryptor, and checks the size of its
 * output. Encryption is not repeatable, so two calls on the same input give different output. A
 * wrong key throws, and input that is too short to hold a ciphertext decrypts to an empty string.
 */
package com.sytedex.common.mybatis.jasypt;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.Base64;

import org.jasypt.properties.PropertyValueEncryptionUtils;
import org.junit.jupiter.api.Test;

class AesGcmStringEncryptorTest {

    private final AesGcmStringEncryptor encryptor = new AesGcmStringEncryptor("0123456789abcdef");

    @Test
    void encValueRoundTripsThroughJasypt() {
        String cipherText = encryptor.encrypt("hello");
        // 44 Base64 characters are 33 bytes, so the 5 bytes of "hello" carry 28 bytes of overhead.
        assertEquals(44, cipherText.length());
        assertNotEquals(cipherText, encryptor.encrypt("hello"));
        // Jasypt strips the ENC( ) wrapper and passes the rest to this encryptor's decrypt.
        assertEquals("hello", PropertyValueEncryptionUtils.decrypt("ENC(" + cipherText + ")", encryptor));
    }

    @Test
    void wrongKeyThrowsAndShortInputIsEmpty() {
        String cipherText = encryptor.encrypt("hello");
        assertThrows(RuntimeException.class, () -> new AesGcmStringEncryptor("fedcba9876543210").decrypt(cipherText));
        // 27 bytes is one byte under the 28-byte overhead measured above; decrypt returns "" for
        // this input instead of throwing.
        assertEquals("", encryptor.decrypt(Base64.getEncoder().encodeToString(new byte[27])));
    }
}
