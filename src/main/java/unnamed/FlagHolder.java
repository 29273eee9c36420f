/*
 * Mutable holder of three public boolean flags, each with a getter and setter. clone returns a new
 * FlagHolder filled in through the setters rather than through Object.clone.
 */
package unnamed;

public class FlagHolder {

    public boolean flagOne;

    public boolean flagTwo;

    public boolean flagThree;

    @Override
    public FlagHolder clone() {
        FlagHolder clonedHolder = new FlagHolder();
        clonedHolder.setFlagTwo(flagTwo);
        clonedHolder.setFlagThree(flagThree);
        return clonedHolder;
    }

    public boolean getFlagOne() {
        return flagOne;
    }

    public boolean getFlagTwo() {
        return flagTwo;
    }

    public boolean getFlagThree() {
        return flagThree;
    }

    public void setFlagTwo(boolean flagTwo) {
        this.flagTwo = flagTwo;
    }

    public void setFlagOne(boolean flagOne) {
        this.flagOne = flagOne;
    }

    public void setFlagThree(boolean flagThree) {
        this.flagThree = flagThree;
    }
}
