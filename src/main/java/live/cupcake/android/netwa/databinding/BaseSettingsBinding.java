/*
 * Abstract data binding base for the settings screen: a back button, six option buttons, a
 * container and a toolbar background as final view fields, plus a nullable SettingsViewModel slot.
 * The constructor lists the option buttons as fifth, fourth, then back and container, sixth,
 * second, first, third, so a subclass must match arguments by name and type, not by option number.
 * It passes the component, root and local field count to ViewDataBinding before storing the views.
 */
package live.cupcake.android.netwa.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import live.cupcake.android.netwa.settings.ui.SettingsViewModel;

public abstract class BaseSettingsBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton fifthOptionButton;

    @NonNull
    public final MaterialButton fourthOptionButton;

    @NonNull
    public final ImageButton backButton;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final MaterialButton sixthOptionButton;

    @NonNull
    public final MaterialButton secondOptionButton;

    @NonNull
    public final MaterialButton firstOptionButton;

    @NonNull
    public final MaterialButton thirdOptionButton;

    @NonNull
    public final View toolbarBackground;

    /**
     * Nullable because the binding exists before any view model is supplied.
     */
    @Nullable
    protected SettingsViewModel mViewModel;

    protected BaseSettingsBinding(Object bindingComponent, View root, int localFieldCount,
            MaterialButton fifthOptionButton, MaterialButton fourthOptionButton, ImageButton backButton,
            FrameLayout container, MaterialButton sixthOptionButton, MaterialButton secondOptionButton,
            MaterialButton firstOptionButton, MaterialButton thirdOptionButton, View toolbarBackground) {
        super(bindingComponent, root, localFieldCount);
        this.fifthOptionButton = fifthOptionButton;
        this.fourthOptionButton = fourthOptionButton;
        this.backButton = backButton;
        this.container = container;
        this.sixthOptionButton = sixthOptionButton;
        this.secondOptionButton = secondOptionButton;
        this.firstOptionButton = firstOptionButton;
        this.thirdOptionButton = thirdOptionButton;
        this.toolbarBackground = toolbarBackground;
    }

    /**
     * SettingsFragment calls this with the Koin-injected view model once the lifecycle owner is
     * set, so the layout can reach that view model's click handlers.
     */
    public abstract void setViewModel(@Nullable SettingsViewModel viewModel);
}
