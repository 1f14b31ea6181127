/*
 * Schedules and cancels exact wake-up alarms for a work spec id, each aimed at the service intent
 * that a_2.a builds for that id. setAlarm first looks up the record (g_2) stored for the id. If
 * one exists, the old alarm is cancelled and its b value is reused as the PendingIntent request
 * code. Otherwise a new code is drawn from a counter kept in the WorkDatabase under
 * "next_alarm_manager_id", saved with the id, and then used. cancelAlarm matches on request code
 * and intent, so it only finds alarms set with the same systemId and workSpecId.
 */
package app.alarms;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.background.systemalarm.a_2;

import q2.h_2;

import r2.k_2;

import app.dispatch.c0;

import z2.d_2;
import z2.e_2;
import z2.f_2;
import z2.g_2;
import z2.i_2;

public final class AlarmManagerHelper {

    public static final String TAG = h_2.e("Alarms");

    public static void cancelAlarm(
            int systemId,
            Context context,
            String workSpecId
    ) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent alarmIntent = a_2.a(context, workSpecId);
        // FLAG_NO_CREATE makes getService return null rather than create a PendingIntent when none
        // matches this request code and intent, so an id that was never scheduled cancels nothing.
        PendingIntent pendingIntent = PendingIntent.getService(context,
                systemId,
                alarmIntent,
                PendingIntent.FLAG_NO_CREATE | PendingIntent.FLAG_IMMUTABLE);
        // If there is no matching PendingIntent or no AlarmManager service, the call does nothing.
        if (pendingIntent != null && alarmManager != null) {
            h_2.c().a(
                    TAG,
                    String.format(
                            "Cancelling existing alarm with (workSpecId, systemId) " + "(%s, %s)",
                            workSpecId,
                            Integer.valueOf(systemId)),
                    new Throwable[0]);
            // Removes every alarm whose intent matches this PendingIntent.
            alarmManager.cancel(pendingIntent);
        }
    }

    public static void setAlarm(
            @NonNull Context context,
            @NonNull k_2 workRuntime,
            @NonNull String workSpecId,
            long triggerAt
    ) {
        // The record for workSpecId decides the branch below: reuse its stored request code, or
        // allocate and store a new one.
        WorkDatabase workDatabase = workRuntime.c;
        i_2 systemIdInfoDao = (i_2) workDatabase.r();

        g_2 preferenceSystemIdInfo =
                systemIdInfoDao.a(workSpecId);
        if (preferenceSystemIdInfo != null) {
            // Replace any alarm already set for this work.
            AlarmManagerHelper.cancelAlarm(
                    preferenceSystemIdInfo.b,
                    context,
                    workSpecId);
            // Reusing b keeps the request code stable, so the PendingIntent built next matches the
            // one cancelAlarm just looked up.
            int alarmId = preferenceSystemIdInfo.b;
            Intent alarmIntent =
                    a_2.a(context, workSpecId);
            AlarmManager alarmManager =
                    (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            // FLAG_UPDATE_CURRENT keeps a matching PendingIntent and replaces its extras with
            // those of alarmIntent.
            PendingIntent pendingIntent =
                    PendingIntent.getService(context,
                            alarmId,
                            alarmIntent,
                            PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            if (alarmManager != null) {
                // RTC_WAKEUP reads triggerAt as wall-clock milliseconds since the epoch and wakes
                // the device when the alarm fires.
                alarmManager.setExact(
                        AlarmManager.RTC_WAKEUP,
                        triggerAt,
                        pendingIntent
                );
            }
        } else {
            int nextAlarmManagerId;
            // Any code that locks the same class object cannot run between the read of the counter
            // and the write of its successor, so two callers in this process cannot draw the same
            // id.
            synchronized (a3.h_2.class) {
                workDatabase.c();
                try {
                    // Use the stored id and store the following one, wrapping at Integer.MAX_VALUE.
                    Long value =
                            ((f_2) workDatabase.q()).a("next_alarm_manager_id");
                    if (value != null) {
                        nextAlarmManagerId = value.intValue();
                    } else {
                        // With no stored value yet, the first alarm gets id 0 and 1 is stored.
                        nextAlarmManagerId = 0;
                    }
                    // Example: a stored 41 gives this alarm 41 and stores 42, while a stored
                    // Integer.MAX_VALUE gives MAX_VALUE and stores 0, so the counter never
                    // overflows into negative ids.
                    int nextAlarmManagerId2 =
                            (nextAlarmManagerId == Integer.MAX_VALUE) ? 0 : nextAlarmManagerId + 1;

                    e_2 preferenceProvider2 =
                            workDatabase.q();
                    d_2 id =
                            new d_2("next_alarm_manager_id", nextAlarmManagerId2);
                    ((f_2) preferenceProvider2).b(id);
                    workDatabase.n();
                } finally {
                    // j() runs in every case, while n() is reached only when both the read and the
                    // write returned.
                    workDatabase.j();
                }
            }

            // Pairs workSpecId with the id just drawn; this is the same type the lookup at the top
            // of setAlarm returns.
            g_2 info = new g_2(workSpecId, nextAlarmManagerId);
            c0 database = systemIdInfoDao.a;
            database.b();
            // As with the counter, j() runs whatever happens and n() runs only after e(info)
            // returns.
            database.c();
            try {
                systemIdInfoDao.b.e(info);
                database.n();
            } finally {
                database.j();
            }

            Intent alarmIntent =
                    a_2.a(context, workSpecId);

            AlarmManager alarmManager =
                    (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            // Same request code and flags as the reuse branch, so a later cancelAlarm with this id
            // and workSpecId finds this PendingIntent.
            PendingIntent pendingIntent =
                    PendingIntent.getService(context,
                            nextAlarmManagerId,
                            alarmIntent,
                            PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            if (alarmManager != null) {
                alarmManager.setExact(
                        AlarmManager.RTC_WAKEUP,
                        triggerAt,
                        pendingIntent
                );
            }
        }

    }
}
