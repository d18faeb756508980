package metadata

import permissions.PermissionChecker

/** What the location handler checks before it asks for locations: [target] is the capability source. */
open class ClassMetadataVisitor(@JvmField val target: Any?, @JvmField val permissions: PermissionChecker)
