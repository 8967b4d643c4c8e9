package ui.components;

/** A screen that handles the back press itself (BackPressCallback mode 0). */
public interface BackPressHandler {
    void handleBack();
}
