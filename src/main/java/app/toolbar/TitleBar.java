/*
 * Wraps a Toolbar so callers can fill in two text views inside it: an action button and a
 * subtitle. Each call looks up its view by id, so the toolbar layout must contain both.
 */
package app.toolbar;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.app.hongxinglin.R;

public class TitleBar {

    public Toolbar mTb;

    public TitleBar(Toolbar toolbar, ActionBar actionBar) {
        mTb = toolbar;
    }

    /**
     * This sets the button's text and click handler together. If the toolbar has no R.id.save
     * view, findViewById returns null and setText throws NullPointerException.
     */
    public void setActionButton(String title, View.OnClickListener clicked) {
        TextView save = mTb.findViewById(R.id.save);
        save.setText(title);
        save.setOnClickListener(clicked);
    }

    /**
     * The view is looked up again on every call, with nothing cached. A layout without
     * R.id.subtitle fails here the same way.
     */
    public void setSubtitle(String title) {
        TextView subtile = mTb.findViewById(R.id.subtitle);
        subtile.setText(title);
    }
}
