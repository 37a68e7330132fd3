package com.lorvadex.module_user.utils;

/**
 * Unique ids in the snowflake layout: milliseconds since 2020 above a 22-bit sequence.
 */
public class SnowFlake {
    private static final long EPOCH = 1577836800000L;
    private static long lastTime = -1;
    private static long sequence;

    public static synchronized String getUUID() {
        long now = System.currentTimeMillis();
        // Calls within one millisecond count up; a new millisecond restarts the sequence at 0.
        sequence = now == lastTime ? sequence + 1 : 0;
        lastTime = now;
        // Example: 5 ms after EPOCH with sequence 2 gives (5 << 22) | 2 = 20971522.
        return String.valueOf(((now - EPOCH) << 22) | (sequence & 0x3FFFFF));
    }
}
