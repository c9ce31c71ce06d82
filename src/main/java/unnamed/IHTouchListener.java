package unnamed;

import independenceday.ledkeyboard.colorfultheme.adapter.showvietkeyapdapter.IHVietKeyAdapter;

/**
 * Touch listener of a cell of the "i" accent popup while shifted: a touch released on the letter
 * hands its item to the adapter's listener.
 */
public class IHTouchListener extends LetterTouchListener {
    public final IHVietKeyAdapter adapter;

    /**
     * The holder is kept so the position is read when the touch ends, not when the cell was bound.
     */
    public IHTouchListener(IHVietKeyAdapter.IHVietKeyViewHolder holder, IHVietKeyAdapter adapter) {
        super(holder);
        this.adapter = adapter;
    }

    @Override
    public void onRelease(int position) {
        // Same onClickItemI callback as the unshifted ITouchListener, so the listener cannot tell
        // which popup the item came from.
        this.adapter.listener.onClickItemI(this.adapter.items.get(position));
    }
}
