package app.player.ui

import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle

/** How a recording's start is shown in the list. */
object RecordingFormatters {
    val dateFormatter: DateTimeFormatter = DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM)
    val timeFormatter: DateTimeFormatter = DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT)
}

/** How a recording's start and end are shown on its page. */
object TimeFormats {
    @JvmField val formatter: DateTimeFormatter = DateTimeFormatter.ofLocalizedDateTime(FormatStyle.MEDIUM, FormatStyle.SHORT)
}
