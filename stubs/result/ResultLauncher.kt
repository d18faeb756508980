// androidx.activity's ActivityResultLauncher under a short name.
package result

typealias ResultLauncher = androidx.activity.result.ActivityResultLauncher<Any?>
