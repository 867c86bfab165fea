/*
 * Binds a license-agreement screen to its view model: the message text follows a LiveData string
 * from the view model, and the agree and disagree buttons forward their clicks to it. Setting the
 * view model, or a change in the observed LiveData, sets a dirty bit and requests a rebind.
 * executeBindings then reads the flags, re-registers the LiveData and writes only the parts those
 * bits cover. Click listeners look up the view model when the click happens, so they need no
 * rebinding when it changes.
 */
package live.cupcake.android.netwa.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.tracker.dasta.R;

import com.google.android.material.button.MaterialButton;

public class LicenseAgreementBinding extends BaseLicenseAgreementBinding implements live.cupcake.android.netwa.generated.callback.ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts EMPTY_INCLUDES = null;

    private static final SparseIntArray VIEW_IDS;
    static {
        VIEW_IDS = new SparseIntArray();
        // Only the divider is looked up by resource id, landing in slot 4 of the five-slot array;
        // slots 1 to 3 hold the buttons and message text, whose tags the constructor clears.
        VIEW_IDS.put(R.id.divider, 4);
    }

    // dirty flags: 1 = message data changed, 2 = view model changed, 4 = full rebind
    private long mDirtyFlags = -1L;

    @NonNull
    private final ConstraintLayout rootLayout;

    private final View.OnClickListener mCallbackTwo;

    private final View.OnClickListener mCallbackOne;

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and zeroing the flags under the lock means a change that arrives while
            // bindings run sets fresh bits and is handled on a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        live.cupcake.android.netwa.licenseAgreement.ui.LicenseAgreementViewModel viewModel = mViewModel;
        String viewModelContent = null;
        LiveData<String> viewModelMessage = null;

        // Mask 7 covers all three bits, so the message is read again on any change. For example, a
        // LiveData update sets only bit 1: the text is rebound, but the click listeners, guarded
        // by bit 4, are left as they are.
        if ((dirtyFlags & 7) != 0) {
            if(viewModel != null) {
                viewModelMessage = viewModel.getMessage();
            }
            // Registers the LiveData in local field slot 0, the slot that onFieldChange passes to
            // onDataChanged.
            updateLiveDataRegistration(0, viewModelMessage);

            if(viewModelMessage != null) {
                viewModelContent = viewModelMessage.getValue();
            }
        }

        if ((dirtyFlags & 4) != 0) {
            // Listeners are attached only on a full rebind because they hold nothing taken from
            // the view model.
            agreeButton.setOnClickListener(mCallbackOne);
            disagreeButton.setOnClickListener(mCallbackTwo);
        }
        if ((dirtyFlags & 7) != 0) {
            // viewModelContent stays null when there is no view model or the LiveData has no
            // value, and that null is passed to bindText.
            live.cupcake.android.netwa.ui.binding.BindingAdapters.bindText(messageText, viewModelContent);
        }
    }

    public LicenseAgreementBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, EMPTY_INCLUDES, VIEW_IDS));
    }
    private LicenseAgreementBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields, matching the single LiveData slot 0.
        super(bindingComponent, root, 1
                , (MaterialButton) bindings[2]
                , (MaterialButton) bindings[3]
                , (View) bindings[4]
                , (TextView) bindings[1]
        );

        this.agreeButton.setTag(null);
        this.disagreeButton.setTag(null);
        this.messageText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);

        // Ids 1 and 2 choose the agree and disagree cases in onClickCallback.
        mCallbackTwo = new live.cupcake.android.netwa.generated.callback.ClickCallback(this, 2);
        mCallbackOne = new live.cupcake.android.netwa.generated.callback.ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onDataChanged((LiveData<String>) object, fieldId);
        }
        return false;
    }

    private boolean onDataChanged(LiveData<String> dataObj, int fieldId) {
        // Only field id 0 marks the message dirty and returns true; any other id is ignored.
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

        // Variable id 1 is the view model; setViewModel sends notifyPropertyChanged with the same
        // id.
        if (1 == vId) {
            setViewModel((live.cupcake.android.netwa.licenseAgreement.ui.LicenseAgreementViewModel) v);
        }
        else {
            isSetVariable = false;
        }

        return isSetVariable;
    }

    public void setViewModel(@Nullable live.cupcake.android.netwa.licenseAgreement.ui.LicenseAgreementViewModel value) {
        this.mViewModel = value;
        synchronized (this) {
            // Bit 2 falls inside mask 7, so the next pass calls getMessage on the new model and
            // registers its LiveData.
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(1);
        super.requestRebind();

    }

    @Override
    public final void onClickCallback(int viewId, View view) {
        switch (viewId) {

            case 1: {
                live.cupcake.android.netwa.licenseAgreement.ui.LicenseAgreementViewModel viewModel = mViewModel;

                // With a null view model the click does nothing.
                if (viewModel != null) {
                    viewModel.agree();
                }
                break;
            }

            case 2: {
                live.cupcake.android.netwa.licenseAgreement.ui.LicenseAgreementViewModel viewModel = mViewModel;

                if (viewModel != null) {
                    viewModel.disagree();
                }
                break;
            }

        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }
}
