/*
 * Stands in for a scrambled class of the marketing SDK (com.useinsider.insider.j0_2), which the
 * registry does not serve: from its one use (j0_2.visitHomepage, passed on with the home page
 * event), the kind of page a visit is recorded for.
 */
package com.useinsider.insider;

public enum j0_2 {
    visitHomepage
}
