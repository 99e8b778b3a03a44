/*
 * Converts between image files and Base64 data URLs, and derives hashed file names. fileToDataUrl
 * reads a file and builds an image/<extension> data URL. dataUrlToFile validates a data URL,
 * decodes it and writes the bytes to a path. parseMimeType and parseData both first pass
 * validateDataUrl, then take apart the text around the first comma. hashFileName keys HMAC-MD5
 * with the time of day and the day of year.
 */
package com.sytedex.common.mybatis.utils;

import com.google.common.hash.Hashing;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDateTime;
import java.util.Base64;
import java.util.Locale;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.MimeType;

public class FileUtils {
    private static final Logger log = LoggerFactory.getLogger(FileUtils.class);
    private static final Base64.Encoder encoder =  Base64.getEncoder();
    private static final Base64.Decoder decoder = Base64.getDecoder();
    public static String fileToDataUrl(Path file) throws IllegalArgumentException {
        try {
            byte[] data = Files.readAllBytes(file);

            String fileName = file.getFileName().toString();
            // The text after the last dot, lower-cased, so Logo.PNG gives image/png. A name
            // without a dot uses the whole name.
            String ext = fileName.substring(fileName.lastIndexOf('.') + 1).toLowerCase(Locale.TAIWAN);
            String mimeType = MimeType.valueOf("image/" + ext).toString();
            return "data:" + mimeType + ";base64," + encoder.encodeToString(data);
        } catch (Exception e) {
            log.error("Failed to convert file to data URL: {}", e.getMessage());
            // Read errors and MIME parse errors alike end here. The original error is only logged,
            // not attached as the cause.
            throw new IllegalArgumentException("Invalid file");
        }
    }

    public static Boolean dataUrlToFile(String dataUrl, Path targetFile) throws Exception {

        if(!validateDataUrl(dataUrl))
            throw new IllegalArgumentException("Invalid data URL");

        byte[] data = parseData(dataUrl);
        // A bare target name has no parent, so getParent returns null and this check throws.
        if(!Files.exists(targetFile.getParent())){
            Files.createDirectories(targetFile.getParent());
        }
        // createFile fails when the file already exists, so any old file is removed first.
        Files.deleteIfExists(targetFile);
        Files.createFile(targetFile);
        Files.write(targetFile, data);

        return true;
    }

    public static String parseMimeType(String dataUrl) throws IllegalArgumentException {
        if(!validateDataUrl(dataUrl))
            throw new IllegalArgumentException("Invalid data URL");
        // For data:image/png;base64,AAAA the steps give data:image/png;base64, then
        // data:image/png, then image/png.
        return dataUrl.split(",")[0].split(";")[0].split(":")[1];    }
    public static Boolean validateDataUrl(String dataUrl){
        // Only the prefix and the marker are checked, and a null argument throws
        // NullPointerException.
        return dataUrl.startsWith("data:") && dataUrl.contains(";base64,");
    }
    public static byte[] parseData(String dataUrl) {

        if (!validateDataUrl(dataUrl))
            throw new IllegalArgumentException("Invalid data URL");
        // The decoded text is what lies between the first and second comma. Characters outside the
        // Base64 alphabet make decode throw IllegalArgumentException.
        return decoder.decode(dataUrl.split(",")[1]);
    }
    public static String hashFileName(String fileName, LocalDateTime dateTime) {
        // Day of year 32 at 01:00:00 gives salt 32.3600. The same name at the same day of year and
        // second yields the same hash in any year.
        String salt = dateTime.getDayOfYear() + "." + dateTime.toLocalTime().toSecondOfDay();
        String name = fileName;
        String ext = "";
        int dotIndex = fileName.lastIndexOf('.');
        // A dot at the start (.env) or at the end (a.) keeps the whole name and an empty
        // extension, so the result ends in a bare dot.
        if (dotIndex != -1 && dotIndex != 0 && dotIndex != fileName.length() - 1) {
            name = fileName.substring(0, dotIndex);
            ext = fileName.substring(dotIndex + 1);
        }
        return Hashing.hmacMd5(salt.getBytes(StandardCharsets.UTF_8))
                .hashBytes(name.getBytes(StandardCharsets.UTF_8))
                .toString() + "." + ext;
    }
}
