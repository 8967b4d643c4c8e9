// Obfuscated Kotlin text helpers: O(a, b) is string equality that allows null, U is startsWith.
package sh;

import java.util.Objects;

public final class q_2 {
    private q_2() {}

    public static boolean O(String a, String b) { return Objects.equals(a, b); }

    /** startsWith, ignoring case when asked. */
    public static boolean U(String s, String prefix, boolean ignoreCase) { return s.regionMatches(ignoreCase, 0, prefix, 0, prefix.length()); }
}
