// WorkManager's Data serializer under the name the compiled DAO queries import it by: util.WorkDataConverter.
package app.work.data

typealias WorkDataConverter = util.WorkDataConverter
