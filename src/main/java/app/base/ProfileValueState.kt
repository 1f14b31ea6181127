/*
 * Implements AncillaryBindingComponent with a read-only nullable String value initialized to null.
 */
package app.base

class ProfileValueState : AncillaryBindingComponent {
    val value: String? = null
}
