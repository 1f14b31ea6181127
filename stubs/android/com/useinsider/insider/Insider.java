/*
 * Stands in for the marketing SDK's entry point (com.useinsider.insider.Insider), which the
 * registry does not serve. It sends nothing anywhere: events and user attributes stay in memory,
 * and the message centre holds the push messages handed to handleFCMNotification.
 */
package com.useinsider.insider;

import android.app.Application;
import android.content.Context;

import com.google.firebase.messaging.RemoteMessage;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

public final class Insider {

    public static final Insider Instance = new Insider();

    private String partnerName;
    private Class<?> splashActivity;
    private final InsiderUser currentUser = new InsiderUser();
    final List<InsiderEvent> events = new ArrayList<>();
    final List<Exception> exceptions = new ArrayList<>();
    private final List<JSONObject> messages = new ArrayList<>();

    private Insider() {
    }

    public synchronized void init(Application application, String partnerName) {
        this.partnerName = partnerName;
    }

    public synchronized boolean isSDKInitialized() {
        return partnerName != null && !partnerName.isEmpty();
    }

    public synchronized void setSplashActivity(Class<?> splashActivity) {
        this.splashActivity = splashActivity;
    }

    public InsiderEvent tagEvent(String name) {
        return new InsiderEvent(this, name);
    }

    public InsiderUser getCurrentUser() {
        return currentUser;
    }

    public synchronized void putException(Exception e) {
        exceptions.add(e);
    }

    /** Keeps the push message's data with the time it arrived, for the message centre. */
    public synchronized void handleFCMNotification(Context context, RemoteMessage remoteMessage) {
        JSONObject message = new JSONObject();
        try {
            for (Map.Entry<String, String> e : remoteMessage.getData().entrySet()) {
                message.put(e.getKey(), e.getValue());
            }
            message.put("date", System.currentTimeMillis());
            // the message centre's time form: UTC, with the 'Z' that marks it
            java.text.SimpleDateFormat createdAt = new java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", java.util.Locale.US);
            createdAt.setTimeZone(java.util.TimeZone.getTimeZone("UTC"));
            message.put("created_at", createdAt.format(new Date()));
        } catch (org.json.JSONException ignored) {
            return;
        }
        messages.add(message);
    }

    /** Hands the callback, newest first, at most limit messages that arrived between start and end. */
    public void getMessageCenterData(int limit, Date start, Date end, MessageCenterData callback) {
        JSONArray out = new JSONArray();
        synchronized (this) {
            for (int i = messages.size() - 1; i >= 0 && out.length() < limit; i--) {
                long at = messages.get(i).optLong("date");
                if (at >= start.getTime() && at <= end.getTime()) out.put(messages.get(i));
            }
        }
        callback.loadMessageCenterData(out);
    }
}
