package unnamed;

/**
 * Receives the time picked in the sdk's date picker dialog.
 */
public interface DatePickListener {
    /**
     * @param date the picked time in epoch milliseconds
     */
    void onPicked(long date);
}
