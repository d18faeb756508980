package converters

import model.RecordingStatus

/** Stores a recording's status as its name. */
object RecordingConverters {
    @JvmStatic fun fromStatus(status: RecordingStatus): String = status.name
    @JvmStatic fun toStatus(value: String): RecordingStatus = RecordingStatus.valueOf(value)
}
