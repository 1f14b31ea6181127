/*
 * Four swipe settings: ALL, NONE, or only LEFT or RIGHT.
 */
package com.prirezo.app.model.introduce

enum class SwipeDirection {
    ALL, LEFT, RIGHT, NONE
}
