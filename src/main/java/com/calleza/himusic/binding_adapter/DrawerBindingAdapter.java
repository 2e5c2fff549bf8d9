/*
 * Provides static helpers that act on the start-side drawer of a DrawerLayout: open or close it
 * from a boolean, attach a state listener, or lock it closed.
 */
package com.calleza.himusic.binding_adapter;

import android.view.Gravity;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

public class DrawerBindingAdapter {

    public static void openDrawer(DrawerLayout view, boolean show) {
        // A true value opens the drawer only when it is not already open, while a false value
        // calls close every time.
        if (show && !view.isDrawerOpen(Gravity.START)) {
            view.openDrawer(GravityCompat.START);
        } else if (!show) {
            view.closeDrawer(GravityCompat.START);
        }
    }

    public static void listenDrawerState(DrawerLayout view, DrawerLayout.DrawerListener listener) {
        view.addDrawerListener(listener);
    }

    public static void allowDrawerOpen(DrawerLayout view, boolean allow) {
        // A false value locks the drawer closed, so the user cannot swipe it open.
        view.setDrawerLockMode(allow ? DrawerLayout.LOCK_MODE_UNLOCKED : DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
    }
}
