package unnamed;

/**
 * One form of the letter "d" in the accent popup.
 */
public class DTextItem {
    /**
     * The letter form that this cell stands for.
     */
    public String text;

    public DTextItem(String text) {
        this.text = text;
    }
}
