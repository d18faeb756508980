/*
 * Implements one function object whose action is fixed at construction by an integer id, so each
 * invoke casts its untyped argument to the type that id expects and runs one branch. The ids cover
 * reading and updating the workspec, SystemIdInfo and WorkProgress tables through WorkDatabase2
 * cursors, configuring a NavBuilder, choosing route-transition animation specs from a RoutePair,
 * passing through or negating integers, and logging a data corruption error. Each database branch
 * opens one cursor, reads it inside try and closes it in finally, so the cursor is released even
 * when row mapping throws. The instance keeps no state besides dispatchId.
 */
package app.work.query

import android.util.Log
import app.anim.AnimationHelper
import app.anim.RoutePair
import app.anim.spec.SpecFactory
import app.async.AsyncResult
import app.datastore.DataCorruptionException
import app.dispatch3.WorkSpec
import app.loader.WorkSpecCursorUtil
import app.nav.AnimationSpecs
import app.nav.Home
import app.nav.LoggedInGraph
import app.nav.LoginGraph
import app.navigation.NavBuilder
import app.navigation.RouteEntry
import app.scope.ProcessScope
import app.sql.FileStore
import app.work.data.WorkDataConverter
import app.work.db.WorkDatabase2
import app.work.model.Constraints
import app.work.model.WorkData

/**
 * Holds only dispatchId. Any id outside 0 to 28 falls to the else branch, which expects a
 * NavBuilder. If the argument has the wrong type for the chosen id, the call fails at that
 * branch's first cast before it does any work.
 */
class WorkQueryLambda(@JvmField val dispatchId: Int) : (Any?) -> Any? {

	// The marker argument is ignored; the id selects the branch.
	constructor(id: Int, marker: ConstructorMarker?) : this(id)

	/**
	 * The when is an expression, so each branch's last expression is the return value. Builder and
	 * scope branches return Unit, query branches return a list, a count, a Boolean or whatever
	 * FileStore.getChanges gives, and animation branches return a spec.
	 */
	override fun invoke(input: Any?): Any? = when (dispatchId) {
		0 -> {
			// Expects a List holding at least two Number entries. Extra entries are ignored, and a
			// list with fewer than two entries throws when it is indexed.
			val values = input as List<*>
			// Both numbers are narrowed with toInt, so [3, 7L] gives ListPosition(3, 7), and a
			// Double such as 2.9 truncates to 2.
			ListPosition((values[0] as Number).toInt(), (values[1] as Number).toInt())
		}
		1 -> {
			// Only the cast happens here. A non-ProcessScope argument throws; otherwise the branch
			// has no effect and returns Unit.
			val scope = input as ProcessScope
			Unit
		}
		2 -> {
			val builder = input as NavBuilder
			// initLocked is set before Home is passed to failOnOut. Ids 4 and 5 repeat this exact
			// two-step sequence.
			builder.initLocked = true
			NavBuilder.failOnOut(builder, Home.INSTANCE)
			Unit
		}
		3 -> {
			val builder = input as NavBuilder
			// Unlike id 2, this sets only the lock flag and makes no failOnOut call.
			builder.initLocked = true
			Unit
		}
		4 -> {
			val builder = input as NavBuilder
			// Same order as id 2: lock first, then failOnOut with Home. Editing one of these
			// copies leaves the other two unchanged.
			builder.initLocked = true
			NavBuilder.failOnOut(builder, Home.INSTANCE)
			Unit
		}
		5 -> {
			val builder = input as NavBuilder
			// A third copy of the id 2 sequence.
			builder.initLocked = true
			NavBuilder.failOnOut(builder, Home.INSTANCE)
			Unit
		}
		6 -> {
			// Passes LoggedInGraph to failOnOut without touching initLocked, so the builder keeps
			// whatever lock value it already had.
			NavBuilder.failOnOut(input as NavBuilder, LoggedInGraph.INSTANCE)
			Unit
		}
		7 -> {
			// The argument must be a DataCorruptionException. It is logged, not rethrown, so the
			// caller gets a value back instead of the exception.
			val exception = input as DataCorruptionException
			// Log.w with a throwable writes the message together with the exception's stack trace
			// under the given tag.
			Log.w("FirebaseSessions", "CorruptionException in session configs DataStore", exception)
			// Returns AsyncResult.Empty as the substitute value after the corruption is logged.
			AsyncResult.Empty
		}
		8 -> {
			val db = input as WorkDatabase2
			// DISTINCT collapses repeated work_spec_id values, so each id appears at most once. An
			// empty table yields an empty list.
			val cursor = db.query("SELECT DISTINCT work_spec_id FROM SystemIdInfo")
			try {
				// The element type is nullable because Cursor.getString returns null for a SQL
				// NULL column value.
				val matches = ArrayList<String?>()
				while (cursor.moveToNext()) {
					matches.add(cursor.getString(0))
				}
				// The list is the value of the try block. finally closes the cursor before that
				// value leaves the branch.
				matches
			} finally {
				cursor.close()
			}
		}
		9 -> {
			val db = input as WorkDatabase2
			// A DELETE sent through query produces no rows for the cursor to read.
			val cursor = db.query("DELETE FROM WorkProgress")
			try {
				// The Boolean from the step is discarded. The branch returns Unit whether or not
				// any rows were deleted.
				cursor.moveToNext()
			} finally {
				cursor.close()
			}
			Unit
		}
		10 -> {
			val db = input as WorkDatabase2
			// The interpolation inserts the literal -1, so the filter reads state=0 AND
			// schedule_requested_at<>-1. There is no ORDER BY, so row order is whatever the
			// database returns.
			val cursor = db.query("SELECT * FROM workspec WHERE state=0 AND schedule_requested_at<>${-1}")
			try {
				// All 33 column positions are resolved once, before the loop, so each row is read
				// by index instead of by name. The same 33 names appear in the same order in the
				// other three WorkSpec-reading branches.
				val columnIndex = WorkSpecCursorUtil.getColumnIndex(cursor, "id")
				val columnIndex2 = WorkSpecCursorUtil.getColumnIndex(cursor, "state")
				val columnIndex3 = WorkSpecCursorUtil.getColumnIndex(cursor, "worker_class_name")
				val columnIndex4 = WorkSpecCursorUtil.getColumnIndex(cursor, "input_merger_class_name")
				val columnIndex5 = WorkSpecCursorUtil.getColumnIndex(cursor, "input")
				val columnIndex6 = WorkSpecCursorUtil.getColumnIndex(cursor, "output")
				val columnIndex7 = WorkSpecCursorUtil.getColumnIndex(cursor, "initial_delay")
				val columnIndex8 = WorkSpecCursorUtil.getColumnIndex(cursor, "interval_duration")
				val columnIndex9 = WorkSpecCursorUtil.getColumnIndex(cursor, "flex_duration")
				val columnIndex10 = WorkSpecCursorUtil.getColumnIndex(cursor, "run_attempt_count")
				val columnIndex11 = WorkSpecCursorUtil.getColumnIndex(cursor, "backoff_policy")
				val columnIndex12 = WorkSpecCursorUtil.getColumnIndex(cursor, "backoff_delay_duration")
				val columnIndex13 = WorkSpecCursorUtil.getColumnIndex(cursor, "last_enqueue_time")
				val columnIndex14 = WorkSpecCursorUtil.getColumnIndex(cursor, "minimum_retention_duration")
				val columnIndex15 = WorkSpecCursorUtil.getColumnIndex(cursor, "schedule_requested_at")
				val columnIndex16 = WorkSpecCursorUtil.getColumnIndex(cursor, "run_in_foreground")
				val columnIndex17 = WorkSpecCursorUtil.getColumnIndex(cursor, "out_of_quota_policy")
				val columnIndex18 = WorkSpecCursorUtil.getColumnIndex(cursor, "period_count")
				val columnIndex19 = WorkSpecCursorUtil.getColumnIndex(cursor, "generation")
				val columnIndex20 = WorkSpecCursorUtil.getColumnIndex(cursor, "next_schedule_time_override")
				val columnIndex21 = WorkSpecCursorUtil.getColumnIndex(cursor, "next_schedule_time_override_generation")
				val columnIndex22 = WorkSpecCursorUtil.getColumnIndex(cursor, "stop_reason")
				val columnIndex23 = WorkSpecCursorUtil.getColumnIndex(cursor, "trace_tag")
				val columnIndex24 = WorkSpecCursorUtil.getColumnIndex(cursor, "backoff_on_system_interruptions")
				val columnIndex25 = WorkSpecCursorUtil.getColumnIndex(cursor, "required_network_type")
				val columnIndex26 = WorkSpecCursorUtil.getColumnIndex(cursor, "required_network_request")
				val columnIndex27 = WorkSpecCursorUtil.getColumnIndex(cursor, "requires_charging")
				val columnIndex28 = WorkSpecCursorUtil.getColumnIndex(cursor, "requires_device_idle")
				val columnIndex29 = WorkSpecCursorUtil.getColumnIndex(cursor, "requires_battery_not_low")
				val columnIndex30 = WorkSpecCursorUtil.getColumnIndex(cursor, "requires_storage_not_low")
				val columnIndex31 = WorkSpecCursorUtil.getColumnIndex(cursor, "trigger_content_update_delay")
				val columnIndex32 = WorkSpecCursorUtil.getColumnIndex(cursor, "trigger_max_content_delay")
				val columnIndex33 = WorkSpecCursorUtil.getColumnIndex(cursor, "content_uri_triggers")
				// If no rows match, the branch returns this list empty, never null.
				val results = ArrayList<WorkSpec>()
				while (cursor.moveToNext()) {
					// id and worker_class_name are read with getString without an isNull check,
					// unlike trace_tag below.
					val id = cursor.getString(columnIndex)
					// The state integer is narrowed with toInt and converted by stateFromInt.
					// Narrowing keeps the low 32 bits, so stored values inside Int range pass
					// through unchanged.
					val state = WorkSpecCursorUtil.stateFromInt(cursor.getLong(columnIndex2).toInt())
					val workerClassName = cursor.getString(columnIndex3)
					val inputMergerClassName = cursor.getString(columnIndex4)
					val inputBlob = cursor.getBlob(columnIndex5)
					val defaultData = WorkData.EMPTY
					// The input and output blobs are each decoded by WorkDataConverter.fromBytes
					// into the data objects that WorkSpec takes.
					val inputData = WorkDataConverter.fromBytes(inputBlob)
					val outputData = WorkDataConverter.fromBytes(cursor.getBlob(columnIndex6))
					val initialDelay = cursor.getLong(columnIndex7)
					val intervalDuration = cursor.getLong(columnIndex8)
					val flexDuration = cursor.getLong(columnIndex9)
					// run_attempt_count, period_count, generation and similar counters are stored
					// as 64-bit integers and narrowed to Int for WorkSpec.
					val runAttemptCount = cursor.getLong(columnIndex10).toInt()
					// backoff_policy and out_of_quota_policy are stored as integers and mapped
					// through their WorkSpecCursorUtil converters.
					val backoffPolicy = WorkSpecCursorUtil.backoffPolicyFromInt(cursor.getLong(columnIndex11).toInt())
					val backoffDelayDuration = cursor.getLong(columnIndex12)
					val lastEnqueueTime = cursor.getLong(columnIndex13)
					val minimumRetentionDuration = cursor.getLong(columnIndex14)
					val scheduleRequestedAt = cursor.getLong(columnIndex15)
					// Stored flags are integers. Any nonzero value maps to true, so 1 and 2 both
					// give true and only 0 gives false.
					val runInForeground = cursor.getLong(columnIndex16).toInt() != 0
					val outOfQuotaPolicy = WorkSpecCursorUtil.outOfQuotaPolicyFromInt(
						cursor.getLong(columnIndex17).toInt()
					)
					val periodCount = cursor.getLong(columnIndex18).toInt()
					val generation = cursor.getLong(columnIndex19).toInt()
					val nextScheduleTimeOverride = cursor.getLong(columnIndex20)
					val nextScheduleTimeOverrideGeneration = cursor.getLong(columnIndex21).toInt()
					val stopReason = cursor.getLong(columnIndex22).toInt()
					// isNull is checked first so that a SQL NULL trace_tag becomes a Kotlin null
					// instead of being read as a string.
					val traceTag = if (cursor.isNull(columnIndex23)) null else cursor.getString(columnIndex23)
					// This column is read as a nullable Int so that the three-way outcome below
					// can be kept.
					val backoffOnInterruptionsValue: Int? =
						if (cursor.isNull(columnIndex24)) null else cursor.getLong(columnIndex24).toInt()
					// Keeps three states. NULL gives null, 0 gives false, and 1 or any other
					// nonzero value gives true.
					val backoffOnSystemInterruptions =
						if (backoffOnInterruptionsValue != null) backoffOnInterruptionsValue != 0 else null
					val networkType = WorkSpecCursorUtil.networkTypeFromInt(cursor.getLong(columnIndex25).toInt())
					// The network request and the content URI triggers are stored as blobs and
					// decoded by WorkSpecCursorUtil helpers.
					val networkRequest = WorkSpecCursorUtil.networkRequestFromBlob(cursor.getBlob(columnIndex26))
					val requiresCharging = cursor.getLong(columnIndex27).toInt() != 0
					val deviceIdle = cursor.getLong(columnIndex28).toInt() != 0
					val batteryNotLow = cursor.getLong(columnIndex29).toInt() != 0
					val storageNotLow = cursor.getLong(columnIndex30).toInt() != 0
					val contentUpdateDelayMillis = cursor.getLong(columnIndex31)
					val contentMaxDelayMillis = cursor.getLong(columnIndex32)
					val contentUriTriggers =
						WorkSpecCursorUtil.contentUriTriggersFromBlob(cursor.getBlob(columnIndex33))
					// The nine constraint columns are grouped into one Constraints object.
					// WorkSpec takes it as its tenth argument, between flexDuration and
					// runAttemptCount.
					val workConstraints = Constraints(
						networkRequest,
						networkType,
						requiresCharging,
						deviceIdle,
						batteryNotLow,
						storageNotLow,
						contentUpdateDelayMillis,
						contentMaxDelayMillis,
						contentUriTriggers
					)
					// The arguments are positional and several neighbours are both Long or both
					// Int. Swapping two of them would still compile but would assign values to the
					// wrong fields.
					results.add(
						WorkSpec(
							id,
							state,
							workerClassName,
							inputMergerClassName,
							inputData,
							outputData,
							initialDelay,
							intervalDuration,
							flexDuration,
							workConstraints,
							runAttemptCount,
							backoffPolicy,
							backoffDelayDuration,
							lastEnqueueTime,
							minimumRetentionDuration,
							scheduleRequestedAt,
							runInForeground,
							outOfQuotaPolicy,
							periodCount,
							generation,
							nextScheduleTimeOverride,
							nextScheduleTimeOverrideGeneration,
							stopReason,
							traceTag,
							backoffOnSystemInterruptions
						)
					)
				}
				results
			} finally {
				cursor.close()
			}
		}
		11 -> {
			val db = input as WorkDatabase2
			// Uses the same row mapping as id 10 but filters only on state=1, with no
			// schedule_requested_at condition and no ordering.
			val cursor = db.query("SELECT * FROM workspec WHERE state=1")
			try {
				// Column positions are looked up once for this cursor. They are not reused from id
				// 10 because each query returns its own cursor.
				val columnIndex = WorkSpecCursorUtil.getColumnIndex(cursor, "id")
				val columnIndex2 = WorkSpecCursorUtil.getColumnIndex(cursor, "state")
				val columnIndex3 = WorkSpecCursorUtil.getColumnIndex(cursor, "worker_class_name")
				val columnIndex4 = WorkSpecCursorUtil.getColumnIndex(cursor, "input_merger_class_name")
				val columnIndex5 = WorkSpecCursorUtil.getColumnIndex(cursor, "input")
				val columnIndex6 = WorkSpecCursorUtil.getColumnIndex(cursor, "output")
				val columnIndex7 = WorkSpecCursorUtil.getColumnIndex(cursor, "initial_delay")
				val columnIndex8 = WorkSpecCursorUtil.getColumnIndex(cursor, "interval_duration")
				val columnIndex9 = WorkSpecCursorUtil.getColumnIndex(cursor, "flex_duration")
				val columnIndex10 = WorkSpecCursorUtil.getColumnIndex(cursor, "run_attempt_count")
				val columnIndex11 = WorkSpecCursorUtil.getColumnIndex(cursor, "backoff_policy")
				val columnIndex12 = WorkSpecCursorUtil.getColumnIndex(cursor, "backoff_delay_duration")
				val columnIndex13 = WorkSpecCursorUtil.getColumnIndex(cursor, "last_enqueue_time")
				val columnIndex14 = WorkSpecCursorUtil.getColumnIndex(cursor, "minimum_retention_duration")
				val columnIndex15 = WorkSpecCursorUtil.getColumnIndex(cursor, "schedule_requested_at")
				val columnIndex16 = WorkSpecCursorUtil.getColumnIndex(cursor, "run_in_foreground")
				val columnIndex17 = WorkSpecCursorUtil.getColumnIndex(cursor, "out_of_quota_policy")
				val columnIndex18 = WorkSpecCursorUtil.getColumnIndex(cursor, "period_count")
				val columnIndex19 = WorkSpecCursorUtil.getColumnIndex(cursor, "generation")
				val columnIndex20 = WorkSpecCursorUtil.getColumnIndex(cursor, "next_schedule_time_override")
				val columnIndex21 = WorkSpecCursorUtil.getColumnIndex(cursor, "next_schedule_time_override_generation")
				val columnIndex22 = WorkSpecCursorUtil.getColumnIndex(cursor, "stop_reason")
				val columnIndex23 = WorkSpecCursorUtil.getColumnIndex(cursor, "trace_tag")
				val columnIndex24 = WorkSpecCursorUtil.getColumnIndex(cursor, "backoff_on_system_interruptions")
				val columnIndex25 = WorkSpecCursorUtil.getColumnIndex(cursor, "required_network_type")
				val columnIndex26 = WorkSpecCursorUtil.getColumnIndex(cursor, "required_network_request")
				val columnIndex27 = WorkSpecCursorUtil.getColumnIndex(cursor, "requires_charging")
				val columnIndex28 = WorkSpecCursorUtil.getColumnIndex(cursor, "requires_device_idle")
				val columnIndex29 = WorkSpecCursorUtil.getColumnIndex(cursor, "requires_battery_not_low")
				val columnIndex30 = WorkSpecCursorUtil.getColumnIndex(cursor, "requires_storage_not_low")
				val columnIndex31 = WorkSpecCursorUtil.getColumnIndex(cursor, "trigger_content_update_delay")
				val columnIndex32 = WorkSpecCursorUtil.getColumnIndex(cursor, "trigger_max_content_delay")
				val columnIndex33 = WorkSpecCursorUtil.getColumnIndex(cursor, "content_uri_triggers")
				// Accumulates one WorkSpec per matching row. No matches give an empty list.
				val results = ArrayList<WorkSpec>()
				while (cursor.moveToNext()) {
					val id = cursor.getString(columnIndex)
					// Same state conversion as the state=0 branches. Rows here come from the
					// state=1 filter.
					val state = WorkSpecCursorUtil.stateFromInt(cursor.getLong(columnIndex2).toInt())
					val workerClassName = cursor.getString(columnIndex3)
					val inputMergerClassName = cursor.getString(columnIndex4)
					val inputBlob = cursor.getBlob(columnIndex5)
					val defaultData = WorkData.EMPTY
					val inputData = WorkDataConverter.fromBytes(inputBlob)
					val outputData = WorkDataConverter.fromBytes(cursor.getBlob(columnIndex6))
					val initialDelay = cursor.getLong(columnIndex7)
					val intervalDuration = cursor.getLong(columnIndex8)
					val flexDuration = cursor.getLong(columnIndex9)
					val runAttemptCount = cursor.getLong(columnIndex10).toInt()
					val backoffPolicy = WorkSpecCursorUtil.backoffPolicyFromInt(cursor.getLong(columnIndex11).toInt())
					val backoffDelayDuration = cursor.getLong(columnIndex12)
					val lastEnqueueTime = cursor.getLong(columnIndex13)
					val minimumRetentionDuration = cursor.getLong(columnIndex14)
					val scheduleRequestedAt = cursor.getLong(columnIndex15)
					// Nonzero-to-true mapping, as in the other mapping loops.
					val runInForeground = cursor.getLong(columnIndex16).toInt() != 0
					val outOfQuotaPolicy = WorkSpecCursorUtil.outOfQuotaPolicyFromInt(
						cursor.getLong(columnIndex17).toInt()
					)
					val periodCount = cursor.getLong(columnIndex18).toInt()
					val generation = cursor.getLong(columnIndex19).toInt()
					val nextScheduleTimeOverride = cursor.getLong(columnIndex20)
					val nextScheduleTimeOverrideGeneration = cursor.getLong(columnIndex21).toInt()
					val stopReason = cursor.getLong(columnIndex22).toInt()
					// trace_tag stays nullable here too.
					val traceTag = if (cursor.isNull(columnIndex23)) null else cursor.getString(columnIndex23)
					val backoffOnInterruptionsValue: Int? =
						if (cursor.isNull(columnIndex24)) null else cursor.getLong(columnIndex24).toInt()
					val backoffOnSystemInterruptions =
						if (backoffOnInterruptionsValue != null) backoffOnInterruptionsValue != 0 else null
					val networkType = WorkSpecCursorUtil.networkTypeFromInt(cursor.getLong(columnIndex25).toInt())
					val networkRequest = WorkSpecCursorUtil.networkRequestFromBlob(cursor.getBlob(columnIndex26))
					val requiresCharging = cursor.getLong(columnIndex27).toInt() != 0
					val deviceIdle = cursor.getLong(columnIndex28).toInt() != 0
					val batteryNotLow = cursor.getLong(columnIndex29).toInt() != 0
					val storageNotLow = cursor.getLong(columnIndex30).toInt() != 0
					val contentUpdateDelayMillis = cursor.getLong(columnIndex31)
					val contentMaxDelayMillis = cursor.getLong(columnIndex32)
					val contentUriTriggers =
						WorkSpecCursorUtil.contentUriTriggersFromBlob(cursor.getBlob(columnIndex33))
					// Constraints is built per row before WorkSpec, since WorkSpec takes the
					// finished object.
					val workConstraints = Constraints(
						networkRequest,
						networkType,
						requiresCharging,
						deviceIdle,
						batteryNotLow,
						storageNotLow,
						contentUpdateDelayMillis,
						contentMaxDelayMillis,
						contentUriTriggers
					)
					// Same positional WorkSpec construction as id 10. Any change to the WorkSpec
					// parameters must be applied to all four mapping loops.
					results.add(
						WorkSpec(
							id,
							state,
							workerClassName,
							inputMergerClassName,
							inputData,
							outputData,
							initialDelay,
							intervalDuration,
							flexDuration,
							workConstraints,
							runAttemptCount,
							backoffPolicy,
							backoffDelayDuration,
							lastEnqueueTime,
							minimumRetentionDuration,
							scheduleRequestedAt,
							runInForeground,
							outOfQuotaPolicy,
							periodCount,
							generation,
							nextScheduleTimeOverride,
							nextScheduleTimeOverrideGeneration,
							stopReason,
							traceTag,
							backoffOnSystemInterruptions
						)
					)
				}
				results
			} finally {
				// The cursor is closed even if a converter throws partway through the rows.
				cursor.close()
			}
		}
		12 -> {
			val db = input as WorkDatabase2
			// Selects state 0 rows still at schedule_requested_at -1 whose content_uri_triggers
			// blob is non-empty. LENGTH of NULL is NULL, and NULL<>0 is not true, so rows with a
			// NULL blob are excluded as well. Rows come oldest last_enqueue_time first.
			val cursor = db.query("SELECT * FROM workspec WHERE state=0 AND schedule_requested_at=${-1} AND LENGTH(content_uri_triggers)<>0 ORDER BY last_enqueue_time")
			try {
				val columnIndex = WorkSpecCursorUtil.getColumnIndex(cursor, "id")
				val columnIndex2 = WorkSpecCursorUtil.getColumnIndex(cursor, "state")
				val columnIndex3 = WorkSpecCursorUtil.getColumnIndex(cursor, "worker_class_name")
				val columnIndex4 = WorkSpecCursorUtil.getColumnIndex(cursor, "input_merger_class_name")
				val columnIndex5 = WorkSpecCursorUtil.getColumnIndex(cursor, "input")
				val columnIndex6 = WorkSpecCursorUtil.getColumnIndex(cursor, "output")
				val columnIndex7 = WorkSpecCursorUtil.getColumnIndex(cursor, "initial_delay")
				val columnIndex8 = WorkSpecCursorUtil.getColumnIndex(cursor, "interval_duration")
				val columnIndex9 = WorkSpecCursorUtil.getColumnIndex(cursor, "flex_duration")
				val columnIndex10 = WorkSpecCursorUtil.getColumnIndex(cursor, "run_attempt_count")
				val columnIndex11 = WorkSpecCursorUtil.getColumnIndex(cursor, "backoff_policy")
				val columnIndex12 = WorkSpecCursorUtil.getColumnIndex(cursor, "backoff_delay_duration")
				val columnIndex13 = WorkSpecCursorUtil.getColumnIndex(cursor, "last_enqueue_time")
				val columnIndex14 = WorkSpecCursorUtil.getColumnIndex(cursor, "minimum_retention_duration")
				val columnIndex15 = WorkSpecCursorUtil.getColumnIndex(cursor, "schedule_requested_at")
				val columnIndex16 = WorkSpecCursorUtil.getColumnIndex(cursor, "run_in_foreground")
				val columnIndex17 = WorkSpecCursorUtil.getColumnIndex(cursor, "out_of_quota_policy")
				val columnIndex18 = WorkSpecCursorUtil.getColumnIndex(cursor, "period_count")
				val columnIndex19 = WorkSpecCursorUtil.getColumnIndex(cursor, "generation")
				val columnIndex20 = WorkSpecCursorUtil.getColumnIndex(cursor, "next_schedule_time_override")
				val columnIndex21 = WorkSpecCursorUtil.getColumnIndex(cursor, "next_schedule_time_override_generation")
				val columnIndex22 = WorkSpecCursorUtil.getColumnIndex(cursor, "stop_reason")
				val columnIndex23 = WorkSpecCursorUtil.getColumnIndex(cursor, "trace_tag")
				val columnIndex24 = WorkSpecCursorUtil.getColumnIndex(cursor, "backoff_on_system_interruptions")
				val columnIndex25 = WorkSpecCursorUtil.getColumnIndex(cursor, "required_network_type")
				val columnIndex26 = WorkSpecCursorUtil.getColumnIndex(cursor, "required_network_request")
				val columnIndex27 = WorkSpecCursorUtil.getColumnIndex(cursor, "requires_charging")
				val columnIndex28 = WorkSpecCursorUtil.getColumnIndex(cursor, "requires_device_idle")
				val columnIndex29 = WorkSpecCursorUtil.getColumnIndex(cursor, "requires_battery_not_low")
				val columnIndex30 = WorkSpecCursorUtil.getColumnIndex(cursor, "requires_storage_not_low")
				val columnIndex31 = WorkSpecCursorUtil.getColumnIndex(cursor, "trigger_content_update_delay")
				val columnIndex32 = WorkSpecCursorUtil.getColumnIndex(cursor, "trigger_max_content_delay")
				val columnIndex33 = WorkSpecCursorUtil.getColumnIndex(cursor, "content_uri_triggers")
				// Because of the ORDER BY, the list keeps the ascending last_enqueue_time order.
				val results = ArrayList<WorkSpec>()
				while (cursor.moveToNext()) {
					val id = cursor.getString(columnIndex)
					val state = WorkSpecCursorUtil.stateFromInt(cursor.getLong(columnIndex2).toInt())
					val workerClassName = cursor.getString(columnIndex3)
					val inputMergerClassName = cursor.getString(columnIndex4)
					val inputBlob = cursor.getBlob(columnIndex5)
					val defaultData = WorkData.EMPTY
					val inputData = WorkDataConverter.fromBytes(inputBlob)
					val outputData = WorkDataConverter.fromBytes(cursor.getBlob(columnIndex6))
					val initialDelay = cursor.getLong(columnIndex7)
					val intervalDuration = cursor.getLong(columnIndex8)
					val flexDuration = cursor.getLong(columnIndex9)
					val runAttemptCount = cursor.getLong(columnIndex10).toInt()
					val backoffPolicy = WorkSpecCursorUtil.backoffPolicyFromInt(cursor.getLong(columnIndex11).toInt())
					val backoffDelayDuration = cursor.getLong(columnIndex12)
					val lastEnqueueTime = cursor.getLong(columnIndex13)
					val minimumRetentionDuration = cursor.getLong(columnIndex14)
					val scheduleRequestedAt = cursor.getLong(columnIndex15)
					val runInForeground = cursor.getLong(columnIndex16).toInt() != 0
					val outOfQuotaPolicy = WorkSpecCursorUtil.outOfQuotaPolicyFromInt(
						cursor.getLong(columnIndex17).toInt()
					)
					val periodCount = cursor.getLong(columnIndex18).toInt()
					val generation = cursor.getLong(columnIndex19).toInt()
					val nextScheduleTimeOverride = cursor.getLong(columnIndex20)
					val nextScheduleTimeOverrideGeneration = cursor.getLong(columnIndex21).toInt()
					val stopReason = cursor.getLong(columnIndex22).toInt()
					val traceTag = if (cursor.isNull(columnIndex23)) null else cursor.getString(columnIndex23)
					val backoffOnInterruptionsValue: Int? =
						if (cursor.isNull(columnIndex24)) null else cursor.getLong(columnIndex24).toInt()
					val backoffOnSystemInterruptions =
						if (backoffOnInterruptionsValue != null) backoffOnInterruptionsValue != 0 else null
					val networkType = WorkSpecCursorUtil.networkTypeFromInt(cursor.getLong(columnIndex25).toInt())
					// The blob is decoded per row. The query filter already guarantees a non-empty
					// trigger blob for each row here.
					val networkRequest = WorkSpecCursorUtil.networkRequestFromBlob(cursor.getBlob(columnIndex26))
					val requiresCharging = cursor.getLong(columnIndex27).toInt() != 0
					val deviceIdle = cursor.getLong(columnIndex28).toInt() != 0
					val batteryNotLow = cursor.getLong(columnIndex29).toInt() != 0
					val storageNotLow = cursor.getLong(columnIndex30).toInt() != 0
					val contentUpdateDelayMillis = cursor.getLong(columnIndex31)
					val contentMaxDelayMillis = cursor.getLong(columnIndex32)
					val contentUriTriggers =
						WorkSpecCursorUtil.contentUriTriggersFromBlob(cursor.getBlob(columnIndex33))
					val workConstraints = Constraints(
						networkRequest,
						networkType,
						requiresCharging,
						deviceIdle,
						batteryNotLow,
						storageNotLow,
						contentUpdateDelayMillis,
						contentMaxDelayMillis,
						contentUriTriggers
					)
					// Same 25-argument construction as ids 10 and 11.
					results.add(
						WorkSpec(
							id,
							state,
							workerClassName,
							inputMergerClassName,
							inputData,
							outputData,
							initialDelay,
							intervalDuration,
							flexDuration,
							workConstraints,
							runAttemptCount,
							backoffPolicy,
							backoffDelayDuration,
							lastEnqueueTime,
							minimumRetentionDuration,
							scheduleRequestedAt,
							runInForeground,
							outOfQuotaPolicy,
							periodCount,
							generation,
							nextScheduleTimeOverride,
							nextScheduleTimeOverrideGeneration,
							stopReason,
							traceTag,
							backoffOnSystemInterruptions
						)
					)
				}
				results
			} finally {
				// Closed in finally, as in every cursor branch.
				cursor.close()
			}
		}
		13 -> {
			val db = input as WorkDatabase2
			// Counts rows whose trigger blob is non-empty and whose state is none of 2, 3 or 5.
			// The count is narrowed to Int.
			val cursor = db.query("Select COUNT(*) FROM workspec WHERE LENGTH(content_uri_triggers)<>0 AND state NOT IN (2, 3, 5)")
			try {
				// An aggregate query returns one row, so the 0 fallback applies only if the cursor
				// yields no row at all.
				if (cursor.moveToNext()) {
					cursor.getLong(0).toInt()
				} else {
					0
				}
			} finally {
				cursor.close()
			}
		}
		14 -> {
			val db = input as WorkDatabase2
			// In SQLite, COUNT(*) > 0 evaluates to 1 or 0. The single aggregate row is unaffected
			// by LIMIT 1.
			val cursor = db.query("SELECT COUNT(*) > 0 FROM workspec WHERE state NOT IN (2, 3, 5) LIMIT 1")
			try {
				// && short-circuits. If moveToNext finds no row, getLong is never called and the
				// result is false.
				cursor.moveToNext() && (cursor.getLong(0).toInt() != 0)
			} finally {
				cursor.close()
			}
		}
		15 -> {
			val db = input as WorkDatabase2
			// The limit is a placeholder, not a literal. Rows are ordered by ascending
			// last_enqueue_time.
			val cursor = db.query("SELECT * FROM workspec WHERE state=0 ORDER BY last_enqueue_time LIMIT ?")
			try {
				// SQLite parameter indexes start at 1, so this targets the LIMIT placeholder with
				// the value 200.
				cursor.bindLong(1, 200L)
				val columnIndex = WorkSpecCursorUtil.getColumnIndex(cursor, "id")
				val columnIndex2 = WorkSpecCursorUtil.getColumnIndex(cursor, "state")
				val columnIndex3 = WorkSpecCursorUtil.getColumnIndex(cursor, "worker_class_name")
				val columnIndex4 = WorkSpecCursorUtil.getColumnIndex(cursor, "input_merger_class_name")
				val columnIndex5 = WorkSpecCursorUtil.getColumnIndex(cursor, "input")
				val columnIndex6 = WorkSpecCursorUtil.getColumnIndex(cursor, "output")
				val columnIndex7 = WorkSpecCursorUtil.getColumnIndex(cursor, "initial_delay")
				val columnIndex8 = WorkSpecCursorUtil.getColumnIndex(cursor, "interval_duration")
				val columnIndex9 = WorkSpecCursorUtil.getColumnIndex(cursor, "flex_duration")
				val columnIndex10 = WorkSpecCursorUtil.getColumnIndex(cursor, "run_attempt_count")
				val columnIndex11 = WorkSpecCursorUtil.getColumnIndex(cursor, "backoff_policy")
				val columnIndex12 = WorkSpecCursorUtil.getColumnIndex(cursor, "backoff_delay_duration")
				val columnIndex13 = WorkSpecCursorUtil.getColumnIndex(cursor, "last_enqueue_time")
				val columnIndex14 = WorkSpecCursorUtil.getColumnIndex(cursor, "minimum_retention_duration")
				val columnIndex15 = WorkSpecCursorUtil.getColumnIndex(cursor, "schedule_requested_at")
				val columnIndex16 = WorkSpecCursorUtil.getColumnIndex(cursor, "run_in_foreground")
				val columnIndex17 = WorkSpecCursorUtil.getColumnIndex(cursor, "out_of_quota_policy")
				val columnIndex18 = WorkSpecCursorUtil.getColumnIndex(cursor, "period_count")
				val columnIndex19 = WorkSpecCursorUtil.getColumnIndex(cursor, "generation")
				val columnIndex20 = WorkSpecCursorUtil.getColumnIndex(cursor, "next_schedule_time_override")
				val columnIndex21 = WorkSpecCursorUtil.getColumnIndex(cursor, "next_schedule_time_override_generation")
				val columnIndex22 = WorkSpecCursorUtil.getColumnIndex(cursor, "stop_reason")
				val columnIndex23 = WorkSpecCursorUtil.getColumnIndex(cursor, "trace_tag")
				val columnIndex24 = WorkSpecCursorUtil.getColumnIndex(cursor, "backoff_on_system_interruptions")
				val columnIndex25 = WorkSpecCursorUtil.getColumnIndex(cursor, "required_network_type")
				val columnIndex26 = WorkSpecCursorUtil.getColumnIndex(cursor, "required_network_request")
				val columnIndex27 = WorkSpecCursorUtil.getColumnIndex(cursor, "requires_charging")
				val columnIndex28 = WorkSpecCursorUtil.getColumnIndex(cursor, "requires_device_idle")
				val columnIndex29 = WorkSpecCursorUtil.getColumnIndex(cursor, "requires_battery_not_low")
				val columnIndex30 = WorkSpecCursorUtil.getColumnIndex(cursor, "requires_storage_not_low")
				val columnIndex31 = WorkSpecCursorUtil.getColumnIndex(cursor, "trigger_content_update_delay")
				val columnIndex32 = WorkSpecCursorUtil.getColumnIndex(cursor, "trigger_max_content_delay")
				val columnIndex33 = WorkSpecCursorUtil.getColumnIndex(cursor, "content_uri_triggers")
				// Collects the mapped rows in cursor order, so the ordering from the query is
				// kept.
				val results = ArrayList<WorkSpec>()
				while (cursor.moveToNext()) {
					val id = cursor.getString(columnIndex)
					val state = WorkSpecCursorUtil.stateFromInt(cursor.getLong(columnIndex2).toInt())
					val workerClassName = cursor.getString(columnIndex3)
					val inputMergerClassName = cursor.getString(columnIndex4)
					val inputBlob = cursor.getBlob(columnIndex5)
					val defaultData = WorkData.EMPTY
					val inputData = WorkDataConverter.fromBytes(inputBlob)
					val outputData = WorkDataConverter.fromBytes(cursor.getBlob(columnIndex6))
					val initialDelay = cursor.getLong(columnIndex7)
					val intervalDuration = cursor.getLong(columnIndex8)
					val flexDuration = cursor.getLong(columnIndex9)
					val runAttemptCount = cursor.getLong(columnIndex10).toInt()
					val backoffPolicy = WorkSpecCursorUtil.backoffPolicyFromInt(cursor.getLong(columnIndex11).toInt())
					val backoffDelayDuration = cursor.getLong(columnIndex12)
					val lastEnqueueTime = cursor.getLong(columnIndex13)
					val minimumRetentionDuration = cursor.getLong(columnIndex14)
					val scheduleRequestedAt = cursor.getLong(columnIndex15)
					// Same flag conversion as the other loops.
					val runInForeground = cursor.getLong(columnIndex16).toInt() != 0
					val outOfQuotaPolicy = WorkSpecCursorUtil.outOfQuotaPolicyFromInt(
						cursor.getLong(columnIndex17).toInt()
					)
					val periodCount = cursor.getLong(columnIndex18).toInt()
					val generation = cursor.getLong(columnIndex19).toInt()
					val nextScheduleTimeOverride = cursor.getLong(columnIndex20)
					val nextScheduleTimeOverrideGeneration = cursor.getLong(columnIndex21).toInt()
					val stopReason = cursor.getLong(columnIndex22).toInt()
					val traceTag = if (cursor.isNull(columnIndex23)) null else cursor.getString(columnIndex23)
					val backoffOnInterruptionsValue: Int? =
						if (cursor.isNull(columnIndex24)) null else cursor.getLong(columnIndex24).toInt()
					val backoffOnSystemInterruptions =
						if (backoffOnInterruptionsValue != null) backoffOnInterruptionsValue != 0 else null
					val networkType = WorkSpecCursorUtil.networkTypeFromInt(cursor.getLong(columnIndex25).toInt())
					val networkRequest = WorkSpecCursorUtil.networkRequestFromBlob(cursor.getBlob(columnIndex26))
					val requiresCharging = cursor.getLong(columnIndex27).toInt() != 0
					val deviceIdle = cursor.getLong(columnIndex28).toInt() != 0
					val batteryNotLow = cursor.getLong(columnIndex29).toInt() != 0
					val storageNotLow = cursor.getLong(columnIndex30).toInt() != 0
					val contentUpdateDelayMillis = cursor.getLong(columnIndex31)
					val contentMaxDelayMillis = cursor.getLong(columnIndex32)
					val contentUriTriggers =
						WorkSpecCursorUtil.contentUriTriggersFromBlob(cursor.getBlob(columnIndex33))
					// Constraints are assembled exactly as in the other three mapping loops.
					val workConstraints = Constraints(
						networkRequest,
						networkType,
						requiresCharging,
						deviceIdle,
						batteryNotLow,
						storageNotLow,
						contentUpdateDelayMillis,
						contentMaxDelayMillis,
						contentUriTriggers
					)
					// Argument order matches the other WorkSpec constructions.
					results.add(
						WorkSpec(
							id,
							state,
							workerClassName,
							inputMergerClassName,
							inputData,
							outputData,
							initialDelay,
							intervalDuration,
							flexDuration,
							workConstraints,
							runAttemptCount,
							backoffPolicy,
							backoffDelayDuration,
							lastEnqueueTime,
							minimumRetentionDuration,
							scheduleRequestedAt,
							runInForeground,
							outOfQuotaPolicy,
							periodCount,
							generation,
							nextScheduleTimeOverride,
							nextScheduleTimeOverrideGeneration,
							stopReason,
							traceTag,
							backoffOnSystemInterruptions
						)
					)
				}
				// Returns only the rows that the query returned.
				results
			} finally {
				cursor.close()
			}
		}
		16 -> {
			val db = input as WorkDatabase2
			// Resets schedule_requested_at to -1 on every row whose state is not 2, 3 or 5, and
			// leaves rows in those three states untouched.
			val cursor = db.query("UPDATE workspec SET schedule_requested_at=${-1} WHERE state NOT IN (2, 3, 5)")
			try {
				// The step's result is ignored, as in the WorkProgress delete.
				cursor.moveToNext()
				// The branch returns FileStore.getChanges(db). It is called after the update
				// statement is stepped and before the cursor is closed.
				FileStore.getChanges(db)
			} finally {
				cursor.close()
			}
		}
		17 -> {
			val builder = input as NavBuilder
			// Records Home as argsTransitionType, calls navigationDslBuilder(-1) while
			// restoreState is false, sets restoreState back to true, and finally disables
			// navigation. Ids 25, 26 and 27 follow the same steps with other graph classes.
			builder.argsTransitionType = Home::class
			builder.restoreState = false
			// Any read of restoreState during this call sees false, because the flag is set back
			// only afterwards.
			builder.navigationDslBuilder(-1)
			builder.restoreState = true
			// navigationEnabled is changed last, after restoreState is already true again.
			builder.navigationEnabled = false
			Unit
		}
		// Identity: returns the same Int it receives.
		18 -> input as Int
		// Negation, so 5 gives -5 and -3 gives 3. Int.MIN_VALUE negates to itself through
		// overflow.
		19 -> -(input as Int)
		// Same negation as id 19.
		20 -> -(input as Int)
		21 -> {
			val pair = input as RoutePair
			// Each animation branch chooses among three specs. One is for when both route entries
			// have a route type, one for when neither has, and the else covers the mixed case
			// where exactly one has.
			if (AnimationSpecs.hasAnyRouteType(pair.first() as RouteEntry) && AnimationSpecs.hasAnyRouteType(pair.second() as RouteEntry)) {
				AnimationSpecs.colorSpec
			} else if (!AnimationSpecs.hasAnyRouteType(pair.first() as RouteEntry) && !AnimationSpecs.hasAnyRouteType(pair.second() as RouteEntry)) {
				// Neither entry has a route type.
				AnimationSpecs.scaleSpec
			} else {
				// Exactly one entry has a route type.
				AnimationSpecs.scaleSpecWithBias
			}
		}
		22 -> {
			val pair = input as RoutePair
			// Same three-way test as id 21, with float-based specs in place of color and scale.
			if (AnimationSpecs.hasAnyRouteType(pair.first() as RouteEntry) && AnimationSpecs.hasAnyRouteType(pair.second() as RouteEntry)) {
				AnimationSpecs.colorFloatSpec
			} else if (!AnimationSpecs.hasAnyRouteType(pair.first() as RouteEntry) && !AnimationSpecs.hasAnyRouteType(pair.second() as RouteEntry)) {
				AnimationSpecs.alphaSpec
			} else {
				// The mixed case builds a new spec on every call, instead of returning a shared
				// AnimationSpecs value.
				AnimationHelper.fromSpec(SpecFactory.create(150, 6, null), 2)
			}
		}
		23 -> {
			val pair = input as RoutePair
			// Shares the both-typed result colorFloatSpec with id 22 and differs only in the other
			// two outcomes.
			if (AnimationSpecs.hasAnyRouteType(pair.first() as RouteEntry) && AnimationSpecs.hasAnyRouteType(pair.second() as RouteEntry)) {
				AnimationSpecs.colorFloatSpec
			} else if (!AnimationSpecs.hasAnyRouteType(pair.first() as RouteEntry) && !AnimationSpecs.hasAnyRouteType(pair.second() as RouteEntry)) {
				AnimationSpecs.sizeSpec
			} else {
				AnimationSpecs.alphaSpecWithBias
			}
		}
		24 -> {
			val pair = input as RoutePair
			// Same test again. The both-typed and mixed outcomes match id 21; only the
			// neither-typed case uses offsetSpec.
			if (AnimationSpecs.hasAnyRouteType(pair.first() as RouteEntry) && AnimationSpecs.hasAnyRouteType(pair.second() as RouteEntry)) {
				AnimationSpecs.colorSpec
			} else if (!AnimationSpecs.hasAnyRouteType(pair.first() as RouteEntry) && !AnimationSpecs.hasAnyRouteType(pair.second() as RouteEntry)) {
				AnimationSpecs.offsetSpec
			} else {
				AnimationSpecs.scaleSpecWithBias
			}
		}
		25 -> {
			val builder = input as NavBuilder
			// Same sequence as id 17, with LoggedInGraph as the transition type.
			builder.argsTransitionType = LoggedInGraph::class
			builder.restoreState = false
			builder.navigationDslBuilder(-1)
			builder.restoreState = true
			builder.navigationEnabled = false
			Unit
		}
		26 -> {
			val builder = input as NavBuilder
			// Identical to id 25.
			builder.argsTransitionType = LoggedInGraph::class
			builder.restoreState = false
			builder.navigationDslBuilder(-1)
			builder.restoreState = true
			builder.navigationEnabled = false
			Unit
		}
		27 -> {
			val builder = input as NavBuilder
			// Same sequence with LoginGraph.
			builder.argsTransitionType = LoginGraph::class
			builder.restoreState = false
			builder.navigationDslBuilder(-1)
			builder.restoreState = true
			builder.navigationEnabled = false
			Unit
		}
		28 -> {
			val builder = input as NavBuilder
			// Sets only initLocked, like id 3 and the else branch.
			builder.initLocked = true
			Unit
		}
		else -> {
			// Every id not listed above, including negative ids and ids above 28, lands here and
			// must be given a NavBuilder.
			val builder = input as NavBuilder
			builder.initLocked = true
			Unit
		}
	}
}
