/*
 * Stands in for the marketing SDK's message-centre callback (com.useinsider.insider), which the
 * registry does not serve.
 */
package com.useinsider.insider;

import org.json.JSONArray;

public interface MessageCenterData {
    void loadMessageCenterData(JSONArray messages);
}
