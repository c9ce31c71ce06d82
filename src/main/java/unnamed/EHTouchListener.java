package unnamed;

import independenceday.ledkeyboard.colorfultheme.adapter.showvietkeyapdapter.EHVietKeyAdapter;

/**
 * Touch listener of a cell of the "e" accent popup while shifted: a touch released on the letter
 * hands its item to the adapter's listener.
 */
public class EHTouchListener extends LetterTouchListener {
    public final EHVietKeyAdapter adapter;

    /**
     * The holder is kept so the position is read when the touch ends, not when the cell was bound.
     */
    public EHTouchListener(EHVietKeyAdapter.EHVietKeyViewHolder holder, EHVietKeyAdapter adapter) {
        super(holder);
        this.adapter = adapter;
    }

    @Override
    public void onRelease(int position) {
        // Same onClickItemE callback as the unshifted ETouchListener, so the listener cannot tell
        // which popup the item came from.
        this.adapter.listener.onClickItemE(this.adapter.items.get(position));
    }
}
