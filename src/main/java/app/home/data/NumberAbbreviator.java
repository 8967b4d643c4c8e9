/*
 * Shortens a long to its leading digits with at most one decimal place plus a power-of-thousand
 * suffix, such as 1500 to 1.5k. Negative values get a leading minus, and values under 1000 print
 * unchanged.
 */
package app.home.data;

import text.StringUtils;

import java.util.Map;
import java.util.TreeMap;

public abstract class NumberAbbreviator {
    public static final TreeMap<Long, String> SUFFIXES = new TreeMap<>();

    static {
        SUFFIXES.put(1_000L, "k");
        SUFFIXES.put(1_000_000L, "M");
        SUFFIXES.put(1_000_000_000L, "B");
        SUFFIXES.put(1_000_000_000_000L, "T");
        SUFFIXES.put(1_000_000_000_000_000L, "P");
        SUFFIXES.put(1_000_000_000_000_000_000L, "E");
    }

    public static String abbreviate(long value) {
        //Long.MIN_VALUE == -Long.MIN_VALUE so we need an adjustment here
        if (value == Long.MIN_VALUE) return abbreviate(Long.MIN_VALUE + 1);
        if (value < 0) return StringUtils.concat("-", abbreviate(-value));
        if (value < 1000) return String.valueOf(value); //deal with easy case

        // floorEntry picks the largest threshold not above value; value is at least 1000 here, so
        // k is the smallest possible match.
        Map.Entry<Long, String> e = SUFFIXES.floorEntry(value);
        if (e == null) return String.valueOf(value);
        Long divideBy = e.getKey();
        String suffix = e.getValue();

        // With 1500, the threshold is 1000, so scaledValue is 1500 / 100 = 15.
        long scaledValue = value / (divideBy / 10); //the number part of the output times 10
        // A decimal is kept only below 100 with a nonzero tenth: 15 gives 1.5k, 20 gives 2k, and
        // 12345 gives scaledValue 123, so it prints 12k.
        boolean truncate = scaledValue < 100 && ((scaledValue / 10d) != (scaledValue / 10));
        return truncate ? (scaledValue / 10d) + suffix : (scaledValue / 10) + suffix;
    }
}
