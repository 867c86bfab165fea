/*
 * Binds a statistics screen to its view model. The swipe-refresh spinner follows the view model's
 * loading LiveData, and nine listeners send clicks, pull-to-refresh, loop item changes and
 * clock-pie interval selections back to it. A change to the loading data or to the view model sets
 * a dirty bit and requests a rebind; executeBindings then re-registers the LiveData and updates
 * the spinner, while listeners are attached only on the full rebind. Each listener holds a number
 * from 1 to 9, and the matching callback reads mViewModel when the event happens and ignores the
 * event if it is null. The hint, hole and spacer views are only looked up and passed to the
 * superclass.
 */
package live.cupcake.android.netwa.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.tracker.dasta.R;

import com.google.android.material.button.MaterialButton;

import live.cupcake.android.netwa.statistics.ui.view.AnimatedExpandableListView;
import live.cupcake.android.netwa.statistics.ui.view.HoleView;
import live.cupcake.android.netwa.statistics.ui.view.clockPie.ClockPieView;
import live.cupcake.android.netwa.statistics.ui.view.dayNightControl.SegmentedControl;
import live.cupcake.android.netwa.statistics.ui.view.dayNightControl.SegmentedControlButton;
import live.cupcake.android.netwa.statistics.ui.view.loop.LoopView;

public class StatisticsBinding extends BaseStatisticsBinding implements live.cupcake.android.netwa.generated.callback.ClickCallback.Listener, live.cupcake.android.netwa.generated.callback.RefreshCallback.Listener, live.cupcake.android.netwa.generated.callback.ItemChangedCallback.Listener, live.cupcake.android.netwa.generated.callback.IntervalSelectedCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts EMPTY_INCLUDES = null;

    private static final SparseIntArray VIEW_IDS;
    static {
        VIEW_IDS = new SparseIntArray();
        // Slots 10 to 41 are found by resource id; slots 1 to 9 hold the nine views that the
        // constructor untags and gives listeners to.
        VIEW_IDS.put(R.id.toolbar_background, 10);
        VIEW_IDS.put(R.id.name, 11);
        VIEW_IDS.put(R.id.last_online, 12);
        VIEW_IDS.put(R.id.content, 13);
        VIEW_IDS.put(R.id.time_intervals, 14);
        VIEW_IDS.put(R.id.total, 15);
        VIEW_IDS.put(R.id.switcher_background, 16);
        VIEW_IDS.put(R.id.hint_2_top, 17);
        VIEW_IDS.put(R.id.hint_2_bottom, 18);
        VIEW_IDS.put(R.id.hint_2_hole, 19);
        VIEW_IDS.put(R.id.hint_2_text, 20);
        VIEW_IDS.put(R.id.hint_2, 21);
        VIEW_IDS.put(R.id.hint_3_top, 22);
        VIEW_IDS.put(R.id.hint_3_bottom, 23);
        VIEW_IDS.put(R.id.hint_3_start, 24);
        VIEW_IDS.put(R.id.hint_3_end, 25);
        VIEW_IDS.put(R.id.hint_3_hole, 26);
        VIEW_IDS.put(R.id.hint_3_text, 27);
        VIEW_IDS.put(R.id.hint_3, 28);
        VIEW_IDS.put(R.id.day_night_switcher, 29);
        VIEW_IDS.put(R.id.hint_5_hole, 30);
        VIEW_IDS.put(R.id.hint_5_text, 31);
        VIEW_IDS.put(R.id.hint_5, 32);
        VIEW_IDS.put(R.id.hint_background, 33);
        VIEW_IDS.put(R.id.hint_1_top, 34);
        VIEW_IDS.put(R.id.hint_1_bottom, 35);
        VIEW_IDS.put(R.id.hint_1_hole, 36);
        VIEW_IDS.put(R.id.hint_1_text, 37);
        VIEW_IDS.put(R.id.hint_1, 38);
        VIEW_IDS.put(R.id.hint_4_hole, 39);
        VIEW_IDS.put(R.id.hint_4_text, 40);
        VIEW_IDS.put(R.id.hint_4, 41);
    }

    // dirty flags: 1 = loading data changed, 2 = view model changed, 4 = full rebind
    private long mDirtyFlags = -1L;

    @NonNull
    private final ConstraintLayout rootLayout;

    private final View.OnClickListener mCallbackTwo;

    private final View.OnClickListener mCallbackFive;

    /**
     * The refresh, loop-item and interval listeners have their own types because those views call
     * their own listener interfaces, not View.OnClickListener.
     */
    private final SwipeRefreshLayout.OnRefreshListener mRefreshListener;

    private final View.OnClickListener mCallbackSeven;

    private final LoopView.OnItemChangedListener mItemChangedListener;

    private final View.OnClickListener mCallbackEight;

    private final live.cupcake.android.netwa.statistics.ui.view.clockPie.OnIntervalSelectedListener mIntervalListener;

    private final View.OnClickListener mCallbackOne;

    private final View.OnClickListener mCallbackNine;

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking a snapshot and zeroing under the lock means a loading change during this pass
            // sets bit 1 again and schedules another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        live.cupcake.android.netwa.statistics.ui.StatisticsViewModel viewModel = mViewModel;
        boolean refreshing = false;

        // Mask 7 matches any of the three bits, so the loading value is read on every pass that
        // has work. Example: flags 4 on the first pass attach the listeners and set the spinner; a
        // later flags 1 only updates the spinner.
        if ((dirtyFlags & 7) != 0) {
            LiveData<Boolean> viewModelLoading = null;
            if (viewModel != null) {
                viewModelLoading = viewModel.getLoading();
            }
            // Registers the LiveData in local field slot 0, which onFieldChange passes to
            // onLoadingChanged; after setViewModel, the new model's LiveData is registered here.
            updateLiveDataRegistration(0, viewModelLoading);
            // safeUnbox turns a null Boolean into false, so a missing view model, a null LiveData
            // or an unset value all stop the spinner.
            refreshing = ViewDataBinding.safeUnbox(viewModelLoading != null ? viewModelLoading.getValue() : null);
        }

        // Listeners carry no view-model state, so they are attached on the full rebind and not on
        // data changes.
        if ((dirtyFlags & 4) != 0) {
            backButton.setOnClickListener(mCallbackOne);
            clockPie.setOnIntervalSelectedListener(mIntervalListener);
            this.infoLabel.setOnClickListener(mCallbackFive);
            this.actionButton.setOnClickListener(mCallbackSeven);
            loopView.setOnItemChangedListener(mItemChangedListener);
            dayButton.setOnClickListener(mCallbackNine);
            this.toolbarButton.setOnClickListener(mCallbackTwo);
            this.nightButton.setOnClickListener(mCallbackEight);
            this.swipeRefresh.setOnRefreshListener(mRefreshListener);
        }
        if ((dirtyFlags & 7) != 0) {
            // Runs on the same passes that read the loading value, after any listener wiring.
            this.swipeRefresh.setRefreshing(refreshing);
        }
    }

    public StatisticsBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 42 slots: the root at 0, the nine untagged views at 1 to 9 and the 32 views mapped by id
        // at 10 to 41.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 42, EMPTY_INCLUDES, VIEW_IDS));
    }
    private StatisticsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields, matching the single LiveData slot used by
        // updateLiveDataRegistration.
        super(bindingComponent, root, 1
                , (ImageButton) bindings[1]
                , (ClockPieView) bindings[4]
                , (ConstraintLayout) bindings[13]
                , (TextView) bindings[5]
                , (MaterialButton) bindings[7]
                , (LoopView) bindings[6]
                , (SegmentedControlButton) bindings[9]
                , (SegmentedControl) bindings[29]
                , (ImageButton) bindings[2]
                , (Group) bindings[38]
                , (Space) bindings[35]
                , (HoleView) bindings[36]
                , (TextView) bindings[37]
                , (Space) bindings[34]
                , (Group) bindings[21]
                , (Space) bindings[18]
                , (HoleView) bindings[19]
                , (TextView) bindings[20]
                , (Space) bindings[17]
                , (Group) bindings[28]
                , (Space) bindings[23]
                , (Space) bindings[25]
                , (HoleView) bindings[26]
                , (Space) bindings[24]
                , (TextView) bindings[27]
                , (Space) bindings[22]
                , (Group) bindings[41]
                , (HoleView) bindings[39]
                , (TextView) bindings[40]
                , (Group) bindings[32]
                , (HoleView) bindings[30]
                , (TextView) bindings[31]
                , (View) bindings[33]
                , (TextView) bindings[12]
                , (TextView) bindings[11]
                , (SegmentedControlButton) bindings[8]
                , (SwipeRefreshLayout) bindings[3]
                , (View) bindings[16]
                , (AnimatedExpandableListView) bindings[14]
                , (View) bindings[10]
                , (TextView) bindings[15]
        );

        this.backButton.setTag(null);
        this.clockPie.setTag(null);
        this.infoLabel.setTag(null);
        this.actionButton.setTag(null);
        this.loopView.setTag(null);
        this.dayButton.setTag(null);
        this.toolbarButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nightButton.setTag(null);
        this.swipeRefresh.setTag(null);
        setRootTag(root);

        // Each listener's number is unique from 1 to 9: ids 1, 2, 5, 7, 8 and 9 reach
        // onClickCallback, while 3, 4 and 6 reach the refresh, interval and item-changed
        // callbacks.
        mCallbackTwo = new live.cupcake.android.netwa.generated.callback.ClickCallback(this, 2);
        mCallbackFive = new live.cupcake.android.netwa.generated.callback.ClickCallback(this, 5);
        mRefreshListener = new live.cupcake.android.netwa.generated.callback.RefreshCallback(this, 3);
        mCallbackSeven = new live.cupcake.android.netwa.generated.callback.ClickCallback(this, 7);
        mItemChangedListener = new live.cupcake.android.netwa.generated.callback.ItemChangedCallback(this, 6);
        mCallbackEight = new live.cupcake.android.netwa.generated.callback.ClickCallback(this, 8);
        mIntervalListener = new live.cupcake.android.netwa.generated.callback.IntervalSelectedCallback(this, 4);
        mCallbackOne = new live.cupcake.android.netwa.generated.callback.ClickCallback(this, 1);
        mCallbackNine = new live.cupcake.android.netwa.generated.callback.ClickCallback(this, 9);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 4 is the full rebind and also falls inside mask 7, so the first pass attaches
            // the listeners and sets the spinner.
            mDirtyFlags = 0x4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {

            case 0 : 
                // Slot 0 only ever receives the loading LiveData registered in executeBindings.
                return onLoadingChanged((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onLoadingChanged(LiveData<Boolean> dataObj, int fieldId) {
        // Only field id 0 sets bit 1 and asks for a rebind by returning true; other ids are
        // ignored.
        switch (fieldId) {
            case 0 : {
                synchronized (this) {
                    mDirtyFlags |= 1;
                }
                return true;
            }
        }

        return false;
    }

    @Override
    public boolean setVariable(int vId, @Nullable Object v) {
        boolean isSetVariable = true;

        // Id 1 is the only variable accepted, and it is also the id that setViewModel passes to
        // notifyPropertyChanged.
        if (1 == vId) {
            setViewModel((live.cupcake.android.netwa.statistics.ui.StatisticsViewModel) v);
        }
        else {
            isSetVariable = false;
        }

        return isSetVariable;
    }

    public void setViewModel(@Nullable live.cupcake.android.netwa.statistics.ui.StatisticsViewModel value) {
        mViewModel = value;
        synchronized (this) {
            // Bit 2 makes the next pass call getLoading on the new model and move the LiveData
            // registration to it.
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(1);
        super.requestRebind();

    }

    @Override
    public final void onClickCallback(int viewId, View view) {
        // Ids 3, 4 and 6 have no case here because those listeners call the separate callbacks
        // below.
        switch (viewId) {

            case 1: {
                live.cupcake.android.netwa.statistics.ui.StatisticsViewModel viewModel = mViewModel;

                if (viewModel != null) {
                    viewModel.onBackClick();
                }
                break;
            }

            case 2: {
                live.cupcake.android.netwa.statistics.ui.StatisticsViewModel viewModel = mViewModel;

                if (viewModel != null) {
                    viewModel.onToolbarButtonClick();
                }
                break;
            }

            case 5: {
                live.cupcake.android.netwa.statistics.ui.StatisticsViewModel viewModel = mViewModel;

                if (viewModel != null) {
                    viewModel.onInfoLabelClick();
                }
                break;
            }

            case 7: {
                live.cupcake.android.netwa.statistics.ui.StatisticsViewModel viewModel = mViewModel;

                if (viewModel != null) {
                    viewModel.onActionButtonClick();
                }
                break;
            }

            case 8: {
                live.cupcake.android.netwa.statistics.ui.StatisticsViewModel viewModel = mViewModel;

                if (viewModel != null) {
                    // The night button (id 8) passes false and the day button (id 9) passes true.
                    viewModel.onDayNightSelected(false);
                }
                break;
            }

            case 9: {
                live.cupcake.android.netwa.statistics.ui.StatisticsViewModel viewModel = mViewModel;

                if (viewModel != null) {
                    viewModel.onDayNightSelected(true);
                }
                break;
            }

        }
    }

/**
 * Only targetPosition is sent to the view model; sourcePosition is not passed on.
 */
@Override
public final void onIntervalSelectedCallback(int sourcePosition, int targetPosition) {

    {
        live.cupcake.android.netwa.statistics.ui.StatisticsViewModel viewModel = mViewModel;

        if (viewModel != null) {
            viewModel.onIntervalSelected(targetPosition);
        }
        return;
    }
}


/**
 * The position argument is not read; a refresh just calls onRefresh when a view model is set.
 */
@Override
public final void onRefreshCallback(int position) {

    {
        live.cupcake.android.netwa.statistics.ui.StatisticsViewModel viewModel = mViewModel;

        if (viewModel != null) {
            viewModel.onRefresh();
        }
        return;
    }
}


/**
 * The loop view's position is not passed on; the view model is only told that the item changed.
 */
@Override
public final void onItemChangedCallback(int position) {

    {
        live.cupcake.android.netwa.statistics.ui.StatisticsViewModel viewModel = mViewModel;

        if (viewModel != null) {
            viewModel.onLoopItemChanged();
        }
        return;
    }
}

    @Override
    public boolean hasPendingBindings() {
        // The initial -1, and any bit set by setViewModel or onLoadingChanged, keep this true
        // until executeBindings zeroes the flags.
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }
}
