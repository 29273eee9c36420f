/*
 * Declares an empty abstract queue base that adds nothing to AbstractQueue.
 */
package unnamed;

import java.util.AbstractQueue;

public abstract class AbstractNodeQueue<E> extends AbstractQueue<E> {

}
