/*
 * Connects a ViewPager2 to a MagicIndicator. The pager calls these three overrides as pages
 * scroll, settle and get selected. Each override passes the same arguments to the navigator that
 * the indicator holds at that moment.
 */
package app.follow;

import androidx.viewpager2.widget.ViewPager2;

import net.lucode.hackware.magicindicator.abs.IPagerNavigator;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Forwards each ViewPager2 page callback unchanged to the indicator's navigator field when it is set.
 * While it is null, events are dropped after the super call.
 */
public final class MagicIndicatorPageListener extends ViewPager2.OnPageChangeCallback {
    public final MagicIndicator indicator;

    public MagicIndicatorPageListener(MagicIndicator indicator) {
        this.indicator = indicator;
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
        super.onPageScrollStateChanged(state);
        // The navigator is looked up on every callback and never stored, so a navigator set or
        // replaced on the indicator after registration still gets the later events.
        IPagerNavigator navigator = this.indicator.getNavigator();
        if (navigator != null) {
            navigator.onPageScrollStateChanged(state);
        }
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        super.onPageScrolled(position, positionOffset, positionOffsetPixels);
        IPagerNavigator navigator = this.indicator.getNavigator();
        if (navigator != null) {
            navigator.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public final void onPageSelected(int position) {
        super.onPageSelected(position);
        IPagerNavigator navigator = this.indicator.getNavigator();
        if (navigator != null) {
            navigator.onPageSelected(position);
        }
    }
}
