package unnamed;

import android.view.MotionEvent;
import android.view.View;

import independenceday.ledkeyboard.colorfultheme.adapter.showvietkeyapdapter.AHVietKeyApdapter;

/**
 * Touch listener of a cell of the "a" accent popup while shifted: a touch released on the letter
 * hands its item to the adapter's listener.
 */
public class AHTouchListener implements View.OnTouchListener {
    public final AHVietKeyApdapter.AHVietKeyViewHolder holder;
    public final AHVietKeyApdapter adapter;

    public AHTouchListener(AHVietKeyApdapter.AHVietKeyViewHolder holder, AHVietKeyApdapter adapter) {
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
