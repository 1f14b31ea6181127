package app.callbacks

/*
 Responds to changes in a boolean flag.
*/
fun interface FlagChangedListener {
    /**
     * As a fun interface, it can be passed as a lambda.
     */
    fun onFlagChanged(flag: Boolean)
}
