package unnamed;

/**
 * One form of the letter "i" in the accent popup.
 */
public class ITextItem {
    public String text;

    /**
     * The text is kept as given; null is not checked here.
     */
    public ITextItem(String text) {
        this.text = text;
    }
}
