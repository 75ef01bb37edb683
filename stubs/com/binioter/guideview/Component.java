// Stands in for GuideView's Component (binioter): a view placed next to the highlighted target.
package com.binioter.guideview;

import android.view.LayoutInflater;
import android.view.View;

public interface Component {
  int ANCHOR_LEFT = 1;
  int ANCHOR_TOP = 2;
  int ANCHOR_RIGHT = 3;
  int ANCHOR_BOTTOM = 4;
  int ANCHOR_OVER = 5;

  int FIT_START = 16;
  int FIT_CENTER = 32;
  int FIT_END = 48;

  int CIRCLE = 0;
  int ROUNDRECT = 1;

  View getView(LayoutInflater inflater);

  /** Which side of the target the view goes to (ANCHOR_*). */
  int getAnchor();

  /** How the view lines up along that side (FIT_*). */
  int getFitPosition();

  /** Shift in dp. */
  int getXOffset();

  /** Shift in dp. */
  int getYOffset();
}
