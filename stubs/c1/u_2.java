// Compose's Composer under its short name, as compiled-Compose Java calls it.
// Each short-named member hands on to the runtime's own Composer, and the adapter is itself a Composer that
// Compose's functions can take.
package c1;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ControlledComposition;
import androidx.compose.runtime.MovableContent;
import androidx.compose.runtime.MovableContentStateReference;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.RecomposeScope;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.tooling.CompositionData;
import java.util.List;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class u_2 implements Composer, runtime.Composer, app.compose.ComposeSession {
    private final Composer c;

    /** Whether the composer is inserting new groups (Composer.inserting), as of the last call. */
    public boolean S;

    /** The compound key hash (Composer.compoundKeyHash) as of the last call, widened without its sign. */
    public long T;

    private u_2(Composer composer) {
        c = composer;
        sync();
    }

    /** The adapter over [composer]; a composer that already is one is returned as it is. */
    public static u_2 of(Composer composer) {
        return composer instanceof u_2 ? (u_2) composer : new u_2(composer);
    }

    private void sync() {
        S = c.getInserting();
        // Unlike Composer.getCompoundKeyHash, which is a signed int, T keeps its 32 bits as a
        // non-negative long, so a hash of -1 is stored here as 4294967295.
        T = c.getCompoundKeyHash() & 0xFFFFFFFFL;
    }

    public u_2 Z(int key) {
        startRestartGroup(key);
        return this;
    }

    /** Whether a restartable body runs (Composer.shouldExecute). */
    public boolean O(int flags, boolean parametersChanged) {
        return c.shouldExecute(parametersChanged, flags);
    }

    public void R() {
        skipToGroupEnd();
    }

    /** Ends the restart group; the scope's field d, once set, is what recomposition runs. */
    public t1_2 r() {
        ScopeUpdateScope update = endRestartGroup();
        if (update == null) {
            return null;
        }
        t1_2 scope = new t1_2();
        // The block given to the runtime's ScopeUpdateScope does nothing while d is null, and on
        // each recomposition it wraps the composer it receives with of, so d always gets this
        // adapter type rather than the runtime's own composer.
        update.updateScope((composer, changed) -> {
            if (scope.d != null) {
                scope.d.invoke(of(composer), changed);
            }
            return Unit.INSTANCE;
        });
        return scope;
    }

    /** The remembered value, with Compose's empty marker seen as c1.p_2.a. */
    public Object L() {
        Object value = c.rememberedValue();
        // Compose's rememberedValue gives Composer.Empty where nothing is remembered, and the
        // rememberedValue override below still does. L gives c1.p_2.a instead, so a check against
        // Composer.Empty on L's result never matches.
        return value == Composer.Companion.getEmpty() ? p_2.a : value;
    }

    public void i0(Object value) {
        c.updateRememberedValue(value);
    }

    public boolean f(Object value) {
        return c.changed(value);
    }

    public boolean h(Object value) {
        return c.changedInstance(value);
    }

    public boolean g(boolean value) {
        return c.changed(value);
    }

    public boolean d(int value) {
        return c.changed(value);
    }

    public boolean e(long value) {
        return c.changed(value);
    }

    public void X(int key) {
        startReplaceGroup(key);
    }

    public void V(int key, Object dataKey) {
        startMovableGroup(key, dataKey);
    }

    /** Ends a node (true) or a replace group (false). */
    public void p(boolean isNode) {
        if (isNode) {
            endNode();
        } else {
            endReplaceGroup();
        }
    }

    public void b0() {
        startReusableNode();
    }

    public void k(Function0<?> factory) {
        createNode(factory);
    }

    public void l0() {
        useNode();
    }

    public void T() {
        startDefaults();
    }

    public void q() {
        endDefaults();
    }

    public boolean y() {
        return c.getDefaultsInvalid();
    }

    public k1.h_2 l() {
        return new k1.h_2(c.getCurrentCompositionLocalMap());
    }

    /** Reads a composition local, or a view of one (c1.LocalView) that compiled code reads under a short name. */
    public Object j(Object local) {
        // Unlike Composer.consume, which takes only a CompositionLocal, this also accepts a
        // LocalView, which reads itself through this adapter. Any other object fails the cast with
        // a ClassCastException.
        return local instanceof LocalView ? ((LocalView) local).read(this) : c.consume((CompositionLocal<?>) local);
    }

    // Composer, handed on; calls that move through the groups refresh S and T.

    @Override public Applier<?> getApplier() { return c.getApplier(); }
    @Override public boolean getInserting() { return c.getInserting(); }
    @Override public boolean getSkipping() { return c.getSkipping(); }
    @Override public boolean getDefaultsInvalid() { return c.getDefaultsInvalid(); }
    @Override public RecomposeScope getRecomposeScope() { return c.getRecomposeScope(); }
    @Override public Object getRecomposeScopeIdentity() { return c.getRecomposeScopeIdentity(); }
    @Override public int getCompoundKeyHash() { return c.getCompoundKeyHash(); }
    @Override public long getCompositeKeyHashCode() { return c.getCompositeKeyHashCode(); }
    @Override public boolean shouldExecute(boolean parametersChanged, int flags) { return c.shouldExecute(parametersChanged, flags); }
    @Override public void startReplaceableGroup(int key) { c.startReplaceableGroup(key); sync(); }
    @Override public void endReplaceableGroup() { c.endReplaceableGroup(); sync(); }
    @Override public void startReplaceGroup(int key) { c.startReplaceGroup(key); sync(); }
    @Override public void endReplaceGroup() { c.endReplaceGroup(); sync(); }
    @Override public void startMovableGroup(int key, Object dataKey) { c.startMovableGroup(key, dataKey); sync(); }
    @Override public void endMovableGroup() { c.endMovableGroup(); sync(); }
    @Override public void startDefaults() { c.startDefaults(); sync(); }
    @Override public void endDefaults() { c.endDefaults(); sync(); }
    @Override public Composer startRestartGroup(int key) { c.startRestartGroup(key); sync(); return this; }
    @Override public ScopeUpdateScope endRestartGroup() { ScopeUpdateScope s = c.endRestartGroup(); sync(); return s; }
    @Override public void insertMovableContent(MovableContent<?> value, Object parameter) { c.insertMovableContent(value, parameter); }
    @Override public void insertMovableContentReferences(List<Pair<MovableContentStateReference, MovableContentStateReference>> references) { c.insertMovableContentReferences(references); }
    @Override public void sourceInformation(String sourceInformation) { c.sourceInformation(sourceInformation); }
    @Override public void sourceInformationMarkerStart(int key, String sourceInformation) { c.sourceInformationMarkerStart(key, sourceInformation); }
    @Override public void sourceInformationMarkerEnd() { c.sourceInformationMarkerEnd(); }
    @Override public void skipToGroupEnd() { c.skipToGroupEnd(); sync(); }
    @Override public void deactivateToEndGroup(boolean changed) { c.deactivateToEndGroup(changed); sync(); }
    @Override public void skipCurrentGroup() { c.skipCurrentGroup(); sync(); }
    @Override public void startNode() { c.startNode(); sync(); }
    @Override public void startReusableNode() { c.startReusableNode(); sync(); }
    @Override public <N> void createNode(Function0<? extends N> factory) { c.createNode(factory); sync(); }
    @Override public void useNode() { c.useNode(); sync(); }
    @Override public void endNode() { c.endNode(); sync(); }
    @Override public void startReusableGroup(int key, Object dataKey) { c.startReusableGroup(key, dataKey); sync(); }
    @Override public void endReusableGroup() { c.endReusableGroup(); sync(); }
    @Override public void disableReusing() { c.disableReusing(); }
    @Override public void enableReusing() { c.enableReusing(); }
    @Override public int getCurrentMarker() { return c.getCurrentMarker(); }
    @Override public void endToMarker(int marker) { c.endToMarker(marker); sync(); }
    @Override public <V, N> void apply(V value, Function2<? super N, ? super V, Unit> block) { c.apply(value, block); }
    @Override public Object joinKey(Object left, Object right) { return c.joinKey(left, right); }
    @Override public Object rememberedValue() { return c.rememberedValue(); }
    @Override public void updateRememberedValue(Object value) { c.updateRememberedValue(value); }
    @Override public boolean changed(Object value) { return c.changed(value); }
    @Override public boolean changed(boolean value) { return c.changed(value); }
    @Override public boolean changed(char value) { return c.changed(value); }
    @Override public boolean changed(byte value) { return c.changed(value); }
    @Override public boolean changed(short value) { return c.changed(value); }
    @Override public boolean changed(int value) { return c.changed(value); }
    @Override public boolean changed(float value) { return c.changed(value); }
    @Override public boolean changed(long value) { return c.changed(value); }
    @Override public boolean changed(double value) { return c.changed(value); }
    @Override public boolean changedInstance(Object value) { return c.changedInstance(value); }
    @Override public void recordUsed(RecomposeScope scope) { c.recordUsed(scope); }
    @Override public void recordSideEffect(Function0<Unit> effect) { c.recordSideEffect(effect); }
    @Override public CompositionLocalMap getCurrentCompositionLocalMap() { return c.getCurrentCompositionLocalMap(); }
    @Override public <V> V consume(CompositionLocal<V> key) { return c.consume(key); }
    @Override public void startProviders(ProvidedValue<?>[] values) { c.startProviders(values); sync(); }
    @Override public void endProviders() { c.endProviders(); sync(); }
    @Override public void startProvider(ProvidedValue<?> value) { c.startProvider(value); sync(); }
    @Override public void endProvider() { c.endProvider(); sync(); }
    @Override public CompositionData getCompositionData() { return c.getCompositionData(); }
    @Override public void collectParameterInformation() { c.collectParameterInformation(); }
    @Override public CompositionContext buildContext() { return c.buildContext(); }
    @Override public CoroutineContext getApplyCoroutineContext() { return c.getApplyCoroutineContext(); }
    @Override public ControlledComposition getComposition() { return c.getComposition(); }
    @Override public void disableSourceInformation() { c.disableSourceInformation(); }
}
