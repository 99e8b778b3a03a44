/*
 * Checks HmacHelper in two ways: against a fixed HMAC-SHA256 vector in both hex and Base64 output,
 * and by capturing what its main method prints. It captures the output by swapping System.out for
 * an in-memory stream.
 */
package com.sytedex.common.mybatis.helper;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Base64;
import java.util.HexFormat;

import org.junit.jupiter.api.Test;

class HmacHelperTest {

    @Test
    void rfc4231TestCase2() throws Exception {
        String hex = "5bdcc146bf60754e6a042426089575c75a003f089d2739839dec58b964ec3843";
        // The message is the first argument and "Jefe" is the key.
        assertEquals(hex, HmacHelper.hmacSha256("what do ya want for nothing?", "Jefe"));
        // The Base64 form must encode the same 32 digest bytes, so the expected value is built by
        // turning the hex back into bytes and encoding those.
        assertEquals(Base64.getEncoder().encodeToString(HexFormat.of().parseHex(hex)),
                     HmacHelper.hmacSha256Base64("what do ya want for nothing?", "Jefe"));
    }

    @Test
    void mainPrintsANewKeyAndBothKeysOnTheirOwnLines() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        PrintStream original = System.out;
        System.setOut(new PrintStream(out, true));
        try {
            HmacHelper.main(new String[0]);
        } finally {
            System.setOut(original);
        }
        // \R matches \n, \r\n and other line breaks, so the count of 3 holds on any platform.
        String[] lines = out.toString().split("\\R");
        assertEquals(3, lines.length);
        // 43 Base64 characters plus one '=' encode exactly 32 bytes (10 full 3-byte groups give 40
        // chars, and the last 2 bytes give 3 chars plus the pad), so the printed key must be 32
        // bytes long.
        assertTrue(lines[0].matches("Generated HMAC Secret Key: [A-Za-z0-9+/]{43}="), lines[0]);
        assertTrue(lines[1].startsWith("secretKey: "), lines[1]);
        assertTrue(lines[2].startsWith("HMAC secretKey: "), lines[2]);
    }
}
