package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import independenceday.ledkeyboard.colorfultheme.view.DrawKeyboardView;

/**
 * On the local "setup_popup" broadcast (a popup setting changed), redraws the keys.
 */
public class SetupPopupReceiver extends BroadcastReceiver {
    public final DrawKeyboardView view;

    public SetupPopupReceiver(DrawKeyboardView view) {
        this.view = view;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // invalidateAllKeys marks every key dirty and redraws the whole key view.
        this.view.invalidateAllKeys();
    }
}
