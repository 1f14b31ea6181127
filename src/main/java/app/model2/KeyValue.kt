/*
 * Pairs an optional string key with an optional string value.
 */
package app.model2

import app.common.BaseModel

class KeyValue(val key: String? = null, val value: String? = null) : BaseModel()
