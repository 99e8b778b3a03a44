/*
 * Formats dates in the Minguo (Republic of China) calendar and offers small date conversions.
 * toTwDate shifts a Date back 1911 years with Calendar. The twDate formatters print through
 * MinguoChronology in the default zone. The remaining methods compute whole-day differences and
 * convert between LocalDateTime, OffsetDateTime and ISO instant strings.
 */
package com.sytedex.common.mybatis.utils;

import java.text.SimpleDateFormat;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.chrono.MinguoChronology;
import java.time.format.DateTimeFormatter;
import java.util.Calendar;
import java.util.Date;

public class DateUtils {

    public static Date toTwDate(Date date) {

        if (date != null) {
            Calendar cal = Calendar.getInstance();
            cal.setTime(date);
            // Gregorian year 2024 becomes 113. February 29 lands on February 28, because year 113
            // is not a leap year.
            cal.add(Calendar.YEAR, -1911);

            return cal.getTime();
        }

        return null;

    }

    public static String twDateTimeFormat(Date date) {

        if (date != null) {
            // With MinguoChronology, "yyy" prints the year of era with at least three digits:
            // Gregorian 2024 prints as 113, and Minguo year 99 prints as 099.
            return formatMinguo(date, "yyy-MM-dd HH:mm");
        }

        return null;

    }

    public static String twDateFormat(Date date) {

        if (date != null) {
            return formatMinguo(date, "yyy-MM-dd");
        }

        return null;

    }

    public static String twTimeFormat(Date date) {

        if (date != null) {
            return format(toTwDate(date), "HH:mm");
        }

        return null;

    }


    public static String format(Date date, String format) {

        if (date != null && format != null) {
            // A new SimpleDateFormat on each call, since that class is not thread-safe. It uses
            // the default zone and locale.
            SimpleDateFormat sdf = new SimpleDateFormat(format);
            return sdf.format(date);
        }
        return null;
    }

    private static String formatMinguo(Date date, String format) {
        // Minguo year, month and day in the default zone; unlike toTwDate, February 29 stays.
        return DateTimeFormatter.ofPattern(format).withChronology(MinguoChronology.INSTANCE)
                                .format(date.toInstant().atZone(ZoneId.systemDefault()));
    }

    public static Long dateDiffInDays(Date date1, Date date2) {
        // The argument order does not matter. Integer division drops partial days, so 47 hours
        // gives 1.
        long diff = Math.abs(date2.getTime() - date1.getTime());
        return diff / (24 * 60 * 60 * 1000);
    }
    public static Long dateDiffInDays(LocalDateTime date1, LocalDateTime date2) {
        // Both values are read as UTC, so daylight-saving shifts in the default zone never change
        // the count.
        long diff = Math.abs( date2.toInstant(ZoneOffset.UTC).toEpochMilli() - date1.toInstant(ZoneOffset.UTC).toEpochMilli());
        return diff / (24 * 60 * 60 * 1000);
    }

    public static OffsetDateTime toOffsetDateTime(LocalDateTime localDateTime) {
        // Uses the default zone's offset at that local time.
        return localDateTime.atZone(ZoneId.systemDefault()).toOffsetDateTime();
    }

    public static LocalDateTime parseLocalDateTime(String dateTimeString) {
        // Instant.parse needs an ISO instant such as ...T10:00:00Z. In a UTC+8 default zone, that
        // time becomes 18:00 local.
        return Instant.parse(dateTimeString).atZone(ZoneId.systemDefault()).toLocalDateTime();
    }
}
