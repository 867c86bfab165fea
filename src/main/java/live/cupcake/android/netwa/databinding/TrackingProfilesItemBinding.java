/*
 * Data binding for one tracking-profile row: it takes the image, name and switch from the inflated
 * views, and on each rebind writes the profile's name, tracking state and image and wires the
 * listener to the switch and the whole row. Binder.bind feeds it through setVariable ids 1 and 2,
 * then forces executeBindings. Setters and invalidateAll mark dirty bits under the object lock;
 * executeBindings clears them and works from local copies.
 */
package live.cupcake.android.netwa.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.Glide;
import com.google.android.material.switchmaterial.SwitchMaterial;

import live.cupcake.android.netwa.trackingProfiles.domain.model.TrackingProfile;
import live.cupcake.android.netwa.trackingProfiles.ui.recycler.TrackingProfileListener;

public class TrackingProfilesItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView profileImage;

    @NonNull
    public final TextView name;

    @NonNull
    public final SwitchMaterial trackingSwitch;

    @Nullable
    private TrackingProfile mProfile;

    @Nullable
    private TrackingProfileListener mListener;

    // dirty flags: 1 = profile changed, 2 = listener changed, 4 = full rebind
    private long mDirtyFlags = -1L;

    public TrackingProfilesItemBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: root at 0, then the image, name and switch tagged 1 to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private TrackingProfilesItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing here is observed, so onFieldChange has nothing to watch.
        super(bindingComponent, root, 0);
        this.profileImage = (ImageView) bindings[1];
        this.name = (TextView) bindings[2];
        this.trackingSwitch = (SwitchMaterial) bindings[3];
        ((View) bindings[0]).setTag(null);
        this.profileImage.setTag(null);
        this.name.setTag(null);
        this.trackingSwitch.setTag(null);
        // Tags the root as belonging to this binding, so the binding can be found again from the
        // view.
        setRootTag(root);
        // Forces a first full rebind before any variable is set.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared before the fields are read, so a setter that runs during the bind marks new
            // work rather than being lost.
            mDirtyFlags = 0;
        }
        final TrackingProfile profile = mProfile;
        final TrackingProfileListener listener = mListener;

        name.setText(profile != null ? profile.getName() : null);
        // The old listener goes first, so setting the stored state reports nothing.
        trackingSwitch.setOnCheckedChangeListener(null);
        trackingSwitch.setChecked(profile != null && profile.getTracking());
        // Click handlers go on only when both profile and listener exist; with either null the row
        // click is removed.
        if (profile != null && listener != null) {
            trackingSwitch.setOnCheckedChangeListener((button, checked) -> listener.onTrackingChanged(profile, checked));
            getRoot().setOnClickListener(view -> listener.onProfileClick(profile));
        } else {
            getRoot().setOnClickListener(null);
        }
        if (profile != null) {
            // Glide.with(view) ties the request to that view's lifecycle; started only for a
            // non-null profile.
            Glide.with(profileImage).load(profile.getImage()).into(profileImage);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because with no observed fields no change can require a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int vId, @Nullable Object v) {
        // 1 is the profile, 2 the listener; any other id returns false.
        if (1 == vId) {
            setProfile((TrackingProfile) v);
        } else if (2 == vId) {
            setListener((TrackingProfileListener) v);
        } else {
            return false;
        }
        return true;
    }

    public void setProfile(@Nullable TrackingProfile profile) {
        // Stored before the dirty bit is set, so the rebind that follows sees the new profile.
        mProfile = profile;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    public void setListener(@Nullable TrackingProfileListener listener) {
        mListener = listener;
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero flag, including the initial -1 or the 4 from invalidateAll, means a rebind
        // is still due.
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }
}
