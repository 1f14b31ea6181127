/*
 * Wraps an androidx synchronized pool so that acquire falls back to a factory when the pool is
 * empty, and release runs a resetter before handing an object back. createPool pairs the wrapper
 * with the shared no-op resetter. For objects implementing Poolable, release sets their tracked
 * isInPool flag and acquire clears it; PoolState.TrackedState.throwIfReleased checks that flag.
 */
package app.pool;

import android.util.Log;

import androidx.core.util.Pools;

public final class FactoryPools {
    public interface ObjectFactory<T> {
        T create();
    }

    public interface Poolable {
        PoolState.TrackedState getState();
    }

    public interface Resetter<T> {
        void reset(T object);
    }

    @SuppressWarnings("unchecked")
    public static <T> PooledFactory<T> createPool(int size, ObjectFactory<T> factory) {
        Pools.SynchronizedPool<T> pool = new Pools.SynchronizedPool<>(size);
        // The unchecked cast holds because the no-op resetter never uses its argument.
        Resetter<T> resetter = (Resetter<T>) noOpResetter;
        return new PooledFactory<>(pool, factory, resetter);
    }

    public static final Resetter<Object> noOpResetter =
            new Resetter<Object>() {
                @Override
                public void reset(Object object) {
                    // Do nothing
                }
            };

    public static final class PooledFactory<T> implements Pools.Pool<T> {
        public final ObjectFactory<T> factory;
        public final Resetter<T> resetter;
        public final Pools.Pool<T> pool;

        public PooledFactory(
                Pools.SynchronizedPool<T> pool,
                ObjectFactory<T> factory,
                Resetter<T> resetter) {
            this.pool = pool;
            this.factory = factory;
            this.resetter = resetter;
        }

        @Override
        public final boolean release(T instance) {
            if (instance instanceof Poolable) {
                ((Poolable) instance).getState().isInPool = true;
            }
            resetter.reset(instance);
            // The androidx pool returns false when it is full and does not keep the instance, but
            // the flag and reset have already been applied.
            boolean result = pool.release(instance);
            return result;
        }

        @Override
        public final T acquire() {
            T result = pool.acquire();
            // An empty pool yields null, so a new object is built, and its class is logged when
            // verbose logging is on.
            if (result == null) {
                result = factory.create();
                if (Log.isLoggable("FactoryPools", Log.VERBOSE)) {
                    Log.v("FactoryPools", "Created new " + result.getClass());
                }
            }
            if (result instanceof Poolable) {
                ((Poolable) result).getState().isInPool = false;
            }
            return result;
        }
    }
}
