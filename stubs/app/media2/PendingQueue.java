/* Stand-in for the library's queue of pending nodes that TrackState starts empty: an ArrayDeque. */
package app.media2;

public class PendingQueue extends java.util.ArrayDeque<Object> {
}
