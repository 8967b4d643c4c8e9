/*
 * Contract for filters that inspect a text range and expose results.
 */
package app.media2;

public interface SpannableFilter {

    boolean filter(CharSequence text, int start, int end, SpanContext spanGroup);

    Object getText();
}
