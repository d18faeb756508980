/*
 * CallSession is only another name for this package's CallState type.
 */
package com.renlatra.almetor.calls

typealias CallSession = CallState
