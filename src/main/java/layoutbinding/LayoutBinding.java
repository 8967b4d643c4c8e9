package layoutbinding;

/** View binding of a screen's layout. */
public interface LayoutBinding extends t2.a_2 {
}
