package app.camera

/** Suspend predicate over the call button's pressed flag: mode 0 matches a press, mode 1 a release. */
class ButtonStatePredicate(arity: Int, completion: Any?, @JvmField val mode: Int) : (Any?, Any?) -> Any? {
    override fun invoke(pressed: Any?, cont: Any?): Any? = (pressed == true) == (mode == 0)
}
