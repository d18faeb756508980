package app.result;

import m5.d_2;

/**
 * Holds the key named {@code email}.
 */
public abstract class AuthKeys {
    /**
     * One shared instance, so every use of EMAIL_KEY refers to the same object.
     */
    public static final d_2 EMAIL_KEY = new d_2("email");
}
