/*
 * Unit of work: execute runs it, and getPriority reports its priority.
 */
package unnamed;

public interface Job {

    void execute();

    int getPriority();
}
