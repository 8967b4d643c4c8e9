// Obfuscated name of androidx.viewbinding.ViewBinding: the view-binding type of the screens.
package t2;

public interface a_2 extends androidx.viewbinding.ViewBinding {
}
