// The file of a JSON settings store; app.alarm.AppActions knows each file by its case number.
package storefiles

import android.content.Context
import app.alarm.AppActions
import java.io.File

class StoreFileFactory(context: Context, kind: Int) : () -> File {
    private val action = AppActions(context, kind)

    override fun invoke(): File = action.invoke() as File
}
