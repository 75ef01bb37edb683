// Stands in for GuideView's GuideBuilder: collects the target, the look of the overlay and its components.
package com.binioter.guideview;

import android.view.View;
import java.util.ArrayList;
import java.util.List;

public class GuideBuilder {
  public interface OnVisibilityChangedListener {
    void onShown();

    void onDismiss();
  }

  View targetView;
  int alpha = 255;
  int corner;
  int graphStyle = Component.ROUNDRECT;
  int padding;
  boolean overlayTarget;
  OnVisibilityChangedListener listener;
  final List<Component> components = new ArrayList<>();

  public GuideBuilder setTargetView(View view) {
    targetView = view;
    return this;
  }

  /** Opacity of the dimmed background, 0 to 255. */
  public GuideBuilder setAlpha(int alpha) {
    this.alpha = Math.max(0, Math.min(255, alpha));
    return this;
  }

  /** Corner radius of the highlight in dp (ROUNDRECT style). */
  public GuideBuilder setHighTargetCorner(int corner) {
    this.corner = corner;
    return this;
  }

  public GuideBuilder setHighTargetGraphStyle(int style) {
    graphStyle = style;
    return this;
  }

  /** Room around the target in dp. */
  public GuideBuilder setHighTargetPadding(int padding) {
    this.padding = padding;
    return this;
  }

  /** true: the target is dimmed too instead of being cut out of the overlay. */
  public GuideBuilder setOverlayTarget(boolean overlay) {
    overlayTarget = overlay;
    return this;
  }

  public GuideBuilder setOnVisibilityChangedListener(OnVisibilityChangedListener listener) {
    this.listener = listener;
    return this;
  }

  public GuideBuilder addComponent(Component component) {
    components.add(component);
    return this;
  }

  public GuideView createGuide() {
    return new GuideView(this);
  }
}
