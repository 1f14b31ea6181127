/*
 * Binds a booking search screen to a SearchViewModel through 27 binding slots, four of which are
 * included sub-bindings. It observes five LiveData values and turns trip type, adult count, money
 * type, a flag and a book-logic list into view visibilities, an icon and tab styles. setVariable
 * and onFieldChange only set bits in mDirtyFlags and request a rebind. executeBindings later
 * snapshots and clears those bits under the same lock, updates only the views whose masks meet
 * them, then runs the included sections. invalidateAll marks everything dirty, so the first pass
 * sets every view.
 */
package app.databinding2;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import booking.search.callbacks.SearchBindingsKt;
import com.prirezo.app.R;
import com.prirezo.sdk.ui.booking.search.SearchViewModel;
import com.prirezo.sdk.uikit.toolbar.BambooToolbarView;
import com.google.android.material.radiobutton.MaterialRadioButton;

import resources.DrawableResolver;

import java.util.List;

public final class BookingSearchBinding2 extends SearchFragmentBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, includes layout_booking_search_point at slot 12. Slot 1 includes the
        // airport, date and passenger layouts at slots 9, 10 and 11. The constructor casts these
        // four slots to nested binding types.
        sIncludes = new ViewDataBinding.IncludedLayouts(27);
        sIncludes.setIncludes(
            0, new String[] {"layout_booking_search_point"}, new int[] {12}, new int[] {R.layout.layout_booking_search_point});
        sIncludes.setIncludes(
            1, new String[] {"layout_booking_search_airport", "layout_booking_search_date", "layout_booking_search_passenger"}, new int[] {9, 10, 11}, new int[] {R.layout.layout_booking_search_airport, R.layout.layout_booking_search_date, R.layout.layout_booking_search_passenger});
        // Views that have plain ids and no binding expressions, mapped to slots 13 to 26 so
        // mapBindings can place them in the array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.status_bar_view, 13);
        sViewsWithIds.put(R.id.layout_toolbar, 14);
        sViewsWithIds.put(R.id.radio_group_tab, 15);
        sViewsWithIds.put(R.id.button_money, 16);
        sViewsWithIds.put(R.id.button_point, 17);
        sViewsWithIds.put(R.id.button_money_point, 18);
        sViewsWithIds.put(R.id.image_bg_footer, 19);
        sViewsWithIds.put(R.id.layout_body2, 20);
        sViewsWithIds.put(R.id.scrollView_book, 21);
        sViewsWithIds.put(R.id.img_point, 22);
        sViewsWithIds.put(R.id.text_bbc, 23);
        sViewsWithIds.put(R.id.layout_trip_type, 24);
        sViewsWithIds.put(R.id.layout_search, 25);
        sViewsWithIds.put(R.id.view_bg_tooltip, 26);
    }

    // Bit set of the expressions that have to be evaluated again
    public long mDirtyFlags;

    public BookingSearchBinding2(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree once and fills a 27-element array by slot. The private
        // constructor then casts each slot to its view or binding type.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private BookingSearchBinding2(DataBindingComponent bindingComponent,
            View root,
             Object[] bindings) {
        super(bindingComponent, root
            , (AppCompatImageView) bindings[3]
            , (MaterialRadioButton) bindings[16]
            , (MaterialRadioButton) bindings[18]
            , (MaterialRadioButton) bindings[17]
            , (LinearLayoutCompat) bindings[1]
            , (TextItemBinding) bindings[12]
            , (ConstraintLayout) bindings[0]
            , (BookingSearchBinding3) bindings[9]
            , (SearchBinding) bindings[10]
            , (SearchBinding2) bindings[11]
            , (ConstraintLayout) bindings[25]
            , (BambooToolbarView) bindings[14]
            , (ConstraintLayout) bindings[2]
            , (RadioGroup) bindings[15]
            , (RecyclerView) bindings[7]
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[23]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[4]
            , (View) bindings[26]
            );
        // -1 sets every bit during construction. The invalidateAll call at the end narrows this to
        // the single 8192 bit, which every mask guarding a view update contains.
        this.mDirtyFlags = -1L;
        // The tags on expression-bound views are cleared. The root is tagged with this binding
        // under R.id.dataBinding so the binding can be found from its root view.
        this.iconImage.setTag(null);
        this.optionsLayout.setTag(null);
        if (this.tripTypeSection != null) {
            // Registering a section as contained routes that section's rebind requests through
            // this binding.
            setContainedBinding(this.tripTypeSection);
        }
        this.searchPanel.setTag(null);
        if (this.destinationSection != null) {
            setContainedBinding(this.destinationSection);
        }
        if (this.originSection != null) {
            setContainedBinding(this.originSection);
        }
        if (this.passengerSection != null) {
            setContainedBinding(this.passengerSection);
        }
        this.contentLayout.setTag(null);
        this.resultsList.setTag(null);
        this.titleText.setTag(null);
        this.originText.setTag(null);
        this.destinationText.setTag(null);
        this.dateText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 8192 (0x2000) is the invalidate-all bit. Masks 0x2810, 0x2908, 0x2801, 0x2900,
                // 0x2901, 0x2921 and 0x2909 all contain it, so the next pass recomputes every
                // bound view.
                mDirtyFlags = 8192L;
        }
        // The sections keep their own dirty bits apart from mDirtyFlags, so they must be
        // invalidated separately.
        this.destinationSection.invalidateAll();
        this.originSection.invalidateAll();
        this.passengerSection.invalidateAll();
        this.tripTypeSection.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Own bits are read under the lock first. Pending work in any included section also
            // counts, so the answer covers the whole tree.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (destinationSection.hasPendingBindings()) {
            return true;
        }
        if (originSection.hasPendingBindings()) {
            return true;
        }
        if (passengerSection.hasPendingBindings()) {
            return true;
        }
        if (tripTypeSection.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            if (93 == variableId || 103 == variableId) {
                // accepted, but not used by this layout
            }
            else if (104 == variableId) {
                // Bit 2048 is in every mask that guards a view update, so all values are re-read
                // from the new model on the next pass.
                this.mViewModel = (SearchViewModel) variable;
                synchronized(this) {
                    mDirtyFlags |= 2048L;
                }
                notifyPropertyChanged(104);
                requestRebind();
            }
            else if (99 != variableId) {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each section gets the same owner, so its LiveData observations follow the same lifecycle
        // as this binding's.
        this.destinationSection.setLifecycleOwner(lifecycleOwner);
        this.originSection.setLifecycleOwner(lifecycleOwner);
        this.passengerSection.setLifecycleOwner(lifecycleOwner);
        this.tripTypeSection.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the id passed to updateLiveDataRegistration in executeBindings: 0
        // trip type, 3 adult count, 4 flag, 5 book logic and 8 money. Ids 1, 2, 6 and 7 are the
        // included sections. The result says whether a bit was set.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTripTypeState((LiveData) object, fieldId);
            case 1 :
                return onChangeDestinationSection((BookingSearchBinding3) object, fieldId);
            case 2 :
                return onChangeTripTypeSection((TextItemBinding) object, fieldId);
            case 3 :
                return onChangeViewModelAdultCountState((LiveData) object, fieldId);
            case 4 :
                return onChangeViewModelFlagState((LiveData) object, fieldId);
            case 5 :
                return onChangeViewModelBookLogicState((LiveData) object, fieldId);
            case 6 :
                return onChangeOriginSection((SearchBinding) object, fieldId);
            case 7 :
                return onChangePassengerSection((SearchBinding2) object, fieldId);
            case 8 :
                return onChangeViewModelMoneyState((LiveData) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below reacts only to fieldId 0, which means the whole observed object changed,
     * and sets one bit. Bits 2, 4, 64 and 128 for the sections appear in no mask in
     * executeBindings, so those changes only lead the nested sections to rebind.
     */
    private boolean onChangeDestinationSection(BookingSearchBinding3 DestinationSection, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTripTypeSection(TextItemBinding TripTypeSection, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTripTypeState(LiveData ViewModelTripTypeState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAdultCountState(LiveData ViewModelAdultCountState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFlagState(LiveData ViewModelFlagState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 16L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBookLogicState(LiveData ViewModelBookLogicState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 32L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOriginSection(SearchBinding OriginSection, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 64L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePassengerSection(SearchBinding2 PassengerSection, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 128L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMoneyState(LiveData ViewModelMoneyState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 256L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The flags are snapshotted and cleared inside the lock, so a change that arrives
            // during this pass sets fresh bits for another pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SearchViewModel viewModel = this.mViewModel;
        boolean bookLogicWithinLimit = true;
        List bookLogicList = null;
        String tripType;
        boolean isMultiCity;
        int notMultiCityVisibility;
        LiveData viewModelMoneyState;
        String moneyType;
        int adultCount;
        boolean isAdultOne;
        boolean isMoney;
        int moneyVisibility;
        Drawable flagStateDrawable;
        // 0x2939 joins the invalidate, view-model, money, book-logic, flag, adult-count and
        // trip-type bits. If none of them is set, every derived value keeps its default and no
        // view here is touched.
        if ((dirtyFlags & 0x2939L) != 0) {
            if ((dirtyFlags & 0x2929L) != 0) {
                LiveData viewModelTripTypeState = viewModel != null ? viewModel.getTripTypeState() : null;
                // Registering slot 0 with the current LiveData swaps the observer over when the
                // view model changes. A null view model yields a null trip type.
                updateLiveDataRegistration(0, viewModelTripTypeState);
                tripType = viewModelTripTypeState != null ? (String) viewModelTripTypeState.getValue() : null;
                if ((dirtyFlags & 0x2921L) != 0) {
                    isMultiCity = "MC".equals(tripType);
                    // High bits such as 0x80000000 (multi-city) and 0x40000000 (not multi-city)
                    // record which branch was taken, so later steps test the outcome with a mask
                    // instead of recomputing it.
                    dirtyFlags |= isMultiCity ? 0x80000000L : 0x40000000L;
                } else {
                    isMultiCity = false;
                }
                if ((dirtyFlags & 0x2801L) != 0) {
                    boolean isNotMultiCity = !"MC".equals(tripType);
                    dirtyFlags |= isNotMultiCity ? 0x800000L : 0x400000L;
                    // Example: trip type "MC" gives GONE, which hides the origin and destination
                    // sections. Any other value, including null, gives VISIBLE.
                    notMultiCityVisibility = isNotMultiCity ? View.VISIBLE : View.GONE;
                } else {
                    notMultiCityVisibility = 0;
                }
            } else {
                tripType = null;
                isMultiCity = false;
                notMultiCityVisibility = 0;
            }
            if ((dirtyFlags & 0x2909L) != 0) {
                LiveData viewModelAdultCountState;
                if (viewModel != null) {
                    viewModelAdultCountState = viewModel.getAdultCountState();
                    viewModelMoneyState = viewModel.getMoneyState();
                } else {
                    viewModelAdultCountState = null;
                    viewModelMoneyState = null;
                }
                updateLiveDataRegistration(3, viewModelAdultCountState);
                updateLiveDataRegistration(8, viewModelMoneyState);
                Integer adultCountValue = viewModelAdultCountState != null ? (Integer) viewModelAdultCountState.getValue() : null;
                moneyType = viewModelMoneyState != null ? (String) viewModelMoneyState.getValue() : null;
                // safeUnbox turns a null count into 0, so a missing value behaves like zero adults
                // and isAdultOne is false.
                adultCount = safeUnbox(adultCountValue);
                if ((dirtyFlags & 0x2908L) != 0) {
                    isAdultOne = adultCount == 1;
                    dirtyFlags |= isAdultOne ? 0x20000L : 0x10000L;
                } else {
                    isAdultOne = false;
                }
                if ((dirtyFlags & 0x2900L) != 0) {
                    isMoney = "MONEY".equals(moneyType);
                    dirtyFlags |= isMoney ? 0x200000L : 0x100000L;
                    // When the multi-city marker is already set, the money outcome is also
                    // recorded in 0x800000000 (MONEY) or 0x400000000 (not MONEY). The MONEY_POINT
                    // test further down relies on the second bit.
                    if ((dirtyFlags & 0x80000000L) != 0) {
                        dirtyFlags |= isMoney ? 0x800000000L : 0x400000000L;
                    }
                    moneyVisibility = isMoney ? View.VISIBLE : View.GONE;
                } else {
                    isMoney = false;
                    moneyVisibility = 0;
                }
            } else {
                moneyType = null;
                viewModelMoneyState = null;
                isMoney = false;
                adultCount = 0;
                moneyVisibility = 0;
                isAdultOne = false;
            }
            if ((dirtyFlags & 0x2810L) != 0) {
                LiveData viewModelFlagState = viewModel != null ? viewModel.getFlagState() : null;
                updateLiveDataRegistration(4, viewModelFlagState);
                // A null flag unboxes to false, so the icon shows ic_toggle_off.
                boolean flagOn = safeUnbox(viewModelFlagState != null ? (Boolean) viewModelFlagState.getValue() : null);
                dirtyFlags |= flagOn ? 0x8000000L : 0x4000000L;
                flagStateDrawable = DrawableResolver.getDrawable(iconImage.getContext(),
                        flagOn ? R.drawable.ic_toggle_on : R.drawable.ic_toggle_off);
            } else {
                flagStateDrawable = null;
            }
        } else {
            flagStateDrawable = null;
            tripType = null;
            moneyType = null;
            viewModelMoneyState = null;
            isMultiCity = false;
            notMultiCityVisibility = 0;
            isMoney = false;
            adultCount = 0;
            moneyVisibility = 0;
            isAdultOne = false;
        }
        boolean isPoint;
        // Runs when the multi-city or single-adult marker is set. Money is read again because the
        // earlier block may have been skipped. Example: only book-logic bit 32 is dirty and the
        // trip type is "MC". Mask 0x2909 misses, so moneyType stays null, and this block supplies
        // it.
        if ((dirtyFlags & 0x80020000L) != 0) {
            if (viewModel != null) {
                viewModelMoneyState = viewModel.getMoneyState();
            }
            updateLiveDataRegistration(8, viewModelMoneyState);
            if (viewModelMoneyState != null) {
                moneyType = (String) viewModelMoneyState.getValue();
            }
            if ((dirtyFlags & 0x20000L) != 0) {
                isPoint = "POINT".equals(moneyType);
                dirtyFlags |= isPoint ? 0x2000000L : 0x1000000L;
            } else {
                isPoint = false;
            }
            if ((dirtyFlags & 0x80000000L) != 0) {
                isMoney = "MONEY".equals(moneyType);
                if ((dirtyFlags & 0x2900L) != 0) {
                    dirtyFlags |= isMoney ? 0x200000L : 0x100000L;
                }
                if ((dirtyFlags & 0x80000000L) != 0) {
                    dirtyFlags |= isMoney ? 0x800000000L : 0x400000000L;
                }
            }
        } else {
            isPoint = false;
        }
        // MONEY_POINT is tested only where an earlier step recorded not-POINT (0x1000000) or
        // multi-city-and-not-MONEY (0x400000000).
        boolean isMoneyPoint = (dirtyFlags & 0x401000000L) != 0 && "MONEY_POINT".equals(moneyType);
        // Example: one adult with "MONEY_POINT" sets the not-POINT marker, so isMoneyPoint is true
        // and the trip-type section turns VISIBLE. With two adults it stays GONE whatever the
        // money type.
        boolean pointSectionVisible = (dirtyFlags & 0x20000L) != 0 && (isPoint || isMoneyPoint);
        boolean multiCityWithMoney = (dirtyFlags & 0x80000000L) != 0 && (isMoney || isMoneyPoint);
        int pointSectionVisibility;
        if ((dirtyFlags & 0x2908L) != 0) {
            if (!isAdultOne) {
                pointSectionVisible = false;
            }
            dirtyFlags |= pointSectionVisible ? 0x80000L : 0x40000L;
            pointSectionVisibility = pointSectionVisible ? View.VISIBLE : View.GONE;
        } else {
            pointSectionVisibility = 0;
        }
        int multiCityListVisibility;
        if ((dirtyFlags & 0x2921L) != 0) {
            if (!isMultiCity) {
                multiCityWithMoney = false;
            }
            dirtyFlags |= multiCityWithMoney ? 0x8000L : 0x4000L;
            if ((dirtyFlags & 0x2901L) != 0) {
                dirtyFlags |= multiCityWithMoney ? 0x200000000L : 0x100000000L;
            }
            // Example: "MC" with "MONEY" or "MONEY_POINT" keeps resultsList VISIBLE. "MC" with
            // "POINT", or any other trip type, hides it.
            multiCityListVisibility = (dirtyFlags & 0x2901L) != 0 && !multiCityWithMoney ? View.GONE : View.VISIBLE;
        } else {
            multiCityListVisibility = 0;
            multiCityWithMoney = false;
        }
        // The book-logic list is read, and slot 5 registered, only when the multi-city-with-money
        // marker 0x8000 is set. Otherwise the limit test counts as failed.
        if ((dirtyFlags & 0x8000L) != 0) {
            LiveData viewModelBookLogicState = viewModel != null ? viewModel.getBookLogicState() : null;
            updateLiveDataRegistration(5, viewModelBookLogicState);
            if (viewModelBookLogicState != null) {
                bookLogicList = (List) viewModelBookLogicState.getValue();
            }
            // A null list counts as size 0. Example: five entries keep titleText VISIBLE, and six
            // entries hide it.
            if ((bookLogicList != null ? bookLogicList.size() : 0) > 5) {
                bookLogicWithinLimit = false;
            }
        } else {
            bookLogicWithinLimit = false;
        }
        int addFlightVisibility;
        if ((dirtyFlags & 0x2921L) != 0) {
            if (!multiCityWithMoney) {
                bookLogicWithinLimit = false;
            }
            dirtyFlags |= bookLogicWithinLimit ? 0x20000000L : 0x10000000L;
            addFlightVisibility = bookLogicWithinLimit ? View.VISIBLE : View.GONE;
        } else {
            addFlightVisibility = 0;
        }
        if ((dirtyFlags & 0x2810L) != 0) {
                this.iconImage.setImageDrawable(flagStateDrawable);
        }
        if ((dirtyFlags & 0x2908L) != 0) {
                this.tripTypeSection.getRoot().setVisibility(pointSectionVisibility);
        }
        if ((dirtyFlags & 0x2801L) != 0) {
                this.destinationSection.getRoot().setVisibility(notMultiCityVisibility);
                this.originSection.getRoot().setVisibility(notMultiCityVisibility);
        }
        if ((dirtyFlags & 0x2900L) != 0) {
                this.contentLayout.setVisibility(moneyVisibility);
        }
        if ((dirtyFlags & 0x2901L) != 0) {
                this.resultsList.setVisibility(multiCityListVisibility);
        }
        if ((dirtyFlags & 0x2921L) != 0) {
                this.titleText.setVisibility(addFlightVisibility);
        }
        if ((dirtyFlags & 0x2909L) != 0) {
                // Each tab text gets the same trip type, adult count and money type, plus its own
                // code: "MC", "OW" or "RT".
                SearchBindingsKt.applyTabStyle(this.originText, tripType, "MC", adultCount, moneyType);
                SearchBindingsKt.applyTabStyle(this.destinationText, tripType, "OW", adultCount, moneyType);
                SearchBindingsKt.applyTabStyle(this.dateText, tripType, "RT", adultCount, moneyType);
        }
        // The included sections rebind after this binding's own views, on every pass, whatever the
        // dirty bits were.
        executeBindingsOn(destinationSection);
        executeBindingsOn(originSection);
        executeBindingsOn(passengerSection);
        executeBindingsOn(tripTypeSection);
    }
}
