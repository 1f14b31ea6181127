/*
 * Runnable that, when run, calls refresh on the stored holder cast to
 * Request.PassengerRowCallback.
 */
package app.tasks;

public final class CallbackTask implements Runnable {

    public final Request.PassengerRowHolder passengerRowHolder;

    public CallbackTask(
        final Request.PassengerRowHolder passengerRowHolder,
        final long currentTime,
        final long elapsedTime) {
        this.passengerRowHolder = passengerRowHolder;
    }

    /**
     * The holder must implement PassengerRowCallback, or the cast throws ClassCastException.
     */
    @Override
    public final void run() {
        ((Request.PassengerRowCallback) passengerRowHolder).refresh();
    }
}
