// Stands in for MagicIndicator (hackware1993): what a MagicIndicator hosts and forwards page events to.
package net.lucode.hackware.magicindicator.abs;

public interface IPagerNavigator {
  void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

  void onPageSelected(int position);

  void onPageScrollStateChanged(int state);

  void onAttachToMagicIndicator();

  void onDetachFromMagicIndicator();

  void notifyDataSetChanged();
}
