package unnamed;

import independenceday.ledkeyboard.colorfultheme.adapter.showvietkeyapdapter.OHVietKeyAdapter;

/**
 * Touch listener of a cell of the "o" accent popup while shifted: a touch released on the letter
 * hands its item to the adapter's listener.
 */
public class OHPreviewTouchListener extends LetterTouchListener {
    public final OHVietKeyAdapter adapter;

    /**
     * The holder is kept so the position is read when the touch ends, not when the cell was bound.
     */
    public OHPreviewTouchListener(OHVietKeyAdapter.PreviewHolder holder, OHVietKeyAdapter adapter) {
        super(holder);
        this.adapter = adapter;
    }

    @Override
    public void onRelease(int position) {
        // Same onClickItemO callback as the unshifted OPreviewTouchListener, so the listener
        // cannot tell which popup the item came from.
        this.adapter.listener.onClickItemO(this.adapter.items.get(position));
    }
}
