// Moshi's JsonAdapter (qj.s_2) for a list under the name app.ui.ShareContinuation's kinds 9 and 10 encode with.
package serialization

typealias ListCodec = qj.s_2<List<*>>
