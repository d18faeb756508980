package com.renlatra.almetor.calls

/** The recordings' store under the name ShareContinuation's kind 11 (the copy to Movies) takes it by. */
typealias RecordingStorage = app.background.RecordingStore
