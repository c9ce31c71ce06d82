package unnamed;

import independenceday.ledkeyboard.colorfultheme.adapter.showvietkeyapdapter.OVietKeyAdapter;

/**
 * Touch listener of a cell of the "o" accent popup: a touch released on the letter hands its
 * item to the adapter's listener.
 */
public class OPreviewTouchListener extends LetterTouchListener {
    public final OVietKeyAdapter adapter;

    /**
     * The holder is kept so the position is read when the touch ends, not when the cell was bound.
     */
    public OPreviewTouchListener(OVietKeyAdapter.PreviewHolder holder, OVietKeyAdapter adapter) {
        super(holder);
        this.adapter = adapter;
    }

    @Override
    public void onRelease(int position) {
        // Same onClickItemO callback as OHPreviewTouchListener; both popups reach the listener the
        // same way.
        this.adapter.listener.onClickItemO(this.adapter.items.get(position));
    }
}
