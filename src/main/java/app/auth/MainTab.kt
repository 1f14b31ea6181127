/*
 * Lists five main tabs, each with a fixed zero-based position index.
 */
package app.auth

enum class MainTab(val index: Int) {
    Home(0),
    CheckIn(1),
    Booking(2),
    ManagerFlight(3),
    Club(4)
}
