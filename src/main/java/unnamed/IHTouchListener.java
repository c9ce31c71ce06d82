package unnamed;

import android.view.MotionEvent;
import android.view.View;

import independenceday.ledkeyboard.colorfultheme.adapter.showvietkeyapdapter.IHVietKeyAdapter;

/**
 * Touch listener of a cell of the "i" accent popup while shifted: a touch released on the letter
 * hands its item to the adapter's listener.
 */
public class IHTouchListener implements View.OnTouchListener {
    public final IHVietKeyAdapter.IHVietKeyViewHolder holder;
    public final IHVietKeyAdapter adapter;

    public IHTouchListener(IHVietKeyAdapter.IHVietKeyViewHolder holder, IHVietKeyAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            int position = this.holder.getAdapterPosition();
            this.adapter.listener.onClickItemI(this.adapter.items.get(position));
        }
        return true;
    }
}
