// Stands in for Philology's ViewTransformerFactory: the transformer for a view (null: the default one).
package com.jcminarro.philology;

import android.view.View;

public interface ViewTransformerFactory {
  ViewTransformer getViewTransformer(View view);
}
