// Plain stand-in for an annotated string's range (library branches of app.dispatch3.DispatchingFunction, kinds 12 and 13).
package textstyle

class RangeItem(@JvmField val item: Any?)
