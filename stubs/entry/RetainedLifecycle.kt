// Stands in for Hilt's RetainedLifecycleImpl (dagger.hilt.android.internal.lifecycle), a final class, by holding one.
package entry

import dagger.hilt.android.ActivityRetainedLifecycle
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl

class RetainedLifecycle private constructor(@JvmField val impl: RetainedLifecycleImpl) : ActivityRetainedLifecycle by impl {
    constructor() : this(RetainedLifecycleImpl())
}
