// Stand-in for a ViewPager.OnPageChangeListener-shaped listener.
package widget;

public interface PageChangeListener {
    void onScrollStateChanged(int state);

    void onPageSelected(int position);

    void onPageScrolled(int position, float offset);
}
