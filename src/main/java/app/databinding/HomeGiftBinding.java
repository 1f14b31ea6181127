/*
 * Binding with no view fields that carries two variables, a HomeView handler and a HomeGiftDataX;
 * subclasses implement both setters, and the getters return the protected fields, null until
 * assigned.
 */
package app.databinding;

import android.view.View;

import app.hilt.fragment.HomeView;

public abstract class HomeGiftBinding extends androidx.databinding.ViewDataBinding {

    public final static int NO_FLAGS = 0;
    // variables
    protected HomeView handler;
    protected com.prirezo.app.model.home.HomeGiftDataX homeGift;
    public HomeGiftBinding(Object _bindingComponent, View _root
        ) {
        super(_bindingComponent, _root, 0);
    }
    public abstract void setHandler(HomeView handler);
    public HomeView getHandler() { return handler; }
    public abstract void setHomeGift(com.prirezo.app.model.home.HomeGiftDataX homeGift);
    public com.prirezo.app.model.home.HomeGiftDataX getHomeGift() { return homeGift; }

}
