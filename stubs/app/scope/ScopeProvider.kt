// Dagger's provider (javax.inject.Provider) under the name RoomConnector takes it by.
package app.scope

interface ScopeProvider<T> : javax.inject.Provider<T>
