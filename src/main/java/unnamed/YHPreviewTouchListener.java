package unnamed;

import independenceday.ledkeyboard.colorfultheme.adapter.showvietkeyapdapter.YHVietKeyAdapter;

/**
 * Touch listener of a cell of the "y" accent popup while shifted: a touch released on the letter
 * hands its item to the adapter's listener.
 */
public class YHPreviewTouchListener extends LetterTouchListener {
    /**
     * The adapter supplies both the item list and the listener, so the position is read against
     * its list as it is at release.
     */
    public final YHVietKeyAdapter adapter;

    public YHPreviewTouchListener(YHVietKeyAdapter.PreviewHolder holder, YHVietKeyAdapter adapter) {
        super(holder);
        this.adapter = adapter;
    }

    @Override
    public void onRelease(int position) {
        // The position indexes the adapter's items directly, so it must still match the list the
        // popup shows.
        this.adapter.listener.onClickItemY(this.adapter.items.get(position));
    }
}
