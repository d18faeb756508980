/*
 * Keeps the resume state for DeepLinkViewModel.handleDeepLink: on resumption invokeSuspend stores
 * the result in L$0, sets label's high bit and calls handleDeepLink again with the same view model
 * and this continuation.
 */
package app.ui;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationG extends ContinuationImpl {
    public Object L$0;
    public int label;
    public final DeepLinkViewModel this$0;

    public ContinuationG(DeepLinkViewModel this$0, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = this$0;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.L$0 = obj;
        // Marks the call as a resumption of the suspended function.
        this.label |= Integer.MIN_VALUE;
        return DeepLinkViewModel.handleDeepLink(this.this$0, this);
    }
}
