package app.component;

/**
 * Injector of the application, implemented by the root component; AlmeTorApplication reads the
 * component's providers itself.
 */
public interface AppInjector {}
