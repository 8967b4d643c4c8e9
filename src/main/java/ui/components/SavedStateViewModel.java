/*
 * Subclass of c1 whose constructor builds one j0_2 object without keeping it.
 */
package ui.components;

import androidx.lifecycle.c1;
import androidx.lifecycle.j0_2;

public class SavedStateViewModel extends c1 {

    public SavedStateViewModel() {
        new j0_2();
    }
}
