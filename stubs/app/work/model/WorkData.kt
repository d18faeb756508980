// WorkManager's Data under the name the compiled DAO queries import it by: work.WorkData.
package app.work.model

typealias WorkData = work.WorkData
