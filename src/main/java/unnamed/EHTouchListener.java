package unnamed;

import android.view.MotionEvent;
import android.view.View;

import independenceday.ledkeyboard.colorfultheme.adapter.showvietkeyapdapter.EHVietKeyAdapter;

/**
 * Touch listener of a cell of the "e" accent popup while shifted: a touch released on the letter
 * hands its item to the adapter's listener.
 */
public class EHTouchListener implements View.OnTouchListener {
    public final EHVietKeyAdapter.EHVietKeyViewHolder holder;
    public final EHVietKeyAdapter adapter;

    public EHTouchListener(EHVietKeyAdapter.EHVietKeyViewHolder holder, EHVietKeyAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            int position = this.holder.getAdapterPosition();
            this.adapter.listener.onClickItemE(this.adapter.items.get(position));
        }
        return true;
    }
}
