/*
 * Connects a dialog layout's title, message, image and confirm button views to the base binding,
 * with no variables or observed data. The constructor looks up the views by resource id, passes
 * them to the superclass, then marks everything dirty so that the first rebind only clears the
 * flag.
 */
package live.cupcake.android.netwa.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.tracker.dasta.R;

import com.google.android.material.button.MaterialButton;

public class DialogMessageBinding extends BaseDialogMessageBinding{

    @Nullable
    private static final ViewDataBinding.IncludedLayouts EMPTY_INCLUDES = null;

    /**
     * Maps each view's resource id to its slot in the array that mapBindings fills; slot 0 is kept
     * for the root layout.
     */
    private static final SparseIntArray VIEW_IDS;
    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.title, 1);
        VIEW_IDS.put(R.id.message, 2);
        VIEW_IDS.put(R.id.image, 3);
        VIEW_IDS.put(R.id.ok, 4);
    }

    /**
     * Starts at -1, so every bit is set before the constructor calls invalidateAll; any nonzero
     * value counts as pending bindings.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final ConstraintLayout rootLayout;

    @Override
    protected void executeBindings() {
        // this layout has no bound data; only the dirty flags are cleared
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    public DialogMessageBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots hold the root at index 0 plus the four views listed in VIEW_IDS at 1 to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, EMPTY_INCLUDES, VIEW_IDS));
    }
    private DialogMessageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed fields this binding watches; there are none, which is
        // why onFieldChange always returns false.
        super(bindingComponent, root, 0
                , (ImageView) bindings[3]
                , (TextView) bindings[2]
                , (MaterialButton) bindings[4]
                , (TextView) bindings[1]
        );

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only bit 1 is used here; it makes hasPendingBindings return true until
            // executeBindings sets the flags back to 0.
            mDirtyFlags = 0x1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int vId, @Nullable Object v) {
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }
}
