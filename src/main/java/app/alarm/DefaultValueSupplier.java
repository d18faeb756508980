/*
 * Produces a lazily computed value from one stored source, with variant choosing both the recipe
 * and the cast applied to source. The recipes are: map settings with a zeroed camera, a grouping
 * of pending key infos by key, a named scope for a type parameter, the collected functions and
 * properties of a declaration scope, the source itself as a list, and the starting color of a
 * color range. The source type must match the variant, or the cast throws.
 */
package app.alarm;

import animation.Easings;
import app.dispatch.WhenDispatcher;

import collection.MultiValueMap;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

import functions.ZeroArgFunction;
import graphics.ColorMath;
import graphics.ColorValue;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import mapstate.MapSettings;
import material.ColorRange;
import material.ColorState;
import reflection.StringComposition2;
import reflection.name.NameSegment;
import reflection.scope.DeclarationScope;
import reflection.scope.TypeParameterDescriptor;
import reflection.scope.TypeParameterEntry;
import runtime.JoinedKey;
import runtime.KeyInfo;
import runtime.Pending;
import scatter.ObjectArrayList;
import scatter.ObjectLists;
import app.util2.ObjectMap;

public final class DefaultValueSupplier implements ZeroArgFunction {

    public final int variant;

    public final Object source;

    public DefaultValueSupplier(Object source, int variant) {
        this.variant = variant;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        Object obj = this.source;
        switch (this.variant) {
            case 0: {
                // The camera target is latitude 0 and longitude 0, with zoom, tilt and bearing all
                // 0. The dispatcher receives the settings to adjust before they are returned.
                CameraPosition cameraPosition = new CameraPosition(new LatLng(0.0d, 0.0d), 0.0f, 0.0f, 0.0f);
                MapSettings mapSettings = new MapSettings(cameraPosition);
                ((WhenDispatcher) obj).invoke(mapSettings);
                return mapSettings;
            }
            case 1: {
                ArrayList keyInfos = ((Pending) obj).keyInfos;
                // The map is sized to the number of key infos, which covers the case where every
                // key is distinct.
                int capacity = keyInfos.size();
                ObjectMap objectMap = new ObjectMap(capacity);
                int size = keyInfos.size();
                for (int i = 0; i < size; i++) {
                    KeyInfo keyInfo = (KeyInfo) keyInfos.get(i);
                    Object value = keyInfo;
                    Object objectKey = keyInfo.objectKey;
                    int key = keyInfo.key;
                    Object mapKey;
                    // An info with an object key is grouped under the pair of its int key and
                    // object key; otherwise the plain int key is used. The same int with different
                    // object keys therefore lands in separate groups.
                    if (objectKey != null) {
                        mapKey = new JoinedKey(key, keyInfo.objectKey);
                    } else {
                        mapKey = key;
                    }
                    // A negative index means the key is absent and encodes its insertion slot as
                    // ~index; for example, -4 gives slot 3.
                    int index = objectMap.findIndex(mapKey);
                    boolean absent = index < 0;
                    Object existing = absent ? null : objectMap.values[index];
                    // A key seen once maps straight to its KeyInfo; a second hit wraps both in a
                    // list, and later hits append to it. For three infos a, b and c with key 5 and
                    // no object key, the value goes from a, to [a, b], to [a, b, c].
                    if (existing != null) {
                        if (existing instanceof ObjectArrayList) {
                            ObjectArrayList list = (ObjectArrayList) existing;
                            list.add(value);
                            value = list;
                        } else {
                            Object[] emptyArray = ObjectLists.EMPTY_ARRAY;
                            ObjectArrayList list2 = new ObjectArrayList(2);
                            list2.add(existing);
                            list2.add(value);
                            value = list2;
                        }
                    }
                    if (absent) {
                        int slot = ~index;
                        objectMap.keys[slot] = mapKey;
                        objectMap.values[slot] = value;
                    } else {
                        objectMap.values[index] = value;
                    }
                }
                return new MultiValueMap(objectMap);
            }
            case 2: {
                TypeParameterEntry entry = (TypeParameterEntry) obj;
                return StringComposition2.create("Scope for type parameter " + ((NameSegment) entry.name).asString(), ((TypeParameterDescriptor) entry.typeParameter).getUpperBounds());
            }
            case 3: {
                DeclarationScope scope = (DeclarationScope) obj;
                // The HashSet drops members that are returned for more than one name.
                Collection collection = new HashSet<>();
                for (NameSegment name : (Set<NameSegment>) scope.declarations.memberNames.invoke()) {
                    collection.addAll(scope.getFunctions(name, 16));
                    collection.addAll(scope.getProperties(name, 16));
                }
                return collection;
            }
            case 4:
                // Returns the source unchanged, only cast; a source that is not a list throws
                // ClassCastException.
                return (List) obj;
            default: {
                ColorRange range = ((ColorState) obj).range;
                // Interpolates between the range's start and end at the standard easing's value
                // for fraction 0.
                long color = ColorMath.lerp(range.start, range.end, Easings.standard.transform(0.0F));
                return new ColorValue(color);
            }
        }
    }
}
