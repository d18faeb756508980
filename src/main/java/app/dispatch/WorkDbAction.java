/*
 * Runs one of twenty-six branches, kinds 0 to 24 and a default, on a single string argument chosen
 * when the object is built. Most kinds take an androidx.sqlite SQLiteConnection: they prepare one
 * statement, bind the argument as parameter 1, step it and close it in a finally block. They
 * return a row object, a list, a boolean, a nullable value or Unit. Kind 4 takes a String and
 * merges it with the argument, while kinds 0, 1, 23, 24 and the default take a w2.z_2 receiver and
 * set values on it. The type of p must match the kind, or the cast in invoke throws
 * ClassCastException.
 */
package app.dispatch;

import androidx.sqlite.SQLiteConnection;

import java.io.File;
import java.time.Instant;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.LinkedHashSet;

import app.recordings.RecordingEntry;
import model.RecordingStatus;
import app.export.RecordingDao;

// Lambda bound to one string argument; kind selects the query or semantics update it performs.
public final class WorkDbAction implements kotlin.jvm.functions.Function1 {
    /**
     * Set once at construction; values above 24 or below 0 reach the default branch.
     */
    public final int kind;
    /**
     * Bound as the single ? parameter in every query branch, and used as plain text in the others.
     */
    public final String argument;

    /**
     * Fixes kind at 2, so this instance always runs the recording lookup by id; the dao is not
     * kept.
     */
    public WorkDbAction(String argument, RecordingDao dao) {
        kind = 2;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object p) {
        int kind = this.kind;
        var arg = this.argument;

        switch (kind) {
            case 0: {
                // Sets key w2.v_2.j to a new w2.g_2(1), then hands the argument to w2.x_2.c, in
                // that order on every call.
                var receiver = (w2.z_2) p;
                receiver.b(w2.v_2.j, new w2.g_2(1));
                w2.x_2.c(receiver, arg);
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                ((w2.z_2) p).b(w2.v_2.L, arg);
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                var db = (SQLiteConnection) p;
                // Selects every column, so each index is looked up by name below rather than
                // assumed from position.
                var statement = db.prepare("select * from recording where id = ?");
                try {
                    var argIndex = 1;
                    // SQLite parameters are numbered from 1, so index 1 binds the first ?.
                    statement.bindText(argIndex, arg);
                    // af.f_2.w resolves a column index from its name; all eight lookups run before
                    // step, so the row is then read with fixed indices.
                    var idColumn = af.f_2.w(statement, "id");
                    var statusColumn = af.f_2.w(statement, "status");
                    var startDateColumn = af.f_2.w(statement, "startDate");
                    var endDateColumn = af.f_2.w(statement, "endDate");
                    var localRecordingPathColumn = af.f_2.w(statement, "localRecordingPath");
                    var organizationIdColumn = af.f_2.w(statement, "organizationId");
                    var displayNameColumn = af.f_2.w(statement, "displayName");
                    var callIdColumn = af.f_2.w(statement, "callId");
                    final RecordingEntry _result;
                    // Only the first row is read; no match yields null, so callers must handle a
                    // missing recording.
                    if (statement.step()) {
                        final String _tmpId;
                        _tmpId = statement.getText(idColumn);
                        final RecordingStatus _tmpStatus;
                        final String _tmp;
                        _tmp = statement.getText(statusColumn);
                        // Status is stored as text and turned back into a RecordingStatus by
                        // RecordingDao.toState.
                        _tmpStatus = RecordingDao.toState(_tmp);
                        final ZonedDateTime _tmpStartDate;
                        final long _tmpStartMillis;
                        _tmpStartMillis = statement.getLong(startDateColumn);
                        // Dates are stored as epoch milliseconds: 0 becomes 1970-01-01T00:00Z when
                        // the system zone is UTC, and the same instant in local time in any other
                        // zone.
                        _tmpStartDate = ZonedDateTime.ofInstant(Instant.ofEpochMilli(_tmpStartMillis), ZoneId.systemDefault());
                        final ZonedDateTime _tmpEndDate;
                        final long _tmpEndMillis;
                        _tmpEndMillis = statement.getLong(endDateColumn);
                        _tmpEndDate = ZonedDateTime.ofInstant(Instant.ofEpochMilli(_tmpEndMillis), ZoneId.systemDefault());
                        final File _tmpLocalRecordingPath;
                        final String _tmpPathText;
                        _tmpPathText = statement.getText(localRecordingPathColumn);
                        // The path column is read without an isNull check, unlike the three
                        // columns after it.
                        _tmpLocalRecordingPath = new File(_tmpPathText);
                        final String _tmpOrganizationId;
                        // These three columns may be NULL; isNull is checked first so that a NULL
                        // maps to a Java null instead of going through getText.
                        if (statement.isNull(organizationIdColumn)) {
                            _tmpOrganizationId = null;
                        } else {
                            _tmpOrganizationId = statement.getText(organizationIdColumn);
                        }
                        final String _tmpDisplayName;
                        if (statement.isNull(displayNameColumn)) {
                            _tmpDisplayName = null;
                        } else {
                            _tmpDisplayName = statement.getText(displayNameColumn);
                        }
                        final String _tmpCallId;
                        if (statement.isNull(callIdColumn)) {
                            _tmpCallId = null;
                        } else {
                            _tmpCallId = statement.getText(callIdColumn);
                        }
                        // Argument order must match the RecordingEntry constructor: id, status,
                        // start, end, path, organization id, display name, call id.
                        _result = new RecordingEntry(_tmpId, _tmpStatus, _tmpStartDate, _tmpEndDate, _tmpLocalRecordingPath, _tmpOrganizationId, _tmpDisplayName, _tmpCallId);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    statement.close();
                }
            }
            case 3: {
                var db = (SQLiteConnection) p;
                // Deletes the recording row by id; step runs the statement once and the number of
                // rows removed is not reported.
                var statement = db.prepare("delete from recording where id = ?");
                try {
                    var argIndex = 1;
                    statement.bindText(argIndex, arg);
                    statement.step();
                } finally {
                    statement.close();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 4: {
                // Here p is the incoming text, not a database connection.
                var text = (String) p;
                var result = arg;
                // If en.h_2.y0 accepts the text, the longer of the two strings wins and a tie goes
                // to the text: argument "ab" with text "abc" gives "abc", and with text "a" gives
                // "ab". Otherwise the text is appended, so "ab" with "cd" gives "abcd".
                if (en.h_2.y0(text)) {
                    if (text.length() >= arg.length()) {
                        result = text;
                    }
                } else {
                    result = arg.concat(text);
                }
                return result;
            }
            case 5: {
                var db = (SQLiteConnection) p;
                // COUNT(*)>0 yields a single row holding 1 or 0. It is true when some dependency
                // names the argument as its prerequisite.
                var sql = "SELECT COUNT(*)>0 FROM dependency WHERE prerequisite_id=?";
                var statement = db.prepare(sql);
                try {
                    var argIndex = 1;
                    statement.bindText(argIndex, arg);
                    boolean _result = false;
                    // If step finds no row, the result stays false.
                    if (statement.step()) {
                        final boolean _tmp;
                        final int _tmpCount;
                        _tmpCount = (int) statement.getLong(0);
                        _tmp = _tmpCount != 0;
                        _result = _tmp;
                    }
                    return _result;
                } finally {
                    statement.close();
                }
            }
            case 6: {
                var db = (SQLiteConnection) p;
                // Lists the work_spec_id of each dependency whose prerequisite is the argument; no
                // rows give an empty list, never null.
                var sql = "SELECT work_spec_id FROM dependency WHERE prerequisite_id=?";
                var statement = db.prepare(sql);
                try {
                    var argIndex = 1;
                    statement.bindText(argIndex, arg);
                    final ArrayList<String> _result = new ArrayList<String>();
                    while (statement.step()) {
                        final String _item;
                        _item = statement.getText(0);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    statement.close();
                }
            }
            case 7: {
                var db = (SQLiteConnection) p;
                // True when no dependency of this work spec points at a prerequisite whose state
                // is other than 2, which includes a spec with no dependencies at all. The 0 or 1
                // result is converted the same way as in kind 5.
                var sql = "SELECT COUNT(*)=0 FROM dependency WHERE work_spec_id=? AND prerequisite_id IN (SELECT id FROM workspec WHERE state!=2)";
                var statement = db.prepare(sql);
                try {
                    var argIndex = 1;
                    statement.bindText(argIndex, arg);
                    boolean _result = false;
                    if (statement.step()) {
                        final boolean _tmp;
                        final int _tmpCount;
                        _tmpCount = (int) statement.getLong(0);
                        _tmp = _tmpCount != 0;
                        _result = _tmp;
                    }
                    return _result;
                } finally {
                    statement.close();
                }
            }
            case 8: {
                var db = (SQLiteConnection) p;
                // Backticks quote the column name key, which is an SQL keyword.
                var sql = "SELECT long_value FROM Preference where `key`=?";
                var statement = db.prepare(sql);
                try {
                    var argIndex = 1;
                    statement.bindText(argIndex, arg);
                    final Long _result;
                    // Null covers both a missing key and a NULL long_value, so this result cannot
                    // tell the two apart.
                    if (statement.step()) {
                        final Long _tmp;
                        if (statement.isNull(0)) {
                            _tmp = null;
                        } else {
                            final long _tmpValue;
                            _tmpValue = statement.getLong(0);
                            _tmp = _tmpValue;
                        }
                        _result = _tmp;
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    statement.close();
                }
            }
            case 9: {
                var db = (SQLiteConnection) p;
                // Removes the SystemIdInfo rows for this work spec id and returns Unit.
                var sql = "DELETE FROM SystemIdInfo where work_spec_id=?";
                var statement = db.prepare(sql);
                try {
                    var argIndex = 1;
                    statement.bindText(argIndex, arg);
                    statement.step();
                } finally {
                    statement.close();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 10: {
                var db = (SQLiteConnection) p;
                // Collects the names attached to this work spec, one per row, in the order SQLite
                // returns them; no rows give an empty list.
                var sql = "SELECT name FROM workname WHERE work_spec_id=?";
                var statement = db.prepare(sql);
                try {
                    var argIndex = 1;
                    statement.bindText(argIndex, arg);
                    final ArrayList<String> _result = new ArrayList<String>();
                    while (statement.step()) {
                        final String _item;
                        _item = statement.getText(0);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    statement.close();
                }
            }
            case 11: {
                var db = (SQLiteConnection) p;
                // Clears any WorkProgress rows for this work spec id.
                var sql = "DELETE from WorkProgress where work_spec_id=?";
                var statement = db.prepare(sql);
                try {
                    var argIndex = 1;
                    statement.bindText(argIndex, arg);
                    statement.step();
                } finally {
                    statement.close();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 12: {
                var db = (SQLiteConnection) p;
                // Reads the full workspec row; as in kind 2, the query uses *, so indices come
                // from column names.
                var sql = "SELECT * FROM workspec WHERE id=?";
                var statement = db.prepare(sql);
                try {
                    var argIndex = 1;
                    statement.bindText(argIndex, arg);
                    var idColumn = af.f_2.w(statement, "id");
                    var stateColumn = af.f_2.w(statement, "state");
                    var workerClassNameColumn = af.f_2.w(statement, "worker_class_name");
                    var inputMergerClassNameColumn = af.f_2.w(statement, "input_merger_class_name");
                    var inputColumn = af.f_2.w(statement, "input");
                    var outputColumn = af.f_2.w(statement, "output");
                    var initialDelayColumn = af.f_2.w(statement, "initial_delay");
                    var intervalDurationColumn = af.f_2.w(statement, "interval_duration");
                    var flexDurationColumn = af.f_2.w(statement, "flex_duration");
                    var runAttemptCountColumn = af.f_2.w(statement, "run_attempt_count");
                    var backoffPolicyColumn = af.f_2.w(statement, "backoff_policy");
                    var backoffDelayDurationColumn = af.f_2.w(statement, "backoff_delay_duration");
                    var lastEnqueueTimeColumn = af.f_2.w(statement, "last_enqueue_time");
                    var minimumRetentionDurationColumn = af.f_2.w(statement, "minimum_retention_duration");
                    var scheduleRequestedAtColumn = af.f_2.w(statement, "schedule_requested_at");
                    var runInForegroundColumn = af.f_2.w(statement, "run_in_foreground");
                    var outOfQuotaPolicyColumn = af.f_2.w(statement, "out_of_quota_policy");
                    var periodCountColumn = af.f_2.w(statement, "period_count");
                    var generationColumn = af.f_2.w(statement, "generation");
                    var nextScheduleTimeOverrideColumn = af.f_2.w(statement, "next_schedule_time_override");
                    var nextScheduleTimeOverrideGenerationColumn = af.f_2.w(statement, "next_schedule_time_override_generation");
                    var stopReasonColumn = af.f_2.w(statement, "stop_reason");
                    var traceTagColumn = af.f_2.w(statement, "trace_tag");
                    var backoffOnSystemInterruptionsColumn = af.f_2.w(statement, "backoff_on_system_interruptions");
                    var requiredNetworkTypeColumn = af.f_2.w(statement, "required_network_type");
                    var requiredNetworkRequestColumn = af.f_2.w(statement, "required_network_request");
                    var requiresChargingColumn = af.f_2.w(statement, "requires_charging");
                    var requiresDeviceIdleColumn = af.f_2.w(statement, "requires_device_idle");
                    var requiresBatteryNotLowColumn = af.f_2.w(statement, "requires_battery_not_low");
                    var requiresStorageNotLowColumn = af.f_2.w(statement, "requires_storage_not_low");
                    var triggerContentUpdateDelayColumn = af.f_2.w(statement, "trigger_content_update_delay");
                    var triggerMaxContentDelayColumn = af.f_2.w(statement, "trigger_max_content_delay");
                    var contentUriTriggersColumn = af.f_2.w(statement, "content_uri_triggers");
                    final fa.o_2 _result;
                    if (statement.step()) {
                        final String _tmpId;
                        _tmpId = statement.getText(idColumn);
                        final x9.d0_2 _tmpState;
                        final int _tmp;
                        _tmp = (int) (statement.getLong(stateColumn));
                        // The stored integers for state, backoff policy, out-of-quota policy and
                        // network type are mapped back by af.f_2.E, B, D and C respectively.
                        _tmpState = af.f_2.E(_tmp);
                        final String _tmpWorkerClassName;
                        _tmpWorkerClassName = statement.getText(workerClassNameColumn);
                        final String _tmpInputMergerClassName;
                        _tmpInputMergerClassName = statement.getText(inputMergerClassNameColumn);
                        final x9.h_2 _tmpInput;
                        final byte[] _tmpInputBytes;
                        _tmpInputBytes = statement.getBlob(inputColumn);
                        // Input and output blobs are both decoded by w0.f_2.c.
                        _tmpInput = w0.f_2.c(_tmpInputBytes);
                        final x9.h_2 _tmpOutput;
                        final byte[] _tmpOutputBytes;
                        _tmpOutputBytes = statement.getBlob(outputColumn);
                        _tmpOutput = w0.f_2.c(_tmpOutputBytes);
                        final long _tmpInitialDelay;
                        _tmpInitialDelay = statement.getLong(initialDelayColumn);
                        final long _tmpIntervalDuration;
                        _tmpIntervalDuration = statement.getLong(intervalDurationColumn);
                        final long _tmpFlexDuration;
                        _tmpFlexDuration = statement.getLong(flexDurationColumn);
                        final int _tmpRunAttemptCount;
                        final int _tmpRunAttemptCountValue;
                        // The (int) cast keeps only the low 32 bits of the stored long, and the
                        // same holds for every int field below.
                        _tmpRunAttemptCountValue = (int) (statement.getLong(runAttemptCountColumn));
                        _tmpRunAttemptCount = _tmpRunAttemptCountValue;
                        final x9.a_2 _tmpBackoffPolicy;
                        final int _tmpBackoffPolicyValue;
                        _tmpBackoffPolicyValue = (int) (statement.getLong(backoffPolicyColumn));
                        _tmpBackoffPolicy = af.f_2.B(_tmpBackoffPolicyValue);
                        final long _tmpBackoffDelayDuration;
                        _tmpBackoffDelayDuration = statement.getLong(backoffDelayDurationColumn);
                        final long _tmpLastEnqueueTime;
                        _tmpLastEnqueueTime = statement.getLong(lastEnqueueTimeColumn);
                        final long _tmpMinimumRetentionDuration;
                        _tmpMinimumRetentionDuration = statement.getLong(minimumRetentionDurationColumn);
                        final long _tmpScheduleRequestedAt;
                        _tmpScheduleRequestedAt = statement.getLong(scheduleRequestedAtColumn);
                        final boolean _tmpRunInForeground;
                        final int _tmpRunInForegroundValue;
                        _tmpRunInForegroundValue = (int) (statement.getLong(runInForegroundColumn));
                        // Flags are stored as integers: any nonzero value reads as true and 0
                        // reads as false.
                        _tmpRunInForeground = _tmpRunInForegroundValue != 0;
                        final x9.b0_2 _tmpOutOfQuotaPolicy;
                        final int _tmpOutOfQuotaPolicyValue;
                        _tmpOutOfQuotaPolicyValue = (int) (statement.getLong(outOfQuotaPolicyColumn));
                        _tmpOutOfQuotaPolicy = af.f_2.D(_tmpOutOfQuotaPolicyValue);
                        final int _tmpPeriodCount;
                        final int _tmpPeriodCountValue;
                        _tmpPeriodCountValue = (int) (statement.getLong(periodCountColumn));
                        _tmpPeriodCount = _tmpPeriodCountValue;
                        final int _tmpGeneration;
                        final int _tmpGenerationValue;
                        _tmpGenerationValue = (int) (statement.getLong(generationColumn));
                        _tmpGeneration = _tmpGenerationValue;
                        final long _tmpNextScheduleTimeOverride;
                        _tmpNextScheduleTimeOverride = statement.getLong(nextScheduleTimeOverrideColumn);
                        final int _tmpNextScheduleTimeOverrideGeneration;
                        final int _tmpNextScheduleTimeOverrideGenerationValue;
                        _tmpNextScheduleTimeOverrideGenerationValue = (int) (statement.getLong(nextScheduleTimeOverrideGenerationColumn));
                        _tmpNextScheduleTimeOverrideGeneration = _tmpNextScheduleTimeOverrideGenerationValue;
                        final int _tmpStopReason;
                        final int _tmpStopReasonValue;
                        _tmpStopReasonValue = (int) (statement.getLong(stopReasonColumn));
                        _tmpStopReason = _tmpStopReasonValue;
                        final String _tmpTraceTag;
                        if (statement.isNull(traceTagColumn)) {
                            _tmpTraceTag = null;
                        } else {
                            _tmpTraceTag = statement.getText(traceTagColumn);
                        }
                        final Boolean _tmpBackoffOnSystemInterruptions;
                        final Integer _tmpBackoffOnSystemInterruptionsValue;
                        if (statement.isNull(backoffOnSystemInterruptionsColumn)) {
                            _tmpBackoffOnSystemInterruptionsValue = null;
                        } else {
                            _tmpBackoffOnSystemInterruptionsValue = (int) (statement.getLong(backoffOnSystemInterruptionsColumn));
                        }
                        // Keeps three states apart: NULL gives null, 0 gives false and any other
                        // value gives true.
                        _tmpBackoffOnSystemInterruptions = _tmpBackoffOnSystemInterruptionsValue == null ? null : _tmpBackoffOnSystemInterruptionsValue != 0;
                        final x9.w_2 _tmpRequiredNetworkType;
                        final int _tmpRequiredNetworkTypeValue;
                        _tmpRequiredNetworkTypeValue = (int) (statement.getLong(requiredNetworkTypeColumn));
                        _tmpRequiredNetworkType = af.f_2.C(_tmpRequiredNetworkTypeValue);
                        final ga.e_2 _tmpRequiredNetworkRequest;
                        final byte[] _tmpRequiredNetworkRequestBytes;
                        _tmpRequiredNetworkRequestBytes = statement.getBlob(requiredNetworkRequestColumn);
                        // The network request blob is decoded by af.f_2.N.
                        _tmpRequiredNetworkRequest = af.f_2.N(_tmpRequiredNetworkRequestBytes);
                        final boolean _tmpRequiresCharging;
                        final int _tmpRequiresChargingValue;
                        _tmpRequiresChargingValue = (int) (statement.getLong(requiresChargingColumn));
                        _tmpRequiresCharging = _tmpRequiresChargingValue != 0;
                        final boolean _tmpRequiresDeviceIdle;
                        final int _tmpRequiresDeviceIdleValue;
                        _tmpRequiresDeviceIdleValue = (int) (statement.getLong(requiresDeviceIdleColumn));
                        _tmpRequiresDeviceIdle = _tmpRequiresDeviceIdleValue != 0;
                        final boolean _tmpRequiresBatteryNotLow;
                        final int _tmpRequiresBatteryNotLowValue;
                        _tmpRequiresBatteryNotLowValue = (int) (statement.getLong(requiresBatteryNotLowColumn));
                        _tmpRequiresBatteryNotLow = _tmpRequiresBatteryNotLowValue != 0;
                        final boolean _tmpRequiresStorageNotLow;
                        final int _tmpRequiresStorageNotLowValue;
                        _tmpRequiresStorageNotLowValue = (int) (statement.getLong(requiresStorageNotLowColumn));
                        _tmpRequiresStorageNotLow = _tmpRequiresStorageNotLowValue != 0;
                        final long _tmpTriggerContentUpdateDelay;
                        _tmpTriggerContentUpdateDelay = statement.getLong(triggerContentUpdateDelayColumn);
                        final long _tmpTriggerMaxContentDelay;
                        _tmpTriggerMaxContentDelay = statement.getLong(triggerMaxContentDelayColumn);
                        final LinkedHashSet _tmpContentUriTriggers;
                        final byte[] _tmpContentUriTriggersBytes;
                        _tmpContentUriTriggersBytes = statement.getBlob(contentUriTriggersColumn);
                        // The content URI trigger blob is decoded by af.f_2.g into a
                        // LinkedHashSet.
                        _tmpContentUriTriggers = af.f_2.g(_tmpContentUriTriggersBytes);
                        final x9.e_2 _tmpConstraints;
                        // The nine constraint values are grouped into one x9.e_2, which becomes
                        // the tenth argument of the fa.o_2 below. The argument order of both
                        // constructors must match their parameter lists.
                        _tmpConstraints = new x9.e_2(_tmpRequiredNetworkRequest, _tmpRequiredNetworkType, _tmpRequiresCharging, _tmpRequiresDeviceIdle, _tmpRequiresBatteryNotLow, _tmpRequiresStorageNotLow, _tmpTriggerContentUpdateDelay, _tmpTriggerMaxContentDelay, _tmpContentUriTriggers);
                        _result = new fa.o_2(_tmpId, _tmpState, _tmpWorkerClassName, _tmpInputMergerClassName, _tmpInput, _tmpOutput, _tmpInitialDelay, _tmpIntervalDuration, _tmpFlexDuration, _tmpConstraints, _tmpRunAttemptCount, _tmpBackoffPolicy, _tmpBackoffDelayDuration, _tmpLastEnqueueTime, _tmpMinimumRetentionDuration, _tmpScheduleRequestedAt, _tmpRunInForeground, _tmpOutOfQuotaPolicy, _tmpPeriodCount, _tmpGeneration, _tmpNextScheduleTimeOverride, _tmpNextScheduleTimeOverrideGeneration, _tmpStopReason, _tmpTraceTag, _tmpBackoffOnSystemInterruptions);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    statement.close();
                }
            }
            case 13: {
                var db = (SQLiteConnection) p;
                // The result is null both for an unknown id and for a NULL state; any other
                // integer is mapped by af.f_2.E.
                var sql = "SELECT state FROM workspec WHERE id=?";
                var statement = db.prepare(sql);
                try {
                    var argIndex = 1;
                    statement.bindText(argIndex, arg);
                    final x9.d0_2 _result;
                    if (statement.step()) {
                        final Integer _tmp;
                        if (statement.isNull(0)) {
                            _tmp = null;
                        } else {
                            _tmp = (int) statement.getLong(0);
                        }
                        if (_tmp == null) {
                            _result = null;
                        } else {
                            _result = af.f_2.E(_tmp);
                        }
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    statement.close();
                }
            }
            case 14: {
                var db = (SQLiteConnection) p;
                // Returns the ids of work specs that carry the given name, leaving out those in
                // states 2, 3 and 5.
                var sql = "SELECT id FROM workspec WHERE state NOT IN (2, 3, 5) AND id IN (SELECT work_spec_id FROM workname WHERE name=?)";
                var statement = db.prepare(sql);
                try {
                    var argIndex = 1;
                    statement.bindText(argIndex, arg);
                    final ArrayList<String> _result = new ArrayList<String>();
                    while (statement.step()) {
                        final String _item;
                        _item = statement.getText(0);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    statement.close();
                }
            }
            case 15: {
                var db = (SQLiteConnection) p;
                // SQLite evaluates every SET expression against the row's old values, so the CASE
                // sees the state before it becomes 5. A row in state 1 gets stop_reason 1, and a
                // row in any other state gets -256.
                var sql = "UPDATE workspec SET stop_reason = CASE WHEN state=1 THEN 1 ELSE -256 END, state=5 WHERE id=?";
                var statement = db.prepare(sql);
                try {
                    var argIndex = 1;
                    statement.bindText(argIndex, arg);
                    statement.step();
                    // Returns a.a_2.w(db) after the update; the finally block still closes the
                    // statement once that value is computed.
                    return a.a_2.w(db);
                } finally {
                    statement.close();
                }
            }
            case 16: {
                var db = (SQLiteConnection) p;
                // Resets the attempt counter to 0 for this id and returns a.a_2.w(db), as kind 15
                // does.
                var sql = "UPDATE workspec SET run_attempt_count=0 WHERE id=?";
                var statement = db.prepare(sql);
                try {
                    var argIndex = 1;
                    statement.bindText(argIndex, arg);
                    statement.step();
                    return a.a_2.w(db);
                } finally {
                    statement.close();
                }
            }
            case 17: {
                var db = (SQLiteConnection) p;
                // The increment happens inside SQL, so Java does no read-modify-write; returns
                // Unit.
                var sql = "UPDATE workspec SET period_count=period_count+1 WHERE id=?";
                var statement = db.prepare(sql);
                try {
                    var argIndex = 1;
                    statement.bindText(argIndex, arg);
                    statement.step();
                } finally {
                    statement.close();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 18: {
                var db = (SQLiteConnection) p;
                // Collects the output blobs of every prerequisite of this work spec, decoded by
                // w0.f_2.c. The embedded newline and spaces are only whitespace inside the SQL.
                var sql = "SELECT output FROM workspec WHERE id IN\n" +
                        "             (SELECT prerequisite_id FROM dependency WHERE work_spec_id=?)";
                var statement = db.prepare(sql);
                try {
                    var argIndex = 1;
                    statement.bindText(argIndex, arg);
                    final ArrayList<x9.h_2> _result = new ArrayList<x9.h_2>();
                    while (statement.step()) {
                        final x9.h_2 _item;
                        final byte[] _tmp;
                        _tmp = statement.getBlob(0);
                        _item = w0.f_2.c(_tmp);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    statement.close();
                }
            }
            case 19: {
                var db = (SQLiteConnection) p;
                // Adds 1 to run_attempt_count, so 2 becomes 3, then returns a.a_2.w(db) as kinds
                // 15 and 16 do.
                var sql = "UPDATE workspec SET run_attempt_count=run_attempt_count+1 WHERE id=?";
                var statement = db.prepare(sql);
                try {
                    var argIndex = 1;
                    statement.bindText(argIndex, arg);
                    statement.step();
                    return a.a_2.w(db);
                } finally {
                    statement.close();
                }
            }
            case 20: {
                var db = (SQLiteConnection) p;
                // Deletes the workspec row only; this statement does not touch rows in other
                // tables that name the same id.
                var sql = "DELETE FROM workspec WHERE id=?";
                var statement = db.prepare(sql);
                try {
                    var argIndex = 1;
                    statement.bindText(argIndex, arg);
                    statement.step();
                } finally {
                    statement.close();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 21: {
                var db = (SQLiteConnection) p;
                // Returns id and state pairs for each work spec carrying the given name, in any
                // state.
                var sql = "SELECT id, state FROM workspec WHERE id IN (SELECT work_spec_id FROM workname WHERE name=?)";
                var statement = db.prepare(sql);
                try {
                    var argIndex = 1;
                    statement.bindText(argIndex, arg);
                    // The select list is explicit, so the two columns sit at fixed indices 0 and 1
                    // and need no name lookup.
                    var idColumn = 0;
                    var stateColumn = 1;
                    final ArrayList<fa.m_2> _result = new ArrayList<fa.m_2>();
                    while (statement.step()) {
                        final fa.m_2 _item;
                        final String _tmpId;
                        _tmpId = statement.getText(idColumn);
                        final x9.d0_2 _tmpState;
                        final int _tmp;
                        _tmp = (int) (statement.getLong(stateColumn));
                        _tmpState = af.f_2.E(_tmp);
                        // fa.m_2 is filled through its fields a and b after construction, not
                        // through constructor arguments.
                        _item = new fa.m_2();
                        _item.a = _tmpId;
                        _item.b = _tmpState;
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    statement.close();
                }
            }
            case 22: {
                var db = (SQLiteConnection) p;
                // DISTINCT drops repeated tags, so each tag appears at most once in the list.
                var sql = "SELECT DISTINCT tag FROM worktag WHERE work_spec_id=?";
                var statement = db.prepare(sql);
                try {
                    var argIndex = 1;
                    statement.bindText(argIndex, arg);
                    final ArrayList<String> _result = new ArrayList<String>();
                    while (statement.step()) {
                        final String _item;
                        _item = statement.getText(0);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    statement.close();
                }
            }
            case 23: {
                // Passes the argument to w2.x_2.b and does nothing else.
                var receiver = (w2.z_2) p;
                w2.x_2.b(receiver, arg);
                return kotlin.Unit.INSTANCE;
            }
            case 24: {
                // Does what kind 23 does, then also calls w2.x_2.d with 5.
                var receiver = (w2.z_2) p;
                w2.x_2.b(receiver, arg);
                w2.x_2.d(receiver, 5);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                // Handles every other kind: passes the argument to w2.x_2.c, then sets key
                // w2.v_2.t to 0.0F.
                var receiver = (w2.z_2) p;
                w2.x_2.c(receiver, arg);
                receiver.b(w2.v_2.t, 0.0F);
                return kotlin.Unit.INSTANCE;
            }
        }
    }

    /**
     * General constructor: kind picks the branch that invoke runs, and every branch uses argument.
     */
    public WorkDbAction(String argument, int kind) {
        this.kind = kind;
        this.argument = argument;
    }
}
