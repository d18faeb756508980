/*
 * Suspension frame for UserRepository.runSafely, holding the step label and the last resume value.
 */
package app.profile;

public final class RunSafelyContinuation extends ik.c_2 {
    public int label;
    public final UserRepository source;
    public Object value;

    public RunSafelyContinuation(UserRepository source, ik.c_2 completion) {
        super(completion);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        this.label |= Integer.MIN_VALUE;
        // The block argument is passed as null on re-entry.
        Object runSafely = this.source.runSafely(null, this);
        return runSafely;
    }
}
