package unnamed;

import android.view.View;

import androidx.appcompat.widget.ActionMenuPresenter;

/**
 * Forwards drag touches from the overflow button into the overflow popup, opening the menu when
 * forwarding starts.
 */
public class OverflowMenuForwarder extends TouchForwardingListener {
    public final ActionMenuPresenter.OverflowMenuButton menuOwner;

    /**
     * Constructs a new forwarding listener for the overflow button.
     *
     * @param view The source view which this listener is forwarding events from.
     */
    public OverflowMenuForwarder(final ActionMenuPresenter.OverflowMenuButton overflowButton, View view, ActionMenuPresenter presenter) {
        super(view);
        menuOwner = overflowButton;
    }

    /**
     * Returns the overflow popup that touches are forwarded to, or null if
     * there is none.
     */
    @Override
    public ShowableMenu getPopup() {
        // The popup holder is null until an overflow menu has been created, and in that case there
        // is nothing to forward touches to.
        final MenuPopupHolder overflowPopup = menuOwner.this$0.mOverflowPopup;
        return overflowPopup == null ? null : overflowPopup.getPopup();
    }

    @Override
    public boolean onForwardingStarted() {
        // Returning true starts forwarding even though showOverflowMenu may only post the open for
        // later.
        menuOwner.this$0.showOverflowMenu();
        return true;
    }

    /**
     * Hides the overflow menu and stops forwarding, unless opening the menu
     * is still pending.
     *
     * @return false while the menu is still being opened, true otherwise
     */
    @Override
    public boolean onForwardingStopped() {
        final ActionMenuPresenter presenter = menuOwner.this$0;
        // While an open request is still posted, the menu is kept and forwarding continues. Hiding
        // it here would cancel a menu that has not yet appeared.
        if (presenter.mPostedOpenRunnable != null) {
            return false;
        }
        presenter.hideOverflowMenu();
        return true;
    }
}
