package unnamed;

/**
 * One form of the letter "e" in the accent popup.
 */
public class ETextItem {
    public String text;

    /**
     * The text is kept as given; null is not checked here.
     */
    public ETextItem(String text) {
        this.text = text;
    }
}
