/* Stands in for Firebase Messaging's token request deduplicator (scrambled cq.a0_2; package-private there): the running requests by key (b). */
package cq

open class a0_2 { @JvmField val b = HashMap<String, com.google.android.gms.tasks.Task<String>>() }
