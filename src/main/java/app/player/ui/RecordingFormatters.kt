package app.player.ui

import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle

/** How a recording's start is shown in the list. */
object RecordingFormatters {
    val dateFormatter: DateTimeFormatter = DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM)
    val timeFormatter: DateTimeFormatter = DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT)
}
