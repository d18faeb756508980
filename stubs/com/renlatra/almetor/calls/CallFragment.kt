// androidx.fragment's Fragment under the name the call screens use for it.
package com.renlatra.almetor.calls


typealias CallFragment = androidx.fragment.app.Fragment
