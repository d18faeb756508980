// Stands in for Hilt's ServiceComponent (dagger.hilt.android.components) as the generated service component implements it.
package servicehost

interface ServiceHost : dagger.hilt.android.components.ServiceComponent
