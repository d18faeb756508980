// Stands in for Google Maps' UiSettings and LocationSource wrappers (maps need Google's servers and the Play services app): a holds the delegate.
package app.parcel

class i_2(@JvmField val a: Any?)
