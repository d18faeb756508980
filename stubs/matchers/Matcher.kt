// Stands in for a library's matcher type that a media3 holder is built with; no member is called.
package matchers

interface Matcher
