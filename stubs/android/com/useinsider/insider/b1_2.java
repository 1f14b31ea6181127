/*
 * Stands in for a scrambled interface of the marketing SDK (com.useinsider.insider.b1_2), which
 * the registry does not serve: from its one implementer (app.util.AppUtils.b(), which tags the
 * home page view), a callback run when the home page is visited.
 */
package com.useinsider.insider;

public interface b1_2 {
    void b();
}
