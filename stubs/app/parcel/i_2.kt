// Stands in for Google Maps' UiSettings and LocationSource wrappers (maps are not served): a holds the delegate.
package app.parcel

class i_2(@JvmField val a: Any?)
