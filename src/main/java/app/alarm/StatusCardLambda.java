/*
 * Holds one of two composable bodies behind a two-argument function. Variant 0 lays out a
 * full-size box holding the home top bar, the permission gate, and a slide-animated block that is
 * visible only while the call is connecting. Variant 1 forwards six callbacks and a login view
 * model to the login screen. The fields are shared between the variants with different types, so
 * the constructor used fixes both the variant and the casts that invoke applies.
 */
package app.alarm;

import animation.AnimationSpecs;
import animation.SpringSpec;
import animation.TypeConverter;
import app.dispatch.WhenDispatcher;
import app.permissions.PermissionRequest;
import app.tracking.TrackResult;
import composables.LocalsMap;
import db.LoginScreenKt;
import db.LoginViewModel;
import functions.Function1;
import functions.Function2;
import functions.ZeroArgFunction;
import layout.BoxLayouts;
import layout.SizeModifiers;
import mapping.OffsetMapper;
import measure.MeasurePolicy;
import node.NodeConstructor;
import node.UiNode;
import node.UiNodeSetters;
import runtime.Composer;
import runtime.ComposerEmpty;
import runtime.ComposerHelpers;
import runtime.ComposerUtils;
import transitions.AnimatedVisibilityKt;
import transitions.Converters;
import transitions.EnterTransition;
import transitions.ExitTransition;
import transitions.Slide;
import transitions.TransitionData;
import ui.Alignments;
import ui.ComposedModifiers;
import ui.Modifier;
import ui.ModifierCompanion;

public final class StatusCardLambda implements Function2 {

    /**
     * Set by the constructor: 0 for the home card and 1 for the login screen. invoke treats any
     * non-zero value as login.
     */
    public final int variant;

    public final Object first;

    public final Object second;

    /**
     * Typed as a bare function so it can hold the top-bar callback in variant 0 and a
     * zero-argument callback in variant 1.
     */
    public final kotlin.Function third;

    public final Object fourth;

    /**
     * onPrimary and onSecondary feed the permission gate in variant 0 and become the first two
     * login callbacks in variant 1.
     */
    public final ZeroArgFunction onPrimary;

    public final ZeroArgFunction onSecondary;

    public final Object fifth;

    /**
     * Home-card constructor. The two permission requests go to fourth and fifth, and the two gate
     * callbacks go to onPrimary and onSecondary.
     */
    public StatusCardLambda(TrackResult trackResult, HomeScreenState homeScreenState, Function1 function1, PermissionRequest permissionRequest, ZeroArgFunction zeroArgFunction, ZeroArgFunction zeroArgFunction2, PermissionRequest permissionRequest2) {
        this.variant = 0;
        this.first = trackResult;
        this.second = homeScreenState;
        this.third = function1;
        this.fourth = permissionRequest;
        this.onPrimary = zeroArgFunction;
        this.onSecondary = zeroArgFunction2;
        this.fifth = permissionRequest2;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Object fifthValue = this.fifth;
        Object fourthValue = this.fourth;
        kotlin.Function thirdValue = this.third;
        Object secondValue = this.second;
        Object firstValue = this.first;
        switch (this.variant) {
            case 0: {
                TrackResult trackResult = (TrackResult) firstValue;
                HomeScreenState homeScreenState = (HomeScreenState) secondValue;
                Function1 function1 = (Function1) thirdValue;
                PermissionRequest permissionRequest = (PermissionRequest) fourthValue;
                PermissionRequest permissionRequest2 = (PermissionRequest) fifthValue;
                Composer composer = (Composer) p0;
                int localInteger = (Integer) p1;
                // The body runs unless the composer allows a skip; a skipped group ends with
                // skipToGroupEnd instead.
                if (composer.shouldExecute(localInteger & 1, (localInteger & 3) != 2)) {
                    // The box fills the full available size and aligns its children top-start.
                    Modifier modifierA = SizeModifiers.fillMax(ModifierCompanion.INSTANCE, 1.0F);
                    MeasurePolicy measurePolicy = BoxLayouts.measurePolicy(Alignments.TOP_START, false);
                    int keyHash = Long.hashCode(composer.getCompoundKeyHash());
                    LocalsMap locals = composer.currentLocals();
                    Modifier modifierC = ComposedModifiers.materialize(composer, modifierA);
                    UiNode.Companion.getClass();
                    NodeConstructor constructor = UiNodeSetters.CONSTRUCTOR;
                    // Emission order: create or reuse the node, apply measure policy, locals, key
                    // hash, init and modifier, compose the children, then end(true).
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposerUtils.set(composer, measurePolicy, UiNodeSetters.SET_MEASURE_POLICY);
                    ComposerUtils.set(composer, locals, UiNodeSetters.SET_LOCALS);
                    ComposerUtils.setKeyHash(composer, keyHash, UiNodeSetters.SET_KEY_HASH);
                    ComposerUtils.initialize(composer, UiNodeSetters.INIT);
                    ComposerUtils.set(composer, modifierC, UiNodeSetters.SET_MODIFIER);
                    // Children are composed in order: top bar, then permission gate, then the
                    // animated block.
                    HomeScreenKt.HomeTopBar(trackResult, homeScreenState, (kotlin.jvm.functions.Function1) function1, null, composer, 0, 8);
                    HomeScreenKt.PermissionGate(homeScreenState, permissionRequest, (kotlin.jvm.functions.Function0) this.onPrimary, (kotlin.jvm.functions.Function0) this.onSecondary, permissionRequest2, composer, 0);
                    // The animated block is shown only in the CONNECTING state; any other
                    // connection state hides it with the exit transition.
                    boolean connecting = homeScreenState.getCallConnectionState() == ConnectionState.CONNECTING;
                    SpringSpec enterSpring = AnimationSpecs.spring(0.0F, 10000.0F, null, 5);
                    Object objL = composer.rememberedValue();
                    Object empty = ComposerHelpers.EMPTY;
                    // The entry and exit offset functions are remembered once with no keys, so
                    // they are built only on the first composition.
                    if (objL == empty) {
                        objL = new WhenDispatcher(7);
                        composer.updateRememberedValue(objL);
                    }
                    Function1 enterOffset = (Function1) objL;
                    OffsetMapper enterMapper = new OffsetMapper(enterOffset, 2);
                    TypeConverter converter = Converters.INT_OFFSET;
                    // Enter and exit are both slide transitions with springs built from the same
                    // arguments. They differ only in the remembered offset function and in the
                    // mapper argument.
                    EnterTransition enter = new EnterTransition(new TransitionData(null, new Slide(enterMapper, enterSpring), null, null, null, 125));
                    SpringSpec exitSpring = AnimationSpecs.spring(0.0F, 10000.0F, null, 5);
                    Object objL2 = composer.rememberedValue();
                    if (objL2 == empty) {
                        objL2 = new WhenDispatcher(8);
                        composer.updateRememberedValue(objL2);
                    }
                    Function1 exitOffset = (Function1) objL2;
                    OffsetMapper exitMapper = new OffsetMapper(exitOffset, 4);
                    AnimatedVisibilityKt.AnimatedVisibility(connecting, null, enter, new ExitTransition(new TransitionData(null, new Slide(exitMapper, exitSpring), null, null, null, 125)), null, HomeScreenKt2.formatFlagsClearPrefix, composer, 200064);
                    // Closes the box node opened by startReusableNode.
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                ZeroArgFunction zeroArgFunction = (ZeroArgFunction) firstValue;
                ZeroArgFunction zeroArgFunction2 = (ZeroArgFunction) secondValue;
                ZeroArgFunction zeroArgFunction3 = (ZeroArgFunction) thirdValue;
                ZeroArgFunction zeroArgFunction4 = (ZeroArgFunction) fourthValue;
                LoginViewModel loginViewModel = (LoginViewModel) fifthValue;
                Composer composer = (Composer) p0;
                ((Integer) p1).getClass();
                int composerId = ComposerUtils.updateChangedFlags(1);
                // Login receives onPrimary and onSecondary first, then the four callbacks from
                // first to fourth, then the view model from fifth. The passed flags are replaced
                // by updateChangedFlags(1).
                LoginScreenKt.LoginScreen(this.onPrimary, this.onSecondary, zeroArgFunction, zeroArgFunction2, zeroArgFunction3, zeroArgFunction4, loginViewModel, composer, composerId);
                return unit;
            }
        }
    }

    /**
     * Login constructor (variant 1); the changed argument is not stored.
     */
    public StatusCardLambda(ZeroArgFunction zeroArgFunction, ZeroArgFunction zeroArgFunction2, ZeroArgFunction zeroArgFunction3, ZeroArgFunction zeroArgFunction4, ZeroArgFunction zeroArgFunction5, ZeroArgFunction zeroArgFunction6, LoginViewModel loginViewModel, int changed) {
        this.variant = 1;
        this.onPrimary = zeroArgFunction;
        this.onSecondary = zeroArgFunction2;
        this.first = zeroArgFunction3;
        this.second = zeroArgFunction4;
        this.third = zeroArgFunction5;
        this.fourth = zeroArgFunction6;
        this.fifth = loginViewModel;
    }
}
