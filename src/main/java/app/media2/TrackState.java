/*
 * Pairs a source node with its own pending queue and an index starting at zero; one span factory
 * is shared by all instances.
 */
package app.media2;

import emoji.SpanFactory;

public final class TrackState {
    public static final SpanFactory factory = new SpanFactory(24);
    public final PendingQueue queue;
    public int index = 0;
    public final SourceNode source;


    public TrackState(SourceNode source) {
        this.queue = new PendingQueue();
        this.source = source;
    }

}
