/*
 * Implements many small one-argument callbacks in one class, chosen by k. The argument's expected
 * type depends on k, and a mismatched argument throws ClassCastException. Branches return Unit, a
 * boolean, a value or null, or throw, so callers must know which k they hold. The second
 * constructor ignores its first argument.
 */
package app.dispatch;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.twilio.video.VideoScaleType;
import com.twilio.video.VideoTextureView;

import app.actions.PendingAction;
import app.animation.Effects;
import app.animation.TransitionScope;
import app.animation.Transitions;
import app.build.BuiltLists;
import app.collections.GrowableList;
import app.compose.ActionHolder;
import app.compose.ComposerUtils;
import app.content.ContentNode;
import app.db.DbConnection;
import app.errors.Errors;
import app.functions.OneArgFunction;
import app.location.MapDefaults;
import app.maps.MapCameraState;
import app.maps.MapDelegate;
import app.mapsupdate.CameraUpdates;
import app.nodes.IntCallback;
import app.nodes.NodeUtils;
import app.platform.PlatformLocals;
import app.semantics.SemanticsBuilder;
import app.seq.ItemSequence;
import app.sqlite.DbStatement;
import app.util2.SideValues;

import kotlin.Unit;

public final class WhenDispatcher implements OneArgFunction {

    public final int k;

    public WhenDispatcher(int k) {
        this.k = k;
    }

    @Override
    public Object invoke(Object p1) {
        switch (k) {
            case 0: {
                SemanticsBuilder it = (SemanticsBuilder) p1;
                float size = Anchors.anchorSize;
                return Unit.INSTANCE;
            }

            case 1: {
                IntCallback it = (IntCallback) p1;
                // The callback is assumed to be a RemoteCallSession. Suppression is cleared and
                // the node invalidated, and false is returned.
                RemoteCallSession that = (RemoteCallSession) it;
                that.suppressed = false;
                NodeUtils.invalidate(that);
                return false;
            }

            case 2: {
                String it = (String) p1;
                return Unit.INSTANCE;
            }

            case 3: {
                String it = (String) p1;
                return Unit.INSTANCE;
            }

            case 4: {
                String it = (String) p1;
                return Unit.INSTANCE;
            }

            case 5: {
                Context it = (Context) p1;
                VideoTextureView dst = new VideoTextureView(it);
                // Aspect-fit scaling keeps the whole frame visible in the new texture view.
                dst.setVideoScaleType(VideoScaleType.ASPECT_FIT);
                return dst;
            }

            case 6: {
                MapCameraState that = (MapCameraState) p1;

                LatLng initCenter = MapDefaults.center;
                // Zoom 10 with zero tilt and bearing, centred on the default map centre.
                CameraPosition pos = new CameraPosition(initCenter, 10, 0, 0);

                // The lock covers both the map lookup and the update, so the map cannot appear
                // between the null check and storing the pending position.
                synchronized (that.lock) {
                    MapDelegate it = that.currentMap();
                    if (it == null) {
                        // Just save the update to apply once created
                        that.pendingPosition.setValue(pos);
                    } else {
                        it.moveCamera(CameraUpdates.fromPosition(pos));
                    }
                    return Unit.INSTANCE;
                }
            }

            case 7: {
                Integer diff = (Integer) p1;
                // Negates the boxed value, so 5 gives -5. Integer.MIN_VALUE negates to itself.
                return -diff;
            }

            case 8: {
                Integer diff = (Integer) p1;
                return -diff;
            }

            case 9: {
                Resources res = (Resources) p1;
                // Night mode bits of uiMode
                return (res.getConfiguration().uiMode & 0x30) == 32;
            }

            case 10: {
                DbConnection it = (DbConnection) p1;
                throw new kotlin.i_2(0);
            }

            case 11: {
                DbStatement reader = (DbStatement) p1;
                // Advances the statement one row and returns whether a row was available.
                return reader.step();
            }

            case 12: {
                DbStatement reader = (DbStatement) p1;
                GrowableList output = new GrowableList();
                while (reader.step()) {
                    // Column 0 is read as a long and cast to int, so values outside the int range
                    // wrap. For example, 4294967297 becomes 1.
                    output.add((int) reader.getLong(0));
                }
                return BuiltLists.finish(output);
            }

            case 13: {
                TransitionScope that = (TransitionScope) p1;
                // Builds an enter and exit pair, each made with a null spec and 3.
                return Transitions.pair(Effects.enter(null, 3), Effects.exit(null, 3));
            }

            case 14: {
                ContentNode that = (ContentNode) p1;
                Context ctx = (Context) ComposerUtils.readLocal(that, PlatformLocals.context);
                // Unwrap the context until an Activity is found
                while (ctx instanceof ContextWrapper) {
                    if (ctx instanceof Activity) {
                        return ctx;
                    }
                    ctx = ((ContextWrapper) ctx).getBaseContext();
                }
                return null;
            }

            case 15: {
                SideValues it = (SideValues) p1;
                return it.start;
            }

            case 16: {
                SideValues it = (SideValues) p1;
                return it.bottom;
            }

            case 17: {
                SideValues it = (SideValues) p1;
                return it.top;
            }

            case 18: {
                SideValues it = (SideValues) p1;
                return it.end;
            }

            case 19: {
                ActionHolder drawerValue = (ActionHolder) p1;
                PendingAction openValue = drawerValue.action;
                // A holder without an action is a no-op.
                if ( openValue != null ) {
                    openValue.invoke();
                }
                return Unit.INSTANCE;
            }

            case 20: {
                throw Errors.unexpected(p1);
            }

            case 21: {
                String it = (String) p1;
                return Unit.INSTANCE;
            }

            case 22: {
                String it = (String) p1;
                return Unit.INSTANCE;
            }

            case 23: {
                String it = (String) p1;
                return Unit.INSTANCE;
            }

            case 24: {
                String it = (String) p1;
                return Unit.INSTANCE;
            }

            case 25: {
                String it = (String) p1;
                return Unit.INSTANCE;
            }

            case 26: {
                String it = (String) p1;
                return Unit.INSTANCE;
            }

            case 27: {
                ItemSequence that = (ItemSequence) p1;
                return that.iterator();
            }

            case 28: {
                Object obj = (Object) p1;
                // Returns true only for null input.
                return obj != null ? false : true;
            }

            default: {
                // A non-null argument that is not an Integer throws ClassCastException; otherwise
                // the result is null.
                Integer unused = (Integer) p1;
                return null;
            }
        }
    }

    public WhenDispatcher(Object ignored, int k) {
        this.k = k;
    }
}
