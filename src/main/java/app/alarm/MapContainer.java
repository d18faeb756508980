/*
 * Composes a map of contacts with a night style, marker icons and a camera effect, following the
 * Compose restart-group pattern. Per-argument change checks are first folded into a dirty bit set.
 * When anything may have changed, remembered values are reused or rebuilt: map options once, style
 * options when night changes, the icon factory when the context changes, and the camera effect
 * when the own contact, settings or screen size changes. The map then renders with a content
 * lambda built from the contacts, icon factory and onAction, and afterwards a recomposer is
 * registered that calls showNightMap again with the same arguments.
 */
package app.alarm;

import android.content.Context;
import android.content.res.Resources;

import app.contacts.OnlineContact;
import app.coroutines.CompositionLocals;
import app.coroutines.ContextLocals;
import app.dispatch.MapCameraEffect;
import app.maps2.MarkerIconFactory;
import app.ui.ComposeLambdaInvoker;

import functions.Function1;
import functions.Function2;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;

import lambdas.ComposableLambdaFactory;

import maps.MapOptions;
import maps.MapSettings;
import maps.MapStyleOptions;

import mapstyle.MapStyle;

import modifier.Modifier;

import org.familycam.R;

import platform.GoogleMapComposable;

import runtime.Composer;
import runtime.ComposerEmpty;
import runtime.ComposerHelpers;
import runtime.ComposerUtils;
import runtime.RecomposeScope;

import streams.Closeables;

import units.ScreenSize;

public abstract class MapContainer {
    public static final float defaultMapHeight = 84;

    public static final void showNightMap(
            final List contacts,
            final OnlineContact myContact,
            final Function1 onAction,
            final boolean night,
            final Modifier modifier,
            final MapSettings settings,
            final Composer composer,
            final int changedFlags
    ) {
        composer.startRestartGroup(1992035311);
        // Each argument owns a 3-bit slot starting at bit 1 (contacts bits 1 to 3, myContact 4 to
        // 6, up to settings 16 to 18); the lower flag of a slot (2, 16, 128, 1024, 8192, 65536)
        // marks it unchanged and the doubled flag marks it changed, ORed over the caller's
        // changedFlags.
        int dirty = changedFlags | (composer.changedInstance(contacts) ? 4 : 2) | (composer.changed(myContact) ? 32 : 16)
                | (composer.changedInstance(onAction) ? 256 : 128) | (composer.changedBoolean(night) ? 2048 : 1024)
                | (composer.changed(modifier) ? 16384 : 8192) | (composer.changed(settings) ? 131072 : 65536);
        // 0x12493 keeps bit 0 plus the lower flag of every slot, and 74898 is exactly those six
        // lower flags, so the test is false only when bit 0 is clear and all six arguments are
        // marked unchanged.
        if (composer.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            composer.startDefaults();
            if ((changedFlags & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            Object mapOptionsValue = composer.rememberedValue();
            Object empty = ComposerHelpers.EMPTY;
            // MapOptions takes no inputs, so it is built once and then kept in this slot.
            if (mapOptionsValue == empty) {
                mapOptionsValue = new MapOptions(608);
                composer.updateRememberedValue(mapOptionsValue);
            }
            MapOptions mapOptions = (MapOptions) mapOptionsValue;
            final Context context = (Context) composer.consume(ContextLocals.localContext);
            // True when night's slot (mask 0x1c00, bits 10 to 12) holds exactly the changed flag
            // 2048.
            boolean nightChanged = (dirty & 0x1c00) == 2048;
            Object styleValue = composer.rememberedValue();
            if (nightChanged || styleValue == empty) {
                // The night style is read from a raw JSON resource.
                InputStream stream = context.getResources().openRawResource(R.raw.mapstyle_night);
                MapStyle mapStyle;
                try {
                    // Copies the raw resource through a 1024-byte buffer until read returns -1,
                    // then decodes the collected bytes as UTF-8 for MapStyle.
                    ByteArrayOutputStream output = new ByteArrayOutputStream();
                    byte[] buffer = new byte[1024];
                    try {
                        while (true) {
                            int read = stream.read(buffer, 0, 1024);
                            if (read == -1) {
                                break;
                            }
                            output.write(buffer, 0, read);
                        }
                    } finally {
                        // Both streams are closed even when a read throws; that IOException then
                        // reaches the catch below.
                        Closeables.close(stream);
                        Closeables.close(output);
                    }
                    byte[] bytes = output.toByteArray();
                    String json = new String(bytes, StandardCharsets.UTF_8);
                    mapStyle = new MapStyle(json);
                } catch (IOException e) {
                    // A read failure surfaces as Resources.NotFoundException carrying the original
                    // exception's text.
                    throw new Resources.NotFoundException("Failed to read resource 2131886085: " + e.toString());
                }
                // The cached options pair the night flag with the parsed style, which is why the
                // style is rebuilt when night changes.
                styleValue = new MapStyleOptions(night, mapStyle, 464);
                composer.updateRememberedValue(styleValue);
            }
            MapStyleOptions styleOptions = (MapStyleOptions) styleValue;
            boolean contextChanged = composer.changed(context);
            Object iconFactoryValue = composer.rememberedValue();
            // The icon factory depends only on the context, so it is rebuilt only when the
            // consumed context changes or the slot is empty.
            if (contextChanged || iconFactoryValue == empty) {
                iconFactoryValue = new MarkerIconFactory(context);
                composer.updateRememberedValue(iconFactoryValue);
            }
            MarkerIconFactory markerIconFactory = (MarkerIconFactory) iconFactoryValue;
            ScreenSize screenSize = (ScreenSize) composer.consume(CompositionLocals.localScreenSize);
            // Bitwise | instead of || makes composer.changed(screenSize) run on every pass, so its
            // slot is always visited. Settings counts as changed when bits 16 and 17 hold exactly
            // 131072, and for any other slot value except 65536 when changedInstance reports a
            // change.
            boolean effectChanged = (dirty & 0x70) == 32
                    | (((0x70000 & dirty) ^ 0x30000) > 131072 && composer.changedInstance(settings) || (dirty & 0x30000) == 131072)
                    | composer.changed(screenSize);
            Object effectValue = composer.rememberedValue();
            if (effectChanged || effectValue == empty) {
                MapCameraEffect cameraEffect = new MapCameraEffect(myContact, settings, screenSize, null, 5);
                composer.updateRememberedValue(cameraEffect);
                effectValue = cameraEffect;
            }
            // The effect is keyed on myContact, while the remembered effect object carries
            // settings and screen size.
            ComposerUtils.launchedEffect(composer, myContact, (Function2) effectValue);
            // The final flags move modifier's slot (bits 13 to 15) down to bits 1 to 3 and
            // settings' slot (bits 16 to 18) down to bits 7 to 9.
            GoogleMapComposable.render(modifier, settings, null, styleOptions, mapOptions, null, null, null,
                    ComposableLambdaFactory.create(1663291496, new ComposeLambdaInvoker(contacts, markerIconFactory, onAction, 3), composer),
                    composer, dirty >> 12 & 0xe | dirty >> 9 & 0x380);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope recomposeScope = RecomposeScope.of(composer.endRestartGroup());
        if (recomposeScope != null) {
            // The recomposer keeps the caller's original changedFlags rather than dirty, so a
            // restarted call works out its change bits again.
            recomposeScope.block = new MapContainerRecomposer(contacts, myContact, onAction, night, modifier, settings, changedFlags);
        }
    }
}
