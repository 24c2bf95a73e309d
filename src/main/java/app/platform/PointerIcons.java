/*
 * Returns the system hand pointer icon for the given context through PointerIcon.getSystemIcon.
 */
package app.platform;

import android.content.Context;
import android.view.PointerIcon;

public final class PointerIcons {
    public static PointerIcon getHandIcon(Context context) {
        return PointerIcon.getSystemIcon(context, PointerIcon.TYPE_HAND);
    }
}
