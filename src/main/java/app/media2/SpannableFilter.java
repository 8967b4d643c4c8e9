package app.media2;

/**
 * Visits text ranges with their span group; getText returns what the filter built up.
 */
public interface SpannableFilter {

    boolean filter(CharSequence publicationId, int i, int i2, SpanContext spanGroup);

    Object getText();
}
