// The constraints part of a WorkManager work spec (androidx.work.impl.model.WorkSpec), under the name the callers cast to.
package app.dispatch3

import work.Constraints

open class WorkSpec {
    @JvmField
    var constraints: Constraints? = null
}
