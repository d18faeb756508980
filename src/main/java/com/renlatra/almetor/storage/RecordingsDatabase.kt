/*
 * Abstract subclass of u_2 that requires implementations to supply a RecordingDao.
 */
package com.renlatra.almetor.storage

import b9.u_2
import app.export.RecordingDao

abstract class RecordingsDatabase : u_2() {
    abstract fun recordingDao(): RecordingDao
}
