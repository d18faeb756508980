/*
 * Groups static helpers that build a message and throw, together with one object that serves
 * several callback and factory interfaces. None of the throw helpers returns normally. Those
 * throwing checked or library exceptions pass them through rethrow, so they escape without throws
 * clauses. The instance methods do not depend on each other, except that create branches on kind.
 */
package com.renlatra.almetor.calls;

import android.util.Log;

import com.google.android.gms.internal.fido.zzhf;
import com.google.android.gms.internal.measurement.zzaeg;
import com.google.android.gms.internal.measurement.zzaeh;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.recaptcha.internal.zzce;
import com.google.android.recaptcha.internal.zznm;
import com.google.android.recaptcha.internal.zznn;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.sessions.FirebaseSessionsRegistrar;

import components.DependencyContainer;
import events.Event;
import events.EventListener;
import extractors.StreamExtractor;
import io.LoggerHolder;
import keys.SourceKey;
import loader.DefaultLoader;
import loader.LoadResult;
import loader.LoaderFactory;
import logging.Logger;
import media.ContainerExtractor;
import media.ExtractorProvider;
import registry.InstanceFactory;
import registry.RegistryException;
import sessions.SessionConfig;
import sessions.SessionEvent;
import sessions.SessionEvents;
import text.Encodings;
import transform.PayloadTransformer;

import java.security.GeneralSecurityException;
import java.util.NoSuchElementException;
import java.util.concurrent.ScheduledExecutorService;

/** Shared callbacks, factories and throw helpers; {@link #kind} selects what {@link #create} returns. */
public final class FirebaseSessionsHelper
        implements OnCompleteListener, ExtractorProvider, LoaderFactory, EventListener, PayloadTransformer, InstanceFactory
{
    /**
     * Chooses what create returns. 21, 22, 27 and 28 have their own branches, and every other
     * value, including the 19 set by the SessionConfig constructor, takes the default branch.
     */
    public final int kind;

    /**
     * The config argument is not read.
     */
    public FirebaseSessionsHelper(SessionConfig config) {
        kind = 19;
    }

    /**
     * Always throws zzaeg; the try/catch only routes it through rethrow, which throws it again
     * unchanged.
     */
    public static void throwMeasurementInvalidWireType() {
        try {
            throw new zzaeg("Protocol message tag had invalid wire type.");
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static void throwLengthTooLarge(int index, int length) {
        String message = "Length too large: " + index + length;
        throw new IllegalArgumentException(message);
    }

    /**
     * Same pattern as throwMeasurementInvalidWireType, with index, length and cause handed to
     * zzce.
     */
    public static void throwRecaptchaError(int index, int length, Throwable cause) {
        try {
            throw new zzce(index, length, cause);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Example: index 2 and a source whose toString is ab give "Source subfield 2 is present but
     * null: ab". A null source throws NullPointerException from toString instead.
     */
    public static void throwNullSubfield(int index, Object source) {
        String message = "Source subfield " + index + " is present but null: " + source.toString();
        throw new IllegalStateException(message);
    }

    /**
     * capacity only presizes the builder. Example: prefix "index " and index 5 give "index 5".
     */
    public static void throwIndexOutOfBounds(Object prefix, int capacity, int index) {
        throw new IndexOutOfBoundsException(new StringBuilder(capacity).append(prefix).append(index).toString());
    }

    /**
     * Parts are joined with no separators of their own. Example: first f, second "(): ", expected
     * 2 and found 3 give "f(): 2 parameters found 3".
     */
    public static void throwParameterCountMismatch(Object first, int expected, int found, Object second) {
        String message = "" + first + second + expected + " parameters found " + found;
        throw new IllegalArgumentException(message);
    }

    /**
     * zzhf is thrown directly and declared, so callers must catch or declare it. Example: value 7
     * and suffix " too big" give "Integer value 7 too big".
     */
    public static void throwIntegerValueError(Object suffix, long value) throws zzhf {
        throw new zzhf("Integer value " + value + suffix);
    }

    /**
     * GeneralSecurityException is checked; rethrow lets it escape although this method declares
     * nothing.
     */
    public static void throwSecurityError(String message) {
        try {
            throw new GeneralSecurityException(message);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * The message is message, first and second joined with no separators.
     */
    public static void throwRegistryError(String message, Object first, Object second) {
        throw new RegistryException(new StringBuilder(message).append(first).append(second).toString());
    }

    /**
     * If format and args do not match, String.format throws its own IllegalFormatException before
     * the IllegalArgumentException is built.
     */
    public static void throwFormattedArgumentError(String format, Object[] args) {
        String message = String.format(format, args);
        throw new IllegalArgumentException(message);
    }

    /**
     * Appends value to the caller's own builder, which stays changed after the throw.
     */
    public static void throwArgumentError(StringBuilder builder, Object value) {
        builder.append(value);
        String message = builder.toString();
        throw new IllegalArgumentException(message);
    }

    public static void throwRecaptchaInvalidWireType() {
        try {
            throw new zznm("Protocol message tag had invalid wire type.");
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Example: size -4 gives "serialized size must be non-negative, was -4"; capacity only
     * presizes the builder.
     */
    public static void throwNegativeSerializedSize(int capacity, int size) {
        String message = new StringBuilder(capacity).append("serialized size must be non-negative, was ").append(size)
                .toString();
        throw new IllegalStateException(message);
    }

    /**
     * Same rethrow pattern, with the caller's message passed to zzaeh.
     */
    public static void throwMeasurementError(String message) {
        try {
            throw new zzaeh(message);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static void throwIllegalState() {
        throw new IllegalStateException();
    }

    /**
     * character is cast to char: 65 and 3 give "Failed writing A at index 3".
     */
    public static void throwWriteFailure(int character, int index) {
        throw new ArrayIndexOutOfBoundsException("Failed writing " + (char) character + " at index " + index);
    }

    /**
     * Same rethrow pattern, with the message passed to zznn.
     */
    public static void throwRecaptchaParseError(String message) {
        try {
            throw new zznn(message);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static void throwNoSuchElement(String message) {
        throw new NoSuchElementException(message);
    }

    /**
     * A new array holding a new StreamExtractor on each call.
     */
    @Override
    public ContainerExtractor[] createExtractors() {
        return new ContainerExtractor[]{new StreamExtractor()};
    }

    /**
     * Casts the input to SessionEvent, so another type throws ClassCastException. It encodes the
     * event to a String and returns its bytes in Encodings.DEFAULT_CHARSET. The debug log names
     * SESSION_START for every event.
     */
    @Override
    public Object apply(Object value) {
        SessionEvent sessionEvent = (SessionEvent) value;
        String encoded = SessionEvents.encoder.encode(sessionEvent);
        encoded.getClass();
        Log.d("FirebaseSessions", "Session Event Type: SESSION_START");
        byte[] bytes = encoded.getBytes(Encodings.DEFAULT_CHARSET);
        bytes.getClass();
        return bytes;
    }

    /**
     * Pairs the key with the shared DefaultLoader.INSTANCE.
     */
    @Override
    public LoadResult build(SourceKey key) {
        return new LoadResult(key, DefaultLoader.INSTANCE);
    }

    @Override
    public void onEvent(Event event) {}

    /**
     * Logs completion with no arguments whether the task succeeded or failed; the task itself is
     * only null-checked.
     */
    @Override
    public void onComplete(Task task) {
        task.getClass();
        Logger logger = LoggerHolder.logger;
        logger.getClass();
        Logger.logComplete(new Object[0]);
    }

    /**
     * 21 and 22 hand the container to FirebaseSessionsRegistrar. 27, 28 and the default branch
     * read a ScheduledExecutorService from an ExecutorsRegistrar field and ignore the container.
     */
    @Override
    public Object create(DependencyContainer container) {
        switch (kind) {
            case 21:
                return FirebaseSessionsRegistrar.b(container);
            case 22:
                return FirebaseSessionsRegistrar.a(container);
            case 27:
                return (ScheduledExecutorService) ExecutorsRegistrar.a.get();
            case 28:
                return (ScheduledExecutorService) ExecutorsRegistrar.c.get();
            default:
                return (ScheduledExecutorService) ExecutorsRegistrar.b.get();
        }
    }

    /**
     * Any int is accepted; values outside the cases in create reach its default branch.
     */
    public FirebaseSessionsHelper(int kind) {
        this.kind = kind;
    }

    /**
     * Throws the given Throwable unchanged, checked or not, through an unchecked cast to T. The
     * return type only lets callers write throw rethrow(e).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
