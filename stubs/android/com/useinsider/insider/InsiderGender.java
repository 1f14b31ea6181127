/*
 * Stands in for the marketing SDK's gender values (com.useinsider.insider.InsiderGender), which
 * the registry does not serve.
 */
package com.useinsider.insider;

public enum InsiderGender {
    MALE, FEMALE, OTHER
}
