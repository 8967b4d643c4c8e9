/* Stand-in for the library node type that a TrackState reads from (a type only). */
package app.media2;

public interface SourceNode {
}
