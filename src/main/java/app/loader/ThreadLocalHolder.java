/*
 * Thread-local whose starting value for each thread depends on kind: a zero long, false, a UTF-8
 * decoder, a UTF-8 encoder, a value combining a Choreographer dispatcher with its frame clock, or
 * a new Random. Each thread builds its own value on its first get. This keeps the stateful decoder
 * and encoder from being shared across threads.
 */
package app.loader;

import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;
import app.coroutines.ChoreographerDispatcher;
import bounds.BoundsValue;
import errors.ErrorReporter;
import java.nio.charset.Charset;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.CharsetEncoder;
import java.nio.charset.CodingErrorAction;
import java.util.Random;

public final class ThreadLocalHolder extends ThreadLocal {
    public final int kind;

    public ThreadLocalHolder(int i) {
        this.kind = i;
    }

    @Override
    public final Object initialValue() {
        switch (this.kind) {
            case 0:
                return 0L;
            case 1:
                return Boolean.FALSE;
            case 2:
                CharsetDecoder newDecoder = Charset.forName("UTF8").newDecoder();
                CodingErrorAction codingErrorAction = CodingErrorAction.REPORT;
                // REPORT makes malformed or unmappable input raise an error instead of being
                // replaced or skipped.
                newDecoder.onMalformedInput(codingErrorAction);
                newDecoder.onUnmappableCharacter(codingErrorAction);
                return newDecoder;
            case 3:
                CharsetEncoder newEncoder = Charset.forName("UTF8").newEncoder();
                CodingErrorAction codingErrorAction2 = CodingErrorAction.REPORT;
                newEncoder.onMalformedInput(codingErrorAction2);
                newEncoder.onUnmappableCharacter(codingErrorAction2);
                return newEncoder;
            case 4:
                Object obj = ChoreographerDispatcher.LOCK;
                Choreographer choreographer = Choreographer.getInstance();
                Looper myLooper = Looper.myLooper();
                // The dispatcher needs the current thread's Looper. Without one, the message goes
                // to ErrorReporter and null is returned as this thread's value.
                if (myLooper != null) {
                    // Handler.createAsync gives a handler whose messages are not held back by
                    // synchronization barriers.
                    ChoreographerDispatcher dispatcher = new ChoreographerDispatcher(choreographer, Handler.createAsync(myLooper));
                    return BoundsValue.combine(dispatcher, dispatcher.frameClock);
                }
                ErrorReporter.report("no Looper on this thread");
                return null;
            default:
                return new Random();
        }
    }
}
