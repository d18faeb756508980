// Lifecycle's InitializerViewModelFactoryBuilder under its short name: b adds an initializer, d builds the factory.
package b6

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder
import kotlin.reflect.KClass

class e_2(unused: Int) {
    private val builder = InitializerViewModelFactoryBuilder()

    @Suppress("UNCHECKED_CAST")
    fun b(clazz: KClass<*>, initializer: Any) =
        builder.addInitializer(clazz as KClass<ViewModel>, initializer as CreationExtras.() -> ViewModel)

    fun d(): ViewModelProvider.Factory = builder.build()
}
