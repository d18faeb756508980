// Stands in for the static holder of Timber's Forest.
package io

import logging.Logger

object LoggerHolder {
    @JvmField val logger: Logger = Logger
}
