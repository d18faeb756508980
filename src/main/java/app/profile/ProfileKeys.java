/*
 * Ten static keys, each a d_2 built once from a fixed string when the class initializes. Three
 * names have pending_ twins: user_name, user_avatar_url and user_phone_number.
 * pending_user_avatar_remove and pending_delete_user_phone_number have no plain counterpart. The
 * class is abstract, so it is not instantiated directly.
 */
package app.profile;

import m5.d_2;

public abstract class ProfileKeys {
    public static final d_2 pendingDeleteUserPhoneNumber;
    public static final d_2 pendingUserAvatarRemove;
    public static final d_2 pendingUserAvatarUrl;
    public static final d_2 pendingUserName;
    public static final d_2 pendingUserPhoneNumber;
    public static final d_2 userAvatarUrl;
    public static final d_2 userEmail;
    public static final d_2 userId;
    public static final d_2 userName;
    public static final d_2 userPhoneNumber;

    static {
        userName = new d_2("user_name");
        pendingUserName = new d_2("pending_user_name");
        userAvatarUrl = new d_2("user_avatar_url");
        pendingUserAvatarUrl = new d_2("pending_user_avatar_url");
        pendingUserAvatarRemove = new d_2("pending_user_avatar_remove");
        userEmail = new d_2("user_email");
        userId = new d_2("user_id");
        userPhoneNumber = new d_2("user_phone_number");
        pendingUserPhoneNumber = new d_2("pending_user_phone_number");
        pendingDeleteUserPhoneNumber = new d_2("pending_delete_user_phone_number");
    }
}
