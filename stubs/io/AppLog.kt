// Stands in for Timber's Forest under another name.
package io

typealias AppLog = logging.Logger
