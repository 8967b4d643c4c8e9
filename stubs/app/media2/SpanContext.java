/*
 * Stand-in for emoji2's per-emoji metadata as the span filters see it: a flags word whose low two
 * bits are the glyph state and whose bit 4 marks an excluded emoji.
 */
package app.media2;

public class SpanContext {
    public int flags;
}
