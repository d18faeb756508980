// Plain stand-in for the image loader's cache store type held by app.scope.ScopedLock (no members are called).
package store

interface Store
