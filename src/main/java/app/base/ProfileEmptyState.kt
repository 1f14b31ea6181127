/*
 * Declares a class with no members that implements AncillaryBindingComponent.
 */
package app.base

class ProfileEmptyState : AncillaryBindingComponent
