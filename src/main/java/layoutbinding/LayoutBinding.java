package layoutbinding;

/** View binding of a screen's layout. */
public interface LayoutBinding extends androidx.viewbinding.ViewBinding {
}
