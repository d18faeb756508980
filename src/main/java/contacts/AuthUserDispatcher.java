/*
 * Sends the signed-in FirebaseAuth user to an AuthCallback, either as a uid string or as the user
 * object itself, depending on the kind set at construction.
 */
package contacts;

import com.google.firebase.auth.FirebaseAuth;

import callbacks.AuthCallback;
import userdata.AuthUserRecord;
import users.AuthUser;

public final class AuthUserDispatcher {

  public final int kind;
  public final AuthCallback callback;

  public AuthUserDispatcher(AuthCallback callback, int kind) {
    this.kind = kind;
    this.callback = callback;
  }

  /**
   * Kind 0 sends the uid, or null when no user is signed in. Any other kind, for example 1, sends
   * auth.currentUser directly, so the callback may receive null.
   */
  public final void dispatch(FirebaseAuth auth) {
    switch (this.kind) {
      case 0:
        AuthUser user = auth.currentUser;
        String uid = null;
        if (user != null) {
          // The cast requires the current user to be an AuthUserRecord; any other AuthUser type
          // throws ClassCastException here.
          uid = ((AuthUserRecord) user).info.uid;
        }
        callback.send(uid);
        break;
      default:
        callback.send(auth.currentUser);
        break;
    }
  }
}
