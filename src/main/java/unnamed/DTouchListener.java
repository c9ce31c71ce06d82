package unnamed;

import independenceday.ledkeyboard.colorfultheme.adapter.showvietkeyapdapter.DVietKeyAdapter;

/**
 * Touch listener of a cell of the "d" accent popup: a touch released on the letter hands its
 * item to the adapter's listener.
 */
public class DTouchListener extends LetterTouchListener {
    public final DVietKeyAdapter adapter;

    public DTouchListener(DVietKeyAdapter.DVietKeyViewHolder holder, DVietKeyAdapter adapter) {
        super(holder);
        this.adapter = adapter;
    }

    @Override
    public void onRelease(int position) {
        // Only the item is passed; the "d" callback takes no index.
        this.adapter.listener.onClickItemDText(this.adapter.items.get(position));
    }
}
