package permissions

/** The permissions screen's route (the onboarding graph's AndroidPermissions destination). */
val PermissionsRoute: Any get() = app.nav.AndroidPermissions.INSTANCE
