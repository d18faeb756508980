// Stands in for Hilt's GeneratedComponent (dagger.hilt.internal) on the generated activity, retained and service components.
package markers

interface ComponentMarker : dagger.hilt.internal.GeneratedComponent
