/*
 * PriorityTask whose priority is the int given at construction and whose execute does nothing.
 */
package unnamed;

public final class ValueHolder2 implements PriorityTask {
    public final int value;

    @Override
    public void execute() {
    }

    public ValueHolder2(int i) {
        this.value = i;
    }

    @Override
    public int getPriority() {
        return this.value;
    }
}
