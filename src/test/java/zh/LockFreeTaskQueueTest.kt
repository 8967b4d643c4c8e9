/*
 * Checks that the queue returns tasks first-in first-out, tracks its size, gives null when empty,
 * and refuses additions once closed.
 */
package zh

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test

class LockFreeTaskQueueTest {
    @Test
    fun keepsOrderAcrossGrowthAndRefusesAfterClose() {
        val queue = LockFreeTaskQueue()
        val tasks = List(20) { Runnable {} }
        tasks.forEach { queue.addLast(it) }
        assertEquals(20, queue.size())
        tasks.forEach { assertSame(it, queue.removeFirstOrNull()) }
        assertEquals(0, queue.size())
        assertNull(queue.removeFirstOrNull())
        queue.close()
        // After close, addLast signals refusal by returning false rather than throwing.
        assertFalse(queue.addLast(Runnable {}))
    }
}
