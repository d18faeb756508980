// WorkManager's Constraints under the name the compiled DAO queries import it by: work.Constraints.
package app.work.model

typealias Constraints = work.Constraints
