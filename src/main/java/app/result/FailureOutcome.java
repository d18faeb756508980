package app.result;

/**
 * Failed {@link Outcome} carrying the {@link Exception} that caused it.
 */
public final class FailureOutcome extends Outcome {
    public final Exception exception;   // the error that caused the failure

    public FailureOutcome(final Exception exception) {
        this.exception = exception;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) return true;
        // Equality and hash follow the exception's own. A null exception makes hashCode, and
        // equals against another FailureOutcome, throw NullPointerException.
        return other instanceof FailureOutcome && exception.equals(((FailureOutcome) other).exception);
    }

    @Override
    public int hashCode() {
        return exception.hashCode();
    }

    @Override
    public String toString() {
        return "Failure(ex=" + exception + ")";
    }
}
