package com.sytedex.common.mybatis.helper;

import java.util.Base64;

import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

import org.apache.commons.codec.digest.HmacUtils;

/**
 * Static HMAC-SHA256 helpers. The secret string is used as the key itself, so both sides must pass
 * exactly the same string.
 */
public class HmacHelper {
    /**
     * Returns lowercase hex: a 32-byte digest gives 64 characters.
     */
    public static String hmacSha256(String data, String secret) throws Exception {
        // Create a HmacUtils instance with the Sha256 algorithm
        HmacUtils hmac = new HmacUtils("HmacSHA256", secret);

        // Calculate the hash of the data and convert it to a hex string
        return hmac.hmacHex(data);
    }

    /**
     * Same MAC as hmacSha256 but Base64-encoded with padding: 32 bytes give 44 characters.
     */
    public static String hmacSha256Base64(String data, String secret) throws Exception {
        // Create a HmacUtils instance with the Sha256 algorithm
        HmacUtils hmac = new HmacUtils("HmacSHA256", secret);

        // Calculate the hash of the data and convert it to a Base64 string
        byte[] bytes = hmac.hmac(data);
        return Base64.getEncoder().encodeToString(bytes);
    }

    /**
     * Generates a random HmacSHA256 key, prints it in Base64, and rebuilds a key from that string.
     */
    public static void main(String[] args) {
        try {
            // Generate a new HMAC secret key
            KeyGenerator keyGen = KeyGenerator.getInstance("HmacSHA256");
            SecretKey secretKey = keyGen.generateKey();

            // Convert the secret key to a Base64 encoded string
            String secretKeyString = Base64.getEncoder().encodeToString(secretKey.getEncoded());

            // Output the secret key
            System.out.println("Generated HMAC Secret Key: " + secretKeyString);

            // Example to show how you can create a SecretKey object from the encoded string
            byte[] decodedKey = org.apache.commons.codec.binary.Base64.decodeBase64(secretKeyString);
            // The decoded bytes alone are enough to rebuild an equivalent key for the same
            // algorithm.
            SecretKey loadedKey = new SecretKeySpec(decodedKey, "HmacSHA256");

            // Print the original and the loaded key
            System.out.println("secretKey: " + secretKey + "\nHMAC secretKey: " + loadedKey);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
