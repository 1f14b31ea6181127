/* Stands in for the data transport's LogEventDropped (scrambled ok.c_2; not in transport-runtime 3.0.0): a dropped event's reason. */
package ok

class c_2 { enum class a_2 { MESSAGE_TOO_OLD } }
