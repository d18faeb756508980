/*
 * Wraps one SettingsStore, set by the constructor in a public final field.
 */
package app.blink;

import store.SettingsStore;

public class SettingsHolder {
    public final SettingsStore resources;

    public SettingsHolder(SettingsStore resources) {
        this.resources = resources;
    }
}
