/*
 * Checks how InClauseUtils.build turns lists into text for an SQL IN clause. It covers strings,
 * UUIDs, numbers and an empty list.
 */
package com.sytedex.common.mybatis.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;
import java.util.UUID;

import org.junit.jupiter.api.Test;

class InClauseUtilsTest {

    @Test
    void listsBecomeInClauseText() {
        // A quote inside a value is doubled, so b'c becomes 'b''c'.
        assertEquals("'a','b''c'", InClauseUtils.build(List.of("a", "b'c")));
        UUID first = UUID.randomUUID();
        UUID second = UUID.randomUUID();
        assertEquals("'" + first + "','" + second + "'", InClauseUtils.build(List.of(first, second)));
        // Numbers are not quoted, and an empty list gives "".
        assertEquals("1,2", InClauseUtils.build(List.of(1, 2)));
        assertEquals("", InClauseUtils.build(List.of()));
    }
}
