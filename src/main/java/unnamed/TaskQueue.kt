@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE")

package unnamed

import kotlinx.coroutines.scheduling.TaskMode

open class TaskQueue : kg3<dh3>(false) {

    fun pollByMode(mode: TaskMode) : dh3? {
        while (true) {
            val cur = `_cur$internal` as lg3
            var result: Any? = null
            while (true) {
                val state = cur.`_state$internal`
                // this core is frozen, move on to the next one
                if ((state and 0x1000000000000000L) != 0L) {
                    result = lg3.REMOVE_FROZEN
                    break
                }
                // State packs head in bits 0-29 and tail in bits 30-59; bit 60 marks the core
                // frozen.
                val head = (state and 0x3fffffffL).toInt()
                val tail = ((state and 0xfffffffc0000000L) shr 30).toInt()
                val mask = cur.a
                // head and tail meet: nothing to take
                if ((tail and mask) == (head and mask)) break
                val element = cur.`array$internal`.get(mask and head)
                if (element == null) {
                    // slot not written yet: spin unless there is a single consumer
                    if (!cur.c) continue
                    break
                }
                // only the head task of the requested mode is taken
                if (element is lg3.b || (element as dh3).a() != mode) break
                // Head wraps within 30 bits, e.g. 0x3fffffff + 1 becomes 0.
                val newHead = (head + 1) and 0x3fffffff
                // Only the winner of this CAS clears the slot, so one element is never handed out
                // twice.
                if (lg3.`_state$FU$internal`.compareAndSet(cur, state, lg3.Companion.a(state, newHead))) {
                    // successfully changed index in array, clear the slot and return
                    cur.`array$internal`.set(cur.a and head, null)
                } else {
                    if (!cur.c) continue
                    var core = cur
                    while (true) {
                        // Repeats lg3.a on each core it returns until it gives null.
                        core = lg3.a(core, head, newHead) ?: break
                    }
                }
                result = element
                break
            }
            // REMOVE_FROZEN means this core is frozen: switch the queue to the next core and
            // retry.
            if (result !== lg3.REMOVE_FROZEN) return result as dh3?
            kg3.`_cur$FU$internal`.compareAndSet(this, cur, cur.c())
        }
    }

}
