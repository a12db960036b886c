package com.zennerel.client.image;

/**
 * Splits a remaining time in seconds into two-digit hours, minutes and seconds for display.
 */
public class CountDownFormatter {
    /**
     * One shared instance whose public fields hold the last result; read them right after calling
     * setRemaining.
     */
    private static final CountDownFormatter INSTANCE = new CountDownFormatter();
    public String hours = "00";
    public String minutes = "00";
    public String seconds = "00";
    private boolean hasHour;

    public static CountDownFormatter getInstance() {
        return INSTANCE;
    }

    /**
     * When true, hours count within a day (0 to 23) and whole days are left out; when false the
     * hours run on past 24.
     */
    public void setHasHour(boolean hasHour) {
        this.hasHour = hasHour;
    }

    public void setRemaining(long totalSeconds) {
        // Negative input shows as 00:00:00.
        long s = Math.max(0, totalSeconds);
        long h = s / 3600;
        // For example, 90061 s gives hours 01 with hasHour and 25 without; minutes are 01 and
        // seconds 01.
        hours = twoDigits(hasHour ? h % 24 : h);
        minutes = twoDigits(s % 3600 / 60);
        seconds = twoDigits(s % 60);
    }

    private static String twoDigits(long value) {
        return value < 10 ? "0" + value : String.valueOf(value);
    }
}
