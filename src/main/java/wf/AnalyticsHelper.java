package wf;

/** The analytics helper's class marker: reading it makes sure the class is initialised. */
public final class AnalyticsHelper {
    public static int classInitMarker;

    private AnalyticsHelper() {}
}
