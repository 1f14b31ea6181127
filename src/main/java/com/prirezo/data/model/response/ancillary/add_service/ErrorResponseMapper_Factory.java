/*
 * Supplies ErrorResponseMapper objects through one shared factory, since the mapper takes no
 * arguments.
 */
package com.prirezo.data.model.response.ancillary.add_service;

import javax.inject.Provider;

public final class ErrorResponseMapper_Factory implements Provider<ErrorResponseMapper> {
    public ErrorResponseMapper_Factory() {
    }

    public static ErrorResponseMapper_Factory create() {
        // Hands back the InstanceHolder singleton, which the JVM builds once, on the holder's
        // first use.
        return InstanceHolder.INSTANCE;
    }

    public static ErrorResponseMapper newInstance() {
        return new ErrorResponseMapper();
    }

    @Override
    public ErrorResponseMapper get() {
        // Each call returns a distinct mapper.
        return newInstance();
    }

    public static final class InstanceHolder {
        private static final ErrorResponseMapper_Factory INSTANCE = new ErrorResponseMapper_Factory();

        private InstanceHolder() {
        }
    }
}
