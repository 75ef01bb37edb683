// Stands in for EasyNavigationBar (Vincent7Wong): a bottom bar of icon+text tabs over a ViewPager of fragments, with hint dots and click listeners.
package com.next.easynavigation.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;
import java.util.ArrayList;
import java.util.List;

public class EasyNavigationBar extends LinearLayout {
  public interface OnTabClickListener {
    /** true consumes the click: the bar stays on its tab. */
    boolean onTabSelectEvent(View view, int position);

    boolean onTabReSelectEvent(View view, int position);
  }

  public interface OnTabClickViewListener {
    void onTabSelectEvent(View view, int position);

    void onTabUnSelected(View view, int position);
  }

  public interface OnTabLoadListener {
    void onTabLoadCompleteEvent();
  }

  private String[] titleItems = new String[0];
  private int[] normalIconItems = new int[0];
  private int[] selectIconItems = new int[0];
  private List<Fragment> fragmentList = new ArrayList<>();
  private FragmentManager fragmentManager;
  private int normalTextColor = Color.parseColor("#666666");
  private int selectTextColor = Color.parseColor("#333333");
  private int tabTextSize = 12;
  private int iconSize = 20;
  private int navigationHeight = 60;
  private int lineHeight = 1;
  private int lineColor = Color.parseColor("#DDDDDD");
  private int hintPointLeft = -3;
  private int centerLayoutRule;
  private boolean canScroll;
  private int bottomPadding;
  private OnTabClickListener onTabClickListener;
  private OnTabClickViewListener onTabClickViewListener;
  private OnTabLoadListener onTabLoadListener;

  private final TabViewPager viewPager;
  private final View line;
  private final LinearLayout navigationLayout;
  private final List<View> tabViews = new ArrayList<>();
  private int currentPosition = -1;

  public EasyNavigationBar(Context context) {
    this(context, null);
  }

  public EasyNavigationBar(Context context, AttributeSet attrs) {
    super(context, attrs);
    setOrientation(VERTICAL);
    viewPager = new TabViewPager(context);
    viewPager.setId(id("mViewPager"));
    addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
    line = new View(context);
    addView(line, new LayoutParams(LayoutParams.MATCH_PARENT, lineHeight));
    navigationLayout = new LinearLayout(context);
    navigationLayout.setOrientation(HORIZONTAL);
    navigationLayout.setBackgroundColor(Color.WHITE);
    addView(navigationLayout, new LayoutParams(LayoutParams.MATCH_PARENT, dp(navigationHeight)));
    viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
      @Override
      public void onPageSelected(int position) {
        showSelected(position);
      }
    });
  }

  private int dp(float v) {
    return Math.round(v * getResources().getDisplayMetrics().density);
  }

  private int id(String name) {
    return getResources().getIdentifier(name, "id", getContext().getPackageName());
  }

  public EasyNavigationBar titleItems(String[] titles) {
    titleItems = titles == null ? new String[0] : titles;
    return this;
  }

  public EasyNavigationBar normalIconItems(int[] icons) {
    normalIconItems = icons == null ? new int[0] : icons;
    return this;
  }

  public EasyNavigationBar selectIconItems(int[] icons) {
    selectIconItems = icons == null ? new int[0] : icons;
    return this;
  }

  public EasyNavigationBar fragmentList(List<Fragment> fragments) {
    fragmentList = fragments == null ? new ArrayList<Fragment>() : fragments;
    return this;
  }

  public EasyNavigationBar fragmentManager(FragmentManager manager) {
    fragmentManager = manager;
    return this;
  }

  public EasyNavigationBar normalTextColor(int color) {
    normalTextColor = color;
    return this;
  }

  public EasyNavigationBar selectTextColor(int color) {
    selectTextColor = color;
    return this;
  }

  /** Tab text size in sp. */
  public EasyNavigationBar tabTextSize(int size) {
    tabTextSize = size;
    return this;
  }

  /** Tab icon size in dp. */
  public EasyNavigationBar iconSize(int size) {
    iconSize = size;
    return this;
  }

  /** Height of the tab row in dp. */
  public EasyNavigationBar navigationHeight(int height) {
    navigationHeight = height;
    return this;
  }

  /** Height of the line above the tabs in pixels. */
  public EasyNavigationBar lineHeight(int height) {
    lineHeight = height;
    return this;
  }

  public EasyNavigationBar lineColor(int color) {
    lineColor = color;
    return this;
  }

  /** Horizontal shift of the hint dot from the icon's right edge, in dp. */
  public EasyNavigationBar hintPointLeft(int left) {
    hintPointLeft = left;
    return this;
  }

  /**
   * Only stored and handed back here: this stub builds no center button for the rule to place,
   * unlike the library.
   */
  public EasyNavigationBar centerLayoutRule(int rule) {
    centerLayoutRule = rule;
    return this;
  }

  /** Whether the pages can be swiped. */
  public EasyNavigationBar canScroll(boolean canScroll) {
    this.canScroll = canScroll;
    return this;
  }

  public EasyNavigationBar setOnTabClickListener(OnTabClickListener listener) {
    onTabClickListener = listener;
    return this;
  }

  public EasyNavigationBar setOnTabClickViewListener(OnTabClickViewListener listener) {
    onTabClickViewListener = listener;
    return this;
  }

  public EasyNavigationBar setOnTabLoadListener(OnTabLoadListener listener) {
    onTabLoadListener = listener;
    return this;
  }

  /** Room below the tabs in dp (for a gesture bar). */
  public void setBottomPadding(int padding) {
    bottomPadding = padding;
    navigationLayout.setPadding(0, 0, 0, dp(padding));
    ViewGroup.LayoutParams lp = navigationLayout.getLayoutParams();
    lp.height = dp(navigationHeight + bottomPadding);
    navigationLayout.setLayoutParams(lp);
  }

  public EasyNavigationBar build() {
    line.setBackgroundColor(lineColor);
    ViewGroup.LayoutParams lineLp = line.getLayoutParams();
    lineLp.height = lineHeight;
    line.setLayoutParams(lineLp);
    ViewGroup.LayoutParams navLp = navigationLayout.getLayoutParams();
    navLp.height = dp(navigationHeight + bottomPadding);
    navigationLayout.setLayoutParams(navLp);

    navigationLayout.removeAllViews();
    tabViews.clear();
    int count = Math.max(titleItems.length, normalIconItems.length);
    for (int i = 0; i < count; i++) {
      View tab = createTab(i);
      tabViews.add(tab);
      navigationLayout.addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
    }
    viewPager.canScroll = canScroll;
    if (fragmentManager != null) {
      viewPager.setAdapter(new FragmentPagerAdapter(fragmentManager, FragmentPagerAdapter.BEHAVIOR_SET_USER_VISIBLE_HINT) {
        @Override
        public Fragment getItem(int position) {
          return fragmentList.get(position);
        }

        @Override
        public int getCount() {
          return fragmentList.size();
        }
      });
    }
    currentPosition = -1;
    showSelected(viewPager.getCurrentItem());
    post(() -> {
      if (onTabLoadListener != null) {
        onTabLoadListener.onTabLoadCompleteEvent();
      }
    });
    return this;
  }

  private View createTab(final int index) {
    Context context = getContext();
    LinearLayout tab = new LinearLayout(context);
    tab.setOrientation(VERTICAL);
    tab.setGravity(Gravity.CENTER);

    FrameLayout iconBox = new FrameLayout(context);
    ImageView icon = new ImageView(context);
    icon.setId(id("tab_icon_iv"));
    icon.setScaleType(ImageView.ScaleType.FIT_CENTER);
    if (index < normalIconItems.length) {
      icon.setImageResource(normalIconItems[index]);
    }
    iconBox.addView(icon, new FrameLayout.LayoutParams(dp(iconSize), dp(iconSize)));

    View hint = new View(context);
    hint.setTag("hint");
    GradientDrawable dot = new GradientDrawable();
    dot.setShape(GradientDrawable.OVAL);
    dot.setColor(Color.RED);
    hint.setBackground(dot);
    hint.setVisibility(GONE);
    FrameLayout.LayoutParams hintLp = new FrameLayout.LayoutParams(dp(8), dp(8), Gravity.TOP | Gravity.END);
    hintLp.rightMargin = -dp(hintPointLeft);
    iconBox.addView(hint, hintLp);

    TextView newPoint = new TextView(context);
    newPoint.setTag("new");
    newPoint.setText("new");
    newPoint.setTextColor(Color.WHITE);
    newPoint.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
    GradientDrawable pill = new GradientDrawable();
    pill.setCornerRadius(dp(6));
    pill.setColor(Color.RED);
    newPoint.setBackground(pill);
    newPoint.setVisibility(GONE);
    iconBox.addView(newPoint, new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
        Gravity.TOP | Gravity.END));
    tab.addView(iconBox, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

    TextView text = new TextView(context);
    text.setId(id("tab_text_tv"));
    text.setTextSize(TypedValue.COMPLEX_UNIT_SP, tabTextSize);
    text.setTextColor(normalTextColor);
    text.setGravity(Gravity.CENTER);
    text.setSingleLine();
    if (index < titleItems.length) {
      text.setText(titleItems[index]);
    } else {
      text.setVisibility(GONE);
    }
    LayoutParams textLp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    textLp.topMargin = dp(3);
    tab.addView(text, textLp);

    ImageView hintImage = new ImageView(context);
    hintImage.setId(id("tab_img"));
    hintImage.setVisibility(GONE);
    tab.addView(hintImage, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

    tab.setOnClickListener(v -> onTabClicked(index, false));
    return tab;
  }

  private void onTabClicked(int position, boolean smooth) {
    View view = position < tabViews.size() ? tabViews.get(position) : null;
    if (position == currentPosition) {
      if (onTabClickListener != null) {
        onTabClickListener.onTabReSelectEvent(view, position);
      }
      return;
    }
    if (onTabClickListener != null && onTabClickListener.onTabSelectEvent(view, position)) {
      return;
    }
    switchTo(position, smooth);
  }

  private void switchTo(int position, boolean smooth) {
    if (position >= 0 && position < fragmentList.size() && viewPager.getAdapter() != null) {
      viewPager.setCurrentItem(position, smooth);
    }
    showSelected(position);
  }

  private void showSelected(int position) {
    if (position < 0 || position >= tabViews.size() || position == currentPosition) {
      return;
    }
    int previous = currentPosition;
    currentPosition = position;
    for (int i = 0; i < tabViews.size(); i++) {
      View tab = tabViews.get(i);
      boolean selected = i == position;
      ImageView icon = tab.findViewById(id("tab_icon_iv"));
      int[] icons = selected ? selectIconItems : normalIconItems;
      if (icon != null && i < icons.length) {
        icon.setImageResource(icons[i]);
      }
      TextView text = tab.findViewById(id("tab_text_tv"));
      if (text != null) {
        text.setTextColor(selected ? selectTextColor : normalTextColor);
      }
    }
    if (onTabClickViewListener != null) {
      if (previous >= 0 && previous < tabViews.size()) {
        onTabClickViewListener.onTabUnSelected(tabViews.get(previous), previous);
      }
      onTabClickViewListener.onTabSelectEvent(tabViews.get(position), position);
    }
  }

  public void selectTab(int position, boolean smoothScroll) {
    switchTo(position, smoothScroll);
  }

  /** needListener: the tab click listener is asked first and may keep the bar where it is. */
  public void selectTab(int position, boolean smoothScroll, boolean needListener) {
    if (needListener) {
      View view = position < tabViews.size() ? tabViews.get(position) : null;
      if (onTabClickListener != null && position != currentPosition
          && onTabClickListener.onTabSelectEvent(view, position)) {
        return;
      }
    }
    switchTo(position, smoothScroll);
  }

  public void setHintPoint(int position, boolean visible) {
    if (position >= 0 && position < tabViews.size()) {
      tabViews.get(position).findViewWithTag("hint").setVisibility(visible ? VISIBLE : GONE);
    }
  }

  public void setNewPoint(int position, boolean visible) {
    if (position >= 0 && position < tabViews.size()) {
      tabViews.get(position).findViewWithTag("new").setVisibility(visible ? VISIBLE : GONE);
    }
  }

  /** isNormal: replaces the unselected icon (else the selected one) of the tab at position. */
  public void updateNavigationIcon(int position, boolean isNormal, int drawableRes) {
    int[] icons = isNormal ? normalIconItems : selectIconItems;
    if (position < 0 || position >= icons.length) {
      return;
    }
    icons[position] = drawableRes;
    if (position < tabViews.size() && (position == currentPosition) != isNormal) {
      ImageView icon = tabViews.get(position).findViewById(id("tab_icon_iv"));
      if (icon != null) {
        icon.setImageResource(drawableRes);
      }
    }
  }

  public void hiddenBottom() {
    line.setVisibility(GONE);
    navigationLayout.setVisibility(GONE);
  }

  public void noHiddenBottom() {
    line.setVisibility(VISIBLE);
    navigationLayout.setVisibility(VISIBLE);
  }

  public ViewPager getViewPager() {
    return viewPager;
  }

  public String[] getTitleItems() {
    return titleItems;
  }

  public ViewGroup getNavigationLayout() {
    return navigationLayout;
  }

  public int getCenterLayoutRule() {
    return centerLayoutRule;
  }

  /** A ViewPager that can be kept from swiping. */
  static class TabViewPager extends ViewPager {
    boolean canScroll;

    TabViewPager(Context context) {
      super(context);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
      return canScroll && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
      return canScroll && super.onTouchEvent(ev);
    }
  }
}
