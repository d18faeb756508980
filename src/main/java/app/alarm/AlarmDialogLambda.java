/*
 * Packs one of six composable bodies into a single two-argument function, chosen by variant, with
 * their inputs held in four untyped slots that invoke casts back case by case. Each call receives
 * a Composer and an Integer of change flags and returns Unit. Variants 0 and 2 and the default
 * forward straight to a camera screen, a welcome screen or a customizations screen. Variant 1
 * builds the start-alarm confirmation dialog, 3 lays out a box node that hosts popup content, and
 * 4 shows a contact priority dialog. The slot values must have the types the chosen variant
 * expects, or the casts throw ClassCastException.
 */
package app.alarm;

import android.content.Context;

import app.call.CallViewModel;
import app.camera.ui.CustomizationState;
import app.camera.ui.CameraSettingsViewModel;
import app.camera.ui.SettingsScreens;
import app.common.ScreenContext;
import app.contacts2.ContactsScreenKt;
import app.contacts2.ContactsViewModel;
import app.contacts.model.ContactPriority;
import app.dialogs.AlertDialogs;
import app.dispatch.WhenCallback;
import app.permissions.PermissionsState;
import app.ui.FlagSetter;
import app.ui.MethodReferenceLambda;
import app.ui.MultiActionLambda;
import app.ui.StateSetterLambda;
import app.video.VideoController;
import app.welcome.WelcomeScreenKt;
import app.welcome.WelcomeViewModel;
import composables.ComposableLambda;
import composables.LocalsMap;
import functions.Function1;
import functions.Function2;
import functions.ZeroArgFunction;
import layout.BoxLayouts;
import measure.LayoutCallbacks;
import measure.MeasurePolicy;
import node.NodeConstructor;
import node.UiNode;
import node.UiNodeSetters;
import overlay.PopupScope;
import references.FunctionReferenceBase;
import runtime.Composer;
import runtime.ComposerEmpty;
import runtime.ComposerHelpers;
import runtime.ComposerUtils;
import runtime.MutableState;
import ui.Alignments;
import ui.ComposedModifiers;
import ui.Modifier;

import org.familycam.R;

public final class AlarmDialogLambda implements Function2 {

    /**
     * Selects the case in invoke; any value other than 0 to 4 falls to the customizations-screen
     * default.
     */
    public final int variant;

    /**
     * The type held in each of the four slots depends on variant, so the casts in each case define
     * what a slot must contain.
     */
    public final Object first;

    public final Object second;

    public final Object third;

    public final Object fourth;

    /**
     * Builds the alarm-dialog case (variant 1). The arguments are not stored in parameter order:
     * the call screen model goes to second and the context to third, which matches the casts in
     * case 1.
     */
    public AlarmDialogLambda(PermissionsState permissionsState, Context context, StartAlarmWithPhoneCallState startAlarmWithPhoneCallState, CallScreenModel callScreenModel) {
        this.variant = 1;
        this.first = permissionsState;
        this.third = context;
        this.fourth = startAlarmWithPhoneCallState;
        this.second = callScreenModel;
    }

    public AlarmDialogLambda(Object first, Object second, Object third, Object fourth, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Same layout as the generic constructor, with the first slot typed. The changed argument is
     * not kept, because the forwarding cases recompute their flags with updateChangedFlags.
     */
    public AlarmDialogLambda(ZeroArgFunction zeroArgFunction, Object second, Object third, Object fourth, int changed, int variant) {
        this.variant = variant;
        this.first = zeroArgFunction;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        int composerId;
        // EMPTY marks a remembered slot that has never been written, so comparing against it
        // detects the first composition.
        Object empty = ComposerHelpers.EMPTY;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Object obj = this.fourth;
        Object obj2 = this.third;
        Object obj3 = this.second;
        Object obj4 = this.first;
        switch (this.variant) {
            case 0: {
                ZeroArgFunction zeroArgFunction = (ZeroArgFunction) obj4;
                CallScreenModel callScreenModel = (CallScreenModel) obj3;
                CallViewModel callViewModel = (CallViewModel) obj2;
                VideoController videoController = (VideoController) obj;
                Composer composer = (Composer) p0;
                ((Integer) p1).getClass();
                composerId = ComposerUtils.updateChangedFlags(1);
                HomeScreenKt.CameraScreen(zeroArgFunction, callScreenModel, callViewModel, videoController, composer, composerId);
                return unit;
            }
            case 1: {
                PermissionsState permissionsState = (PermissionsState) obj4;
                Context context = (Context) obj2;
                StartAlarmWithPhoneCallState startAlarmWithPhoneCallState = (StartAlarmWithPhoneCallState) obj;
                CallScreenModel callScreenModel2 = (CallScreenModel) obj3;
                Composer composer = (Composer) p0;
                int localInteger = (Integer) p1;
                // Runs the body unless the composer allows a skip. The second argument is false
                // only when the low two flag bits are exactly 2: for example, flags 2 gives false,
                // while flags 3 or 0 give true. A skipped group must call skipToGroupEnd instead.
                if (composer.shouldExecute(localInteger & 1, (localInteger & 3) != 2)) {
                    // The confirm action is rebuilt whenever any of its four captured inputs has
                    // changed. Otherwise the remembered instance is reused, so the dialog keeps
                    // getting the same callback object.
                    boolean zF = composer.changed(permissionsState) | composer.changedInstance(context) | composer.changed(startAlarmWithPhoneCallState) | composer.changedInstance(callScreenModel2);
                    Object objL = composer.rememberedValue();
                    if (zF || objL == empty) {
                        MultiActionLambda multiActionLambda = new MultiActionLambda(permissionsState, context, startAlarmWithPhoneCallState, callScreenModel2, 1);
                        composer.updateRememberedValue(multiActionLambda);
                        objL = multiActionLambda;
                    }
                    ZeroArgFunction zeroArgFunction2 = (ZeroArgFunction) objL;
                    // The cancel label is passed boxed, while the title and confirm labels are
                    // passed as plain resource ids.
                    Integer numValueOf = Integer.valueOf(R.string.home_alarm_backup_cancel);
                    boolean zH = composer.changedInstance(callScreenModel2);
                    Object objL2 = composer.rememberedValue();
                    if (zH || objL2 == empty) {
                        // Dismiss is bound to callScreenModel.onDismissStartAlarmWithPhoneCall and
                        // is rebuilt only when that model instance changes.
                        objL2 = new MethodReferenceLambda(0, callScreenModel2, CallScreenModel.class, "onDismissStartAlarmWithPhoneCall", "onDismissStartAlarmWithPhoneCall()V", 0, 8);
                        composer.updateRememberedValue(objL2);
                    }
                    ZeroArgFunction onDismiss = (ZeroArgFunction) (FunctionReferenceBase) objL2;
                    AlertDialogs.IconAlertDialog(R.drawable.ic_start_alarm, R.string.home_alarm_backup_title, HomeScreenKt2.contentLambda1, R.string.home_alarm_backup_confirm, zeroArgFunction2, numValueOf, onDismiss, composer, 384, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                ZeroArgFunction zeroArgFunction3 = (ZeroArgFunction) obj4;
                ZeroArgFunction zeroArgFunction4 = (ZeroArgFunction) obj3;
                ScreenContext screenContext = (ScreenContext) obj2;
                WelcomeViewModel welcomeViewModel = (WelcomeViewModel) obj;
                Composer composer = (Composer) p0;
                ((Integer) p1).getClass();
                composerId = ComposerUtils.updateChangedFlags(1);
                WelcomeScreenKt.welcomeScreenWithViewModel(zeroArgFunction3, zeroArgFunction4, screenContext, welcomeViewModel, composer, composerId);
                return unit;
            }
            case 3: {
                Modifier modifier = (Modifier) obj4;
                MutableState mutableState = (MutableState) obj3;
                ComposableLambda composableLambda = (ComposableLambda) obj2;
                PopupScope popupScope = (PopupScope) obj;
                Composer composer2 = (Composer) p0;
                int i10 = (Integer) p1;
                if (composer2.shouldExecute(i10 & 1, (i10 & 3) != 2)) {
                    Object objL3 = composer2.rememberedValue();
                    // The position callback is created once with no key. It therefore keeps
                    // writing to the state object seen on first composition, even if a different
                    // one is passed later.
                    if (objL3 == empty) {
                        objL3 = new StateSetterLambda(mutableState, 7);
                        composer2.updateRememberedValue(objL3);
                    }
                    // Position reports go through the remembered setter into mutableState, and the
                    // modifier is then materialized for the node.
                    Modifier positioned = LayoutCallbacks.onPositioned(modifier, (Function1) objL3);
                    MeasurePolicy measurePolicy = BoxLayouts.measurePolicy(Alignments.TOP_START, true);
                    int keyHash = Long.hashCode(composer2.compoundKeyHash);
                    LocalsMap locals = composer2.currentLocals();
                    Modifier modifierC = ComposedModifiers.materialize(composer2, positioned);
                    UiNode.Companion.getClass();
                    NodeConstructor constructor = UiNodeSetters.CONSTRUCTOR;
                    // Emits the box node. A new node is created while inserting and the existing
                    // one is reused otherwise. Measure policy, locals, key hash, init and modifier
                    // are then applied before the children run, and end(true) closes the node.
                    composer2.startReusableNode();
                    if (composer2.inserting) {
                        composer2.createNode(constructor);
                    } else {
                        composer2.useNode();
                    }
                    ComposerUtils.set(composer2, measurePolicy, UiNodeSetters.SET_MEASURE_POLICY);
                    ComposerUtils.set(composer2, locals, UiNodeSetters.SET_LOCALS);
                    ComposerUtils.setKeyHash(composer2, keyHash, UiNodeSetters.SET_KEY_HASH);
                    ComposerUtils.initialize(composer2, UiNodeSetters.INIT);
                    ComposerUtils.set(composer2, modifierC, UiNodeSetters.SET_MODIFIER);
                    // Children compose in order: the caller's content first, then the popup.
                    composableLambda.invoke(composer2, 0);
                    Object objL4 = composer2.rememberedValue();
                    if (objL4 == empty) {
                        // The popup's dismiss action is also remembered once, tied to the same
                        // state as the position setter.
                        objL4 = new FlagSetter(mutableState, 14);
                        composer2.updateRememberedValue(objL4);
                    }
                    popupScope.render((ZeroArgFunction) objL4, composer2, 6);
                    composer2.end(true);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                ContactPriority contactPriority = (ContactPriority) obj4;
                ContactsViewModel contactsViewModel = (ContactsViewModel) obj3;
                String phoneNumber = (String) obj2;
                MutableState mutableState2 = (MutableState) obj;
                Composer composer3 = (Composer) p0;
                int localInteger2 = (Integer) p1;
                if (composer3.shouldExecute(localInteger2 & 1, (localInteger2 & 3) != 2)) {
                    Object objL5 = composer3.rememberedValue();
                    // Dismissing goes through the state flag; this action is remembered once,
                    // without keys.
                    if (objL5 == empty) {
                        objL5 = new FlagSetter(mutableState2, 29);
                        composer3.updateRememberedValue(objL5);
                    }
                    ZeroArgFunction zeroArgFunction5 = (ZeroArgFunction) objL5;
                    // The priority-selected callback is rebuilt when the view model instance or
                    // the phone number changes; mutableState2 is not part of that key.
                    boolean zH2 = composer3.changedInstance(contactsViewModel) | composer3.changed(phoneNumber);
                    Object objL6 = composer3.rememberedValue();
                    if (zH2 || objL6 == empty) {
                        WhenCallback whenCallback = new WhenCallback(16, contactsViewModel, phoneNumber, mutableState2, false);
                        composer3.updateRememberedValue(whenCallback);
                        objL6 = whenCallback;
                    }
                    ContactsScreenKt.PriorityDialog(contactPriority, zeroArgFunction5, (Function1) objL6, composer3, 48);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            }
            // Any variant above 4 ends here.
            default: {
                ZeroArgFunction zeroArgFunction6 = (ZeroArgFunction) obj4;
                ZeroArgFunction zeroArgFunction7 = (ZeroArgFunction) obj3;
                CustomizationState customizationState = (CustomizationState) obj2;
                CameraSettingsViewModel customizationsViewModel = (CameraSettingsViewModel) obj;
                Composer composer = (Composer) p0;
                ((Integer) p1).getClass();
                composerId = ComposerUtils.updateChangedFlags(1);
                SettingsScreens.CustomizationsScreen(zeroArgFunction6, zeroArgFunction7, customizationState, customizationsViewModel, composer, composerId);
                return unit;
            }
        }
    }
}
