/*
 * Stands in for the marketing SDK's current user (com.useinsider.insider.InsiderUser), which the
 * registry does not serve. Identifiers and attributes are kept in memory only.
 */
package com.useinsider.insider;

import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Login replaces the identifiers but keeps the attributes, which only logout clears; all setters
 * share one synchronized map, so a custom key such as name overwrites setName's value.
 */
public final class InsiderUser {

    private InsiderIdentifiers identifiers;
    private final Map<String, Object> attributes = new LinkedHashMap<>();

    InsiderUser() {
    }

    public synchronized void login(InsiderIdentifiers identifiers) {
        this.identifiers = identifiers;
    }

    /** Forgets the identifiers and every attribute of the signed-in user. */
    public synchronized void logout() {
        identifiers = null;
        attributes.clear();
    }

    private synchronized InsiderUser set(String key, Object value) {
        attributes.put(key, value);
        return this;
    }

    public InsiderUser setName(String name) {
        return set("name", name);
    }

    public InsiderUser setSurname(String surname) {
        return set("surname", surname);
    }

    public InsiderUser setGender(InsiderGender gender) {
        return set("gender", gender);
    }

    public InsiderUser setBirthday(Date birthday) {
        return set("birthday", birthday);
    }

    public InsiderUser setLanguage(String language) {
        return set("language", language);
    }

    public InsiderUser setCustomAttributeWithString(String key, String value) {
        return set(key, value);
    }

    public InsiderUser setCustomAttributeWithBoolean(String key, boolean value) {
        return set(key, value);
    }

    public InsiderUser setCustomAttributeWithInt(String key, int value) {
        return set(key, value);
    }

    public InsiderUser setCustomAttributeWithDouble(String key, double value) {
        return set(key, value);
    }

    public InsiderUser setCustomAttributeWithDate(String key, Date value) {
        return set(key, value);
    }

    public InsiderUser setCustomAttributeWithArray(String key, String[] value) {
        return set(key, Arrays.asList(value));
    }
}
