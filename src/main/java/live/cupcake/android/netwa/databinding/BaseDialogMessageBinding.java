/*
 * Abstract data binding base for a message dialog layout, exposing its image, title, message and
 * OK button as non-null final fields. A concrete subclass passes the views in; the constructor
 * hands the component, root and local field count to ViewDataBinding and then stores each view.
 */
package live.cupcake.android.netwa.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class BaseDialogMessageBinding extends ViewDataBinding {
    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView message;

    @NonNull
    public final MaterialButton ok;

    @NonNull
    public final TextView title;

    protected BaseDialogMessageBinding(Object bindingComponent, View root, int localFieldCount, ImageView image,
            TextView message, MaterialButton ok, TextView title) {
        super(bindingComponent, root, localFieldCount);
        this.image = image;
        this.message = message;
        this.ok = ok;
        this.title = title;
    }
}
