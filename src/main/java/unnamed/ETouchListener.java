package unnamed;

import android.view.MotionEvent;
import android.view.View;

import independenceday.ledkeyboard.colorfultheme.adapter.showvietkeyapdapter.EVietKeyAdapter;

/**
 * Touch listener of a cell of the "e" accent popup: a touch released on the letter hands its
 * item to the adapter's listener.
 */
public class ETouchListener implements View.OnTouchListener {
    public final EVietKeyAdapter.EVietKeyViewHolder holder;
    public final EVietKeyAdapter adapter;

    public ETouchListener(EVietKeyAdapter.EVietKeyViewHolder holder, EVietKeyAdapter adapter) {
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
