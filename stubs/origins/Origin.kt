// Stands in for a library's origin type that a media3 holder is built with; no member is called.
package origins

interface Origin
