package cn.norrovia.module.modulecheck.panel;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

/**
 * A module-check panel: its view is added to an activity and detached again by hidePanel.
 */
public abstract class BasePanel {
    public abstract View createView(Activity activity);

    public void hidePanel(View view) {
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
