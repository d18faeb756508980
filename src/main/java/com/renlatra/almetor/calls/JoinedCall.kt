/*
 * Identifies a joined call by id and caller; callerName may be null.
 */
package com.renlatra.almetor.calls

data class JoinedCall(
    val id: String,
    val callerId: String,
    val callerName: String?
)
