package unnamed;

import independenceday.ledkeyboard.colorfultheme.adapter.showvietkeyapdapter.DHVietKeyAdapter;

/**
 * Touch listener of a cell of the "d" accent popup while shifted: a touch released on the letter
 * hands its item to the adapter's listener.
 */
public class DHTouchListener extends LetterTouchListener {
    public final DHVietKeyAdapter adapter;

    public DHTouchListener(DHVietKeyAdapter.DHVietKeyViewHolder holder, DHVietKeyAdapter adapter) {
        super(holder);
        this.adapter = adapter;
    }

    @Override
    public void onRelease(int position) {
        // Only the item is passed; the "d" callback takes no index.
        this.adapter.listener.onClickItemDText(this.adapter.items.get(position));
    }
}
