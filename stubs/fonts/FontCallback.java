// Stand-in for a font-loading callback (ResourcesCompat.FontCallback).
package fonts;

import android.graphics.Typeface;

public interface FontCallback {
    void onFontLoaded(Typeface typeface);
}
