/*
 * Serves as a one-argument callback that feeds a value into a MutableState, with caseId choosing
 * how. Most cases cast the argument and store it unchanged, and a few derive the stored value
 * first. Two cases instead read a function out of the state and call it, without writing. Every
 * case returns Unit except case 13, which returns a float.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import com.renlatra.almetor.contacts.model.Contact;

import java.util.List;

import app.player.ui.RecordingListItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StateSetterLambda implements Function1 {
    public final int caseId;
    public final MutableState state;

    public StateSetterLambda(MutableState mutableState, int i) {
        this.caseId = i;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        String str;
        switch (this.caseId) {
            case 0:
                str = (String) obj;
                this.state.setValue(str);
                break;
            case 1:
                // t() is read as a packed long; for example 0x0000000500000009 stores 9.
                m2.w_2 textValue = (m2.w_2) obj;
                // Low 32 bits of the packed value.
                Integer selectionEnd = (int) (textValue.t() & 0xffffffffL);
                this.state.setValue(selectionEnd);
                break;
            case 2:
                t0.j selection = (t0.j) obj;
                z2.g_2 selected = selection.c ? selection.b : selection.a;
                this.state.setValue(selected);
                break;
            case 3:
                List list = (List) obj;
                MutableState mutableState = this.state;
                // Only this case tolerates a null state; every other case dereferences it
                // directly.
                if (mutableState != null) {
                    mutableState.setValue(list);
                }
                break;
            case 4:
                // Here the state holds a Function1 read at call time, so whatever handler is
                // stored when the event arrives receives it, and the state itself is not written.
                w1.b_2 event = (w1.b_2) obj;
                ((Function1) this.state.getValue()).invoke(event);
                break;
            case 5:
                this.state.setValue((m2.w_2) obj);
                break;
            case 6:
                this.state.setValue((m2.w_2) obj);
                break;
            case 7:
                this.state.setValue((m2.w_2) obj);
                break;
            case 8:
                RecordingListItem recordingItem = (RecordingListItem) obj;
                this.state.setValue(recordingItem);
                break;
            case 9:
                str = (String) obj;
                this.state.setValue(str);
                break;
            case 10:
                Contact contact = (Contact) obj;
                this.state.setValue(contact);
                break;
            case 11:
                Contact contact2 = (Contact) obj;
                this.state.setValue(contact2);
                break;
            case 12:
                Contact contact3 = (Contact) obj;
                this.state.setValue(contact3);
                break;
            case 13:
                Float f = (Float) obj;
                Function1 function1 = (Function1) this.state.getValue();
                // The stored function's Number result is narrowed with floatValue and returned,
                // boxed, in place of Unit.
                return ((Number) function1.invoke(f)).floatValue();
            default:
                // Any caseId outside 0 to 13 stores the argument as m2.w_2.
                this.state.setValue((m2.w_2) obj);
                break;
        }
        return Unit.INSTANCE;
    }
}
