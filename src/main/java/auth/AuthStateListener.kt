package auth

/** The signed-in session store as the component hands it to the account screens. */
interface AuthStateListener
