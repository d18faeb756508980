package recorder

import callbacks.ContextCallback
import com.renlatra.almetor.calls.CallHelper
import java.io.File
import sources.SourceHolder

/** Background recorder: stores recordings through [storage] and writes them under [directory]. */
class Recorder(
    @JvmField val storage: SourceHolder,
    @JvmField val callback: ContextCallback,
    @JvmField val helper: CallHelper,
    @JvmField val directory: File
)
