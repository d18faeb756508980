package export

/** The recordings' store under the name ShareContinuation's kind 12 (the copy into cacheDir/shared) takes it by. */
typealias ShareCache = app.background.RecordingStore
