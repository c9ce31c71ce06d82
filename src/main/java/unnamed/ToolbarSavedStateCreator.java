/*
 * Rebuilds Toolbar.SavedState objects from a Parcel for Android's Parcelable system, passing the
 * supplied class loader through, or null when none is given, and allocates typed arrays of them.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.appcompat.widget.Toolbar;

public final class ToolbarSavedStateCreator implements Parcelable.ClassLoaderCreator {
    @Override
    public Object createFromParcel(Parcel parcel, ClassLoader classLoader) {
        return new Toolbar.SavedState(parcel, classLoader);
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return new Toolbar.SavedState(parcel, null);
    }

    @Override
    public Object[] newArray(int i) {
        return new Toolbar.SavedState[i];
    }
}
