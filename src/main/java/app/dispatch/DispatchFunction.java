/*
 * Stores up to three captured objects, a changed-flags int and a selector k. When called with a
 * composer it forwards them to one of fifteen composable functions and returns Unit. The typed
 * constructors fix k and reorder their arguments into the general constructor, so the stored order
 * can differ from the parameter order. invoke passes the composer as its first argument; the
 * second argument is never read.
 */
package app.dispatch;

import app.border.BorderKt;
import app.border.ShapeSpec;
import app.callbacks.ActionCallback;
import app.camera.ui.PopupState;
import app.camera.ui.SettingsComposables;
import app.camera.ui.SettingsScreens;
import app.compose.ComposeSession;
import app.compose.ComposerUtils;
import app.compose.SetupState;
import app.compose.StateValue;
import app.content.ContentLambda;
import app.functions.OneArgFunction;
import app.functions.TwoArgFunction;
import app.functions.ZeroArgFunction;
import app.host.HostState;
import app.layout.Decoration;
import app.layout.FillSpec;
import app.lifecycle.ZoomKt;
import app.lists.ListState;
import app.overlay.RenderKt;
import app.progress.ProgressKt;
import app.render.MapRenderer;
import app.ringer.VibrateMode;
import app.setup.SetupCameraKt;
import app.setup.SetupViewModel;
import app.shapes.ShapeStore;
import app.shaping.ShapeKt;
import app.theme.ThemeSpec;
import app.work.ActionHandler;
import app.work.WorkKt;
import app.work.query.QueryJob;
import app.zoom.ZoomSpec;
import kotlin.Unit;

/// Composable lambda that calls one of several composables, chosen by `k`,
/// with the captured arguments
public final class DispatchFunction implements TwoArgFunction {
    public final int k;
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * In most branches this is ORed with 1 before updateChangedFlags. Branches 1 and 10 pass it as
     * a separate plain argument instead.
     */
    public final int flags;

    public DispatchFunction(Object first, Object second, Object third, int flags, int k) {
        this.k = k;
        this.first = first;
        this.second = second;
        this.third = third;
        this.flags = flags;
    }

    /**
     * The final int is discarded and k is always 1. Flags keeps its position, which differs from
     * the general constructor.
     */
    public DispatchFunction(QueryJob first, Object second, int flags, Object third, int ignored) {
        this(first, second, third, flags, 1);
    }

    public DispatchFunction(HostState first, StateValue second, ContentLambda third, int flags) {
        this(first, second, third, flags, 0);
    }

    /**
     * The fourth int is discarded and the fifth becomes flags, with k fixed at 10. The (Object)
     * cast selects the general constructor over this overload.
     */
    public DispatchFunction(Decoration first, ShapeSpec second, OneArgFunction third, int ignored, int flags) {
        this((Object) first, second, third, flags, 10);
    }

    /**
     * The content lambda comes first here but is stored as third. Calls to k 5 therefore render
     * with first and second as its arguments.
     */
    public DispatchFunction(ContentLambda third, Object first, Object second, int flags) {
        this(first, second, third, flags, 5);
    }

    @Override
    public Object invoke(Object arg1, Object arg2) {
        return dispatch(this.k, this.first, this.second, this.third, this.flags, arg1, arg2);
    }

    /**
     * Every branch returns Unit; arg2 is not used. For example, k 0 with flags 4 calls hostContent
     * with updateChangedFlags(5).
     */
    static Object dispatch(int k, Object first, Object second, Object third, int flags, Object arg1, Object arg2) {
        switch (k) {
            case 0:
                LayoutKt.hostContent((HostState) first, (StateValue) second, (ContentLambda) third, (ComposeSession) arg1, ComposerUtils.updateChangedFlags(flags | 1));
                break;

            case 1:
                // Here the changed flags are always updateChangedFlags(1), and the stored flags
                // travel as an ordinary argument.
                WorkKt.show((QueryJob) first, second, flags, third, (ComposeSession) arg1, ComposerUtils.updateChangedFlags(1));
                break;

            case 2:
                ((ActionHandler) first).content(second, (ContentLambda) third, (ComposeSession) arg1, ComposerUtils.updateChangedFlags(flags | 1));
                break;

            case 3:
                SetupCameraKt.setupCamera((SetupViewModel) first, (ZeroArgFunction) second, (Decoration) third, (ComposeSession) arg1, ComposerUtils.updateChangedFlags(flags | 1));
                break;

            case 4:
                final ListState listState = (ListState) first;
                final Object[] keys = (Object[]) second;
                final OneArgFunction content = (OneArgFunction) third;
                listState.items(keys, content, (ComposeSession) arg1, ComposerUtils.updateChangedFlags(flags | 1));
                break;

            case 5:
                ContentLambda t_content = (ContentLambda) third;
                // Unlike the other branches, 1 is ORed after updateChangedFlags, not before.
                t_content.render(first, second, (ComposeSession) arg1, ComposerUtils.updateChangedFlags(flags) | 1);
                break;

            case 6:
                ((ActionCallback) first).content(second, (ContentLambda) third, (ComposeSession) arg1, ComposerUtils.updateChangedFlags(flags | 1));
                break;

            case 7:
                RenderKt.render(
                        (MapRenderer) first,
                        (ThemeSpec) second,
                        (ZeroArgFunction) third,
                        (ComposeSession) arg1,
                        ComposerUtils.updateChangedFlags(flags | 1)
                );
                break;

            case 8:
                ProgressKt.progress((Decoration) first, (SetupState) second, (ContentLambda) third, (ComposeSession) arg1, ComposerUtils.updateChangedFlags(flags | 1));
                break;

            case 9:
                ShapeKt.shape((ShapeStore) first, (FillSpec) second, (ContentLambda) third, (ComposeSession) arg1, ComposerUtils.updateChangedFlags(flags | 1));
                break;

            case 10:
                // As in branch 1, the changed flags are fixed at updateChangedFlags(1) and the
                // stored flags go last as a separate argument.
                BorderKt.borderBox((Decoration) first, (ShapeSpec) second, (OneArgFunction) third, (ComposeSession) arg1, ComposerUtils.updateChangedFlags(1), flags);
                break;

            case 11:
                BorderKt.border((ShapeSpec) first, (Decoration) second, (ContentLambda) third, (ComposeSession) arg1, ComposerUtils.updateChangedFlags(flags | 1));
                break;

            case 12:
                ZoomKt.zoomView((androidx.lifecycle.v_2) first, (ZoomSpec) second, (OneArgFunction) third, (ComposeSession) arg1, ComposerUtils.updateChangedFlags(flags | 1));
                break;

            case 13:
                SettingsComposables.popup((PopupState) first, (TwoArgFunction) second, (Decoration) third, (ComposeSession) arg1, ComposerUtils.updateChangedFlags(flags | 1));
                break;

            // Covers k 14 and any other value not listed above.
            default:
                SettingsScreens.SoundVibrationModeOptions(
                        (VibrateMode) first,
                        (OneArgFunction) second,
                        (Decoration) third,
                        (ComposeSession) arg1,
                        ComposerUtils.updateChangedFlags(flags | 1)
                );
                break;
        }
        return Unit.INSTANCE;
    }
}
