/*
 * Argument-less entry point the offer fragment's generated component is cast to for injection.
 */
package app.offer.promotion;

public interface OfferFragmentInjector { void inject(); }
