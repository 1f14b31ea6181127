/*
 * Binding for a news item row that carries a NewsClickListener handler and a NewsDataX item;
 * subclasses implement both setters, and the getters return the protected fields.
 */
package app.databinding;

import android.view.View;

import app.news.NewsClickListener;

public abstract class NewsItemBinding extends androidx.databinding.ViewDataBinding {
    /**
     * DataBindingUtil.inflate returns the binding for fragment_news_items; attachToRoot decides
     * whether the new view is added to root.
     */
    public static NewsItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.prirezo.app.R.layout.fragment_news_items, root, attachToRoot);
    }

    public final static int NO_FLAGS = 0;
    public final android.widget.RelativeLayout root;
    // variables
    protected NewsClickListener handler;
    protected com.prirezo.app.model.bottom_sheet.NewsDataX newsItem;
    public NewsItemBinding(Object _bindingComponent, View _root
        , android.widget.RelativeLayout root
        ) {
        super(_bindingComponent, _root, 0);
        this.root = root;
    }
    public abstract void setHandler(NewsClickListener handler);
    public NewsClickListener getHandler() { return handler; }
    public abstract void setNewsItem(com.prirezo.app.model.bottom_sheet.NewsDataX newsItem);
    public com.prirezo.app.model.bottom_sheet.NewsDataX getNewsItem() { return newsItem; }

}
