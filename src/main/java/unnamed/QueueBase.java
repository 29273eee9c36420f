/*
 * Abstract queue joining AbstractQueue's default methods with the Pollable contract.
 */
package unnamed;

import java.util.AbstractQueue;

public abstract class QueueBase<E> extends AbstractQueue<E> implements Pollable<E> {
}
