/*
 * Checks the FileUtils helpers with files in a temporary directory. A file becomes a data URL, and
 * the data URL is written back to a new path where the bytes must match. Malformed input is
 * rejected, and hashed file names are checked for shape and for dependence on the name and the
 * time.
 */
package com.sytedex.common.mybatis.utils;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDateTime;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class FileUtilsTest {

    @TempDir
    Path dir;

    @Test
    void fileToDataUrlAndBack() throws Exception {
        byte[] bytes = {(byte) 0x89, 'P', 'N', 'G', 0, 1, 2};
        // The upper-case extension is on purpose: the data URL must still report the lower-case
        // image/png.
        Path file = Files.write(dir.resolve("a.PNG"), bytes);
        String dataUrl = FileUtils.fileToDataUrl(file);
        assertTrue(dataUrl.startsWith("data:image/png;base64,"), dataUrl);
        assertEquals("image/png", FileUtils.parseMimeType(dataUrl));

        // Neither new nor new/sub exists yet, so dataUrlToFile has to create the parent
        // directories before it can return true.
        Path target = dir.resolve("new/sub/b.png");
        assertTrue(FileUtils.dataUrlToFile(dataUrl, target));
        assertArrayEquals(bytes, Files.readAllBytes(target));
    }

    @Test
    void invalidInputThrows() {
        assertThrows(IllegalArgumentException.class, () -> FileUtils.parseMimeType("not a data url"));
        assertThrows(IllegalArgumentException.class, () -> FileUtils.dataUrlToFile("not a data url", dir.resolve("c.png")));
        // A path that does not exist gives an IllegalArgumentException with exactly this message.
        assertEquals("Invalid file", assertThrows(IllegalArgumentException.class,
                () -> FileUtils.fileToDataUrl(dir.resolve("missing.png"))).getMessage());
    }

    @Test
    void hashedNamesDependOnNameAndTime() {
        LocalDateTime time = LocalDateTime.of(2024, 2, 1, 0, 1, 5);
        String hashed = FileUtils.hashFileName("a.png", time);
        // 32 lower-case hex digits, with the extension kept after the dot.
        assertTrue(hashed.matches("[0-9a-f]{32}\\.png"), hashed);
        assertEquals(hashed, FileUtils.hashFileName("a.png", time));
        // A one-second change gives a different name, so seconds are part of the hash input.
        assertNotEquals(hashed, FileUtils.hashFileName("a.png", time.plusSeconds(1)));
    }
}
