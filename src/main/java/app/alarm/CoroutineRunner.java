/*
 * Suspend block that launches the held permission request once when it runs in a coroutine scope.
 * The two variants behave the same in every method; variant only decides which variant a copy made
 * by create carries. invoke builds a fresh instance for the given continuation through create and
 * resumes it at once with Unit, so each run starts from a new frame.
 */
package app.alarm;

import app.permissions.PermissionRequest;
import async.CoroutineScope;
import coroutines.Continuation2;
import coroutines.impl.BaseContinuation;
import functions.Function2;

public final class CoroutineRunner extends BaseContinuation implements Function2 {

    public final int variant;

    public final PermissionRequest request;

    public CoroutineRunner(PermissionRequest permissionRequest, Continuation2 continuation, int variant) {
        // Arity 2 matches the scope and continuation arguments that invoke receives.
        super(2, continuation);
        this.variant = variant;
        this.request = permissionRequest;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        switch (this.variant) {
            case 0:
                return new CoroutineRunner(this.request, continuation, 0);
            default:
                return new CoroutineRunner(this.request, continuation, 1);
        }
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.variant) {
            case 0: {
                CoroutineScope scope = (CoroutineScope) p0;
                Continuation2 continuation = (Continuation2) p1;
                CoroutineRunner coroutineRunner = (CoroutineRunner) create(scope, continuation);
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                coroutineRunner.invokeSuspend(unit);
                return unit;
            }
            default: {
                CoroutineScope scope2 = (CoroutineScope) p0;
                Continuation2 continuation2 = (Continuation2) p1;
                CoroutineRunner coroutineRunner2 = (CoroutineRunner) create(scope2, continuation2);
                kotlin.Unit unit2 = kotlin.Unit.INSTANCE;
                coroutineRunner2.invokeSuspend(unit2);
                return unit2;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.variant) {
            case 0:
                // A failed result is rethrown before launch, so the request starts only after a
                // successful resume.
                kotlin.ResultKt.throwOnFailure(result);
                this.request.launch();
                break;
            default:
                kotlin.ResultKt.throwOnFailure(result);
                this.request.launch();
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
