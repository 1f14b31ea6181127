/*
 * An empty singleton object that declares no members and holds no state.
 */
package app.common

object AppInitializer {

}
