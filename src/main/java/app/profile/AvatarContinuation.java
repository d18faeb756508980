/*
 * Suspension frame for UserRepository.syncProfilePhoto that keeps a flag, file, index and Uri
 * across suspensions.
 */
package app.profile;

import android.net.Uri;

import java.io.File;

public final class AvatarContinuation extends ik.c_2 {
    public Boolean enabled;
    public File file;
    public int index;
    public int label;
    public Object result;
    public final UserRepository source;
    public Uri token;

    public AvatarContinuation(UserRepository source, ik.c_2 completion) {
        super(completion);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // The resume result is stored first, then label's sign bit is set and the same frame is
        // passed back in.
        Object syncProfilePhoto = this.source.syncProfilePhoto(this);
        return syncProfilePhoto;
    }
}
