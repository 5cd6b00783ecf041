package app.ui;

import android.app.Activity;
import android.view.DragAndDropPermissions;
import android.view.DragEvent;

import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

/**
 * Holder for drag and drop permissions.
 * <p>
 * The typical use case is to call {@link #request(Activity, DragEvent)} in response to a drag event,
 * and if the holder that is returned is non-null, call {@link #release()} later when
 * finished using the permissions.
 */
public final class DragPermissionHolder {
    public Object mDragAndDropPermissions;

    public DragPermissionHolder(Object dragAndDropPermissions) {
        mDragAndDropPermissions = dragAndDropPermissions;
    }

    /**
     * Requests drag permissions for the activity.
     * <p>
     * Use {@link #release()} when finished to free up unused permissions.
     *
     * @param activity  The activity that goes with the permission
     * @param dragEvent The drag event to request permissions for
     * @return A holder for the drag permissions, or null if none were returned.
     */
    @Nullable
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
    public static DragPermissionHolder request(Activity activity, DragEvent dragEvent) {

        return (DragPermissionHolder) staticDispatch(125312, activity, dragEvent);
    }

    /**
     * Use this method to free up permissions.
     */
    public void release() {

        instanceDispatch(414817);
    }

    public static Object staticDispatch(int methodType, Object... objects) {
        switch (methodType % (0x119c49ba ^ Constants.value())) {
            case 3:
                {
                    Activity activity = (Activity) objects[0];
                    DragEvent event = (DragEvent) objects[1];
                    DragAndDropPermissions dragAndDropPermissions = activity.requestDragAndDropPermissions(event);
                    return dragAndDropPermissions != null
                            ? new DragPermissionHolder(dragAndDropPermissions)
                            : null;
                }
            default:
                return null;
        }
    }

    private Object instanceDispatch(int methodType, Object... objects) {
        switch (methodType % (0x119c49ba ^ Constants.value())) {
            case 1:
                {
                    ((DragAndDropPermissions) mDragAndDropPermissions).release();
                    return null;
                }
            default:
                return null;
        }
    }

    public Object dispatch(int methodType, Object... objects) {
        return instanceDispatch(methodType, objects);
    }
}
