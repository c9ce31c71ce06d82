package unnamed;

import independenceday.ledkeyboard.colorfultheme.adapter.showvietkeyapdapter.EVietKeyAdapter;

/**
 * Touch listener of a cell of the "e" accent popup: a touch released on the letter hands its
 * item to the adapter's listener.
 */
public class ETouchListener extends LetterTouchListener {
    public final EVietKeyAdapter adapter;

    /**
     * The holder is kept so the position is read when the touch ends, not when the cell was bound.
     */
    public ETouchListener(EVietKeyAdapter.EVietKeyViewHolder holder, EVietKeyAdapter adapter) {
        super(holder);
        this.adapter = adapter;
    }

    @Override
    public void onRelease(int position) {
        // Same onClickItemE callback as EHTouchListener; the shifted and plain popups reach the
        // listener the same way.
        this.adapter.listener.onClickItemE(this.adapter.items.get(position));
    }
}
