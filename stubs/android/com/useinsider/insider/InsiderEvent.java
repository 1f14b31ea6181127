/*
 * Stands in for the marketing SDK's event builder (com.useinsider.insider.InsiderEvent), which the
 * registry does not serve. build() records the event with its parameters in memory.
 */
package com.useinsider.insider;

import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Parameters keep insertion order, a repeated key replacing its value; build() adds this event to
 * the Insider's events list under that Insider's lock, once per call.
 */
public final class InsiderEvent {

    private final Insider insider;
    private final String name;
    private final Map<String, Object> parameters = new LinkedHashMap<>();

    InsiderEvent(Insider insider, String name) {
        this.insider = insider;
        this.name = name;
    }

    public InsiderEvent addParameterWithString(String key, String value) {
        parameters.put(key, value);
        return this;
    }

    public InsiderEvent addParameterWithBoolean(String key, boolean value) {
        parameters.put(key, value);
        return this;
    }

    public InsiderEvent addParameterWithInt(String key, int value) {
        parameters.put(key, value);
        return this;
    }

    public InsiderEvent addParameterWithDouble(String key, double value) {
        parameters.put(key, value);
        return this;
    }

    public InsiderEvent addParameterWithDate(String key, Date value) {
        parameters.put(key, value);
        return this;
    }

    public InsiderEvent addParameterWithArray(String key, String[] value) {
        parameters.put(key, Arrays.asList(value));
        return this;
    }

    public void build() {
        synchronized (insider) {
            insider.events.add(this);
        }
    }

    @Override
    public String toString() {
        return name + parameters;
    }
}
