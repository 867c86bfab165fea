/*
 * Abstract data binding base for the license agreement layout: the agree and disagree buttons, a
 * divider and the message text as final view fields, plus a view model slot.
 * LicenseAgreementFragment creates the concrete binding and calls setViewModel.
 */
package live.cupcake.android.netwa.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import live.cupcake.android.netwa.licenseAgreement.ui.LicenseAgreementViewModel;

public abstract class BaseLicenseAgreementBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton agreeButton;

    @NonNull
    public final MaterialButton disagreeButton;

    @NonNull
    public final View divider;

    @NonNull
    public final TextView messageText;

    /**
     * Nullable because the binding is built before any view model is supplied.
     */
    @Nullable
    protected LicenseAgreementViewModel mViewModel;

    protected BaseLicenseAgreementBinding(Object bindingComponent, View root, int localFieldCount,
            MaterialButton agreeButton, MaterialButton disagreeButton, View divider, TextView messageText) {
        super(bindingComponent, root, localFieldCount);
        this.agreeButton = agreeButton;
        this.disagreeButton = disagreeButton;
        this.divider = divider;
        this.messageText = messageText;
    }

    /**
     * LicenseAgreementFragment calls this after setting the lifecycle owner, so LiveData read by
     * the layout can update with the view's lifecycle.
     */
    public abstract void setViewModel(@Nullable LicenseAgreementViewModel viewModel);
}
