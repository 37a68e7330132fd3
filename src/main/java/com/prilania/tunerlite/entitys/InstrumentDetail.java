package com.prilania.tunerlite.entitys;

/**
 * One tuning of an instrument: its type, name, the tones as shown, and the tone names with their
 * frequencies in Hz (parallel arrays).
 */
public class InstrumentDetail {
    private final int type;
    private final String name;
    private final String tone;
    /**
     * toneName[i] and toneHz[i] describe the same tone, so both arrays must be the same length.
     */
    private final String[] toneName;
    private final double[] toneHz;

    public InstrumentDetail(int type, String name, String tone, String[] toneName, double[] toneHz) {
        this.type = type;
        this.name = name;
        this.tone = tone;
        this.toneName = toneName;
        this.toneHz = toneHz;
    }

    public int getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public String getTone() {
        return tone;
    }

    /**
     * Returns the held array itself, so writing to it changes this tuning.
     */
    public String[] getToneName() {
        return toneName;
    }

    public double[] getToneHz() {
        return toneHz;
    }
}
