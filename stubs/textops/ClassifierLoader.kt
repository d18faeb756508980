// Stand-in for the block that loads a TextClassifier into its ClassifierHolder.
package textops

import textclass.ClassifierHolder

class ClassifierLoader(@JvmField val kind: Int, completion: Any?, @JvmField val holder: ClassifierHolder)
