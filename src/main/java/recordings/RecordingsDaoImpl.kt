/*
 * Gives app.export.RecordingDao_Impl a second name in the recordings package.
 */
package recordings

typealias RecordingsDaoImpl = app.export.RecordingDao_Impl
