package hd

import app.base.ProgressController

/** Shows or hides the screen model's progress indicator. */
fun setLoading(model: ProgressController, loading: Boolean) = model.setLoading(loading)
