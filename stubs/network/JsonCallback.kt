// Stands in for a suspending callback that receives a fetched JSON object.
package network

import kotlin.coroutines.Continuation
import org.json.JSONObject

typealias JsonCallback = Function2<JSONObject, Continuation<Unit>, Any?>
