package unnamed;

import independenceday.ledkeyboard.colorfultheme.adapter.showvietkeyapdapter.IVietKeyAdapter;

/**
 * Touch listener of a cell of the "i" accent popup: a touch released on the letter hands its
 * item to the adapter's listener.
 */
public class ITouchListener extends LetterTouchListener {
    public final IVietKeyAdapter adapter;

    /**
     * The holder is kept so the position is read when the touch ends, not when the cell was bound.
     */
    public ITouchListener(IVietKeyAdapter.IVietKeyViewHolder holder, IVietKeyAdapter adapter) {
        super(holder);
        this.adapter = adapter;
    }

    @Override
    public void onRelease(int position) {
        // Same onClickItemI callback as IHTouchListener; the shifted and plain popups reach the
        // listener the same way.
        this.adapter.listener.onClickItemI(this.adapter.items.get(position));
    }
}
