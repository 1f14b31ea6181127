/*
 * Wraps an optional list of KeyValue pairs, null by default.
 */
package app.model2

import app.common.BaseModel

class KeyValueList(val items: List<KeyValue>? = null) : BaseModel()
