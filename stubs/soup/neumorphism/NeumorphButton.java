// Stand-in for the neumorphism library's button (not served by any registry here): a plain
// AppCompatButton, drawn with no soft shadow.
package soup.neumorphism;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

public class NeumorphButton extends AppCompatButton {
    public NeumorphButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
