// Stands in for the AndroidX activity base class (appcompat's activity) under a short name, on ComponentActivity.
package base

open class BaseActivity : androidx.activity.ComponentActivity()
