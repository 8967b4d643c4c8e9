// Obfuscated Kotlin text helper: d0(s) is CharSequence.isBlank().
package sh;

public final class j {
    private j() {}

    public static boolean d0(CharSequence s) { return s.chars().allMatch(Character::isWhitespace); }
}
