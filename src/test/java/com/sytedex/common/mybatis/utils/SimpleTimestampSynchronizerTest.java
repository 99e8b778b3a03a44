/*
 * Plugs SimpleTimestampSynchronizer into a UUIDTimer and generates 10,000 time-based UUIDs. It
 * checks that each UUID is version 1 and that no two are the same.
 */
package com.sytedex.common.mybatis.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.fasterxml.uuid.EthernetAddress;
import com.fasterxml.uuid.Generators;
import com.fasterxml.uuid.UUIDTimer;
import com.fasterxml.uuid.impl.TimeBasedGenerator;

import java.util.HashSet;
import java.util.Random;
import java.util.Set;
import java.util.UUID;

import org.junit.jupiter.api.Test;

class SimpleTimestampSynchronizerTest {

    @Test
    void timeBasedUuidsAreDistinct() throws Exception {
        // A random multicast address is used, so the test does not read the host's network
        // interfaces.
        TimeBasedGenerator generator = Generators.timeBasedGenerator(EthernetAddress.constructMulticastAddress(),
                new UUIDTimer(new Random(), new SimpleTimestampSynchronizer()));
        Set<UUID> uuids = new HashSet<>();
        for (int i = 0; i < 10_000; i++) {
            UUID uuid = generator.generate();
            assertEquals(1, uuid.version());
            uuids.add(uuid);
        }
        // A set size of 10,000 means no duplicates, even though many UUIDs are made within the
        // same clock tick.
        assertEquals(10_000, uuids.size());
    }
}
