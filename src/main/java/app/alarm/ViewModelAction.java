/*
 * Zero-argument callback bound to a CallScreenModel: index 1 starts an alarm-call coroutine and
 * clears the pending call, and every other index emits Unit on the model's refresh trigger.
 */
package app.alarm;

import androidx.lifecycle.ViewModelKt;

import async.CallCoroutine;

import functions.ZeroArgFunction;

import kotlin.Unit;

public final class ViewModelAction implements ZeroArgFunction {

    public final CallScreenModel viewModel;

    public final int caseIndex;


    public ViewModelAction(final CallScreenModel viewModel, final int i) {
        super();

        caseIndex = i;
        this.viewModel = viewModel;

    }


    @Override
    public final Object invoke() {
    
        switch (caseIndex) {

            case 0: {
    
                viewModel.refreshTrigger.emit(Unit.INSTANCE);
    
                return Unit.INSTANCE;
    
            }
    
            case 1: {
    
                CallScreenModel m = viewModel;
    
                // launch returns without waiting for the coroutine, so pendingCall is set to null
                // right after the coroutine starts, not after it finishes.
                CallCoroutine.launch(
                    ViewModelKt.getViewModelScope(m),
    
                    null,
                    null,
                    new AlarmCallCoroutine(1, m, null),
                    3);
    
                m.pendingCall.setValue(null);
    
                return Unit.INSTANCE;
    
            }

        }
    
        // Reached for any index other than 0 and 1, with the same effect as case 0.
        final Object result;

        viewModel.refreshTrigger.emit(Unit.INSTANCE);
        result = Unit.INSTANCE;

        return result;

    }

}
