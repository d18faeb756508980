/*
 * Pairs a FirebaseAuth instance with the AuthListener registered on it, fixed at construction
 * through two final fields.
 */
package contacts;

import com.google.firebase.auth.FirebaseAuth;

import listeners.AuthListener;

public final class AuthListenerRegistration {

  public final FirebaseAuth auth;
  public final AuthListener listener;

  public AuthListenerRegistration(FirebaseAuth auth, AuthListener listener) {
    this.auth = auth;
    this.listener = listener;
  }
}
