package ui.components;

/** A screen that handles the back press itself (BackPressCallback mode 1). */
public interface BindingBackPressHandler {
    void handleBack();
}
