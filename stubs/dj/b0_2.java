// Obfuscated name of okio's source over a socket: a is the stream whose timeout g(ms) sets.
package dj;

public final class b0_2 {
    public final TimedStream a = new TimedStream();

    public static final class TimedStream {
        private final Timeout timeout = new Timeout();

        public Timeout timeout() {
            return timeout;
        }
    }

    public static final class Timeout {
        public long millis;

        public void g(long millis) {
            this.millis = millis;
        }
    }
}
