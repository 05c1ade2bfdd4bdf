// Stand-in for the neumorphism library's card (not served by any registry here): a plain
// FrameLayout that holds its child views, drawn with no soft shadow.
package soup.neumorphism;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class NeumorphCardView extends FrameLayout {
    public NeumorphCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
