package unnamed;

import independenceday.ledkeyboard.colorfultheme.adapter.showvietkeyapdapter.AVietKeyApdapter;

/**
 * Touch listener of a cell of the "a" accent popup: a touch released on the letter hands its
 * item to the adapter's listener.
 */
public class AVietKeyTouchListener extends LetterTouchListener {
    public final AVietKeyApdapter adapter;

    public AVietKeyTouchListener(AVietKeyApdapter.AVietKeyViewHolder holder, AVietKeyApdapter adapter) {
        super(holder);
        this.adapter = adapter;
    }

    @Override
    public void onRelease(int position) {
        // Reads items at release time, so the position must still be within the adapter's list.
        this.adapter.listener.onClickItemAText(this.adapter.items.get(position), position);
    }
}
