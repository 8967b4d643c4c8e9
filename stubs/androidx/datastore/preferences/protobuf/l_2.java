// Obfuscated name of the char-array pool that the JSON writer reuses: b holds the free arrays, a
// counts their chars.
package androidx.datastore.preferences.protobuf;

public final class l_2 {
    public final kotlin.collections.ArrayDeque<char[]> b = new kotlin.collections.ArrayDeque<>();
    public int a;
}
