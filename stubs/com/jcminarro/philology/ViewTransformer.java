// Stands in for Philology's ViewTransformer: rewords an inflated view.
package com.jcminarro.philology;

import android.util.AttributeSet;
import android.view.View;

public interface ViewTransformer {
  View reword(View view, AttributeSet attributeSet);
}
