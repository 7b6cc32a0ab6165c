/*
 * Opens the right-hand content drawer it was built with when its view is clicked; the launcher
 * keeps one in ApplicationUtil.contentToggle.
 */
package core.mobile.app.adapter;

import android.view.View;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

// Opens the right (content) drawer from the toolbar's course button.
public class ContentToggleListener implements View.OnClickListener {

    public DrawerLayout contentDrawer;

    public ContentToggleListener(DrawerLayout contentDrawer) {
        this.contentDrawer = contentDrawer;
    }

    @Override
    public void onClick(View v) {
        // GravityCompat.END is the right edge in left-to-right layouts and the left edge in
        // right-to-left ones.
        contentDrawer.openDrawer(GravityCompat.END);
    }
}
