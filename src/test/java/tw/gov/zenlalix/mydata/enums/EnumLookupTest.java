/*
 * Checks the lookup methods on CheckStat, CustomerServiceRole, DefaultRole and UserChangeEvent.
 * The cases cover null and unknown keys, which each method treats in its own way. They also cover
 * the JSON form of CustomerServiceRole.
 */
package tw.gov.zenlalix.mydata.enums;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.Optional;

import org.junit.jupiter.api.Test;

import tw.gov.zenlalix.mydata.type.DefaultRole;

class EnumLookupTest {

    @Test
    void checkStatByCode() {
        assertEquals(CheckStat.Deactivate, CheckStat.ofStat(8));
        // Null maps to NotRun, while an unknown code such as 5 gives null.
        assertEquals(CheckStat.NotRun, CheckStat.ofStat(null));
        assertNull(CheckStat.ofStat(5));
    }

    @Test
    void customerServiceRoleByValueAndAsJson() throws Exception {
        assertEquals(CustomerServiceRole.ENGINEER, CustomerServiceRole.ofValue(2));
        // Unlike CheckStat, both null and an unknown value fall back to NONE.
        assertEquals(CustomerServiceRole.NONE, CustomerServiceRole.ofValue(null));
        assertEquals(CustomerServiceRole.NONE, CustomerServiceRole.ofValue(7));
        // Jackson writes the constant as an object with value and text, not as its name.
        assertEquals("{\"value\":2,\"text\":\"技術組\"}", new ObjectMapper().writeValueAsString(CustomerServiceRole.ENGINEER));
    }

    @Test
    void defaultRoleByCode() {
        assertEquals(Optional.of(DefaultRole.PROVIDER_USER), DefaultRole.findByCode("provider-user"));
        assertTrue(DefaultRole.isDeputyCode("provider-user"));
        assertFalse(DefaultRole.isDeputyCode("provider-admin"));
        assertFalse(DefaultRole.isDeputyCode(null));
        // Code matching is case-sensitive.
        assertEquals(Optional.empty(), DefaultRole.findByCode("Provider-Admin"));
    }

    @Test
    void userChangeEventDescription() {
        assertEquals("變更承辦人", UserChangeEvent.ofDescription("event_2"));
        // An unknown key comes back unchanged instead of as null.
        assertEquals("event_9", UserChangeEvent.ofDescription("event_9"));
    }
}
