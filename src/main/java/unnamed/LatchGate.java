package unnamed;

import java.util.concurrent.CountDownLatch;

/**
 * Одноразовый барьер.
 * 
 * A one-shot latch gate.
 * 
 */

public class LatchGate {

    public final CountDownLatch latch = new CountDownLatch(1);

    public LatchGate() {
    }

    public void release() {
        latch.countDown();
    }

    /**
     * Interrupts are swallowed and the wait retried, so this returns only after release(), with
     * the interrupt flag left cleared.
     */
    public void await() {
        while (latch.getCount() > 0) {
            try {
                latch.await();
                break;
            } catch (InterruptedException ignored) {
                // interrupted: keep waiting until released
            }
        }
    }

}
