// Stands in for Hilt's GeneratedComponent (dagger.hilt.internal) under its short name.
package ak

interface a_2 : dagger.hilt.internal.GeneratedComponent
