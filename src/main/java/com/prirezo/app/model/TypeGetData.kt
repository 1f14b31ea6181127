/*
 * Nine plain constants with no values; ordinal order follows declaration.
 */
package com.prirezo.app.model

enum class TypeGetData {
    Default,
    Banner,
    Gift,
    Holiday,
    Luggage,
    Promotion,
    News,
    Policy,
    Notify
}
