// Stand-in for the photo picker's "photos" default tab, which the served androidx.activity 1.9 lacks.
package mediatype

data object PhotosTabOption
