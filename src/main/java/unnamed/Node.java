package unnamed;

/**
 * Chain node: each node yields its NodeItem and the following node.
 */
public interface Node {
    NodeItem getItem();

    Node next();
}
