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

/**
 * Holds the onboarding screen: two MotionLayouts, a ViewPager2 with a CircleIndicator3, three
 * labels and an error view. mPosition is the single layout variable, set through setPosition.
 */
public abstract class OnboardingBinding extends ViewDataBinding {
    public static final int NO_IDS;

    static {
        NO_IDS = 0;
    }

    public final AppCompatButton nextButton;

    public final CircleIndicator3 indicator;

    public final BamBooErrorConnect errorView;

    public final Group group;

    public final AppCompatImageView icon;

    public final ConstraintLayout root;

    public final MotionLayout motionRoot;

    public final MotionLayout motionPager;

    public final View divider;

    public final AppCompatTextView titleText;

    public final AppCompatTextView subtitleText;

    public final AppCompatTextView labelOne;

    public final AppCompatTextView labelTwo;

    public final AppCompatTextView labelThree;

    public final View bottomDivider;

    public final RelativeLayout pagerContainer;

    public final ViewPager2 viewPager;
    public Integer mPosition;
    public OnboardingBinding(Object _bindingComponent, View _root, AppCompatButton nextButton,
                                CircleIndicator3 indicator, BamBooErrorConnect errorView, Group group, AppCompatImageView icon,
                                ConstraintLayout root, MotionLayout motionRoot, MotionLayout motionPager, View divider,
                                AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView labelOne,
                                AppCompatTextView labelTwo, AppCompatTextView labelThree, View bottomDivider,
                                RelativeLayout pagerContainer, ViewPager2 viewPager) {
        // No local fields, because mPosition is a plain Integer and is not observed.
        super(_bindingComponent, _root, 0);
        this.nextButton = nextButton;
        this.indicator = indicator;
        this.errorView = errorView;
        this.group = group;
        this.icon = icon;
        this.root = root;
        this.motionRoot = motionRoot;
        this.motionPager = motionPager;
        this.divider = divider;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.bottomDivider = bottomDivider;
        this.pagerContainer = pagerContainer;
        this.viewPager = viewPager;
    }
    
    /**
     * Takes a boxed Integer, so null is a legal argument, and each implementation must decide how
     * to handle it.
     */
    public abstract void setPosition(Integer position);
}
