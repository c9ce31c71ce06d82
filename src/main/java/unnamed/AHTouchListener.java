package unnamed;

import independenceday.ledkeyboard.colorfultheme.adapter.showvietkeyapdapter.AHVietKeyApdapter;

/**
 * Touch listener of a cell of the "a" accent popup while shifted: a touch released on the letter
 * hands its item to the adapter's listener.
 */
public class AHTouchListener extends LetterTouchListener {
    public final AHVietKeyApdapter adapter;

    public AHTouchListener(AHVietKeyApdapter.AHVietKeyViewHolder holder, AHVietKeyApdapter adapter) {
        super(holder);
        this.adapter = adapter;
    }

    @Override
    public void onRelease(int position) {
        // Passes both the item and its index, unlike the "d" popups, which pass only the item.
        this.adapter.listener.onClickItemAText(this.adapter.items.get(position), position);
    }
}
