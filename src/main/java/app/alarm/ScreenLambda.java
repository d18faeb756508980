/*
 * Stores six arguments and a changed-flags word so that a composable screen section can be called
 * again with the same inputs. Each typed constructor fixes caseIndex to one of 2 to 6 and may
 * store its arguments in a shuffled order. Invoke picks the composable by caseIndex and casts the
 * fields back in an order that undoes the shuffle. The generic constructor takes caseIndex
 * directly and is the only way to reach cases 0 and 1.
 */
package app.alarm;

import app.camera.ui.PopupState;
import app.camera.ui.SettingsScreens;
import app.contacts.OnlineContact;
import app.contacts2.ContactsScreenKt;
import app.contacts2.ContactsState;
import app.player.ui.RecordingDetail;
import app.player.ui.RecordingUiKt;

import camera.CameraAreaState;

import foundation.ScaffoldState;

import functions.Function1;
import functions.Function2;
import functions.ZeroArgFunction;

import lambdas.ComposableLambda;

import material.ContentComposer;

import modifier.Modifier;

import runtime.Composer;
import runtime.ComposerUtils;

public final class ScreenLambda implements Function2 {

    /**
     * Untyped slots whose meaning depends on caseIndex; the stored objects must match the casts in
     * the branch invoke takes, or a ClassCastException is thrown there.
     */
    public final Object firstArg,
        secondArg,
        thirdArg,
        fourthArg,
        fifthArg,
        sixthArg;

    /**
     * flags holds the changed flags of the original call; caseIndex chooses the branch of invoke.
     */
    public final int flags, caseIndex;


    public ScreenLambda(
        final RecordingDetail firstArg,
        final ZeroArgFunction secondArg,
        final ZeroArgFunction thirdArg,
        final ZeroArgFunction fourthArg,
        final ZeroArgFunction fifthArg,
        final Modifier sixthArg,
        final int changedFlags
    ) {
        super();

        // Case 3: secondArg holds the fourth parameter, and thirdArg and fourthArg hold the second
        // and third. Invoke passes thirdArg, fourthArg and secondArg, which gives RecordingDetails
        // the second, third and fourth parameters in their original order.
        caseIndex = 3;
        this.flags = changedFlags;
        this.firstArg = firstArg;
        this.secondArg = fourthArg;
        this.thirdArg = secondArg;
        this.fourthArg = thirdArg;
        this.fifthArg = fifthArg;
        this.sixthArg = sixthArg;

    }


    public ScreenLambda(
        final ComposableLambda firstArg,
        final Object secondArg,
        final Boolean thirdArg,
        final Object fourthArg,
        final Object fifthArg,
        final Object sixthArg,
        final int changedFlags
    ) {
        super();

        // Case 2 stores its arguments in parameter order.
        caseIndex = 2;

        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
        this.fifthArg = fifthArg;
        this.sixthArg = sixthArg;
        this.flags = changedFlags;

    }


    public ScreenLambda(
        final int changedFlags,
        final Function2 firstArg,
        final ComposableLambda secondArg,
        final Function2 thirdArg,
        final Function2 fourthArg,
        final ScaffoldState fifthArg,
        final ComposableLambda sixthArg,
        final int unusedFlags
    ) {
        super();

        // Case 5 keeps changedFlags in flags; the trailing unusedFlags parameter is not stored.
        caseIndex = 5;
        this.flags = changedFlags;

        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
        this.fifthArg = fifthArg;
        this.sixthArg = sixthArg;

    }


    public ScreenLambda(
        final ContactsState firstArg,
        final ZeroArgFunction secondArg,
        final Function1 thirdArg,
        final Function1 fourthArg,
        final Function1 fifthArg,
        final Modifier sixthArg,
        final int changedFlags
    ) {
        super();

        // Case 4: thirdArg gets the second parameter, fifthArg the third, secondArg the fourth and
        // fourthArg the fifth. Invoke reads thirdArg, fifthArg, secondArg and fourthArg, restoring
        // the order second to fifth for contactsList.
        caseIndex = 4;

        this.firstArg = firstArg;
        this.thirdArg = secondArg;
        this.fifthArg = thirdArg;
        this.secondArg = fourthArg;
        this.fourthArg = fifthArg;
        this.sixthArg = sixthArg;
        this.flags = changedFlags;

    }


    public ScreenLambda(
        final Object firstArg,
        final Object secondArg,
        final ZeroArgFunction thirdArg,
        final ZeroArgFunction fourthArg,
        final kotlin.Function fifthArg,
        final Modifier sixthArg,
        final int changedFlags,
        final int caseIndex
    ) {
        super();

        // No reordering here; caseIndex is taken as given, and any value outside 0 to 5 runs the
        // default branch and its PopupState casts.
        this.caseIndex = caseIndex;
        this.flags = changedFlags;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
        this.fifthArg = fifthArg;
        this.sixthArg = sixthArg;

    }


    public ScreenLambda(
        final ZeroArgFunction firstArg,
        final ZeroArgFunction secondArg,
        final PopupState thirdArg,
        final PopupState fourthArg,
        final Function2 fifthArg,
        final Function2 sixthArg,
        final int changedFlags
    ) {
        super();

        // Case 6: the two functions go to thirdArg and fourthArg and the two PopupStates to
        // firstArg and secondArg; the default branch reads them back in constructor order.
        caseIndex = 6;

        this.thirdArg = firstArg;
        this.fourthArg = secondArg;
        this.firstArg = thirdArg;
        this.secondArg = fourthArg;
        this.fifthArg = fifthArg;
        this.sixthArg = sixthArg;
        this.flags = changedFlags;

    }


    @Override
    public Object invoke(final Object composer, final Object changed) {

        int flags;

        switch (caseIndex) {

            // Handles case 6 and any index with no case of its own, calling CustomizationSections
            // again with bit 0 set in the stored flags.
            default: {
    
                flags = 1;
    
                SettingsScreens.CustomizationSections(
                    (ZeroArgFunction) thirdArg,
                    (ZeroArgFunction) fourthArg,
                    (PopupState) firstArg,
                    (PopupState) secondArg,
                    (Function2) fifthArg,
                    (Function2) sixthArg,
                    (Composer) composer,
                    ComposerUtils.updateChangedFlags(flags | this.flags));
    
            }
            break;
    
            case 5: {
    
                flags = 1;
    
                // Case 5 passes the stored flags as the first argument and updateChangedFlags(1)
                // as the final changed word, so the stored flags are not merged into that word.
                ContentComposer.compose(
                    this.flags,
                    (Function2) firstArg,
                    (ComposableLambda) secondArg,
                    (Function2) thirdArg,
                    (Function2) fourthArg,
                    (ScaffoldState) fifthArg,
                    (ComposableLambda) sixthArg,
                    (Composer) composer,
                    ComposerUtils.updateChangedFlags(flags));
                    
            }
            break;
    
            case 4: {
    
                flags = 1;
    
                ContactsScreenKt.contactsList(
                    (ContactsState) firstArg,
                    (ZeroArgFunction) thirdArg,
                    (Function1) fifthArg,
                    (Function1) secondArg,
                    (Function1) fourthArg,
                    (Modifier) sixthArg,
                    (Composer) composer,
                    ComposerUtils.updateChangedFlags(flags | this.flags));
    
            }
            break;
    
            case 3: {
    
                flags = 1;

                RecordingUiKt.RecordingDetails(
                    (RecordingDetail) firstArg,
                    (ZeroArgFunction) thirdArg,
                    (ZeroArgFunction) fourthArg,
                    (ZeroArgFunction) secondArg,
                    (ZeroArgFunction) fifthArg,
                    (Modifier) sixthArg,
                    (Composer) composer,
                    ComposerUtils.updateChangedFlags(flags | this.flags));

            }
            break;
    
            case 2: {
    
                // Case 2 calls the stored ComposableLambda with the five other values; here bit 0
                // is ORed after updateChangedFlags, while the other branches OR it in before.
                flags = 1;
    
                ((ComposableLambda) firstArg).invoke(
                    secondArg,
                    (Boolean) thirdArg,
                    fourthArg,
                    fifthArg,
                    sixthArg,
                    (Composer) composer,
                    ComposerUtils.updateChangedFlags(this.flags) | flags);
    
            }
            break;
    
            case 1: {
    
                flags = 1;
    
                // Case 1 casts to OnlineContact and AlarmCallState, so its objects must come
                // through the generic constructor in that order.
                HomeScreenKt.AlarmPanel(
                    (OnlineContact) firstArg,
                    (AlarmCallState) secondArg,
                    (ZeroArgFunction) thirdArg,
                    (ZeroArgFunction) fourthArg,
                    (ZeroArgFunction) fifthArg,
                    (Modifier) sixthArg,
                    (Composer) composer,
                    ComposerUtils.updateChangedFlags(flags | this.flags));
    
            }
            break;
    
            case 0: {
    
                flags = 1;
    
                // Case 0 expects a CallScreenModel and a CameraAreaState first, and a Function1 as
                // the fifth value.
                HomeScreenKt.CameraArea(
                    (CallScreenModel) firstArg,
                    (CameraAreaState) secondArg,
                    (ZeroArgFunction) thirdArg,
                    (ZeroArgFunction) fourthArg,
                    (Function1) fifthArg,
                    (Modifier) sixthArg,
                    (Composer) composer,
                    ComposerUtils.updateChangedFlags(flags | this.flags));
    
            }
    
        }

        // Every branch returns Unit; the composables are called only for their effect on the
        // composition.
        return kotlin.Unit.INSTANCE;

    }

}
