/*
 * Checks three parts of the project's DateUtils: formatting in the ROC calendar (year minus 1911),
 * whole-day differences for Date and LocalDateTime, and an ISO instant that makes a round trip
 * through LocalDateTime.
 */
package com.sytedex.common.mybatis.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.time.Instant;
import java.time.LocalDateTime;
import java.util.Date;
import java.util.GregorianCalendar;

import org.junit.jupiter.api.Test;

class DateUtilsTest {

    @Test
    void rocFormats() {
        // GregorianCalendar months start at zero, so 2 is March; 2024 − 1911 gives 113.
        Date date = new GregorianCalendar(2024, 2, 5, 14, 30).getTime();
        assertEquals("113-03-05 14:30", DateUtils.twDateTimeFormat(date));
        assertEquals("113-03-05", DateUtils.twDateFormat(date));
        assertEquals("14:30", DateUtils.twTimeFormat(date));
        // Month 1 is February; 2024 is a leap year, so the 29th exists.
        Date leapDay = new GregorianCalendar(2024, 1, 29, 9, 5).getTime();
        assertEquals("113-02-29 09:05", DateUtils.twDateTimeFormat(leapDay));
        assertEquals("113-02-29", DateUtils.twDateFormat(leapDay));
        assertNull(DateUtils.twDateTimeFormat(null));
    }

    @Test
    void dayDifferencesAreWholeAndUnsigned() {
        Date start = new Date(0);
        // 36 hours is 1.5 days; the expected 1 in both orders shows the result is truncated and
        // unsigned.
        Date later = new Date(36L * 60 * 60 * 1000);
        assertEquals(1L, DateUtils.dateDiffInDays(start, later));
        assertEquals(1L, DateUtils.dateDiffInDays(later, start));

        LocalDateTime from = LocalDateTime.of(2024, 1, 1, 0, 0);
        assertEquals(1L, DateUtils.dateDiffInDays(from, from.plusHours(36)));
        assertEquals(1L, DateUtils.dateDiffInDays(from.plusHours(36), from));
    }

    @Test
    void isoInstantRoundTrips() {
        // parseLocalDateTime accepts the trailing Z, and toOffsetDateTime must use the same zone
        // it used, or the instant would shift.
        assertEquals(Instant.parse("2024-01-01T00:00:00Z"),
                     DateUtils.toOffsetDateTime(DateUtils.parseLocalDateTime("2024-01-01T00:00:00Z")).toInstant());
    }
}
