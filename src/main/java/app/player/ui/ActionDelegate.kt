/*
 * Runs one no-argument action picked by kind on a receiver cast to the type that case expects.
 * Cases 0, 3 and the default launch coroutines in the receiver's viewModelScope, cases 1, 2 and 4
 * reset or flip a state flow, and case 5 brings the nodes in a manager's event set into line with
 * its owner's active node. Only case 6 returns a value; the rest return Unit.
 */
package app.player.ui

import androidx.lifecycle.viewModelScope
import app.online.OnlineActionTask
import app.online.OnlineActionViewModel
import app.screens.ScreenViewModel
import app.ui.AlertStyle
import kotlinx.coroutines.launch
import o2.w1_2
import org.familycam.R
import x.k0_2
import x.l0_2

class ActionDelegate(private val receiver: Any, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val viewModel = receiver as RecordingDetailViewModel
                viewModel.viewModelScope.launch(block = RecordingDetailTask(viewModel, null, 1))
            }

            // Also clears pendingUriState, which is a read-only view of the same flow.
            1 -> (receiver as RecordingViewModel).pendingUri.value = null

            2 -> {
                val isRecording = (receiver as RecordingViewModel).isRecording
                // Flips the toggle that RecordingViewModel combines with its completed recordings,
                // so the list state is rebuilt on each flip.
                isRecording.value = !isRecording.value
            }

            3 -> {
                val viewModel = receiver as OnlineActionViewModel
                // While offline, the user gets an error alert and no task is launched.
                if (!viewModel.connectivity.monitor.isConnected.value) {
                    viewModel.messenger.showAlert(R.string.alert_no_internet_connection, AlertStyle.ERROR)
                } else {
                    viewModel.viewModelScope.launch(block = OnlineActionTask(viewModel, null, 0))
                }
            }

            4 -> (receiver as OnlineActionViewModel).pendingRequest.value = null

            5 -> {
                val manager = receiver as v1.i_2
                val targetNodes = manager.c
                val eventNodes = manager.d
                val owner = manager.a
                val activeNode = owner.f()
                val inactive = v1.y_2.Inactive
                // With no active node, every element of eventNodes is passed Inactive through e0.
                if (activeNode == null) {
                    // Scan the occupied slots of the set's metadata
                    val elements = eventNodes.b
                    val metadata = eventNodes.a
                    val lastIndex = metadata.size - 2
                    // Each long in metadata packs eight one-byte slots, and a byte below 128 marks
                    // an element at index i*8+j. Longs whose bytes all have the high bit set and
                    // the low bit clear are skipped. count is 8 before lastIndex and 7 at it: with
                    // metadata of size 3, lastIndex is 1, so long 0 yields 8 slots, long 1 yields
                    // 7, and the loop stops.
                    if (lastIndex >= 0) {
                        var i = 0
                        while (true) {
                            var slot = metadata[i]
                            if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                val count = 8 - ((i - lastIndex).inv() ushr 31)
                                for (j in 0 until count) {
                                    if ((slot and 0xffL) < 128L) {
                                        (elements[(i shl 3) + j] as v1.g_2).e0(inactive)
                                    }
                                    slot = slot shr 8
                                }
                                if (count != 8) {
                                    break
                                }
                            }
                            if (i == lastIndex) {
                                break
                            }
                            i++
                        }
                    }
                } else if (activeNode.y) {
                    if (targetNodes.c(activeNode)) {
                        activeNode.Q0()
                    }
                    val activeState = activeNode.P0()
                    if (!activeNode.a.y) {
                        l2.a_2.b("visitAncestors called on an unattached node")
                    }
                    var node: q1.o_2? = activeNode.a
                    // Walks the ancestors one layout node at a time, entering a node chain only
                    // when its aggregate flags share a bit with 0x1400, then following e links.
                    var layoutNode: o2.f0_2? = o2.l_2.v(activeNode)
                    var depth = 0
                    while (layoutNode != null) {
                        if (((layoutNode.R.g as q1.o_2).d and 0x1400) != 0) {
                            while (node != null) {
                                val kindSet = node.c
                                if ((kindSet and 0x1400) != 0) {
                                    if ((kindSet and 0x400) != 0) {
                                        // depth counts the nodes with bit 0x400 met so far, the
                                        // current one included, so depths 0, 1, 2 give
                                        // activeState, activeState, ActiveParent.
                                        depth++
                                    }
                                    if (node is v1.g_2 && eventNodes.c(node)) {
                                        if (depth <= 1) {
                                            node.e0(activeState)
                                        } else {
                                            node.e0(v1.y_2.ActiveParent)
                                        }
                                        // Removing each updated node keeps the scan below from
                                        // resetting it to Inactive.
                                        eventNodes.l(node)
                                    }
                                }
                                node = node.e
                            }
                        }
                        layoutNode = layoutNode.w()
                        val chain = layoutNode?.R
                        node = if (chain != null) chain.f as w1_2 else null
                    }
                    // Scan the occupied slots of the set's metadata
                    val elements = eventNodes.b
                    val metadata = eventNodes.a
                    val lastIndex = metadata.size - 2
                    // Any node the walk did not reach is set to Inactive.
                    if (lastIndex >= 0) {
                        var i = 0
                        while (true) {
                            var slot = metadata[i]
                            if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                val count = 8 - ((i - lastIndex).inv() ushr 31)
                                for (j in 0 until count) {
                                    if ((slot and 0xffL) < 128L) {
                                        (elements[(i shl 3) + j] as v1.g_2).e0(inactive)
                                    }
                                    slot = slot shr 8
                                }
                                if (count != 8) {
                                    break
                                }
                            }
                            if (i == lastIndex) {
                                break
                            }
                            i++
                        }
                    }
                }
                // Read again after the updates above; owner.c is called when there is still no
                // active node or the P0 of owner.c is Inactive.
                if (owner.f() == null || owner.c.P0() == inactive) {
                    owner.c()
                }
                // Both sets are read in full above, so these calls must come last.
                targetNodes.b()
                eventNodes.b()
                manager.e = false
            }

            6 -> return v1.a0_2.S0((receiver as l0_2).G)

            else -> {
                val viewModel = receiver as ScreenViewModel
                viewModel.viewModelScope.launch(block = k0_2(6, null, viewModel))
            }
        }
        return Unit
    }
}
