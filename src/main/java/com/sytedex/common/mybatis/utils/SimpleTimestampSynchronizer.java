/*
 * Supplies timestamps to the java-uuid-generator time-based generator, with state kept only in
 * memory. initialize returns the current clock. deactivate resets the state.
 */
package com.sytedex.common.mybatis.utils;

import com.fasterxml.uuid.TimestampSynchronizer;

public class SimpleTimestampSynchronizer extends TimestampSynchronizer {

    private int serial;
    private long lastValue;

    public SimpleTimestampSynchronizer() {
        lastValue = 0L;
        serial = 1;
    }

    @Override
    public long initialize() {
        return System.currentTimeMillis();
    }

    @Override
    public void deactivate() {
        lastValue = 0L;
        serial = 1;
    }

    /**
     * now is compared with the previously returned value, not the previous input. update(100)
     * twice returns 101 both times, and a following update(101) returns 103.
     */
    @Override
    public long update(long now) {
        if(now == lastValue){
            ++serial;
        }else{
            serial = 1;
        }
        lastValue = now + serial;
        return lastValue;
    }
}
