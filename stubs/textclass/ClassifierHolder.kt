// Stand-in for Compose's text-classifier holder: the classifier, created once, behind a lock.
package textclass

import android.view.textclassifier.TextClassifier
import sync.SuspendLock

class ClassifierHolder(@JvmField val mutex: SuspendLock) {
    @JvmField
    var classifier: TextClassifier? = null
}
