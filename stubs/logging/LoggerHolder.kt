// Stands in for the static holder of Timber's Forest, under the package the messaging service imports it from.
package logging

typealias LoggerHolder = io.LoggerHolder
