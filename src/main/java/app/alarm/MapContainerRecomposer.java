/*
 * Holds the arguments of one MapContainer.showNightMap call so that invoking it with a composer
 * runs showNightMap again with those same arguments. The fields are set once in the constructor
 * and not reassigned, so every rerun sees the contacts, callback, night flag, modifier and
 * settings captured at creation.
 */
package app.alarm;

import app.contacts.OnlineContact;
import functions.Function1;
import functions.Function2;
import java.util.List;
import maps.MapSettings;
import modifier.Modifier;
import runtime.Composer;
import runtime.ComposerUtils;

/** The restart block of MapContainer.showNightMap: recomposition calls it again with the same arguments. */
public final class MapContainerRecomposer implements Function2 {
    private final List contacts;
    private final OnlineContact myContact;
    private final Function1 onAction;
    private final boolean night;
    private final Modifier modifier;
    private final MapSettings settings;
    private final int changedFlags;

    public MapContainerRecomposer(List contacts, OnlineContact myContact, Function1 onAction, boolean night, Modifier modifier, MapSettings settings, int changedFlags) {
        this.contacts = contacts;
        this.myContact = myContact;
        this.onAction = onAction;
        this.night = night;
        this.modifier = modifier;
        this.settings = settings;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Passes the stored flags, with bit 1 set, through ComposerUtils.updateChangedFlags; for
        // example, stored flags 6 become 7.
        MapContainer.showNightMap(contacts, myContact, onAction, night, modifier, settings, (Composer) composer, ComposerUtils.updateChangedFlags(changedFlags | 1));
        return kotlin.Unit.INSTANCE;
    }
}
