// Stand-in for a shape-drawing widget library's text view (not served): its shape builder sets
// the solid fill colour and paints it as the given view's background.
package shapeview;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;

public class ShapeTextView extends AppCompatTextView {
    private final ShapeBuilder shapeBuilder = new ShapeBuilder();

    public ShapeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShapeBuilder getShapeBuilder() {
        return shapeBuilder;
    }

    public static class ShapeBuilder {
        private int solidColor;

        public ShapeBuilder setSolidColor(int color) {
            solidColor = color;
            return this;
        }

        public void into(View view) {
            GradientDrawable drawable = new GradientDrawable();
            drawable.setColor(solidColor);
            view.setBackground(drawable);
        }
    }
}
