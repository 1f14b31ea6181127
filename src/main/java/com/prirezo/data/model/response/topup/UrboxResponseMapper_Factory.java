package com.prirezo.data.model.response.topup;

import xs.a_2;

public final class UrboxResponseMapper_Factory implements a_2<UrboxResponseMapper> {
    public static UrboxResponseMapper_Factory create() {
        // The shared factory is created only when InstanceHolder first loads.
        return InstanceHolder.INSTANCE;
    }

    public static UrboxResponseMapper newInstance() {
        return new UrboxResponseMapper();
    }

    @Override
    public UrboxResponseMapper get() {
        // Each call returns a separate UrboxResponseMapper.
        return newInstance();
    }

    public static final class InstanceHolder {
        private static final UrboxResponseMapper_Factory INSTANCE = new UrboxResponseMapper_Factory();

        private InstanceHolder() {}
    }
}
