// The editable part of a WorkManager work spec (androidx.work.impl.model.WorkSpec) that requests.WorkBuilder applies.
package spec

import app.dispatch3.WorkSpec
import work.WorkData

open class JobSpec : WorkSpec() {
    @JvmField
    var inputData: WorkData? = null
}
