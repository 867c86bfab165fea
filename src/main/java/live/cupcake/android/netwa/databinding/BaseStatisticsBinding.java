/*
 * Abstract data binding base for the statistics screen, holding every view StatisticsFragment
 * drives as a final field, plus a nullable StatisticsViewModel slot. The fragment inflates the
 * concrete binding, sets the lifecycle owner and view model, then writes to these fields directly
 * from LiveData observers: the clock pie, loop view, name and last-online texts, the day/night
 * switcher and the five hint groups. The constructor passes the component, root and local field
 * count to ViewDataBinding, then stores each view in the same order as its parameters.
 */
package live.cupcake.android.netwa.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;

import live.cupcake.android.netwa.statistics.ui.StatisticsViewModel;
import live.cupcake.android.netwa.statistics.ui.view.AnimatedExpandableListView;
import live.cupcake.android.netwa.statistics.ui.view.HoleView;
import live.cupcake.android.netwa.statistics.ui.view.clockPie.ClockPieView;
import live.cupcake.android.netwa.statistics.ui.view.dayNightControl.SegmentedControl;
import live.cupcake.android.netwa.statistics.ui.view.dayNightControl.SegmentedControlButton;
import live.cupcake.android.netwa.statistics.ui.view.loop.LoopView;

public abstract class BaseStatisticsBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton backButton;

    /**
     * Receives day mode and the selected sector from the view model's day and selectedInterval
     * observers.
     */
    @NonNull
    public final ClockPieView clockPie;

    @NonNull
    public final ConstraintLayout content;

    @NonNull
    public final TextView infoLabel;

    /**
     * Shown only while a hint is up, that is while hint is above 0; set to View.GONE otherwise.
     */
    @NonNull
    public final MaterialButton actionButton;

    /**
     * Filled by the fragment with seven formatted dates, today first and the date six days back
     * last.
     */
    @NonNull
    public final LoopView loopView;

    /**
     * The switcher's day choice; the fragment checks it by the id day_button whenever day is true.
     */
    @NonNull
    public final SegmentedControlButton dayButton;

    /**
     * Checked to day_button or night_button each time the view model's day value changes.
     */
    @NonNull
    public final SegmentedControl dayNightSwitcher;

    @NonNull
    public final ImageButton toolbarButton;

    /**
     * The five hint groups are shown one at a time: hint value n makes hintN visible and hides the
     * others, so hint 3 shows only hint3, and 0 hides all five.
     */
    @NonNull
    public final Group hint1;

    @NonNull
    public final Space hint1Bottom;

    @NonNull
    public final HoleView hint1Hole;

    @NonNull
    public final TextView hint1Text;

    @NonNull
    public final Space hint1Top;

    @NonNull
    public final Group hint2;

    @NonNull
    public final Space hint2Bottom;

    @NonNull
    public final HoleView hint2Hole;

    @NonNull
    public final TextView hint2Text;

    @NonNull
    public final Space hint2Top;

    @NonNull
    public final Group hint3;

    @NonNull
    public final Space hint3Bottom;

    @NonNull
    public final Space hint3End;

    @NonNull
    public final HoleView hint3Hole;

    @NonNull
    public final Space hint3Start;

    @NonNull
    public final TextView hint3Text;

    @NonNull
    public final Space hint3Top;

    @NonNull
    public final Group hint4;

    @NonNull
    public final HoleView hint4Hole;

    @NonNull
    public final TextView hint4Text;

    @NonNull
    public final Group hint5;

    @NonNull
    public final HoleView hint5Hole;

    @NonNull
    public final TextView hint5Text;

    /**
     * Visible together with the action button whenever hint is above 0.
     */
    @NonNull
    public final View hintBackground;

    /**
     * Set to the profile's lastOnline, formatted as a date and time, or cleared when the profile
     * is null.
     */
    @NonNull
    public final TextView lastOnline;

    /**
     * Set to the profile name, or null when the store returns no profile.
     */
    @NonNull
    public final TextView name;

    /**
     * Checked by the id night_button when day is false.
     */
    @NonNull
    public final SegmentedControlButton nightButton;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    @NonNull
    public final View switcherBackground;

    @NonNull
    public final AnimatedExpandableListView timeIntervals;

    @NonNull
    public final View toolbarBackground;

    @NonNull
    public final TextView total;

    /**
     * Declared nullable since the binding is built before setViewModel runs.
     */
    @Nullable
    protected StatisticsViewModel mViewModel;

    protected BaseStatisticsBinding(
            Object bindingComponent, View root, int localFieldCount, ImageButton backButton,
            ClockPieView clockPie, ConstraintLayout content, TextView infoLabel,
            MaterialButton actionButton, LoopView loopView, SegmentedControlButton dayButton,
            SegmentedControl dayNightSwitcher, ImageButton toolbarButton, Group hint1,
            Space hint1Bottom, HoleView hint1Hole, TextView hint1Text, Space hint1Top, Group hint2,
            Space hint2Bottom, HoleView hint2Hole, TextView hint2Text, Space hint2Top, Group hint3,
            Space hint3Bottom, Space hint3End, HoleView hint3Hole, Space hint3Start,
            TextView hint3Text, Space hint3Top, Group hint4, HoleView hint4Hole, TextView hint4Text,
            Group hint5, HoleView hint5Hole, TextView hint5Text, View hintBackground,
            TextView lastOnline, TextView name, SegmentedControlButton nightButton,
            SwipeRefreshLayout swipeRefresh, View switcherBackground,
            AnimatedExpandableListView timeIntervals, View toolbarBackground, TextView total) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.clockPie = clockPie;
        this.content = content;
        this.infoLabel = infoLabel;
        this.actionButton = actionButton;
        this.loopView = loopView;
        this.dayButton = dayButton;
        this.dayNightSwitcher = dayNightSwitcher;
        this.toolbarButton = toolbarButton;
        this.hint1 = hint1;
        this.hint1Bottom = hint1Bottom;
        this.hint1Hole = hint1Hole;
        this.hint1Text = hint1Text;
        this.hint1Top = hint1Top;
        this.hint2 = hint2;
        this.hint2Bottom = hint2Bottom;
        this.hint2Hole = hint2Hole;
        this.hint2Text = hint2Text;
        this.hint2Top = hint2Top;
        this.hint3 = hint3;
        this.hint3Bottom = hint3Bottom;
        this.hint3End = hint3End;
        this.hint3Hole = hint3Hole;
        this.hint3Start = hint3Start;
        this.hint3Text = hint3Text;
        this.hint3Top = hint3Top;
        this.hint4 = hint4;
        this.hint4Hole = hint4Hole;
        this.hint4Text = hint4Text;
        this.hint5 = hint5;
        this.hint5Hole = hint5Hole;
        this.hint5Text = hint5Text;
        this.hintBackground = hintBackground;
        this.lastOnline = lastOnline;
        this.name = name;
        this.nightButton = nightButton;
        this.swipeRefresh = swipeRefresh;
        this.switcherBackground = switcherBackground;
        this.timeIntervals = timeIntervals;
        this.toolbarBackground = toolbarBackground;
        this.total = total;
    }

    /**
     * Called once per inflated view with the view model Koin built for the fragment's profile id.
     */
    public abstract void setViewModel(@Nullable StatisticsViewModel viewModel);
}
