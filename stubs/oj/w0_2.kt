// Stands in for a ViewModel initializer under its short name: creates the q8.b_2 ViewModel.
package oj

import androidx.lifecycle.viewmodel.CreationExtras

class w0_2(val kind: Int) : (CreationExtras) -> q8.b_2 {
    override fun invoke(extras: CreationExtras): q8.b_2 = q8.b_2()
}
