// Obfuscated name of kotlinx.coroutines' artificial stack frame marker class.
package a;

public final class a_2 {
}
