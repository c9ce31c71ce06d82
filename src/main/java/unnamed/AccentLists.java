/*
 * Static helpers that wrap a letter in one vowel popup's item type and append it. The order of the
 * calls sets the order of the cells.
 */
package unnamed;

import java.util.List;

/**
 * Fills the accent popup's lists: each call adds one letter form to the list.
 */
public class AccentLists {
    /**
     * Appends at the end with no check, so a letter added twice shows twice.
     */
    public static void addA(String letter, List<VietKeyItem> items) {
        items.add(new VietKeyItem(letter));
    }

    public static void addE(String letter, List<ETextItem> items) {
        items.add(new ETextItem(letter));
    }

    public static void addI(String letter, List<ITextItem> items) {
        items.add(new ITextItem(letter));
    }

    public static void addO(String letter, List<OVowelItem> items) {
        items.add(new OVowelItem(letter));
    }

    public static void addU(String letter, List<UVowelItem> items) {
        items.add(new UVowelItem(letter));
    }

    public static void addY(String letter, List<YVowelItem> items) {
        items.add(new YVowelItem(letter));
    }
}
