// Reaches CardView's own padding delegate (package-private in the served library), which keeps the
// shadow bounds and pads the card by them plus its content padding.
package androidx.cardview.widget;

import java.lang.reflect.Field;

public final class CardShadow {
    private CardShadow() {}

    public static void setShadowPadding(CardView card, int left, int top, int right, int bottom) {
        try {
            Field field = CardView.class.getDeclaredField("mCardViewDelegate");
            field.setAccessible(true);
            ((CardViewDelegate) field.get(card)).setShadowPadding(left, top, right, bottom);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
