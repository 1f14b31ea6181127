package local

/** Look-ups into the tables of [local.LocalDataApi]. */
object LocalData {
    object LocalDataApi {
        /** The item stored under [id] in [table], or null. */
        fun <T> find(table: local.LocalDataApi.Table<T>, id: Any): T? = table[id]
    }
}
