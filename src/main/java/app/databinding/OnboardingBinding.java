/*
 * Declares the views of the splash and onboarding screen: two motion layouts, a view pager with
 * its circle indicator, intro texts, a get-started button, an error view and a loading layout. It
 * also declares one Integer position variable. The static inflate methods create the concrete
 * binding from the splash-screen layout. The constructor receives the views and stores them,
 * several under field names that differ from their parameter names.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.prirezo.app.ui.custom.empty.BamBooErrorConnect;

import me.relex.circleindicator.CircleIndicator3;

public abstract class OnboardingBinding extends ViewDataBinding {
    /**
     * Goes through DataBindingUtil.inflate, which picks the binding class mapped to the layout;
     * the caller's parent and attach flag pass straight through.
     */
    public static OnboardingBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.prirezo.app.R.layout.activity_splash_screen, root, attachToRoot);
    }
    public static OnboardingBinding inflate(android.view.LayoutInflater inflater) {
        // With no parent, the root's layout parameters from the XML are not applied, and nothing
        // is attached.
        return inflate(inflater, null, false);
    }
    public static final int NO_IDS;

    static {
        NO_IDS = 0;
    }

    public final AppCompatButton btnGetStarted;

    public final CircleIndicator3 indicator;

    public final BamBooErrorConnect errorView;

    public final Group groupButtonIntro;

    public final AppCompatImageView imgLogoBamboo;

    public final ConstraintLayout layoutIntro;

    public final MotionLayout motionRoot;

    public final MotionLayout motionPager;

    public final View divider;

    public final AppCompatTextView txtBamboo;

    public final AppCompatTextView txtBody;

    public final AppCompatTextView txtNext;

    public final AppCompatTextView txtSkip;

    public final AppCompatTextView txtWelcome;

    public final View bottomDivider;

    public final RelativeLayout layoutLoading;

    public final ViewPager2 viewPager;
    /**
     * Not final and not set by the constructor, so it stays null until assigned from outside.
     */
    public View layoutSplash;
    /**
     * Boxed, so an unset position reads as null.
     */
    protected Integer mPosition;
    public OnboardingBinding(Object _bindingComponent, View _root, AppCompatButton nextButton,
                                CircleIndicator3 indicator, BamBooErrorConnect errorView, Group group, AppCompatImageView icon,
                                ConstraintLayout root, MotionLayout motionRoot, MotionLayout motionPager, View divider,
                                AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView labelOne,
                                AppCompatTextView labelTwo, AppCompatTextView labelThree, View bottomDivider,
                                RelativeLayout pagerContainer, ViewPager2 viewPager) {
        // 0 observable fields are tracked.
        super(_bindingComponent, _root, 0);
        // Pairs to keep in mind when changing the layout: nextButton goes to btnGetStarted, group
        // to groupButtonIntro, icon to imgLogoBamboo, root to layoutIntro and pagerContainer to
        // layoutLoading. titleText, subtitleText, labelOne, labelTwo and labelThree go to
        // txtBamboo, txtBody, txtNext, txtSkip and txtWelcome.
        this.btnGetStarted = nextButton;
        this.indicator = indicator;
        this.errorView = errorView;
        this.groupButtonIntro = group;
        this.imgLogoBamboo = icon;
        this.layoutIntro = root;
        this.motionRoot = motionRoot;
        this.motionPager = motionPager;
        this.divider = divider;
        this.txtBamboo = titleText;
        this.txtBody = subtitleText;
        this.txtNext = labelOne;
        this.txtSkip = labelTwo;
        this.txtWelcome = labelThree;
        this.bottomDivider = bottomDivider;
        this.layoutLoading = pagerContainer;
        this.viewPager = viewPager;
    }
    
    /**
     * Abstract; the concrete binding decides how the position is stored and applied.
     */
    public abstract void setPosition(Integer position);

    public Integer getPosition() {
        return mPosition;
    }
}
