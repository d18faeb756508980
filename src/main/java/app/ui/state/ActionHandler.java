/*
 * Holds one Function2 whose invoke dispatches on an integer selector to one of thirty unrelated
 * two-argument bodies. These are fold steps over coroutine context elements that count or collect
 * thread-local values, and savers that turn a saveable registry, a navigation host or map state
 * into storable values. Others push marker properties to a map marker delegate or store click
 * callbacks and content on a marker node, and three are composable bodies. The selector is fixed
 * at construction, so an instance always runs the same body, and callers must pass argument types
 * matching that body.
 */
package app.ui.state;

import android.os.Bundle;
import android.os.RemoteException;

import bundles.BundleBuilder;

import callbacks.ActionLambdas;

import collections.CallConnectionState;
import collections.ListDeque;

import colors.ColorResources;

import com.google.android.gms.internal.maps.zzaj;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

import coroutines.ContextElement;
import coroutines.CoroutineContext;

import errors.RemoteErrors;

import functions.Action;
import functions.Callback;
import functions.ContentBuilder;
import functions.Function2;

import geometry.PackedOffset;

import helpers.UiSupport;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.Unit;

import mapmodel.IconDescriptor;
import mapmodel.MarkerHandle;

import maps.MapState;
import maps.MarkerNode;

import material.IconView;

import navigation.BackStackEntry;
import navigation.NavigationHost;
import navigation.RouteNavigator;
import navigation.SavedEntry;

import navstate.NavigationState;

import org.familycam.R;

import records.EntryRecord;

import app.player.ui.RecordingListItem;
import app.player.ui.RecordingUiKt;

import resources.StringResources;

import runtime.ChangeFlags;
import runtime.ComposerSentinel;
import runtime.UiComposer;

import saveable.SaveScope;
import saveable.SaveableHolder;
import saveable.StateRegistry;

import savedstate.StateSaver;

import app.util2.ObjectMap;

import screens.ScreenContent;

import threadcontext.SavedThreadState;
import threadcontext.ThreadLocalValue;

import view.ViewRef;

import wrappers.WrappedObject;

/**
 * Two-argument callbacks; {@link #selector} picks which one {@link #invoke} runs.
 */
public final class ActionHandler implements Function2 {
    /**
     * Read on every invoke call; 0 to 28 pick their own case, and any other value, negatives
     * included, falls to the default sample-item body.
     */
    public final int selector;

    // Always builds the composable callback of selector 8; the argument is not used.
    public ActionHandler(int ignored) {
        this.selector = 8;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // Each case casts first and second to the types it expects, so a mismatched pair fails
        // with ClassCastException, and a null where an unboxed number or Boolean is expected fails
        // with NullPointerException.
        switch (this.selector) {
            // Counts context elements as a fold step: every element adds one whatever its type, so
            // folding three elements from 0 yields 3.
            case 0: {
                int count = (Integer) first;
                ContextElement element = (ContextElement) second;
                return count + 1;
            }
            // Fold step over thread-local elements: any other element leaves the accumulator
            // untouched. For a thread-local one, an Integer accumulator n other than 0 becomes n +
            // 1 and a 0 accumulator is replaced by the element itself. A non-Integer accumulator
            // is treated as 1 and so becomes 2.
            case 1: {
                ContextElement element = (ContextElement) second;
                Object result = first;
                if (element instanceof ThreadLocalValue) {
                    Integer count = first instanceof Integer ? (Integer) first : null;
                    int value = count != null ? count.intValue() : 1;
                    if (value != 0) {
                        return Integer.valueOf(value + 1);
                    }
                    result = element;
                }
                return result;
            }
            // Keeps the first thread-local element met: once the accumulator is non-null it is
            // returned unchanged, so later elements never replace it, and a fold that meets none
            // ends with null.
            case 2: {
                ThreadLocalValue found = (ThreadLocalValue) first;
                ContextElement element = (ContextElement) second;
                return found != null ? found : element instanceof ThreadLocalValue ? (ThreadLocalValue) element : null;
            }
            case 3: {
                SavedThreadState state = (SavedThreadState) first;
                ContextElement element = (ContextElement) second;
                // Installs the element's value on the current thread's ThreadLocal and records
                // both the displaced value and the element in the state.
                if (element instanceof ThreadLocalValue) {
                    ThreadLocalValue threadValue = (ThreadLocalValue) element;
                    CoroutineContext context = state.context;
                    ThreadLocal threadLocal = threadValue.threadLocal;
                    Object oldValue = threadLocal.get();
                    threadLocal.set(threadValue.value);
                    // The old value and the element go to the same index, read from count before
                    // it is advanced, so oldValues[i] pairs with elements[i]. Both arrays need
                    // room for every thread-local element, or the store throws
                    // ArrayIndexOutOfBoundsException.
                    state.oldValues[state.count] = oldValue;
                    ThreadLocalValue[] elements = state.elements;
                    int index = state.count;
                    state.count = index + 1;
                    elements[index] = threadValue;
                }
                return state;
            }
            // Saver for a registry of saveable holders: visits every full slot of the providers'
            // open-addressed table and asks each holder for its state. Each result is written into
            // the registry's own savedStates map, which is returned afterwards, or null when it
            // ends up empty.
            case 4: {
                SaveScope scope = (SaveScope) first;
                StateRegistry registry = (StateRegistry) second;
                Map savedStates = registry.savedStates;
                ObjectMap providers = registry.valueProviders;
                Object[] keys = providers.keys;
                Object[] values = providers.values;
                long[] metadata = providers.metadata;
                // Control bytes come eight to a long, and the scan runs up to the second-to-last
                // long; a metadata array of one long makes lastGroup -1, so nothing is scanned.
                int lastGroup = metadata.length - 2;
                if (lastGroup >= 0) {
                    int group = 0;
                    while (true) {
                        long slots = metadata[group];
                        // Groups without any full slot are skipped; a full slot's control byte is below 0x80.
                        if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                            // For every group before lastGroup, ~(group - lastGroup) is
                            // non-negative and its top bit is 0, giving 8 slots. At lastGroup, ~0
                            // is -1 and its top bit is 1, so only 7 slots are read there and the
                            // loop then breaks.
                            int slotCount = 8 - (~(group - lastGroup) >>> 31);
                            for (int slot = 0; slot < slotCount; slot++) {
                                // The low byte is the current slot's control byte; shifting right
                                // by 8 after each slot brings the next one down.
                                if ((0xffL & slots) < 128L) {
                                    // Slot i of group g sits at g * 8 + i in both keys and values;
                                    // for example, group 2 slot 3 is index 19.
                                    int index = (group << 3) + slot;
                                    Object key = keys[index];
                                    Map saved = ((SaveableHolder) values[index]).performSave();
                                    // An empty save removes any earlier entry for the key instead
                                    // of storing an empty map, so stale state for that key does
                                    // not remain.
                                    if (saved.isEmpty()) {
                                        savedStates.remove(key);
                                    } else {
                                        savedStates.put(key, saved);
                                    }
                                }
                                slots >>= 8;
                            }
                            if (slotCount != 8) {
                                break;
                            }
                        }
                        if (group == lastGroup) {
                            break;
                        }
                        group++;
                    }
                }
                // The map returned is the registry's own savedStates object, not a copy.
                return !savedStates.isEmpty() ? savedStates : null;
            }
            case 5: {
                // Identity saver: the value is stored exactly as given, and the scope is not used.
                SaveScope scope = (SaveScope) first;
                return second;
            }
            // Saver for a navigation host: builds one Bundle under the controller's key names. The
            // Bundle is created only when the first non-empty section needs it, so a host with no
            // back stack, no back-stack map, no saved back stacks and no handled deep link yields
            // null.
            case 6: {
                SaveScope scope = (SaveScope) first;
                NavigationHost host = (NavigationHost) second;
                NavigationState state = host.state;
                LinkedHashMap backStackStates = state.backStackStates;
                ListDeque backQueue = state.backQueue;
                LinkedHashMap backStackMap = state.backStackMap;
                ArrayList navigatorNames = new ArrayList<>();
                Bundle navigatorState = BundleBuilder.bundleOf(Arrays.copyOf(new Pair[0], 0));
                for (Map.Entry entry : (Set<Map.Entry>) CallConnectionState.toMap(state.navigatorProvider.navigators).entrySet()) {
                    String name = (String) entry.getKey();
                    ((RouteNavigator) entry.getValue()).getClass();
                }
                Bundle result = null;
                if (!navigatorNames.isEmpty()) {
                    result = BundleBuilder.bundleOf(Arrays.copyOf(new Pair[0], 0));
                    UiSupport.putStringList(navigatorState, "android-support-nav:controller:navigatorState:names", navigatorNames);
                    result.putBundle("android-support-nav:controller:navigatorState", navigatorState);
                }
                // Writes one bundle per back-stack entry, in queue order, holding its id, its
                // destination id, its arguments and the state its owner writes through the saver.
                if (!backQueue.isEmpty()) {
                    if (result == null) {
                        result = BundleBuilder.bundleOf(Arrays.copyOf(new Pair[0], 0));
                    }
                    ArrayList backStack = new ArrayList<>();
                    for (BackStackEntry entry : (Iterable<BackStackEntry>) backQueue) {
                        // Here and below, getClass only forces a NullPointerException on a null
                        // entry, id, record or saved state.
                        entry.getClass();
                        int destinationId = entry.state.destination.id;
                        String id = entry.id;
                        ViewRef stateOwner = entry.stateOwner;
                        Bundle args = stateOwner.getArguments();
                        Bundle savedState = BundleBuilder.bundleOf(Arrays.copyOf(new Pair[0], 0));
                        ((StateSaver) stateOwner.saver).saveState(savedState);
                        Bundle entryState = BundleBuilder.bundleOf(Arrays.copyOf(new Pair[0], 0));
                        id.getClass();
                        entryState.putString("nav-entry-state:id", id);
                        entryState.putInt("nav-entry-state:destination-id", destinationId);
                        // Missing arguments are stored as an empty bundle, so the args key is
                        // always present for each entry.
                        if (args == null) {
                            args = BundleBuilder.bundleOf(Arrays.copyOf(new Pair[0], 0));
                        }
                        entryState.putBundle("nav-entry-state:args", args);
                        entryState.putBundle("nav-entry-state:saved-state", savedState);
                        backStack.add(entryState);
                    }
                    result.putParcelableArrayList("android-support-nav:controller:backStack", backStack);
                }
                if (!backStackMap.isEmpty()) {
                    if (result == null) {
                        result = BundleBuilder.bundleOf(Arrays.copyOf(new Pair[0], 0));
                    }
                    // Destination ids and back-stack ids are written as two parallel lists in the
                    // map's insertion order, so position i in one matches position i in the other;
                    // a null back-stack id is stored as an empty string.
                    int[] destinationIds = new int[backStackMap.size()];
                    ArrayList backStackIds = new ArrayList<>();
                    int index = 0;
                    for (Map.Entry entry : (Set<Map.Entry>) backStackMap.entrySet()) {
                        int destinationId = ((Number) entry.getKey()).intValue();
                        String backStackId = (String) entry.getValue();
                        destinationIds[index] = destinationId;
                        index++;
                        if (backStackId == null) {
                            backStackId = "";
                        }
                        backStackIds.add(backStackId);
                    }
                    result.putIntArray("android-support-nav:controller:backStackDestIds", destinationIds);
                    UiSupport.putStringList(result, "android-support-nav:controller:backStackIds", backStackIds);
                }
                // Each saved back stack is written under the backStackStates key followed by its
                // id. The list of ids is stored separately, so the per-id keys can be rebuilt from
                // it.
                if (!backStackStates.isEmpty()) {
                    if (result == null) {
                        result = BundleBuilder.bundleOf(Arrays.copyOf(new Pair[0], 0));
                    }
                    ArrayList stateIds = new ArrayList<>();
                    for (Map.Entry entry : (Set<Map.Entry>) backStackStates.entrySet()) {
                        String stateId = (String) entry.getKey();
                        AbstractList states = (ListDeque) entry.getValue();
                        stateIds.add(stateId);
                        ArrayList savedStates = new ArrayList<>();
                        for (SavedEntry savedEntry : (AbstractList<SavedEntry>) states) {
                            EntryRecord record = savedEntry.record;
                            record.getClass();
                            Bundle entryState = BundleBuilder.bundleOf(Arrays.copyOf(new Pair[0], 0));
                            String id = (String) record.id;
                            id.getClass();
                            entryState.putString("nav-entry-state:id", id);
                            entryState.putInt("nav-entry-state:destination-id", record.destinationId);
                            Bundle args = (Bundle) record.args;
                            if (args == null) {
                                args = BundleBuilder.bundleOf(Arrays.copyOf(new Pair[0], 0));
                            }
                            entryState.putBundle("nav-entry-state:args", args);
                            Bundle savedState = (Bundle) record.savedState;
                            // Unlike the arguments, a null saved state is not replaced by an empty
                            // bundle and throws NullPointerException.
                            savedState.getClass();
                            entryState.putBundle("nav-entry-state:saved-state", savedState);
                            savedStates.add(entryState);
                        }
                        result.putParcelableArrayList("android-support-nav:controller:backStackStates:" + stateId,
                                savedStates);
                    }
                    UiSupport.putStringList(result, "android-support-nav:controller:backStackStates", stateIds);
                }
                // The flag is written only when true, so a false value leaves no key in the
                // result.
                if (host.deepLinkHandled) {
                    if (result == null) {
                        result = BundleBuilder.bundleOf(Arrays.copyOf(new Pair[0], 0));
                    }
                    result.putBoolean("android-support-nav:controller:deepLinkHandled", host.deepLinkHandled);
                }
                return result;
            }
            // Saver for map state: stores the current camera position read from the state's value
            // holder; the scope is only null-checked.
            case 7: {
                SaveScope scope = (SaveScope) first;
                MapState mapState = (MapState) second;
                scope.getClass();
                mapState.getClass();
                return (CameraPosition) mapState.cameraPosition.getValue();
            }
            // Composable body: the Integer argument is only null-checked, and ScreenContent is
            // rendered with flags from ChangeFlags.update(1) rather than ones derived from the
            // caller's value.
            case 8: {
                UiComposer composer = (UiComposer) first;
                ((Integer) second).getClass();
                ScreenContent.render(ChangeFlags.update(1), composer);
                return Unit.INSTANCE;
            }
            // The marker property setters from here on each write to the delegate of the node's
            // marker and return Unit. A RemoteException goes to RemoteErrors.rethrow, and null is
            // returned only if that call returns normally.
            case 9: {
                MarkerNode node = (MarkerNode) first;
                PackedOffset anchor = (PackedOffset) second;
                node.getClass();
                MarkerHandle marker = node.marker;
                // The offset packs x in the high and y in the low 32 bits.
                float x = Float.intBitsToFloat((int) (anchor.packedValue >> 32));
                // For example, x = 0.5f and y = 1.0f packed as floatToIntBits(0.5f) << 32 |
                // floatToIntBits(1.0f) unpack back to 0.5 and 1.0.
                float y = Float.intBitsToFloat((int) (0xffffffffL & anchor.packedValue));
                try {
                    marker.delegate.zzv(x, y);
                    return Unit.INSTANCE;
                } catch (RemoteException e) {
                    RemoteErrors.rethrow(e);
                    return null;
                }
            }
            case 10: {
                MarkerNode node = (MarkerNode) first;
                LatLng latLng = (LatLng) second;
                node.getClass();
                // The LatLng is null-checked before the remote call, so a null never reaches zzw.
                latLng.getClass();
                try {
                    node.marker.delegate.zzw(latLng);
                    return Unit.INSTANCE;
                } catch (RemoteException e) {
                    RemoteErrors.rethrow(e);
                    return null;
                }
            }
            case 11: {
                MarkerNode node = (MarkerNode) first;
                float rotation = (Float) second;
                node.getClass();
                try {
                    node.marker.delegate.zzx(rotation);
                    return Unit.INSTANCE;
                } catch (RemoteException e) {
                    RemoteErrors.rethrow(e);
                    return null;
                }
            }
            case 12: {
                MarkerNode node = (MarkerNode) first;
                String snippet = (String) second;
                node.getClass();
                // After zzy, the delegate is asked zzH, and only when that returns true is zzD
                // called; the title setter below follows the same sequence with zzA.
                zzaj delegate = node.marker.delegate;
                try {
                    delegate.zzy(snippet);
                    if (delegate.zzH()) {
                        delegate.zzD();
                    }
                    return Unit.INSTANCE;
                } catch (RemoteException e) {
                    RemoteErrors.rethrow(e);
                    return null;
                }
            }
            case 13: {
                MarkerNode node = (MarkerNode) first;
                node.getClass();
                try {
                    // The value is not checked before being wrapped, so null is wrapped and passed
                    // on as well.
                    node.marker.delegate.zzz(new WrappedObject(second));
                    return Unit.INSTANCE;
                } catch (RemoteException e) {
                    RemoteErrors.rethrow(e);
                    return null;
                }
            }
            case 14: {
                MarkerNode node = (MarkerNode) first;
                String title = (String) second;
                node.getClass();
                zzaj delegate = node.marker.delegate;
                try {
                    delegate.zzA(title);
                    if (delegate.zzH()) {
                        delegate.zzD();
                    }
                    return Unit.INSTANCE;
                } catch (RemoteException e) {
                    RemoteErrors.rethrow(e);
                    return null;
                }
            }
            case 15: {
                MarkerNode node = (MarkerNode) first;
                boolean visible = (Boolean) second;
                node.getClass();
                try {
                    node.marker.delegate.zzB(visible);
                    return Unit.INSTANCE;
                } catch (RemoteException e) {
                    RemoteErrors.rethrow(e);
                    return null;
                }
            }
            case 16: {
                MarkerNode node = (MarkerNode) first;
                float zIndex = (Float) second;
                node.getClass();
                try {
                    node.marker.delegate.zzC(zIndex);
                    return Unit.INSTANCE;
                } catch (RemoteException e) {
                    RemoteErrors.rethrow(e);
                    return null;
                }
            }
            // These four callback setters only store the callback on the node; a null callback
            // throws NullPointerException from getClass, so none can be cleared to null.
            case 17: {
                MarkerNode node = (MarkerNode) first;
                Callback callback = (Callback) second;
                node.getClass();
                callback.getClass();
                node.onMarkerClick = callback;
                return Unit.INSTANCE;
            }
            case 18: {
                MarkerNode node = (MarkerNode) first;
                Callback callback = (Callback) second;
                node.getClass();
                callback.getClass();
                node.onInfoWindowClick = callback;
                return Unit.INSTANCE;
            }
            case 19: {
                MarkerNode node = (MarkerNode) first;
                Callback callback = (Callback) second;
                node.getClass();
                callback.getClass();
                node.onInfoWindowClose = callback;
                return Unit.INSTANCE;
            }
            case 20: {
                MarkerNode node = (MarkerNode) first;
                Callback callback = (Callback) second;
                node.getClass();
                callback.getClass();
                node.onInfoWindowLongClick = callback;
                return Unit.INSTANCE;
            }
            // Unlike the callback setters, the two content setters accept null and store it on the
            // node.
            case 21: {
                MarkerNode node = (MarkerNode) first;
                ContentBuilder content = (ContentBuilder) second;
                node.getClass();
                node.infoWindow = content;
                return Unit.INSTANCE;
            }
            case 22: {
                MarkerNode node = (MarkerNode) first;
                ContentBuilder content = (ContentBuilder) second;
                node.getClass();
                node.infoContent = content;
                return Unit.INSTANCE;
            }
            case 23: {
                MarkerNode node = (MarkerNode) first;
                float alpha = (Float) second;
                node.getClass();
                try {
                    node.marker.delegate.zzp(alpha);
                    return Unit.INSTANCE;
                } catch (RemoteException e) {
                    RemoteErrors.rethrow(e);
                    return null;
                }
            }
            case 24: {
                MarkerNode node = (MarkerNode) first;
                PackedOffset anchor = (PackedOffset) second;
                node.getClass();
                MarkerHandle marker = node.marker;
                // The offset packs x in the high and y in the low 32 bits.
                float x = Float.intBitsToFloat((int) (anchor.packedValue >> 32));
                float y = Float.intBitsToFloat((int) (0xffffffffL & anchor.packedValue));
                try {
                    marker.delegate.zzq(x, y);
                    return Unit.INSTANCE;
                } catch (RemoteException e) {
                    RemoteErrors.rethrow(e);
                    return null;
                }
            }
            case 25: {
                MarkerNode node = (MarkerNode) first;
                boolean draggable = (Boolean) second;
                node.getClass();
                try {
                    node.marker.delegate.zzr(draggable);
                    return Unit.INSTANCE;
                } catch (RemoteException e) {
                    RemoteErrors.rethrow(e);
                    return null;
                }
            }
            case 26: {
                MarkerNode node = (MarkerNode) first;
                boolean flat = (Boolean) second;
                node.getClass();
                try {
                    node.marker.delegate.zzs(flat);
                    return Unit.INSTANCE;
                } catch (RemoteException e) {
                    RemoteErrors.rethrow(e);
                    return null;
                }
            }
            case 27: {
                MarkerNode node = (MarkerNode) first;
                IconDescriptor icon = (IconDescriptor) second;
                node.getClass();
                zzaj delegate = node.marker.delegate;
                try {
                    // A null icon passes null to zzt instead of dereferencing it.
                    if (icon == null) {
                        delegate.zzt(null);
                    } else {
                        delegate.zzt(icon.wrapper);
                    }
                    return Unit.INSTANCE;
                } catch (RemoteException e) {
                    RemoteErrors.rethrow(e);
                    return null;
                }
            }
            // Composable body drawing the options icon. Through shouldExecute, the low bit of
            // changed and whether its low two bits differ from 2 decide whether to draw or skip
            // the group: changed 2 passes 0 and false, changed 3 passes 1 and true.
            case 28: {
                UiComposer composer = (UiComposer) first;
                int changed = (Integer) second;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    IconView.icon(UiSupport.loadPainter(R.drawable.ic_more, composer, 0),
                            StringResources.getString(R.string.recordings_options_content_description, composer), null,
                            ColorResources.color(R.color.emperor, composer), composer, 8, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Default composable body: renders one sample recording item built from fixed values.
            default: {
                UiComposer composer = (UiComposer) first;
                int changed = (Integer) second;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    RecordingListItem item = new RecordingListItem("1", "Jul 14, 2026", "14:32", 1L, null, "1920 x 1080");
                    // On first composition the remembered slot holds ComposerSentinel.EMPTY, so a
                    // click action is created and stored. Later recompositions get that same
                    // instance back instead of a new one each time.
                    Object onClick = composer.rememberedValue();
                    if (onClick == ComposerSentinel.EMPTY) {
                        onClick = new ActionLambdas(3);
                        composer.updateRememberedValue(onClick);
                    }
                    RecordingUiKt.recordingItem(item, null, (Action) onClick, composer, 384, 2);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }

    // The byte parameter only tells this constructor apart from the one above.
    public ActionHandler(int selector, byte marker) {
        this.selector = selector;
    }
}
