/*
 * Stands in for the marketing SDK's user identifiers (com.useinsider.insider.InsiderIdentifiers),
 * which the registry does not serve.
 */
package com.useinsider.insider;

import java.util.LinkedHashMap;
import java.util.Map;

public final class InsiderIdentifiers {

    private final Map<String, String> values = new LinkedHashMap<>();

    public InsiderIdentifiers addEmail(String email) {
        values.put("email", email);
        return this;
    }

    public InsiderIdentifiers addPhoneNumber(String phoneNumber) {
        values.put("phone_number", phoneNumber);
        return this;
    }

    public InsiderIdentifiers addUserID(String userId) {
        values.put("uuid", userId);
        return this;
    }
}
