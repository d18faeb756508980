// Stands in for DataStore's Context.dataStoreFile: a file under the app's files/datastore folder.
package files

import android.content.Context
import androidx.datastore.dataStoreFile
import java.io.File

object FileStore {
    @JvmStatic fun resolve(context: Context, name: String): File = context.dataStoreFile(name)
}
