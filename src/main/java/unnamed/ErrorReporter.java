/*
 * Receives thrown errors and keyed string details for reporting.
 */
package unnamed;

public interface ErrorReporter {

    void onError(Throwable error);

    void report(String key, String info);
}
