// Obfuscated name of okio's sink over a socket: a is the stream whose timeout g(ms) sets.
package dj;

public final class a0_2 {
    public final b0_2.TimedStream a = new b0_2.TimedStream();
}
