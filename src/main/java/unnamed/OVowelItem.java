package unnamed;

/**
 * One form of the letter "o" in the accent popup.
 */
public class OVowelItem {
    public String text;

    /**
     * The text is kept as given; null is not checked here.
     */
    public OVowelItem(String text) {
        this.text = text;
    }
}
