package app.tasks;

/**
 * A passenger row's holder and the refresh it answers to, as CallbackTask runs it.
 */
public final class Request {

    public interface PassengerRowHolder {
    }

    public interface PassengerRowCallback {
        void refresh();
    }
}
