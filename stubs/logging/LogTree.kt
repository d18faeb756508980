// Stands in for Timber's Forest under another name.
package logging

typealias LogTree = Logger
