package app.camera.ui;

/** The customizations screen's second section's model (LedPresetsViewModel) under the name the compiled screen holds it by. */
public interface CustomizationState {
}
