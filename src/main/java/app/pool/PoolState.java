package app.pool;

public abstract class PoolState {
    public static final class TrackedState extends PoolState {
        /**
         * Volatile so a release on one thread is seen by throwIfReleased on another.
         */
        public volatile boolean isInPool;

        /**
         * Throws if the pooled resource was released to the pool and is currently available.
         */
        public final void throwIfReleased() {
            if (isInPool) {
                throw new IllegalStateException("Already released");
            }
        }
    }
}
