/*
 * Encrypts and decrypts strings with AES in GCM mode for Jasypt, using the UTF-8 bytes of the
 * password directly as the AES key. encrypt draws a fresh random 12-byte IV on each call, places
 * it in front of the ciphertext and its 128-bit tag, and Base64-encodes the whole. decrypt takes
 * that same layout apart. Both methods wrap any failure in a RuntimeException.
 */
package com.sytedex.common.mybatis.jasypt;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.jasypt.encryption.StringEncryptor;

public class AesGcmStringEncryptor implements StringEncryptor {
    private final String password;
    private final String CIPHER_AES_GCM = "AES/GCM/NoPadding";
    private final Base64.Encoder base64Encoder = Base64.getEncoder();

    public AesGcmStringEncryptor(String password) {
        this.password = password;
    }

    @Override
    public String encrypt(String message) {
        try {
            // AES accepts only 16, 24 or 32 key bytes, so a password of any other UTF-8 length
            // fails in cipher.init.
            SecretKeySpec spec =new SecretKeySpec(password.getBytes(StandardCharsets.UTF_8), "AES");
            byte[] iv = new byte[12];
            SecureRandom secureRandom = new SecureRandom();
            secureRandom.nextBytes(iv);
            // 128 is the tag length in bits. doFinal appends the tag after the ciphertext, so the
            // cipher output is always 16 bytes longer than the input.
            GCMParameterSpec ivSpec = new GCMParameterSpec(128,iv);
            Cipher cipher = Cipher.getInstance(CIPHER_AES_GCM);
            cipher.init(Cipher.ENCRYPT_MODE, spec,ivSpec);
            byte[] cipherVal = cipher.doFinal(message.getBytes(StandardCharsets.UTF_8));
            // Layout is IV then ciphertext then tag. For "abc" that is 12 + 3 + 16 = 31 bytes,
            // which Base64 turns into 44 characters.
            byte[] result = new byte[iv.length + cipherVal.length];
            System.arraycopy(iv, 0, result, 0, iv.length);
            System.arraycopy(cipherVal, 0, result, iv.length, cipherVal.length);
            return base64Encoder.encodeToString(result);
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    @Override
    public String decrypt(String encryptedMessage) {
        Base64.Decoder base64Decoder = Base64.getDecoder();
        try {
            Cipher cipher = Cipher.getInstance(CIPHER_AES_GCM);
            SecretKey key = new SecretKeySpec(password.getBytes(StandardCharsets.UTF_8), "AES");
            byte[] message = base64Decoder.decode(encryptedMessage);
            // 12-byte IV plus 16-byte tag is the minimum length
            if(message.length<28){
                // Input that is too short to hold an IV and a tag yields an empty string rather
                // than an exception.
                return "";
            }
            GCMParameterSpec gcmParameterSpec = new GCMParameterSpec(128,message,0,12);
            cipher.init(Cipher.DECRYPT_MODE, key, gcmParameterSpec);
            // A wrong key or altered bytes make the tag check fail here, and the exception is
            // wrapped below.
            byte[] decryptData =  cipher.doFinal(message,12,message.length-12);
            return new String(decryptData, StandardCharsets.UTF_8);
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
}
