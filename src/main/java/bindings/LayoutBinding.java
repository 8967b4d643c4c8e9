package bindings;

/** View binding of a screen's layout. */
public interface LayoutBinding extends layoutbinding.LayoutBinding {
}
