// Stands in for Room's getColumnIndexOrThrow and WorkManager's WorkTypeConverters under the name WorkManager's
// compiled DAO queries use (library branches of app.work.query.WorkQueryLambda); each hands on to the real one.
package app.loader

import androidx.work.impl.model.WorkTypeConverters
import app.work.db.WorkDatabase2

object WorkSpecCursorUtil {
    fun getColumnIndex(rows: WorkDatabase2.Rows, name: String) = androidx.room.util.getColumnIndexOrThrow(rows.statement, name)

    fun stateFromInt(value: Int) = WorkTypeConverters.intToState(value)

    fun backoffPolicyFromInt(value: Int) = WorkTypeConverters.intToBackoffPolicy(value)

    fun outOfQuotaPolicyFromInt(value: Int) = WorkTypeConverters.intToOutOfQuotaPolicy(value)

    fun networkTypeFromInt(value: Int): work.NetworkType = WorkTypeConverters.intToNetworkType(value).let { real -> work.NetworkType.entries.first { it.real == real } }

    /** WorkManager 2.9 keeps no network request; the column's bytes stand for it as they are. */
    fun networkRequestFromBlob(value: ByteArray?): Any? = value

    fun contentUriTriggersFromBlob(value: ByteArray?) = WorkTypeConverters.byteArrayToSetOfTriggers(value ?: ByteArray(0))
}
