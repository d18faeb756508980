/*
 * A recording state that carries its output file as a file result.
 */
package app.camera

import java.io.File

data class Recording(
    @JvmField val path: File
) : FileResultState(), RecordingState.Recording
