package unnamed;

import android.view.MotionEvent;
import android.view.View;

import independenceday.ledkeyboard.colorfultheme.adapter.showvietkeyapdapter.AVietKeyApdapter;

/**
 * Touch listener of a cell of the "a" accent popup: a touch released on the letter hands its
 * item to the adapter's listener.
 */
public class AVietKeyTouchListener implements View.OnTouchListener {
    public final AVietKeyApdapter.AVietKeyViewHolder holder;
    public final AVietKeyApdapter adapter;

    public AVietKeyTouchListener(AVietKeyApdapter.AVietKeyViewHolder holder, AVietKeyApdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            int position = this.holder.getAdapterPosition();
            this.adapter.listener.onClickItemAText(this.adapter.items.get(position), position);
        }
        return true;
    }
}
