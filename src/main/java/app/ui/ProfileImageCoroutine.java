/*
 * Runs one of three short coroutine bodies chosen by caseId, with captured values in arg1 to arg3
 * and L$0. create builds a fresh instance holding the same captured values. Cases 1 and 2 also
 * store the incoming receiver in L$0, while case 0 keeps its captured statusViewModel there and
 * ignores the receiver. invoke calls create and then invokeSuspend at once, drops whatever
 * invokeSuspend returns and yields Unit.
 */
package app.ui;

import android.content.Context;
import android.net.Uri;

import androidx.compose.runtime.MutableState;
import androidx.core.content.FileProvider;

import app.flow.CallKeys;

import java.io.File;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class ProfileImageCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int caseId;
    public Object L$0;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;

    /**
     * statusViewModel goes straight into L$0, and create copies it forward instead of using the
     * receiver.
     */
    public ProfileImageCoroutine(od.g_2 statusViewModel, c.o_2 imageSetter, MutableState state, Context context, Continuation continuation) {
        super(2, continuation);
        this.caseId = 0;
        this.L$0 = statusViewModel;
        this.arg1 = imageSetter;
        this.arg2 = state;
        this.arg3 = context;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.caseId) {
            case 0:
                return new ProfileImageCoroutine((od.g_2) this.L$0, (c.o_2) this.arg1, (MutableState) this.arg2, (Context) this.arg3, continuation);
            case 1:
                ProfileImageCoroutine profileImageCoroutine = new ProfileImageCoroutine((String) this.arg1, (String) this.arg2, (String) this.arg3, continuation, 1);
                profileImageCoroutine.L$0 = obj;
                return profileImageCoroutine;
            default:
                ProfileImageCoroutine profileImageCoroutine2 = new ProfileImageCoroutine((j2.x_2) this.arg1, (j0.d1_2) this.arg2, (u0.r0_2) this.arg3, continuation, 2);
                profileImageCoroutine2.L$0 = obj;
                return profileImageCoroutine2;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.caseId) {
            case 0: {
                ProfileImageCoroutine coroutine = (ProfileImageCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                coroutine.invokeSuspend(unit);
                return unit;
            }
            case 1: {
                ProfileImageCoroutine coroutine = (ProfileImageCoroutine) create((m5.a_2) obj, (Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                coroutine.invokeSuspend(unit);
                return unit;
            }
            default: {
                ProfileImageCoroutine coroutine = (ProfileImageCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                coroutine.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.caseId) {
            case 0:
                ResultKt.throwOnFailure(obj);
                MutableState state = (MutableState) this.arg2;
                // Acts only while the state flag is true and wk.a0_2.Y accepts the current status.
                // After handing over the image URI it sets the flag back to false, so one request
                // leads to at most one call to A.
                if (((Boolean) state.getValue()).booleanValue() && wk.a0_2.Y(((od.g_2) this.L$0).getStatus())) {
                    c.o_2 imageSetter = (c.o_2) this.arg1;
                    Context context = (Context) this.arg3;
                    // The URI points at profile.jpg in the app's cache directory, and its
                    // authority is the package name plus ".fileprovider".
                    Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", new File(context.getCacheDir(), "profile.jpg"));
                    imageSetter.A(uri);
                    state.setValue(Boolean.FALSE);
                }
                return unit;
            case 1:
                m5.a_2 preferenceMap = (m5.a_2) this.L$0;
                ResultKt.throwOnFailure(obj);
                // Writes the three captured strings, arg1, arg2 and arg3, under CALL_ID,
                // CALLER_NAME and CALLER_ID in the map received as receiver.
                preferenceMap.e(CallKeys.CALL_ID, (String) this.arg1);
                preferenceMap.e(CallKeys.CALLER_NAME, (String) this.arg2);
                preferenceMap.e(CallKeys.CALLER_ID, (String) this.arg3);
                return unit;
            default:
                ResultKt.throwOnFailure(obj);
                CoroutineScope coroutineScope = (CoroutineScope) this.L$0;
                j2.x_2 source = (j2.x_2) this.arg1;
                // Both calls get the receiving scope and CoroutineStart.UNDISPATCHED, and both
                // share source; one is built with arg2, the other with arg3.
                hn.e0_2.B(coroutineScope, null, CoroutineStart.UNDISPATCHED, new j0.f0_2(source, (j0.d1_2) this.arg2, null, 0), 1);
                hn.e0_2.B(coroutineScope, null, CoroutineStart.UNDISPATCHED, new hj.c_2(source, (u0.r0_2) this.arg3, null, 8), 1);
                return unit;
        }
    }

    /**
     * The case number comes last, after the continuation, and L$0 stays null until create sets it
     * from the receiver.
     */
    public ProfileImageCoroutine(Object obj, Object obj2, Object obj3, Continuation continuation, int i) {
        super(2, continuation);
        this.caseId = i;
        this.arg1 = obj;
        this.arg2 = obj2;
        this.arg3 = obj3;
    }
}
