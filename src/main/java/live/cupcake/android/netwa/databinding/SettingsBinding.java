/*
 * Wires a settings screen's back button and six option buttons to a settings view model. Each
 * button gets its own click listener carrying a number from 1 to 7, and onClickCallback sends that
 * number to the matching view-model method. Nothing is read from the view model during bindings,
 * so executeBindings only attaches the listeners, and only on the full rebind that the constructor
 * requests. Because each click reads mViewModel when it happens, a new view model takes effect
 * without rebinding the views.
 */
package live.cupcake.android.netwa.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import app.tracker.dasta.R;

import com.google.android.material.button.MaterialButton;

public class SettingsBinding extends BaseSettingsBinding implements live.cupcake.android.netwa.generated.callback.ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts EMPTY_INCLUDES = null;

    private static final SparseIntArray VIEW_IDS;
    static {
        VIEW_IDS = new SparseIntArray();
        // The toolbar background and the container are found by resource id in slots 8 and 9; slot
        // 1 holds the image button and slots 2 to 7 the six material buttons passed to the
        // superclass.
        VIEW_IDS.put(R.id.toolbar_background, 8);
        VIEW_IDS.put(R.id.container, 9);
    }

    // dirty flags: 1 = view model changed, 2 = full rebind
    private long mDirtyFlags = -1L;

    @NonNull
    private final CoordinatorLayout rootLayout;

    /**
     * One listener per button; each option's callback number is one more than its position,
     * because 1 is taken by the back button, so the first option uses 2 and the sixth uses 7.
     */
    private final View.OnClickListener mCallbackThree;

    private final View.OnClickListener mCallbackFour;

    private final View.OnClickListener mCallbackOne;

    private final View.OnClickListener mCallbackTwo;

    private final View.OnClickListener mCallbackFive;

    private final View.OnClickListener mCallbackSix;

    private final View.OnClickListener mCallbackSeven;

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Taking a snapshot and zeroing under the lock keeps a request that arrives during
            // this pass from being cleared before it is seen.
            mDirtyFlags = 0;
        }
        // Only bit 2 is tested. For example, setViewModel sets bit 1 and requests a rebind; that
        // pass finds bit 2 clear and changes nothing, which is enough because clicks read
        // mViewModel directly.
        if ((dirtyFlags & 2) != 0) {
            fifthOptionButton.setOnClickListener(mCallbackSix);
            fourthOptionButton.setOnClickListener(mCallbackFive);
            backButton.setOnClickListener(mCallbackOne);
            sixthOptionButton.setOnClickListener(mCallbackSeven);
            secondOptionButton.setOnClickListener(mCallbackThree);
            firstOptionButton.setOnClickListener(mCallbackTwo);
            thirdOptionButton.setOnClickListener(mCallbackFour);
        }
    }

    public SettingsBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root at 0, the seven buttons at 1 to 7 and the two views mapped by id at
        // 8 and 9.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, EMPTY_INCLUDES, VIEW_IDS));
    }
    private SettingsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields, so onFieldChange has nothing to dispatch and returns false.
        super(bindingComponent, root, 0
                , (MaterialButton) bindings[6]
                , (MaterialButton) bindings[5]
                , (ImageButton) bindings[1]
                , (FrameLayout) bindings[9]
                , (MaterialButton) bindings[7]
                , (MaterialButton) bindings[3]
                , (MaterialButton) bindings[2]
                , (MaterialButton) bindings[4]
                , (View) bindings[8]
        );

        // Tags are cleared on the seven buttons and the root, but not on the two views found by
        // resource id.
        this.fifthOptionButton.setTag(null);
        this.fourthOptionButton.setTag(null);
        this.backButton.setTag(null);
        this.sixthOptionButton.setTag(null);
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.secondOptionButton.setTag(null);
        this.firstOptionButton.setTag(null);
        this.thirdOptionButton.setTag(null);
        setRootTag(root);

        // Numbers 1 to 7 must match the cases in onClickCallback: 1 is back, and 2 to 7 are the
        // first to sixth options.
        mCallbackThree = new live.cupcake.android.netwa.generated.callback.ClickCallback(this, 3);
        mCallbackFour = new live.cupcake.android.netwa.generated.callback.ClickCallback(this, 4);
        mCallbackOne = new live.cupcake.android.netwa.generated.callback.ClickCallback(this, 1);
        mCallbackTwo = new live.cupcake.android.netwa.generated.callback.ClickCallback(this, 2);
        mCallbackFive = new live.cupcake.android.netwa.generated.callback.ClickCallback(this, 5);
        mCallbackSix = new live.cupcake.android.netwa.generated.callback.ClickCallback(this, 6);
        mCallbackSeven = new live.cupcake.android.netwa.generated.callback.ClickCallback(this, 7);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the flags instead of ORing into them, so a pending bit 1 is dropped;
            // nothing is lost, since bit 1 on its own triggers no work.
            mDirtyFlags = 0x2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int vId, @Nullable Object v) {
        boolean isSetVariable = true;

        // Id 1 is the only variable accepted; any other id returns false and leaves the binding
        // unchanged.
        if (1 == vId) {
            setViewModel((live.cupcake.android.netwa.settings.ui.SettingsViewModel) v);
        }
        else {
            isSetVariable = false;
        }

        return isSetVariable;
    }

    public void setViewModel(@Nullable live.cupcake.android.netwa.settings.ui.SettingsViewModel value) {
        mViewModel = value;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        // Notifies observers of variable 1 before scheduling the rebind.
        notifyPropertyChanged(1);
        super.requestRebind();

    }

    @Override
    public final void onClickCallback(int viewId, View view) {
        // Each case copies mViewModel into a local and calls its handler only when it is non-null;
        // an id with no case falls out of the switch and does nothing.
        switch (viewId) {

            case 1: {
                live.cupcake.android.netwa.settings.ui.SettingsViewModel viewModel = mViewModel;

                if (viewModel != null) {
                    viewModel.onBackClick();
                }
                break;
            }

            case 2: {
                live.cupcake.android.netwa.settings.ui.SettingsViewModel viewModel = mViewModel;

                if (viewModel != null) {
                    viewModel.onFirstOptionClick();
                }
                break;
            }

            case 3: {
                live.cupcake.android.netwa.settings.ui.SettingsViewModel viewModel = mViewModel;

                if (viewModel != null) {
                    viewModel.onSecondOptionClick();
                }
                break;
            }

            case 4: {
                live.cupcake.android.netwa.settings.ui.SettingsViewModel viewModel = mViewModel;

                if (viewModel != null) {
                    viewModel.onThirdOptionClick();
                }
                break;
            }

            case 5: {
                live.cupcake.android.netwa.settings.ui.SettingsViewModel viewModel = mViewModel;

                if (viewModel != null) {
                    viewModel.onFourthOptionClick();
                }
                break;
            }

            case 6: {
                live.cupcake.android.netwa.settings.ui.SettingsViewModel viewModel = mViewModel;

                if (viewModel != null) {
                    viewModel.onFifthOptionClick();
                }
                break;
            }

            case 7: {
                live.cupcake.android.netwa.settings.ui.SettingsViewModel viewModel = mViewModel;

                if (viewModel != null) {
                    viewModel.onSixthOptionClick();
                }
                break;
            }

        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, and again after any
            // setViewModel until the next pass.
            return mDirtyFlags != 0;
        }
    }
}
