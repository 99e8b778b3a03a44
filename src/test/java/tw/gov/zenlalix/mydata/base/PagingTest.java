/*
 * Checks that the Lombok-style builder on Paging sets limit, offset and total to the values given.
 */
package tw.gov.zenlalix.mydata.base;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class PagingTest {

    @Test
    void builderFillsTheNamedFields() {
        Paging paging = Paging.builder().limit(10).offset(20).total(95).build();
        assertEquals(10, paging.getLimit());
        assertEquals(20, paging.getOffset());
        assertEquals(95, paging.getTotal());
    }
}
