/*
 * Abstract binding for an FAQ sheet that holds no views of its own and only two variables: an FAQ
 * data item and an item listener. Subclasses implement both setters and fill the protected fields
 * that the getters return.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.faq.list.FaqItemListener;

import com.prirezo.app.model.bottom_sheet.FaqListDataX;

public abstract class FaqSheetBinding extends ViewDataBinding {

    public static final int BINDING_VERSION;

    static {
        BINDING_VERSION = 0;
    }

    protected FaqItemListener contentData;

    protected FaqListDataX faqData;

    public FaqSheetBinding(
            Object viewBinding,
            View root
    ) {

        super(viewBinding, root, 0);
    }

    public abstract void setFaqData(FaqListDataX faqData);
    public FaqListDataX getFaqData() { return faqData; }

    /**
     * The setter and getter are named setContent and getContent, but they use the contentData
     * field.
     */
    public abstract void setContent(FaqItemListener contentData);
    public FaqItemListener getContent() { return contentData; }
}
