/*
 * Suspension frame for UserRepository.uploadProfilePhoto, holding the repository, the step label
 * and the last result.
 */
package app.profile;

public final class ProfilePhotoUploadContinuation extends ik.c_2 {
    public int label;
    public Object result;
    public UserRepository source;
    public final UserRepository target;

    public ProfilePhotoUploadContinuation(UserRepository userRepository, ik.c_2 completion) {
        super(completion);
        this.target = userRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Re-enters uploadProfilePhoto with null for its first argument and this frame.
        return this.target.uploadProfilePhoto(null, this);
    }
}
