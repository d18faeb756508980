// Stand-ins for Compose text-selection internals: the gesture and observer of a selection, and a timed classify step.
package selection

import android.view.textclassifier.TextClassifier

interface SelectionGesture

interface SelectionObserver

/** Classifies with [classifier] through [block]. */
class ClassifierBlock(@JvmField val classifier: TextClassifier?, @JvmField val block: Any?, completion: Any?)
