package app.follow;

import androidx.viewpager2.widget.ViewPager2;

import net.lucode.hackware.magicindicator.abs.IPagerNavigator;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Forwards each ViewPager2 page callback unchanged to the indicator's a field when it is set.
 * While it is null, events are dropped after the super call.
 */
public final class MagicIndicatorPageListener extends ViewPager2.OnPageChangeCallback {
    public final MagicIndicator indicator;

    public MagicIndicatorPageListener(MagicIndicator indicator) {
        this.indicator = indicator;
    }

    @Override
    public final void onPageScrollStateChanged(int i10) {
        super.onPageScrollStateChanged(i10);
        IPagerNavigator pageChangeListener = this.indicator.getNavigator();
        if (pageChangeListener != null) {
            pageChangeListener.onPageScrollStateChanged(i10);
        }
    }

    @Override
    public final void onPageScrolled(int i10, float f10, int i11) {
        super.onPageScrolled(i10, f10, i11);
        IPagerNavigator pageChangeListener = this.indicator.getNavigator();
        if (pageChangeListener != null) {
            pageChangeListener.onPageScrolled(i10, f10, i11);
        }
    }

    @Override
    public final void onPageSelected(int i10) {
        super.onPageSelected(i10);
        IPagerNavigator pageChangeListener = this.indicator.getNavigator();
        if (pageChangeListener != null) {
            pageChangeListener.onPageSelected(i10);
        }
    }
}
