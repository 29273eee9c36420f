/*
 * Throws ClassCastException for a non-OutcomeReceiver argument; a null argument is returned as
 * null.
 */
package unnamed;

import android.os.OutcomeReceiver;

/**
 * Casts an object to OutcomeReceiver.
 */
public final class OutcomeReceiverCompat {

    public static OutcomeReceiver toOutcomeReceiver(Object outcomeReceiver) {
        return (OutcomeReceiver) outcomeReceiver;
    }
}
