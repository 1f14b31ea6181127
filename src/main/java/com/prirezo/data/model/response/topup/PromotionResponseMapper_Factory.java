/*
 * Supplies PromotionResponseMapper objects. Each get() builds a new one via newInstance(), and
 * create() returns a single factory held in a nested class.
 */
package com.prirezo.data.model.response.topup;

import javax.inject.Provider;

public final class PromotionResponseMapper_Factory implements Provider<PromotionResponseMapper> {
    public static PromotionResponseMapper_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static PromotionResponseMapper newInstance() {
        return new PromotionResponseMapper();
    }

    @Override
    public PromotionResponseMapper get() {
        return newInstance();
    }

    public static final class InstanceHolder {
        /**
         * Set up once, when InstanceHolder is first loaded and initialized.
         */
        private static final PromotionResponseMapper_Factory INSTANCE = new PromotionResponseMapper_Factory();

        private InstanceHolder() {}
    }
}
