package app.result;

/**
 * Failed {@link Result} carrying the {@link Exception} that caused it.
 */
public final class FailureResult extends Result {
    public final Exception exception;   // the error that caused the failure

    public FailureResult(final Exception exception) {
        this.exception = exception;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) return true;
        // Equality and hash follow the exception's own. A null exception makes hashCode, and
        // equals against another FailureResult, throw NullPointerException.
        return other instanceof FailureResult && exception.equals(((FailureResult) other).exception);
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
