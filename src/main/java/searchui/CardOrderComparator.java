/*
 * Orders CardItem objects by where their key appears in the CardManager's saved cardOrder list, so
 * sorting restores the user's saved card arrangement.
 */
package searchui;

import com.example.search.CardManager;

import java.util.Comparator;

public final class CardOrderComparator implements Comparator {
    public final CardManager cardManager;

    public CardOrderComparator(CardManager cm) {
        this.cardManager = cm;
    }

    @Override // java.util.Comparator
    public final int compare(Object left, Object right) {
        CardItem p1 = (CardItem) left;
        CardItem p2 = (CardItem) right;
        CardManager cm = this.cardManager;
        // Worked example: keys at 1 and 3 give 1 - 3 = -2, so p1 sorts first. If p1 is missing
        // (-1) and p2 is at 3, the result is 3 - (-1) = 4, so p1 sorts after p2. Two missing keys
        // compare equal.
        int idx1 = cm.cardOrder.indexOf(p1.key);
        int idx2 = cm.cardOrder.indexOf(p2.key);
        // cards missing from the saved order go to the end
        return (idx1 < 0 || idx2 < 0) ? idx2 - idx1 : idx1 - idx2;
    }
}
