package media

/** How a remux (recording.VideoMerger) ended. */
enum class MuxResult {
    success,
    failure,
}
