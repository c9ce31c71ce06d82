package unnamed;

import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Touch listener of a cell of an accent popup: a touch released on the letter hands the cell's
 * item to its adapter's listener.
 */
public abstract class LetterTouchListener implements View.OnTouchListener {
    public final RecyclerView.ViewHolder holder;

    public LetterTouchListener(RecyclerView.ViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Only a release selects an item; down and move do nothing.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            onRelease(this.holder.getAdapterPosition());
        }
        // Returning true, on ACTION_DOWN too, is what lets the view receive the later ACTION_UP.
        return true;
    }

    /** Hands the item at this position to the adapter's listener. */
    public abstract void onRelease(int position);
}
