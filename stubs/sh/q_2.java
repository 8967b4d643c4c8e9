// Obfuscated Kotlin text helper: O(a, b) is string equality that allows null.
package sh;

import java.util.Objects;

public final class q_2 {
    private q_2() {}

    public static boolean O(String a, String b) { return Objects.equals(a, b); }
}
